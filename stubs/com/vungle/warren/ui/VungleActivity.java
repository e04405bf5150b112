// Stand-in for the Vungle ad SDK (com.vungle.warren.ui.VungleActivity): type only, as the ad-monitoring SDK's Vungle bridge names it among the SDK's classes.
package com.vungle.warren.ui;

public class VungleActivity {
}
