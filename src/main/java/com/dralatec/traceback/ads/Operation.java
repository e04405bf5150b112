/*
 * Holds a named callable script whose parameter names and body are read from a JSON object. The
 * constructor parses the body once through Tokenizer and ExpressionParser. execute binds the
 * call's positional values to those names in a fresh Arguments scope and resolves the parsed body
 * there. Problems are logged through TraceLog rather than thrown.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Operation {
    public final String getName() {
        return this.name;
    }

    private String name;
    private String[] keys;
    private ExpressionNode handler;

    public Operation(String appHost, String name, JSONObject json) {
        super();
        this.name = StringUtil.clean(name);
        this.keys = (String[]) JsonUtils.mapArray(json.optJSONArray(decode("").intern()), new JsonUtils.JsonItemReader() {
            @Override
            public final Object readItem(JSONArray jSONArray, int i) {
                return StringUtil.clean(jSONArray.optString(i));
            }
        }).toArray(new String[0]);
        // Any Throwable from tokenizing or parsing is logged and swallowed, leaving handler null,
        // so later execute calls log and return null instead of failing.
        try {
            this.handler = new ExpressionParser(appHost, name).parseProgram(Tokenizer.tokenize(appHost, name, json.optString(decode("").intern())));
        } catch (Throwable th) {
            TraceLog.logError(appHost, decode("").intern() + this.name, th);
        }
    }

    public final Value execute(Arguments arguments, EvalContext evalContext, List<Object> list) {
        // The new scope is built on the caller's parent, not on the caller's own arguments.
        Arguments arguments3 = new Arguments(buildParams(evalContext, list, Arrays.asList(this.keys)), arguments.getParent());
        if (this.handler != null) {
            return this.handler.resolve(arguments3, evalContext);
        }
        TraceLog.logError(evalContext.getTag(), decode("").intern() + this.name + decode("").intern(), null);
        return null;
    }

    /**
     * Pairs names and values by position; for example, keys [a, b] with values [1, 2] give {a=1,
     * b=2}. A repeated name keeps its last value, and a length mismatch logs and returns null.
     */
    private Map<String, Object> buildParams(EvalContext evalContext, List<Object> list, List<String> list2) {
        if (list.size() != list2.size()) {
            TraceLog.logError(evalContext.getTag(), this.name + decode("").intern() + list2.size() + decode("").intern() + list.size(), null);
            return null;
        }
        HashMap hashMap = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            hashMap.put(list2.get(i), list.get(i));
        }
        return hashMap;
    }

    private static long PKG = 6123572069518628573L;

    private static String decode(String str) {
        char[] paramsReplys = str != null ? str.toCharArray() : null;
        char[] gs = ArrayMixer.mix(PKG, paramsReplys);
        // Chars 0 to 3 are never rewritten by this loop; they act as repeating keys and are cut
        // from the returned string.
        for (int i = 4; i < gs.length; i++) {
            gs[i] = (char) ((int) ((((long) ((i - 4) * PKG)) ^ ((long) gs[i])) ^ ((long) gs[i % 4])));
        }
        return new String(gs, 4, gs.length - 4);
    }
}
