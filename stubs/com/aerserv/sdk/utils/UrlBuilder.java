// Stand-in for the AerServ SDK class com.aerserv.sdk.utils.UrlBuilder (plain: named by the bridge only).
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
