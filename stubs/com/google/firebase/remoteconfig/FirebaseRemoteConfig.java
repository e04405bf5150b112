// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
// Defaults come from the XML resource given to setDefaultsAsync (<defaultsMap><entry><key/><value/>);
// a fetch reaches no server: it succeeds and activates the values in serverValues (empty unless a
// test puts some there, standing in for the values set in the Firebase console).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    /** The values the server would return on a fetch (none by default). */
    public static final Map<String, String> serverValues = new HashMap<>();

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            Map<String, String> values = readDefaults(resourceId);
            synchronized (this) {
                defaults.clear();
                defaults.putAll(values);
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Fetches the server values and activates them; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        synchronized (this) {
            fetched.clear();
            synchronized (serverValues) {
                // values arrive as new text from the server's reply, never as the caller's literals
                for (Map.Entry<String, String> entry : serverValues.entrySet()) {
                    fetched.put(entry.getKey(), new String(entry.getValue()));
                }
            }
        }
        source.setResult(activateFetched());
        return source.getTask();
    }

    /** The older synchronous activation: makes the last fetched values active. */
    public synchronized boolean activateFetched() {
        if (fetched.equals(activated)) {
            return false;
        }
        activated.clear();
        activated.putAll(fetched);
        return true;
    }

    public synchronized String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        if (defaults.containsKey(key)) {
            return defaults.get(key);
        }
        return "";
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    private static Map<String, String> readDefaults(int resourceId) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = appContext().getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }

    /** The application, as the real SDK finds it without being handed a Context. */
    private static Context appContext() throws Exception {
        return (Context) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null);
    }
}
