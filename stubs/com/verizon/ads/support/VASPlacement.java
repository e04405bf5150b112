// Stand-in for the Verizon Ads SDK type com.verizon.ads.support.VASPlacement (an ad placement with its creative).
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public interface VASPlacement {

    CreativeInfo getCreativeInfo();
}
