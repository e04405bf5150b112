// Stand-in for the LifeStreet SDK class com.lifestreet.android.lsmsdk.BannerAdapter (plain: a banner adapter the listener gets).
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}
