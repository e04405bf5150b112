// Stand-in for the Fyber SDK's rewarded-video activity (com.fyber.ads.videos.RewardedVideoActivity): type only, which the
// ad-monitoring SDK's bridge names.
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
