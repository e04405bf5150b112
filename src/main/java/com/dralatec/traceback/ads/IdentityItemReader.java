package com.dralatec.traceback.ads;

import org.json.JSONArray;

/** Reads the items of a JSON array as they are (JsonUtils.toList, getStringList). */
final class IdentityItemReader<T> implements JsonUtils.JsonItemReader<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T readItem(JSONArray array, int index) {
        return (T) array.opt(index);
    }
}
