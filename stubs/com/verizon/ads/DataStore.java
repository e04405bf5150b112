// Stand-in for the Verizon Ads SDK class com.verizon.ads.DataStore (plain: named by the bridge only).
package com.verizon.ads;

public class DataStore {
}
