// Stand-in for the Presage (Ogury) SDK class io.presage.common.AdConfig (plain: named by the bridge only).
package io.presage.common;

public class AdConfig {
}
