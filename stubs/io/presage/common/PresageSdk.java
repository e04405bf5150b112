// Stand-in for the Presage (Ogury) SDK class io.presage.common.PresageSdk (plain: no version is set).
package io.presage.common;

public class PresageSdk {

    private static String adsSdkVersion;

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
