// Stand-in for the Fyber Marketplace SDK's rich-media video activity (com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore):
// type only, which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
