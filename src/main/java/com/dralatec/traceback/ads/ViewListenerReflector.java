package com.dralatec.traceback.ads;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads the click and touch listeners already set on a view. A view keeps them in its listener
 * info (the field mListenerInfo), which has no public getters.
 */
final class ViewListenerReflector {

    private ViewListenerReflector() {
    }

    static View.OnClickListener getOnClickListener(View view) {
        return (View.OnClickListener) readListener(view, "mOnClickListener");
    }

    static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) readListener(view, "mOnTouchListener");
    }

    /**
     * Returns null when the view has no listener info yet or the field cannot be read.
     */
    private static Object readListener(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField(name);
            listenerField.setAccessible(true);
            return listenerField.get(info);
        } catch (Exception e) {
            return null;
        }
    }
}
