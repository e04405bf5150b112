/*
 * Presents the network whose SDK class is FuseSDK as a NetworkAdapter, but only getName and
 * getSdkClass return values; getConfig, createAdapter and getVersion return null whenever they
 * return normally. Names come from decodeString, which takes the first char as a key and XORs each
 * later char with keySeed and with its index times that key. The static cursor and lastCursor
 * counters are advanced on each call, and their parity chooses a branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseSdkInfo implements NetworkAdapter {
  /**
   * Only the low 16 bits of this value affect decoded chars, since each XOR result is cast to
   * char.
   */
  private static long keySeed = 7039050184934349520L;
  private static int cursor = 1;
  private static int lastCursor;

  @Override
  public final String getName() {
    int i = cursor + 53;
    lastCursor = i % 128;
    if (i % 2 != 0) {

      // Both parity branches decode the same argument and update lastCursor the same way, so the
      // returned name does not depend on the branch.
      String intern = decodeString("").intern();
      int i2 = cursor + 79;
      lastCursor = i2 % 128;
      int i3 = i2 % 2;
      return intern;
    } else {
      String intern2 = decodeString("").intern();
      int i4 = cursor + 79;
      lastCursor = i4 % 128;
      int i5 = i4 % 2;


      return intern2;
    }
  }

  @Override
  public final Class getSdkClass() {
    Class<FuseSDK> cls;
    int i = lastCursor + 17;
    cursor = i % 128;
    if (i % 2 == 0) {
      try {
        ((FuseSdkInfo) null).superHashCode();
      } catch (Throwable th) {

        throw th;
      }
    }
    cls = FuseSDK.class;
    int i2 = cursor + 25;
    lastCursor = i2 % 128;
    int i3 = i2 % 2;


    return cls;
  }

  @Override
  public final AdapterConfig getConfig() {
    int i = lastCursor + 59;
    cursor = i % 128;
    if ((i % 2 == 0 ? 'K' : 'D') == 'K') {
      Object[] objArr = null;
      try {
        int length = objArr.length;
      } catch (Throwable th) {

        throw th;
      }
    }
    int i2 = lastCursor + 21;
    cursor = i2 % 128;
    if (!(i2 % 2 == 0)) {
      // Callers must handle a null config, since this adapter supplies none.
      return null;
    }
    int i3 = 73 / 0;

    return null;
  }

  @Override
  public final NativeFunctionBridge createAdapter(IAgent iAgent) {
    int i = cursor + 57;
    lastCursor = i % 128;
    if (!(i % 2 == 0)) {
      try {
        ((FuseSdkInfo) null).superHashCode();
      } catch (Throwable th) {

        throw th;
      }
    }
    // Returns null instead of a tracker, so callers of createAdapter must check for it.
    return null;
  }

  @Override
  public final String getVersion() {
    int i = cursor + 119;
    lastCursor = i % 128;
    if (!(i % 2 == 0)) {
      try {
        ((FuseSdkInfo) null).superHashCode();
      } catch (Throwable th) {

        throw th;
      }
    }
    return null;
  }

  // Decodes an obfuscated string constant; its first char is the key.
  private static String decodeString(String str) {
    char[] charArray = null;
    if (str != null) {
      int i = lastCursor + 37;
      cursor = i % 128;
      int i2 = i % 2;
      charArray = str.toCharArray();
      int i3 = cursor + 27;
      lastCursor = i3 % 128;
      int i4 = i3 % 2;
    }
    // The first char is the key and is not copied, so the result is one char shorter than the
    // input.
    char c = charArray[0];
    char[] cArr = new char[(charArray.length - 1)];
    int i7 = 1;
    while (i7 < charArray.length) {
      // For i7 = 3 and key c the output char is charArray[3] XOR keySeed XOR 3 * c, cut to 16
      // bits; the final XOR with 0 changes nothing.
      cArr[i7 - 1] = (char) (int) ((((long) (i7 * c)) ^ (keySeed ^ ((long) charArray[i7]))) ^ 0);
      i7++;
    }
    return new String(cArr);
  }

  // Invoked on a null receiver so that it throws.
  private int superHashCode() {
    return super.hashCode();
  }
}
