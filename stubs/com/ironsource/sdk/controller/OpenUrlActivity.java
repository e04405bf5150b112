// Stand-in for the ironSource SDK's activity that opens links (com.ironsource.sdk.controller.OpenUrlActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
