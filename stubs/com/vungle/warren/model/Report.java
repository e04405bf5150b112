// Stand-in for the Vungle ad SDK (com.vungle.warren.model.Report): type only, as the ad-monitoring SDK's Vungle bridge names it among the SDK's classes.
package com.vungle.warren.model;

public class Report {
}
