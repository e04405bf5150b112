// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAdsInstance): type only.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
