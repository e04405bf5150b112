// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.base.fragment.BaseFragment): type only, as the ad-monitoring SDK's Mintegral bridge names it among the SDK's classes.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
