package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** A settings object over a part of the remote configuration, with the raw JSON of its own options. */
abstract class BaseConfig {
    private GeneralConfig config;
    private JSONObject json = new JSONObject();

    final void setConfig(GeneralConfig config) {
        this.config = config;
    }

    final GeneralConfig getConfig() {
        return config;
    }

    /** The loaded configuration, whose options this object reads. */
    final void setJson(JSONObject json) {
        this.json = json;
    }

    final JSONObject getJson() {
        return json;
    }
}
