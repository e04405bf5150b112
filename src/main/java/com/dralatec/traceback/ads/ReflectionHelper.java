/*
 * Finds fields of a class by reflection and uses them either to read String values or to replace
 * listeners with wrapper objects around click, touch, media-completion and media-prepared
 * callbacks. Field searches end in addMatchingFields. It takes the declared fields, or the fields
 * gathered by getHierarchyFields when the criteria ask for the hierarchy, and keeps those a
 * FieldFilter accepts, making each one accessible. The instance search methods share the
 * matchedFields list and the reused criteria and filter objects, and they lock on the Clock class
 * while using them. Each hook method first checks whether the current listener is already a
 * wrapper, so repeated calls do not nest wrappers.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ReflectionHelper {
    /**
     * Reused by isVisibleOnScreen to avoid allocating a Rect per call; each call overwrites it, so
     * after a call it holds the area of the last view checked.
     */
    private Rect visibleRect = new Rect();
    /**
     * Scratch list cleared and refilled by findFieldByTypePrefix and findFirstField, which return
     * only its first element; it is touched only while holding the Clock class lock.
     */
    private List<Field> matchedFields;
    /**
     * Created lazily and overwritten through set on every findFieldByCriteria call, so it never
     * keeps values from an earlier query.
     */
    private MethodSignature criteria;
    /**
     * Created lazily in collectFields; setting new criteria on it also resets its skip counter.
     */
    private FieldFilter filter;
    /**
     * Lookup table read by decodeString; while it is non-null it is used in preference to
     * shortTable.
     */
    private static byte[] byteTable = {-17 ,-29, 20, -25, -63, 0, 26, -27, 30, -63, -127, 123, -123, 125, -115, -122, -111, 82, 115, -118, 121, -125, 117, 112, -113, 114, -96, 110, 116, -119, 115, -108, 83, -109, 102, -114, -114, 121, 112, -121, 127, -34, 62, -119, -59, 34, -113, 113, -116, -127, 16, -22, 20, -20, 28, 23, 0, -11, -30, -18, 12, -20, 22, -18, 63, -14, -27, 24, -30, 5, -62, 2, -9, 31, 31, -24, -31, 22, -18, 79, -81, 24, 84, -77, 30, -32, 29, 16, 0, 0, 0};
    private static short[] shortTable;
    /**
     * Added to charIndex to form the first decoded character.
     */
    private static int charOffset = -1537201149;
    /**
     * Added to the requested length in decodeString to get the character count.
     */
    private static int lengthOffset = 48;
    /**
     * Added to the index argument to turn it into a table position.
     */
    private static int indexBase = 885200212;
    private static int flipCounter = 1;
    private static int flipState = 0;

    /**
     * Passes a null object, so only static String fields can yield a value; reading an instance
     * field with a null object throws, and matchStringField's catch moves on to the next field.
     */
    public static String getStaticStringField(Class clazz, String fieldRegex) {
        int i = flipCounter + 83;
        flipState = i % 128;
        int i2 = i % 2;
        String matchStringField = matchStringField(null, clazz, fieldRegex);
        int i3 = flipState + 19;
        flipCounter = i3 % 128;
        int i4 = i3 % 2;
        return matchStringField;
    }

    /**
     * Searches only fields declared by the runtime class of object, not its superclasses; object
     * must be non-null because getClass is called on it.
     */
    public static String getStringField(Object object, String fieldRegex) {
        int i = flipState + 109;
        flipCounter = i % 128;
        if (!(i % 2 == 0)) {
            return matchStringField(object, object.getClass(), fieldRegex);
        }
        String matchStringField = matchStringField(object, object.getClass(), fieldRegex);
        int length = ((Object[]) null).length;
        return matchStringField;
    }

    /**
     * Scans declared fields in the order getDeclaredFields returns them and returns the first
     * non-null String value whose whole text matches fieldRegex, or null. Because matches() needs
     * a full match, "ad.*" accepts "adUnit" but not "myadUnit". An invalid regex throws inside the
     * try for every field, so the result is then null.
     */
    private static String matchStringField(Object object, Class clazz, String fieldRegex) {
        Field[] fields = clazz.getDeclaredFields();
        int i = 0;
        while (i < fields.length) {
            if (fields[i].getType().equals(String.class)) {
                // This call sits outside the try, so an exception from it reaches the caller
                // instead of skipping the field.
                fields[i].setAccessible(true);
                try {
                    String str = (String) fields[i].get(object);
                    if (str != null) {
                        int i2 = flipState + 51;
                        flipCounter = i2 % 128;
                        if (i2 % 2 == 0) {
                            Pattern.compile(fieldRegex).matcher(str).matches();
                            // always throws, so this field is skipped
                            int zero = 99 / 0;
                        }
                        if (Pattern.compile(fieldRegex).matcher(str).matches()) {
                            int i3 = flipState + 35;
                            flipCounter = i3 % 128;
                            if (i3 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            return str;
                        }
                    }
                    int i4 = flipCounter + 119;
                    flipState = i4 % 128;
                    int i5 = i4 % 2;
                } catch (Exception unused) {
                    // field could not be read or matched; try the next one
                }
            }
            i++;
        }
        // Reached when no String field holds a matching non-null value, or when every read failed.
        return null;
    }

    /**
     * Compares the lower-cased fully qualified type name with the lower-cased prefix. For example,
     * "ANDROID.MEDIA" matches a field of type android.media.MediaPlayer. The filter carries no
     * criteria, so addMatchingFields looks only at declared fields and no modifier checks apply.
     */
    public final Field findFieldByTypePrefix(Class clazz, final String prefix) {
        FieldFilter aFilter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase());
            }
        };
        // The shared matchedFields list is guarded by the same class lock used by the other search
        // methods.
        synchronized (Clock.class) {
            if (this.matchedFields == null) {
                this.matchedFields = new ArrayList<>();
            }

            // Clearing first keeps results of an earlier search from being returned.
            this.matchedFields.clear();
            addMatchingFields(clazz, aFilter, this.matchedFields);

            if (this.matchedFields.isEmpty()) {
                return null;
            } else {
                return this.matchedFields.get(0);
            }
        }
    }

    /**
     * Copies the parameters into the reused criteria object and delegates to findFirstField. Both
     * methods lock the Clock class; Java monitors are reentrant, so the nested lock does not
     * block.
     */
    public final <T> Field findFieldByCriteria(Class clazz, Class<T> type, int requiredModifiers, boolean isEnabled, int excludedModifiers, int count, boolean isFlag, int excludedTypes) {
        synchronized (Clock.class) {
            if (this.criteria == null) {
                this.criteria = new MethodSignature();
            }

            this.criteria.set(type, requiredModifiers, isEnabled, excludedModifiers, count, isFlag, excludedTypes);
            final Field firstField = findFirstField(clazz, this.criteria);
            return firstField;
        }
    }

    /**
     * Returns the first accepted field in scan order, or null. The list is reused, so only the
     * returned Field, not the list, is valid after the lock is released.
     */
    public final Field findFirstField(Class clazz, MethodSignature criteria) {
        synchronized (Clock.class) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<>();
            }

            matchedFields.clear();
            collectFields(clazz, criteria, matchedFields);

            if (matchedFields.isEmpty()) {
                return null;
            } else {
                return matchedFields.get(0);
            }
        }
    }

    /**
     * Collects into a fresh list that the caller owns, unlike findFirstField; collectFields still
     * locks because the filter object is shared.
     */
    public final List<Field> findAllFields(Class clazz, MethodSignature criteria) {
        ArrayList<Field> result = new ArrayList<>();
        collectFields(clazz, criteria, result);
        int i = flipState + 111;
        flipCounter = i % 128;
        int i2 = i % 2;
        return result;
    }

    /**
     * setCriteria resets the filter's skip counter, so each search skips its leading matches
     * afresh.
     */
    private void collectFields(Class clazz, MethodSignature criteria, List<Field> out) {
        synchronized (Clock.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }

            filter.setCriteria(criteria);

            addMatchingFields(clazz, filter, out);
        }
    }

    /**
     * Returns a new builder on each call; its built query is what findFirstField and findAllFields
     * expect.
     */
    public static MethodSignature.Builder newQueryBuilder() {
        MethodSignature.Builder result = new MethodSignature.Builder();
        int i = flipCounter + 53;
        flipState = i % 128;
        if (!(i % 2 != 0)) {
            return result;
        }
        int zero = 16 / 0;
        return result;
    }

    /**
     * getHitRect fills the rect first, then getGlobalVisibleRect overwrites it with the visible
     * part of the view in window coordinates and reports whether any part of the view is visible.
     */
    public final boolean isVisibleOnScreen(View view) {
        int i = flipCounter + 69;
        flipState = i % 128;
        boolean visible;
        if (!(i % 2 != 0)) {
            view.getHitRect(this.visibleRect);
            visible = view.getGlobalVisibleRect(this.visibleRect);
        } else {
            view.getHitRect(this.visibleRect);
            visible = view.getGlobalVisibleRect(this.visibleRect);
            int length = ((Object[]) null).length;
        }
        int i2 = flipCounter + 29;
        flipState = i2 % 128;
        int i3 = i2 % 2;
        return visible;
    }

    /**
     * Reads the current click listener through ViewListenerReflector and wraps it together with
     * the callback.
     */
    public static void addClickHook(View view, ClickListenerWrapper.ClickCallback callback) {
        int i = flipCounter + 29;
        flipState = i % 128;
        int i2 = i % 2;
        View.OnClickListener listener = ViewListenerReflector.getOnClickListener(view);
        // A listener that is already a wrapper is left alone, so a second call does not wrap the
        // wrapper.
        if (!(listener instanceof ClickListenerWrapper)) {
            ClickListenerWrapper wrapper = new ClickListenerWrapper(listener, callback);
            view.setOnClickListener(wrapper);
            int i3 = flipState + 3;
            flipCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = flipCounter + 109;
        flipState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Works like addClickHook but for the touch listener, and it also leaves an existing
     * TouchListenerWrapper unchanged.
     */
    public static void addTouchHook(View view, TouchListenerWrapper.TouchCallback callback) {
        int i = flipState + 51;
        flipCounter = i % 128;
        View.OnTouchListener listener;
        if (!(i % 2 == 0)) {
            listener = ViewListenerReflector.getOnTouchListener(view);
        } else {
            listener = ViewListenerReflector.getOnTouchListener(view);
            boolean wrapped = listener instanceof TouchListenerWrapper;
            int zero = 78 / 0;
        }
        if (!(listener instanceof TouchListenerWrapper)) {
            TouchListenerWrapper wrapper = new TouchListenerWrapper(listener, callback);
            view.setOnTouchListener(wrapper);
        }
        int i2 = flipCounter + 27;
        flipState = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Looks up an OnCompletionListener field of clazz through findFieldByCriteria, reads its value
     * from targetInstance, and replaces it with a wrapper that keeps the old value and forwards
     * the MediaPlayer to callback. Any exception, from the lookup, an access error, or a
     * targetInstance that is not of the field's declaring class, is reported through ErrorReporter
     * and ends the method.
     */
    public final void hookOnCompletion(Class clazz, Object targetInstance, MediaPlayer.OnCompletionListener callback) {
        boolean exists = true;
        int i = flipState + 57;
        flipCounter = i % 128;
        int i2 = i % 2;
        try {
            Field completionField = findFieldByCriteria(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (!(completionField != null)) {
                exists = false;
            }
            if (exists) {
                // targetInstance must be an instance of the field's declaring class; otherwise get
                // throws and the catch below handles it.
                MediaPlayer.OnCompletionListener currentOnCompletionListener = (MediaPlayer.OnCompletionListener) completionField.get(targetInstance);
                if (!(currentOnCompletionListener instanceof CompletionListenerWrapper)) {
                    completionField.set(targetInstance, new CompletionListenerWrapper(currentOnCompletionListener, new CompletionListenerWrapper.CompletionCallback() {
                        @Override
                        public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                            callback.onCompletion(mediaPlayer);
                        }
                    }));
                }
            }
        } catch (Exception ex) {
            ErrorReporter.logSimple(decodeString(1537201219, (byte) -30, (short) 0, -37, -885200212).intern(), decodeString(1537201250, (byte) -116, (short) 0, -7, -885200202).intern(), ex);
            return;
        }
        int i3 = flipState + 75;
        flipCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Searches VideoView's own fields rather than those of the target's class, so get and set
     * succeed only when targetInstance is a VideoView or a subclass of it. The lookup and the
     * field access are in separate try blocks, and each reports through ErrorReporter and returns
     * on failure.
     */
    public final void hookOnPrepared(View targetInstance, final MediaPlayer.OnPreparedListener callback) {
        Field dummyField;
        boolean exists = true;
        try {
            Class clazz = VideoView.class;
            Class type = MediaPlayer.OnPreparedListener.class;
            dummyField = findFirstField(clazz, new MethodSignature.Builder().setType(type).build());
            if (!(dummyField != null)) {
                exists = false;
            }
        } catch (Exception ex) {
            ErrorReporter.logSimple(decodeString(1537201219, (byte) -30, (short) 0, -37, -885200212).intern(), decodeString(1537201250, (byte) 29, (short) 0, -9, -885200162).intern(), ex);
            return;
        }
        if (exists) {
            int i = flipCounter + 27;
            flipState = i % 128;
            int i2 = i % 2;
            try {
                MediaPlayer.OnPreparedListener currentListener = (MediaPlayer.OnPreparedListener) dummyField.get(targetInstance);
                // An existing PreparedListenerWrapper is kept as it is, so repeated hooks do not
                // stack wrappers.
                if (!(currentListener instanceof PreparedListenerWrapper)) {
                    dummyField.set(targetInstance, new PreparedListenerWrapper(currentListener, new PreparedListenerWrapper.PreparedCallback() {
                        @Override
                        public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                            callback.onPrepared(mediaPlayer);
                        }
                    }));
                }
            } catch (Exception ex) {
                ErrorReporter.logSimple(decodeString(1537201219, (byte) -30, (short) 0, -37, -885200212).intern(), decodeString(1537201250, (byte) 29, (short) 0, -9, -885200162).intern(), ex);
                return;
            }
        }
        int i = flipState + 59;
        flipCounter = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Climbs from clazz until ReflectionHelper2.isInAllowedPackage accepts a class, then combines
     * that class's declared and public fields. When isFlag is set, it also appends the declared
     * and public fields of up to count superclasses above it.
     */
    public static Field[] getHierarchyFields(Class clazz, boolean isFlag, int count, List<String> excludedClasses) {
        // walk up to the first class accepted by the package check
        while (clazz != null) {
            int i2 = flipCounter + 97;
            flipState = i2 % 128;
            int i3 = i2 % 2;
            if (ReflectionHelper2.isInAllowedPackage(clazz, excludedClasses)) {
                break;
            }
            clazz = clazz.getSuperclass();
        }
        // Stays empty when no class in the chain was accepted.
        Field[] result = new Field[0];
        if (clazz != null) {
            result = ReflectionHelper2.concatFields(clazz.getDeclaredFields(), clazz.getFields());
            if (!isFlag) {
                int i3 = flipCounter + 89;
                flipState = i3 % 128;
                if (i3 % 2 == 0) {
                    return result;
                }
                int zero = 47 / 0;
                return result;
            }
            // add the fields of up to "count" superclasses
            Class next = clazz.getSuperclass();
            int i = 0;
            // For C extends B extends A with count 2, B and A are added and the loop stops at i ==
            // 2. Count 0 adds nothing, and a negative count never equals i, so the loop then runs
            // to the top of the hierarchy.
            while (next != null && i != count) {
                result = ReflectionHelper2.concatFields(ReflectionHelper2.concatFields(result, next.getDeclaredFields()), next.getFields());
                next = next.getSuperclass();
                i++;
            }
        }
        return result;
    }

    /**
     * Without criteria, for example with the prefix filter, only declared fields of clazz are
     * scanned. With criteria, isFlag chooses between declared fields and the hierarchy from
     * getHierarchyFields, called with no excluded classes. Every accepted field is made accessible
     * and appended to out.
     */
    private static void addMatchingFields(Class clazz, FieldFilter filter, List<Field> out) {
        ScriptObject criteria = filter.getCriteria();
        Field[] fields;
        if (criteria != null) {
            int i = flipCounter + 27;
            flipState = i % 128;
            boolean includeHierarchy;
            if (i % 2 != 0) {
                includeHierarchy = criteria.isFlag();
                int zero = 87 / 0;
            } else {
                includeHierarchy = criteria.isFlag();
            }
            if (!includeHierarchy) {
                fields = clazz.getDeclaredFields();
            } else {
                int i2 = flipState + 75;
                flipCounter = i2 % 128;
                int i3 = i2 % 2;
                fields = getHierarchyFields(clazz, criteria.isFlag(), criteria.getCount(), null);
                int i4 = flipCounter + 109;
                flipState = i4 % 128;
                int i5 = i4 % 2;
            }
        } else {
            fields = clazz.getDeclaredFields();
        }
        int length = fields.length;
        // Scan order matters because FieldFilter rejects the first matches while its skip counter
        // is above zero.
        for (int i10 = 0; i10 < length; i10++) {
            Field field = fields[i10];
            if (filter.matches(field)) {
                int i11 = flipState + 59;
                flipCounter = i11 % 128;
                int i12 = i11 % 2;
                field.setAccessible(true);
                out.add(field);
            }
        }
    }

    // Decodes an obfuscated string from the lookup tables.
    private static String decodeString(int charIndex, byte charXor, short charReduction1, int length, int index) {
        StringBuilder resultBuffer = new StringBuilder();
        int count = length + lengthOffset;
        boolean byteDecode;
        if (count == -1) {
            byteDecode = true;
        } else {
            byteDecode = false;
        }
        if (byteDecode) {
            if (byteTable == null) {
                count = (short) (shortTable[indexBase + index] + lengthOffset);
            } else {
                int i = flipCounter + 23;
                flipState = i % 128;
                int i2 = i % 2;
                count = (byte) (byteTable[indexBase + index] + lengthOffset);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int i3 = ((index + count) - 2) + indexBase;
            boolean shortDecode = false;
            if (byteDecode) {
                shortDecode = true;
            } else {
                int i4 = flipState + 101;
                flipCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            int i6 = i3 + (shortDecode ? 1 : 0);
            char c = (char) (charIndex + charOffset);
            resultBuffer.append(c);
            for (int n = 1; n < count; n++) {
                int i7 = flipCounter + 71;
                flipState = i7 % 128;
                int i8 = i7 % 2;
                int nextIndex;
                int value;
                if (byteTable == null) {
                    nextIndex = i6 - 1;
                    short shifted = (short) (shortTable[i6] + charReduction1);
                    value = c + (shifted ^ charXor);
                } else {
                    int i9 = flipCounter + 9;
                    flipState = i9 % 128;
                    if (i9 % 2 != 0) {
                        nextIndex = i6 + 10;
                        value = c % ((byte) (byteTable[i6] << charReduction1) | charXor);
                    } else {
                        // Table entries are walked backwards, from the last position of the run
                        // toward index.
                        nextIndex = i6 - 1;
                        short shifted = (byte) (byteTable[i6] + charReduction1);
                        value = c + (shifted ^ charXor);
                    }
                }
                c = (char) value;
                i6 = nextIndex;
                resultBuffer.append(c);
            }
        }
        return resultBuffer.toString();
    }

    /**
     * Accepts a field only when all of these hold: its modifiers contain every bit of
     * getDefaultValue and none of getNumberValue; its type is not in getClasses; and its type
     * equals getType when isEnabled is true, or is assignable to it otherwise. The first remaining
     * qualifying fields are rejected, and every later one is accepted.
     */
    class FieldFilter {
        private int remaining;
        private MethodSignature criteria;

        public final void setCriteria(MethodSignature criteria) {
            this.criteria = criteria;
            // Resets the skip counter from the criteria each time. A negative value never reaches
            // zero, so in that case no field is accepted.
            this.remaining = criteria.getCount2();
        }

        public final MethodSignature getCriteria() {
            return this.criteria;
        }

        public boolean matches(Field field) {
            // Example: if getDefaultValue is Modifier.STATIC (8) and getNumberValue is
            // Modifier.FINAL (16), a private static field (10) passes because 10 & 8 = 8 and 10 &
            // 16 = 0. A static final field (24) fails because 24 & 16 = 16.
            if (this.criteria != null
                    && (field.getModifiers() & this.criteria.getDefaultValue()) == this.criteria.getDefaultValue()
                    && (field.getModifiers() & this.criteria.getNumberValue()) == 0) {
                if (this.criteria.getClasses().contains(field.getType())) {
                    return false;
                }
                if (this.criteria.isEnabled() ? field.getType().equals(this.criteria.getType()) : this.criteria.getType().isAssignableFrom(field.getType())) {
                    // skip the first "remaining" matching fields
                    int left = this.remaining;
                    // With remaining 1, the first qualifying field lowers it to 0 and is rejected,
                    // and the second one is accepted.
                    if (left == 0) {
                        return true;
                    }
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }
}
