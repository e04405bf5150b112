// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler): type only, as the ad-monitoring SDK's Mintegral bridge names it among the SDK's classes.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
