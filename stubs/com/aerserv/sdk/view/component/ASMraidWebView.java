// Stand-in for the AerServ SDK class com.aerserv.sdk.view.component.ASMraidWebView (plain: named by the bridge only).
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
