// Stand-in for the Verizon Ads SDK class com.verizon.ads.ErrorInfo (plain: an error the listeners get).
package com.verizon.ads;

public class ErrorInfo {
}
