/*
 * Describes one ad network to the rest of the package through NetworkAdapter: a name, the SDK
 * class Chartboost, an AdapterConfig built from two decoded strings, a version string and a
 * ChartboostTracker bound to the caller's IAgent. Every text value comes from decodeText, which
 * runs ArrayMixer.mix over the input with keySeed and then XORs each char from index 4 on with one
 * of the first four chars and a multiple of keySeed. The static cursor and lastCursor are shared
 * by all instances, every getter writes at least one of them, and their parity decides which
 * branch a later getter takes.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostSdkInfo implements NetworkAdapter {
  /**
   * cursor and lastCursor stay within 0–127, because each update takes modulo 128 of a value
   * already in that range plus a small positive constant.
   */
  private static int cursor = 1;
  private static int lastCursor;
  /**
   * Multiplier in decodeText's per-index term, so changing it changes every decoded string.
   */
  private static long keySeed = 1352631240493217992L;

  @Override
  public final String getName() {
    // Reads lastCursor and writes cursor, while getSdkClass and getVersion do the reverse, so each
    // call moves the state that the next call branches on.
    int i = lastCursor + 103;
    cursor = i % 128;
    int i2 = i % 2;

    String intern = decodeText("").intern();
    int i4 = cursor + 27;
    lastCursor = i4 % 128;
    if (!(i4 % 2 != 0)) {
      return intern;
    }
    Object[] objArr = null;
    try {
      int length = objArr.length;

      return intern;
    } catch (Throwable th) {

      throw th;
    }
  }

  @Override
  public final Class getSdkClass() {
    Class<Chartboost> cls;
    int i = cursor + 79;
    lastCursor = i % 128;
    int i2 = i % 2;

    cls = Chartboost.class;
    int i3 = cursor + 71;
    lastCursor = i3 % 128;
    if (!(i3 % 2 != 0)) {


      return cls;
    }
    int i4 = 49 / 0;

    return cls;
  }

  @Override
  public final AdapterConfig getConfig() {
    // Both config strings are decoded again on each call; intern() makes equal results share one
    // instance.
    AdapterConfig adapterConfig = new AdapterConfig(decodeText("").intern(), decodeText("").intern());
    int i = lastCursor + 109;
    cursor = i % 128;
    int i2 = i % 2;


    return adapterConfig;
  }

  @Override
  public final NativeFunctionBridge createAdapter(IAgent iAgent) {
    // A new tracker is built on each call and given the caller's agent; this class keeps no
    // reference to it.
    ChartboostTracker chartboostTracker = new ChartboostTracker(decodeText("").intern(), iAgent);
    int i = lastCursor + 103;
    cursor = i % 128;
    if ((i % 2 != 0 ? '^' : ';') == '^') {

      return chartboostTracker;
    }
    int i2 = 80 / 0;

    return chartboostTracker;
  }

  @Override
  public final String getVersion() {
    int i = cursor + 85;
    lastCursor = i % 128;
    boolean odd = i % 2 != 0;
    String intern = decodeText("").intern();
    if (!odd) {

      return intern;
    }
    Object[] objArr = null;
    try {
      int length = objArr.length;

      return intern;
    } catch (Throwable th) {

      throw th;
    }
  }

  // Decodes an obfuscated string constant; the first four chars are the key.
  private static String decodeText(String str) {
    char[] charArray;
    int i = cursor;
    int i2 = i + 55;
    lastCursor = i2 % 128;
    if (i2 % 2 != 0) {
      try {
        ((ChartboostSdkInfo) null).superHashCode();
      } catch (Throwable th) {

        throw th;
      }
      if (!(str == null)) {
        charArray = str.toCharArray();
        int i4 = cursor + 25;
        lastCursor = i4 % 128;
        int i5 = i4 % 2;
      } else {
        charArray = null;
      }
    } else if ((str != null ? 'O' : 16) == 'O') {
      charArray = str.toCharArray();
      int i6 = cursor + 25;
      lastCursor = i6 % 128;
      int i7 = i6 % 2;
    } else {
      charArray = null;
    }
    // The mixed array keeps its key in slots 0–3; the loop below only reads those slots while it
    // rewrites slots 4 onward.
    char[] mix = ArrayMixer.mix(keySeed, charArray);
    int i8 = 4;
    while (i8 < mix.length) {
      // For i8 = 6 the char is XORed with mix[2] and with 2 * keySeed, and the cast to char keeps
      // only the low 16 bits of the result.
      mix[i8] = (char) (int) (((long) mix[i8 % 4]) ^ (((long) mix[i8]) ^ (((long) (i8 - 4)) * keySeed)));
      i8++;
    }
    // The four key chars are dropped, so a mixed array of exactly four chars gives an empty
    // string.
    return new String(mix, 4, mix.length - 4);
  }

  // Invoked on a null receiver so that it throws.
  private int superHashCode() {
    return super.hashCode();
  }
}
