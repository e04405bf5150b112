/*
 * Resolves classes and methods by name at runtime and calls them by reflection, so a receiver can
 * be registered on or removed from an object obtained through obtainInstance. Every name passes
 * through decodeString, and ReflectionHelper2 matches methods by their argument lists. Access and
 * invocation failures are swallowed, giving null or a no-op.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * helper for reflecting android.content.BroadcastReceiver.
 */
final public class ReceiverReflector {

    /**
     * Tries a second class name only when the first load returns null; the method is invoked with
     * a null receiver, so it must be static.
     */
    public static Object obtainInstance(Context context){
                try {
                    Class clazz =
                            ReflectionHelper2.loadClass(decodeString("").intern(), false);
                    if (clazz == null)
                        clazz = ReflectionHelper2.loadClass(decodeString("").intern(), false);

                    Method method = ReflectionHelper2.findMethod(clazz, decodeString("").intern(), Arrays.asList((Object)context));
                    return method.invoke(null, context);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Do nothing
                }

                return null;
            }

    public static void registerReceiver(Object target, BroadcastReceiver receiver, IntentFilter filter){
                try {
                    // An exception thrown inside the registration call arrives as
                    // InvocationTargetException and is dropped, so the caller gets no sign that it
                    // failed.
                    Method method = ReflectionHelper2.findMethod(target, decodeString("").intern(), Arrays.asList(receiver, filter));
                    method.invoke(target, receiver, filter);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Do nothing
                }
            }

    public static void unregisterReceiver(Object target, BroadcastReceiver receiver){
                try {
                    Method method= ReflectionHelper2.findMethod(target, decodeString("").intern(), Arrays.asList(receiver));
                    method.invoke(target, receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Do nothing
                }
            }

    /**
     * Returns null when neither name loads.
     */
    public static Class loadReceiverClass(){
                Class receiverClass =
                        ReflectionHelper2.loadClass(decodeString("").intern(), false);
        if (receiverClass == null)
            receiverClass = ReflectionHelper2.loadClass(decodeString("").intern(), false);
        return receiverClass;
    }

    private static long xorKey = -7662946037431568939L;

    // The first char of the encoded text is the per-string key; the rest is XOR-decoded with it and xorKey.
    private static String decodeString(String encoded) {
        char[] encodedCharray = encoded.toCharArray();
        char initialChar = encodedCharray[0];
        char[] charArray = new char[encodedCharray.length - 1];
        for (int i = 1; i < encodedCharray.length; i++) {
            // The char cast keeps only the low 16 bits of the long mask, so only those bits of
            // xorKey matter; at i = 2 the mask uses twice the first char.
            charArray[i - 1] = (char) (encodedCharray[i] ^ ((i * initialChar) ^ xorKey));
        }
        return new String(charArray);
    }
}
