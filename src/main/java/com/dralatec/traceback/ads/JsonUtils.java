/*
 * Converts and reshapes org.json values for the ads code: deep copies made by reserializing,
 * shallow key merges, array-to-list and object-to-map conversion through reader callbacks,
 * recursive string truncation, and lookups by regex or by key list. mapArray and toMap are the
 * core walkers that toList, getStringList and toStringMap build on, while truncateStrings and
 * truncateValue recurse into each other through truncateArrayStrings. Most methods also advance
 * the shared static counters rotationState and rotationTemp, so every call touches the same
 * mutable state without synchronization. Key names and log texts are produced by decodeString at
 * call time.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Flow-control counters; some of their parities lead to deliberate runtime exceptions.
    private static int rotationState = 1;
    /**
     * Every assignment to the two counters is some value plus a constant, modulo 128, so both stay
     * within 0 to 127.
     */
    private static int rotationTemp = 0;
    /**
     * Mixed into each decoded character by decodeString.
     */
    private static long decodeKey = -1717913965189282737L;

    /**
     * toMap calls this once per key to read and convert that key's value; whatever it returns,
     * null included, is stored in the map.
     */
    public interface JsonValueReader<T> {
        T readValue(JSONObject obj, String key);
    }

    /**
     * mapArray calls this once per index; a null return drops that item from the resulting list.
     */
    public interface JsonItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    /**
     * Passes false, so the JsonKeys.INTERNAL entry is kept in the copy.
     */
    public static JSONObject copyObject(JSONObject obj) {
        rotationTemp = (rotationState + 65)%128;
        JSONObject copy = copyObjectStripped(obj, false);
        rotationState = (rotationTemp + 3)%128;
        return copy;
    }

    public static JSONObject copyObjectStripped(JSONObject obj, boolean flag) {

        if(obj == null)
          return new JSONObject();


        try {
          // Serializing and reparsing gives a deep copy, so nested objects and arrays in the
          // result are independent of obj; a parse failure falls to the catch and yields an empty
          // object.
          JSONObject newObject = new JSONObject(new String(obj.toString()));

          // Only the copy loses JsonKeys.INTERNAL; obj itself is never modified.
          if(flag == true){
                    rotationTemp = (rotationState + 43)%128;
                   newObject.remove(JsonKeys.INTERNAL);
                     rotationState = (rotationTemp + 35)%128;
          }
           
          return newObject;
        } catch (JSONException e) {
           // an unparsable copy yields an empty object
        }
        return new JSONObject();
    }

    /**
     * Whether INTERNAL is stripped depends on the current parity of rotationTemp plus 43, not on
     * anything the caller passes.
     */
    public static JSONObject mergeObjects(JSONObject target, JSONObject merge) {
        rotationState = (rotationTemp + 43)%128;
        
        target = mergeObjectsStripped(target, merge, ((rotationTemp + 43) %2 == 0) ? true:false );
       
        rotationTemp = (rotationState + 83)%128;
        return target;
    }

    /**
     * Shallow merge done in place: each top-level key of merge overwrites the same key in target,
     * so a nested object is replaced whole. Example: target {"a":1,"b":{"x":1}} merged with
     * {"b":{"y":2}} becomes {"a":1,"b":{"y":2}}. A null merge returns target untouched.
     */
    public static JSONObject mergeObjectsStripped(JSONObject target, JSONObject merge, boolean strip) {
rotationState = (rotationTemp + 31)%128;
        if((merge != null) == true){
              Iterator<?> keys = merge.keys();
rotationTemp = (rotationState + 25)%128;
  
      while (keys.hasNext()) {
          rotationTemp = (rotationState + 49)%128;

        String key = (String) keys.next();

                  try {
            // A failed put is logged and the loop moves on, so one bad value does not stop the
            // remaining keys from merging.
            target.put(key, merge.get(key));
          } catch (JSONException e) {
                      Logger.error(decodeString("").intern(),
                      decodeString("").intern(), e);

          }
      }
      // Removal comes after the copy loop, so an INTERNAL key brought in by merge is dropped as
      // well.
      if(strip == true){ 
        rotationState = (rotationTemp + 107)%128;
          if(((rotationTemp + 107) %2 == 0) == false){
              target.remove(JsonKeys.INTERNAL);
          }
      
      else {
         target.remove(JsonKeys.INTERNAL);

        rotationState = 16 / 0;
      }
      }
  }
  return target;
    }

    /**
     * A null array gives null rather than an empty list; what each element becomes is decided by
     * IdentityItemReader.
     */
    public static <T> List<T> toList(JSONArray jsonArray) {
        List<T> listItem = JsonUtils.mapArray(jsonArray, new IdentityItemReader());
   rotationTemp = (rotationState + 41)%128;

    return listItem;
    }

    /** Extracts all items from an array and applies reading them with a custom reader, skipping all null items. */
    public static <T> List<T> mapArray(JSONArray jsonArray, JsonItemReader<T> reader) {
        rotationState = (rotationTemp + 121)%128;
        if((((rotationTemp + 121) %2 == 0) == true ?  64/0 : 1) == 1){
  if(jsonArray == null)
        return null;
    }

    else {
        if(jsonArray == null)
           return null;
           
    }

    // Items keep array order, but each null from reader is skipped, so list positions can differ
    // from array indices: if index 1 of three yields null, the list holds items 0 and 2.
    List<T> result = new ArrayList<T>();
        for (int i = 0; i < jsonArray.length(); i++) {
            T item = reader.readItem(jsonArray, i);
            if(item == null){ 
                continue;
            }
            rotationState = (rotationTemp + 57)%128;
            result.add(item);
            
        }

        return result;
    }

    /**
     * optJSONArray returns null when the key is absent or holds a non-array, and then defaultValue
     * is returned; otherwise the array is listed through mapArray.
     */
    public static List<String> getStringList(JSONObject jsonObject, String key, List<String> defaultValue) {
        rotationTemp = (rotationState + 23)%128;
        JSONArray jsonArray;
        if(((rotationState + 23) %2 != 0) == true){
          jsonArray = jsonObject.optJSONArray(key);
          ((Object) null).hashCode() ;

        if (jsonArray == null) {
            return defaultValue;
        }
        }

        else {
            jsonArray = jsonObject.optJSONArray(key);

        if (jsonArray == null) {
            return defaultValue;
        }
        }
        if (jsonArray == null) {
        rotationState = (rotationTemp + 37)%128;
        if(((rotationTemp + 37) %2 == 0) == false){
  return null;
        }
        else {
           ((Object) null).hashCode() ;
           return null;
        }
          
           
      }

      return (List<String>) mapArray(jsonArray, new IdentityItemReader());
    }

    /** Truncates the string values of a JSON object, including nested objects and arrays, to a maximum
     length; empty strings are removed. */
    public static void truncateStrings(JSONObject jsonObject, int length) {
        try {
          rotationTemp = (rotationState + 71)%128;

        if (((rotationState + 71) %2 != 0) == true) {
            // names() is null for an object with no keys, which ends the call early.
            JSONArray names = jsonObject.names();
            ((Object) null).hashCode() ;
          if (names == null) {
              return;
          }

          for (int i = 0; 
              i < names.length()
           ;) {
                  rotationTemp = (rotationState + 35)%128;
                   String name = names.optString(i);
          // truncateValue returns null for nested containers, which it has already truncated in
          // place, and for non-string values, so those keys stay as they are.
          String val = truncateValue(jsonObject.opt(name), length);
          if (val == null) {
              i++;
              continue;
          }
          // In org.json, put with a null value removes the key, which is how empty strings are
          // dropped from the object.
          if (val.equals("")) {  val = null; }
          jsonObject.put(name, val);
          rotationState = (rotationTemp + 65)%128;
          i++;
          }
        }

        else {
             // names() is a snapshot array, so removing keys through put(name, null) inside the
             // loop does not disturb the iteration.
             JSONArray names = jsonObject.names();
          if (names != null != true) { return; }
          else {
               for (int i = 0; 
              i < names.length()
           ; i++) {
                rotationTemp = (rotationState + 35)%128;

          String name = names.optString(i);
          String val = truncateValue(jsonObject.opt(name), length);
          if (val == null) { continue; }
          if (val.equals("")) {  val = null; }
          jsonObject.put(name, val);
           rotationState = (rotationTemp + 65)%128;
         }
          }
        
        }
        }
        catch (JSONException e) {
            // The try wraps the whole loop, so an exception skips every remaining key of this
            // object, not just the failing one.
            Logger.error(decodeString("").intern(),
                            decodeString("").intern(), e);
        }
    }

    /**
     * Strings are replaced at the same index, so array length and order never change; unlike
     * object fields, empty strings in arrays are kept because only null results are skipped.
     */
    private static void truncateArrayStrings(JSONArray jsonArray, int length) throws JSONException {
            rotationState = (rotationTemp + 49)%128;

          for (int i=0
          ;
          i < jsonArray.length()
      ;) {
            rotationTemp = (rotationState + 119)%128;
            if (((rotationState + 119) %2 != 0) == true) {
              String val = truncateValue(jsonArray.opt(i), length);
              ((Object) null).hashCode() ;
            if (val != null) {
                

                jsonArray.put(i, val);
            }
            }

            else {
String val =  truncateValue(jsonArray.opt(i), length);

                if(val != null) {
                        
                        jsonArray.put( i, val)
            ;
            }
            }
            i++;
            
     }
    }

    /**
     * Dispatches on type: containers are truncated in place and yield null, strings yield their
     * possibly shortened text, and anything else yields null. Example: with length 5, "abcdefgh"
     * becomes "abcde" plus the decoded suffix, so the result can exceed length, while "abc" comes
     * back unchanged. length must not be negative, or substring throws for any longer string.
     */
    private static String truncateValue(Object val, int length) throws JSONException {
         rotationTemp = (rotationState + 1)%128;
        if(val instanceof JSONObject)
            {
                rotationTemp = (rotationState + 65)%128;

                truncateStrings((JSONObject) val, length);

            }
        else if(val instanceof JSONArray)
            {
                rotationState = (rotationTemp + 1)%128;
            truncateArrayStrings((JSONArray) val, length);
                rotationState = (rotationTemp + 117)%128;
            }
         else if(val instanceof String)
               {String strVal = (String) val;
            if(strVal.length() > length)
              {
                strVal = strVal.substring(0, length) + decodeString("").intern();
                rotationTemp = (rotationState + 59)%128;
             
               }

        return strVal;
            }
            
        
            return null  ;   
    }

    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = JsonUtils.toMap(jsonObject, new JsonValueReader<String>() {
            @Override
            public String readValue(JSONObject obj, String key) {
                // optString with a null fallback gives each value's string form, numbers, booleans
                // and nested JSON text included, and maps JSON null to null.
                return obj.optString(key, null);
            }
        });
 
  
rotationState = (rotationTemp + 81)%128;

       if((((rotationTemp + 81) %2 == 0) ? true : false ) == true){
           int illegal ;
          {

           illegal =  51/0;
            return  map;
           }

        
       }
        else {
            return map;
            
        }
         
           
            
                    
    }

    /**
     * A null object gives null rather than an empty map; every key is read through reader exactly
     * once.
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, JsonValueReader<T> reader) {
        rotationTemp = (rotationState + 57)%128;
        if(((rotationState + 57) %2 != 0) == true ){
          ((Object) null).hashCode() ;
  if(jsonObject == null) {
              rotationTemp = (rotationState + 35)%128;
          return null;
         
          }
        }
        else

          {
            if(jsonObject == null) 
               { rotationTemp = (rotationState + 35)%128;
               return null;
                }  
        }
       
        // HashMap does not preserve the object's key order.
        Map<String, T> map = new HashMap<String, T>();

        Iterator<?> keys = jsonObject.keys();
        while (keys.hasNext()) {
          rotationState = (rotationTemp + 113)%128;
          String key;
          
        if(((rotationTemp + 113) %2 == 0) == true ){
            key = (String) keys.next();
            map.put(key, reader.readValue(jsonObject, key));
            ((Object) null).hashCode() ;
        }

        else {
       key = (String) keys.next();
            map.put(key, reader.readValue(jsonObject, key));
           
        }
        
    }
        return map;
    }

    public static JSONObject buildRecord(int floor, int ceil, long timestamp, long networkLatency) {
        JSONObject record = new JSONObject();
        // Zero counts as a valid timestamp; any negative one writes -1 into all four fields
        // instead of the given numbers. Example: timestamp -1 with floor 3 stores -1 for floor
        // too.
        if(timestamp > -1 == true)
          {
                rotationTemp = (rotationState + 101)%128;
          try {
                // If any put throws, the later fields are skipped and the partial record is still
                // returned after logging.
                record.put(decodeString("").intern(), floor);
                record.put(decodeString("").intern(), ceil);
                   record.put(decodeString("").intern(), timestamp);

                record.put(decodeString("").intern(), networkLatency);
            } catch (JSONException e) {
            Logger.error(decodeString("").intern(),
                          decodeString("").intern(), e);
            }
          }
          else 
          {
          try {
            // This branch returns early on an exception, so the counter update below runs only
            // when all four puts succeed.
            record.put(decodeString("").intern(), -1);
            record.put(decodeString("").intern(), -1);
            record.put(decodeString("").intern(), -1);
            record.put(decodeString("").intern(), -1);
        }
         catch (JSONException e) {
            Logger.error(decodeString("").intern(),
                          decodeString("").intern(), e);
            return record;
            }
            rotationState = (rotationTemp + 97)%128;
          }
        
       return record;
    }

    /**
     * Patterns are tried in array order and the first hit returns true; a null url or null
     * patterns returns false.
     */
    public static boolean matchesAnyPattern(String url, JSONArray patterns) {
        rotationTemp = (rotationState + 43)%128;
        if(((rotationState + 43) %2 == 0) == false){
           ((Object) null).hashCode() ;
            if(url == null) {
                   rotationState = (rotationTemp + 27)%128;
          return false;
        }
        }
        else {
           if(url == null)
                {
                   rotationState = (rotationTemp + 27)%128;
                    return false;
                }
        }

        if(patterns == null)
          { rotationState = (rotationTemp + 27)%128;
          return false;
        }

        for(int i = 0;((i >= patterns.length())== false);i++){
          // String.matches needs the whole url to match, so pattern "ads" fails on "banner-ads"
          // while ".*ads" succeeds. A non-string entry becomes its string form via optString, and
          // an invalid regex throws PatternSyntaxException.
          if (url.matches(patterns.optString(i)) != true)
            {
              continue;
            }

            rotationTemp = (rotationState + 81)%128;

            return true;
        }

        rotationState = (rotationTemp + 27)%128;

        return false;
    }

    /**
     * Returns the first entry of keys, in array order, that json contains, or null when none does
     * or either argument is null. Example: keys ["b","a"] against {"a":1,"b":2} gives "b".
     */
    public static String findFirstKey(JSONObject json, JSONArray keys) {
        if(json == null)
          return null;
        rotationState = (rotationTemp + 19)%128;
        if(keys == null)
          return null;

        String candidate;
        for(int i = 0;((i >= keys.length())== false);i++){
            rotationTemp = (rotationState + 59)%128;

            candidate = keys.optString(i);
        // has is true even when the stored value is JSONObject.NULL, so such a key still counts as
        // found.
        if(!json.has(candidate)) {
            continue;
        }

        rotationState = (rotationTemp + 47)%128;
        if (((rotationTemp + 47) %2 != 0) == true ) {
          return candidate;
        }
        ((Object) null).hashCode() ;
        return candidate;
        }

        return null;
    }

   

    /**
     * Takes the first character as a per-string key and, on the usual path, turns each following
     * character into one output character by mixing in its position, that key and decodeKey, so
     * the result is one character shorter than the input.
     */
    private static String decodeString(String s){
rotationTemp = (rotationState + 109)%128;
  char[] arr = s != null ? s.toCharArray() : null;
  char k = arr[0];
  char[] result = new char[arr.length - 1];
  int i = 1;
  while (i < arr.length) {
      rotationState = (rotationTemp + 63)%128;
      if (((rotationTemp + 63) %2 == 0) == true)  {
          result[i >> 1] = (char) (((arr[i] | (i << k)) % decodeKey));
          i += 34;
          continue;
      }
      result[i - 1] = (char)((arr[i] ^ (i* k)) ^ decodeKey);
      i++;
    }
    
  return new String(result);
}
}
