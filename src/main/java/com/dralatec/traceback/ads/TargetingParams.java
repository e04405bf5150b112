/*
 * Accumulates ad-targeting values through a string-named command interface and turns them into a
 * JSONObject. dispatch matches the method name against strings decoded by decrypt. Each branch
 * either adds one value, merges a list into one of seven de-duplicated lists, sets the creative
 * type, or returns the result of toJson. The lists live on the instance, so they build up across
 * calls. The static initializer must call initKeys before any decrypt, because decrypt reads the
 * table and key that initKeys assigns.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TargetingParams extends AbstractCommand implements Invocable {

    /**
     * Multiplied by the character position inside decrypt, so the same table character decodes
     * differently at different indexes.
     */
    private static long xorKey;
    /**
     * Read by decrypt from offset through offset+length-1 for each call.
     */
    private static char[] encryptedChars;
    /**
     * Tag passed to the error log when toJson hits a JSONException.
     */
    private static String LOG_TAG;

    /**
     * Each list keeps unique, non-empty strings in insertion order; dispatch appends to them and
     * toJson reads them.
     */
    private List<String> keywords           = new ArrayList<>();
    private List<String> placements         = new ArrayList<>();
    private List<String> excludedKeywords   = new ArrayList<>();
    private List<String> excludedPlacements = new ArrayList<>();
    private List<String> categories         = new ArrayList<>();
    private List<String> excludedCategories = new ArrayList<>();
    private List<String> contentIds         = new ArrayList<>();

    /**
     * Stays null until a non-null argument arrives; a null argument never clears an earlier value.
     */
    private Advertising.CreativeType creativeType;

    static {
        // Must come before the tag is decoded, since decrypt depends on the fields initKeys sets.
        initKeys();
        LOG_TAG = decrypt(253, '\0', 20).intern();
    }

    @Override
    public final Object dispatch(String methodName, List<Object> args, CallContext context,
                                Arguments caller) {
        // A name that matches no branch falls through and returns null. Single-value branches
        // ignore null or empty strings and values already present.
        if (methodName.equals(decrypt(32, '\0', 12).intern())) {
            String keyword = getArgument(args, 0, String.class);
            if (keywords != null && !TextUtils.isEmpty(keyword) &&
                !keywords.contains(keyword)) {
                keywords.add(keyword);
            }
        } else if (methodName.equals(decrypt(44, '\0', 16).intern())) {
            // List branches use mergeUnique, which applies the same null, empty and duplicate
            // filtering to each element.
            List<String> keywordsList = getArgument(args, 0, List.class);
            mergeUnique(keywordsList, keywords);
        } else if (methodName.equals(decrypt(60, '\0', 10).intern())) {
            String placement = getArgument(args, 0, String.class);
            if (placements != null && !TextUtils.isEmpty(placement) &&
                !placements.contains(placement)) {
                placements.add(placement);
            }
        } else if (methodName.equals(decrypt(70, '\u0b32', 14).intern())) {
            List<String> placementList = getArgument(args, 0, List.class);
            mergeUnique(placementList, placements);
        } else if (methodName.equals(decrypt(84, '\0', 11).intern())) {
            String excludedKeyword = getArgument(args, 0, String.class);
            if (excludedKeywords != null && !TextUtils.isEmpty(excludedKeyword) &&
                !excludedKeywords.contains(excludedKeyword)) {
                excludedKeywords.add(excludedKeyword);
            }
        } else if (methodName.equals(decrypt(95, '\0', 15).intern())) {
            List<String> excludedKeywordsList = getArgument(args, 0, List.class);
            mergeUnique(excludedKeywordsList, excludedKeywords);
        } else if (methodName.equals(decrypt(110, '\0', 11).intern())) {
            String excludedPlacement = getArgument(args, 0, String.class);
            if (excludedPlacements != null && !TextUtils.isEmpty(excludedPlacement) &&
                !excludedPlacements.contains(excludedPlacement)) {
                excludedPlacements.add(excludedPlacement);
            }
        } else if (methodName.equals(decrypt(121, '\ufcab', 15).intern())) {
            List<String> excludedPlacementList = getArgument(args, 0, List.class);
            mergeUnique(excludedPlacementList, excludedPlacements);
        } else if (methodName.equals(decrypt(136, '\0', 18).intern())) {
            String category = getArgument(args, 0, String.class);
            if (categories != null && !TextUtils.isEmpty(category) &&
                !categories.contains(category)) {
                categories.add(category);
            }
        } else if (methodName.equals(decrypt(154, '\ub502', 22).intern())) {
            List<String> categoryList = getArgument(args, 0, List.class);
            mergeUnique(categoryList, categories);
        } else if (methodName.equals(decrypt(176, '\0', 10).intern())) {
            String excludedCategory = getArgument(args, 0, String.class);
            if (excludedCategories != null && !TextUtils.isEmpty(excludedCategory) &&
                !excludedCategories.contains(excludedCategory)) {
                excludedCategories.add(excludedCategory);
            }
        } else if (methodName.equals(decrypt(186, '\ub33d', 14).intern())) {
            List<String> excludedCategoryList = getArgument(args, 0, List.class);
            mergeUnique(excludedCategoryList, excludedCategories);
        } else if (methodName.equals(decrypt(200, '\0', 11).intern())) {
            String contentId = getArgument(args, 0, String.class);
            if (contentIds != null && !TextUtils.isEmpty(contentId) &&
                !contentIds.contains(contentId)) {
                contentIds.add(contentId);
            }
        } else if (methodName.equals(decrypt(211, '\ufa6c', 15).intern())) {
            List<String> contentIdList = getArgument(args, 0, List.class);
            mergeUnique(contentIdList, contentIds);
        } else if (methodName.equals(decrypt(226, '\ucd90', 15).intern())) {
            // This local shadows the field, which is why the assignment below uses this.
            Advertising.CreativeType creativeType =
                    getArgument(args, 0, Advertising.CreativeType.class);
            if (creativeType != null) {
                this.creativeType = creativeType;
            }
        } else if (methodName.equals(decrypt(241, '\u5f9f', 12).intern())) {
            // The only branch that returns a value; it builds a new JSONObject from the current
            // state on every call.
            return toJson();
        }

        // Mutating branches and unknown names both end here.
        return null;
    }

    /**
     * Writes a key only when its list is non-empty, or when creativeType is set, so empty
     * targeting yields an empty object.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (creativeType != null) {
                json.put(JsonKeys.CREATIVE_TYPE, creativeType.getValue());
            }
            if (keywords.size() > 0) {
                json.put(JsonKeys.KEYWORDS, new JSONArray(keywords));
            }
            // For example, ["a"] gives only PLACEMENT "a", while ["a","b"] gives PLACEMENT "a"
            // plus PLACEMENTS ["a","b"]. Excluded keywords follow the same rule.
            if (placements.size() > 0) {
                json.put(JsonKeys.PLACEMENT, placements.get(0));
                if (placements.size() > 1) {
                    json.put(JsonKeys.PLACEMENTS, new JSONArray(placements));
                }
            }
            if (excludedKeywords.size() > 0) {
                json.put(JsonKeys.EXCLUDED_KEYWORD, excludedKeywords.get(0));
                if (excludedKeywords.size() > 1) {
                    json.put(JsonKeys.EXCLUDED_KEYWORDS, new JSONArray(excludedKeywords));
                }
            }
            // The remaining lists are always written as arrays, even when they hold a single
            // value.
            if (excludedPlacements.size() > 0) {
                json.put(JsonKeys.EXCLUDED_PLACEMENTS, new JSONArray(excludedPlacements));
            }
            if (categories.size() > 0) {
                json.put(JsonKeys.CATEGORIES, new JSONArray(categories));
            }
            if (excludedCategories.size() > 0) {
                json.put(JsonKeys.EXCLUDED_CATEGORIES, new JSONArray(excludedCategories));
            }
            if (contentIds.size() > 0) {
                json.put(JsonKeys.CONTENT_IDS, new JSONArray(contentIds));
            }
        } catch (JSONException e) {
            // After logging, the method returns whatever keys were already added, so the object
            // can be partial.
            Log2.error(LOG_TAG, decrypt(0, '\0', 32).intern(), e);
        }

        return json;
    }

    /**
     * A null fromList adds nothing, and a null toList causes every item to be skipped. Duplicates
     * inside fromList are also dropped, because contains sees each earlier add.
     */
    private static void mergeUnique(List<String> fromList, List<String> toList) {
        if (fromList != null) {
            for (String item : fromList) {
                if (toList != null && !TextUtils.isEmpty(item) && !toList.contains(item)) {
                    toList.add(item);
                }
            }
        }
    }

    // Decodes a slice of the obfuscated character table with a position-dependent XOR.
    private static String decrypt(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The cast keeps the low 16 bits. At index 0 the index*xorKey term is 0, so the first
            // character is just the table character XOR key; later characters also XOR the low
            // bits of index*xorKey.
            chars[index] = (char) (int) (encryptedChars[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Package-private, and it reassigns both static fields, so calling it again replaces the table
     * that decrypt reads.
     */
    static void initKeys() {
        encryptedChars = new char[]{};
        xorKey = 3388712550396827415L;
    }
}
