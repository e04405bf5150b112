// Stand-in for the AerServ SDK class com.aerserv.sdk.controller.AdManager (plain: named by the bridge only).
package com.aerserv.sdk.controller;

public class AdManager {
}
