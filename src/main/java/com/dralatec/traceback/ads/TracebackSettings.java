/*
 * Exposes a GeneralConfig, given at construction, through read-only accessors, and reads two
 * boolean flags from the inherited JSON with a default of true. The list and number getters
 * forward straight to the stored config, so they return whatever it holds at call time. The flag
 * getters build their keys through the private decode helper on every call.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class TracebackSettings extends BaseConfig {

	private final boolean loaded;
	private final boolean ready;
	
	public TracebackSettings(GeneralConfig config) {
		super();
		this.loaded = true;
		this.ready = true;
		
		// The four config getters read back through getConfig, so the config must be stored here
		// before the object is used.
		setConfig(config);
	}

	public List<String> getNames() {
        return getConfig().getRequiredKeys();
    }

    public int getCount() {
        return getConfig().getRetryLimit();
    }

    public List<String> getTags() {
        return getConfig().getBlacklist();
    }

    public int getLimit() {
        return getConfig().getMinLevel();
    }

    public boolean isTracking() {
        JSONObject json = getJson();
        // The key comes from decode and is interned, and optBoolean returns the default true when
        // that key is absent.
        return json.optBoolean(decode(null, null, 127, "").intern(), true);
    }

    public boolean isVerbose() {
        return getJson().optBoolean(decode(null, null, 127, "").intern(), true);
    }

    /**
     * These decode settings are static and non-final, so any change to them affects every later
     * call of decode.
     */
    private static int shift = 36;
    private static char[] table = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    // Decodes a string by mapping each input code, in reverse order, through the character table.
    private static String decode(String text, int[] codes, int offset, String data) {
        try {
            Object source = data;
            if (data != null) {
                source = data.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] chartable = table;
            int delta = shift;
            // The byte branch is checked first, so while useBytes is set the text and codes
            // arguments are not read; this branch adds offset to each byte, while the other two
            // branches subtract it.
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (chartable[bytes[length - 1 - index] + offset] - delta);
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (chartable[chars[length - 1 - index] - offset] - delta);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (chartable[codes[length - 1 - index] - offset] - delta);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure is passed on through rethrow, so callers see the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without being declared; the
        // RuntimeException return type is never produced but lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
