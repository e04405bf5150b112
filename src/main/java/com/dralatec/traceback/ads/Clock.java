package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for urls, json payloads, versions, time and decryption
 */
public class Clock {
    public static void executeAsync(AsyncTask<Object, Object, Object> msgAsyncTask, Object... objects) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            msgAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objects);
        } else {
            msgAsyncTask.execute(objects);
        }
    }

    public static String getUrlParam(String url, String param) {
        try {
            UrlQuerySanitizer av = new UrlQuerySanitizer(url.replace(decodeLiteral(0, '\u01d6', 5).intern(), decodeLiteral(5, '\u2457', 1).intern()));
            if (!av.hasParameter(param)) {
                return null;
            }
            return av.getValue(param);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<String> splitKeepDelimiter(String str, String delimiter) {
        List<String> retList = new ArrayList<String>();
        try {
            String[] array = str.split(delimiter);
            for (int i = 1; i < array.length; i++) {
                String[] embed = array[i].split(decodeLiteral(6, '\u206f', 5).intern());
                retList.add(delimiter + embed[0]);
            }
        } catch (Exception e) {
            ErrorReporter.logError(decodeLiteral(11, '\u0000', 14).intern(), decodeLiteral(25, '\ub5d0', 14).intern() + delimiter + decodeLiteral(39, '\u9251', 15).intern(), e);
        }

        return retList;
    }

    private static String unwrapRedirectUrl(String url) {
        if (url.contains(decodeLiteral(54, '\u4850', 1).intern())) {
            try {
                String[] parts = url.substring(url.indexOf(decodeLiteral(54, '\u4850', 1).intern()) + 1).split(decodeLiteral(5, '\u2457', 1).intern());
                for (String part : parts) {
                    String[] kv = part.split(decodeLiteral(55, '\u0000', 1).intern());
                    if (kv.length > 1) {
                        String decodedKV = URLDecoder.decode(kv[1], decodeLiteral(56, '\u0000', 5).intern());
                        if (decodedKV.startsWith(decodeLiteral(61, '\u0000', 7).intern()) || decodedKV.startsWith(decodeLiteral(68, '\u0000', 8).intern())) {
                            url = unwrapRedirectUrl(decodedKV);
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                ErrorReporter.logError(decodeLiteral(11, '\u0000', 14).intern(), decodeLiteral(76, '\ufd92', 29).intern() + url, e);
            }
        }
        return url;
    }

    public static int compareVersions(String ver1, String ver2) {
        ver1 = ver1.replaceAll(decodeLiteral(105, '\uc826', 7).intern(), "");
        ver2 = ver2.replaceAll(decodeLiteral(105, '\uc826', 7).intern(), "");
        String parts1[] = ver1.split(decodeLiteral(112, '\u0000', 2).intern());
        String parts2[] = ver2.split(decodeLiteral(112, '\u0000', 2).intern());

        int i = 0;
        while (i < parts1.length && (i < parts2.length) && parts1[i].equals(parts2[i])) {
            i++;
        }

        if ((i < parts1.length) && (i < parts2.length)) {
            Integer v1Part = Integer.valueOf(parts1[i]);
            Integer v2Part = Integer.valueOf(parts2[i]);
            return Integer.signum(v1Part.compareTo(v2Part));
        }

        return Integer.signum(parts1.length - parts2.length);
    }

    public static long getCurrentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void removeKnownKeys(JSONObject payload) {
        List<String> knownKeys = getKnownKeys();
        knownKeys.add(PayloadKeys.EXTRA_KEY_1);
        knownKeys.add(PayloadKeys.EXTRA_KEY_2);
        for (String key : knownKeys) {
            payload.remove(key);
        }
    }

    public static JSONObject copyKnownKeys(JSONObject sourceData) {
        JSONObject retPayload = new JSONObject();
        if (sourceData != null) {
            List<String> knownKeys = getKnownKeys();
            knownKeys.add(PayloadKeys.EXTRA_KEY_1);
            knownKeys.add(PayloadKeys.EXTRA_KEY_2);
            for (String key : knownKeys) {
                try {
                    retPayload.put(key, sourceData.opt(key));
                } catch (JSONException e) {
                }
            }
        }
        return retPayload;
    }

    private static List<String> getKnownKeys() {
        List<String> knownKeys = new ArrayList<String>();
        knownKeys.add(PayloadKeys.KNOWN_KEY_1);
        knownKeys.add(PayloadKeys.KNOWN_KEY_2);
        knownKeys.add(PayloadKeys.KNOWN_KEY_3);
        knownKeys.add(PayloadKeys.KNOWN_KEY_4);
        knownKeys.add(PayloadKeys.KNOWN_KEY_5);
        knownKeys.add(PayloadKeys.KNOWN_KEY_6);
        knownKeys.add(PayloadKeys.KNOWN_KEY_7);
        return knownKeys;
    }

    public static boolean hasAnyKnownValue(JSONObject destination) {
        if (destination != null) {
            Iterator<String> it = getKnownKeys().iterator();
            while (it.hasNext()) {
                if (!TextUtils.isEmpty(destination.optString(it.next()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(decodeLiteral(114, '\u0000', 16).intern(), Context.MODE_PRIVATE);
    }

    public static String decryptAes(String in, String app, String i, String s) {
        StringBuilder out = new StringBuilder();
        byte[] bs = Base64.decode(in.getBytes(), Base64.DEFAULT);
        byte[] data = Arrays.copyOfRange(bs, 16, bs.length);
        CipherInputStream bi = null;
        try {
            byte[] iv = hexToBytes(i);
            byte[] salt = hexToBytes(s);

            Cipher cipher = Cipher.getInstance(decodeLiteral(130, '\u11f8', 20).intern());
            PBEKeySpec pbeKeySpec = new PBEKeySpec(app.toCharArray(), salt, 1, 256);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(decodeLiteral(150, '\u8773', 34).intern(), decodeLiteral(184, '\uf48f', 2).intern());
            SecretKey secretKey = keyFactory.generateSecret(pbeKeySpec);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv, 0, cipher.getBlockSize()));

            bi = new CipherInputStream(new ByteArrayInputStream(data), cipher);
            String charsetName = decodeLiteral(56, '\u0000', 5).intern();
            byte[] buffer = new byte[8192];
            int read = bi.read(buffer);
            while (read >= 0) {
                out.append(new String(buffer, 0, read, charsetName));
                read = bi.read(buffer);
            }
        } catch (Exception e) {
            ErrorReporter.logError(decodeLiteral(11, '\u0000', 14).intern(), decodeLiteral(186, '\u0000', 23).intern(), e);
        } finally {
            try {
                if (bi != null) {
                    bi.close();
                }
            } catch (IOException e) {
            }
        }
        return out.toString();
    }

    private static byte[] hexToBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i * 2 < hex.length(); i++) {
            int index = i * 2;
            int v = (Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16);
            b[i] = (byte) v;
        }
        return b;
    }

    public static String extractHost(String url) {
        url = unwrapRedirectUrl(url);
        try {
            URI uri = new URI(url);

            return uri.getHost();
        } catch (URISyntaxException e) {
            try {
                if (url.contains(decodeLiteral(5, '\u2457', 1).intern())) {
                    String shortened = url.substring(0, url.indexOf(decodeLiteral(5, '\u2457', 1).intern()));
                    URI uri = new URI(shortened);
                    return uri.getHost();
                }
                if (url.contains(decodeLiteral(54, '\u4850', 1).intern())) {
                    String shortened = url.substring(0, url.indexOf(decodeLiteral(54, '\u4850', 1).intern()));
                    URI uri = new URI(shortened);
                    return uri.getHost();
                }
            } catch (URISyntaxException e1) {
                Logger.logError(decodeLiteral(11, '\u0000', 14).intern(), decodeLiteral(209, '\u6a95', 29).intern() + url, e1);
            }
        }
        return null;
    }

    private static String fullyUrlDecode(String url) {
        boolean sameUrl = true;
        String deepUrl = url;
        do {
            String decodedUrl;
            try {
                decodedUrl = URLDecoder.decode(deepUrl, decodeLiteral(56, '\u0000', 5).intern());
                sameUrl = decodedUrl.equals(deepUrl);
            } catch (Exception e) {
                // Decoding failed: apply each replacement until the url no longer changes
                String replacedUrl = deepUrl;
                String previousUrl;
                do {
                    previousUrl = replacedUrl;
                    replacedUrl = previousUrl.replace(decodeLiteral(238, '\u0000', 3).intern(), decodeLiteral(241, '\u5e55', 1).intern());
                } while (!replacedUrl.equals(previousUrl));
                do {
                    previousUrl = replacedUrl;
                    replacedUrl = previousUrl.replace(decodeLiteral(242, '\u0000', 3).intern(), decodeLiteral(54, '\u4850', 1).intern());
                } while (!replacedUrl.equals(previousUrl));
                do {
                    previousUrl = replacedUrl;
                    replacedUrl = previousUrl.replace(decodeLiteral(245, '\u1541', 3).intern(), decodeLiteral(55, '\u0000', 1).intern());
                } while (!replacedUrl.equals(previousUrl));
                do {
                    previousUrl = replacedUrl;
                    replacedUrl = previousUrl.replace(decodeLiteral(248, '\u0000', 3).intern(), decodeLiteral(251, '\u0000', 1).intern());
                } while (!replacedUrl.equals(previousUrl));
                return replacedUrl;
            }
            if (!sameUrl) {
                deepUrl = decodedUrl;
            } else {
                return deepUrl;
            }
        } while (true);
    }

    public static List<String> findAllMatches(String url, String re) {
        return findMatches(url, re, false);
    }

    public static List<String> findAllMatchesAny(String url, JSONArray res) {
        List<String> retList = new ArrayList<String>();

        for (int i = 0; i < res.length(); ++i) {
            retList.addAll(findMatches(url, res.optString(i), false));
        }

        return retList;
    }

    public static String findFirstMatchDecoded(String url, JSONArray res) {
        if (!TextUtils.isEmpty(url)) {
            String decodedUrl = fullyUrlDecode(url);

            return findFirstMatch(decodedUrl, res);
        }
        return null;
    }

    public static String findFirstMatch(String url, JSONArray res) {
        if (res != null) {
            for (int i = 0; i < res.length(); ++i) {
                List<String> matches = findMatches(url, res.optString(i), true);
                String match = matches.size() > 0 ? matches.get(0) : null;
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    private static List<String> findMatches(String url, String regex, boolean stopAtFirst) {
        List<String> retList = new ArrayList<String>();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(url);
        while (m.find()) {
            if (m.groupCount() == 0) {
                retList.add(m.group());
                if (stopAtFirst) {
                    break;
                } else {
                    continue;
                }
            }
            for (int groupIndex = 1; groupIndex <= m.groupCount(); ++groupIndex) {
                retList.add(m.group(groupIndex));
                if (stopAtFirst) {
                    return retList;
                }
            }
        }

        return retList;
    }

    public static String findFirstMatchAny(String url, JSONArray res) {
        for (int i = 0; i < res.length(); ++i) {
            String match = getUrlParam(url, res.optString(i));
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    public static String removeSuffix(String str, String suffix) {
        return str.substring(0, str.length() - suffix.length());
    }

    //region Decoder

    private static long decodeSeed = -199314170611682315L;
    private static char[] decodeTable = {};
    private static String decodeLiteral(int offset, char scenario, int size) {
        char[] res = new char[size];
        for (int i = 0; i < res.length; i++) {
            res[i] = (char)(decodeTable[offset + i] ^ (char)((long)i * decodeSeed) ^ scenario);
        }
        return new String(res);
    }

    //endregion
    private static int rotationIndex; private static int rotationStep = (1 << 1) >> 1;

}
