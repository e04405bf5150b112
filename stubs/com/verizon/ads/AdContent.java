// Stand-in for the Verizon Ads SDK class com.verizon.ads.AdContent (plain: holds an ad's content and metadata).
package com.verizon.ads;

import java.util.Map;

public class AdContent {

    private String content;
    private Map<String, Object> metadata;

    public String getContent() {
        return content;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
