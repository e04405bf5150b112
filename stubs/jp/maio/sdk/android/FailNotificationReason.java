// Stand-in for the maio SDK (jp.maio.sdk.android.FailNotificationReason): type only.
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
