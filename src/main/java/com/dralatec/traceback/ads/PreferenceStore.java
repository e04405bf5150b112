/*
 * Reads an id from shared preferences and caches it in static fields. getStoredId first picks a
 * name by whether a class loads, and reads the id only when that name matches an expected value.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads an id cached in the app's shared preferences.
 */
public final class PreferenceStore {

	private static String cachedId;
	private static String cachedPrefName;
	
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	
	static {
		
		keyA = 26477;
		keyB = 14888;
		keyC = 39091;
		keyD = 57368;
		
		cachedId = null;
		cachedPrefName = null;
   }
	
	/**
	 * @return the stored id, or null if none is read
	 */
	public static String getStoredId(Context context) {
		
		// A null id is not cached, so a later call checks the preferences again.
		if (cachedId == null) {
			
			if (cachedPrefName == null) {
				
				// Any Throwable while loading the class selects the fallback name.
				try {
					
					Class.forName(decodeString("").intern());
					cachedPrefName = decodeString("").intern();
					
				} catch (Throwable tt) {
					
					cachedPrefName = decodeString("").intern();
				}
			}
			
			if (cachedPrefName.equals(decodeString("").intern())) {
				
				SharedPreferences storedPreferences = context.getSharedPreferences(decodeString("").intern(), 0);
				cachedId = storedPreferences.getString(decodeString("").intern(), null);
			}
		}
		
		return cachedId;
	}
	
	private static String decodeString(String s) {	    
		char[] str = (s != null) ? s.toCharArray() : null;
		char[] result = new char[str.length];
		char[] block = new char[2];
	    
	    // The input length must be even, since each step reads two chars.
	    for(int i = 0; i < str.length; i += 2) {
	    	
	        block[0] = str[i];
	        block[1] = str[i + 1];
	        
	        BlockCipher.decrypt(block, keyB, keyD, keyC, keyA);
	        
	        result[i] = block[0];
	        result[i + 1] = block[1];
	    }
	    
	    // the first decoded char holds the length of the text that follows
	    int charCount = result[0];
	    
	    // The first decoded char gives the text length, so any chars of result past it are
	    // dropped.
	    return new String(result, 1, charCount);
	}
}
