// Stand-in for the Verizon Ads SDK class com.verizon.ads.vastcontroller.VASTVideoView (plain: named by the bridge only).
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
