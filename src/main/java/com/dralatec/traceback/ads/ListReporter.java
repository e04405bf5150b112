package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListReporter {
private static int flipCounter = 1;
private static char keyB = 47187;

private static int flipIndex = 0;
private static char keyC = 27598;

private static char keyA = 35724;

private static char keyD = 12137;


    public static void sendShortEntries(List<String> entries, EventHub et) {
        try {
            List<String> shortEntries = new ArrayList<String>();
            for(String e : entries) {
                if(e.length() > 50) {
                    Logger.log(decodeString("").intern(), decodeString("").intern() + e + decodeString("").intern());
                } else {
                    shortEntries.add(e);
                }
            }
            String eventName = decodeString("").intern();
            if(shortEntries.size() > 0) {

                et.sendEvent(eventName, ListReporter.toJson(shortEntries));
            }
        } catch (Exception ex) {
            ErrorReporter.logWithStack(decodeString("").intern(), decodeString("").intern() + entries, ex, true, false, true);
        }
    }

    public static void sendList(List<String> entries, EventHub et){
        try {
            String eventName = decodeString("").intern();
            if (entries != null && entries.size() > 0) {
                et.sendEvent(eventName, toJson(entries));
            }
        } catch (Exception ex) {
            ErrorReporter.logWithStack(decodeString("").intern(), decodeString("").intern() + entries, ex, true, false, true);
        }
    }

    private static JSONObject toJson (List<String> obj) {
        JSONObject jsonData = new JSONObject();
        if (obj == null || obj.size() == 0){
            return jsonData;
        }
        JSONArray array = new JSONArray();
        for(String s : obj){
            array.put(s);
        }
        try {
            jsonData.put(decodeString("").intern(), array);
        } catch (JSONException e) {
            Logger.log(decodeString("").intern(), decodeString("").intern() + e.getLocalizedMessage());
        }
        return jsonData;
    }

// Decodes an obfuscated string in pairs of chars; the first decoded char holds the length.
private static String decodeString(String param) {

   char[] arrayOfChar = param.toCharArray();
       char[] chars1 = new char[arrayOfChar.length];

           int t2 = arrayOfChar.length;

               char[] c = new char[2];
               for (int i = 0; i < t2; i+=2) {

                   c[0] = arrayOfChar[i];
                   c[1] = arrayOfChar[i+1];

                   CharCipher2.decrypt(c, keyA, keyB, keyD, keyC);

                   chars1[i] = c[0];
                   chars1[i+1] = c[1];

                                 }

  return new String(chars1, 1, chars1[0]);
 }
}
