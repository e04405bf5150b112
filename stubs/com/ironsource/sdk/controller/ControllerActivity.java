// Stand-in for the ironSource SDK's controller activity (com.ironsource.sdk.controller.ControllerActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
