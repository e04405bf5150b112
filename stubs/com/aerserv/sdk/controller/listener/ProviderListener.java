// Stand-in for the AerServ SDK type com.aerserv.sdk.controller.listener.ProviderListener (plain: named by the bridge only).
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
