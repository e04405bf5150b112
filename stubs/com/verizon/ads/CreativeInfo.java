// Stand-in for the Verizon Ads SDK class com.verizon.ads.CreativeInfo (plain: a creative's id and demand source).
package com.verizon.ads;

public class CreativeInfo {

    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
