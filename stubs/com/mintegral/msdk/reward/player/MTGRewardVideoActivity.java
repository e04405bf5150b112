// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.reward.player.MTGRewardVideoActivity): the accessor the ad-monitoring SDK reads; no campaign is shown.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    public CampaignEx getCampaignEx() {
        return null;
    }
}
