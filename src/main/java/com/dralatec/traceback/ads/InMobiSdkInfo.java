/*
 * Provides the NetworkAdapter description of the network whose SDK class is InMobiSdk, including
 * which tracker type to build. createAdapter calls isSdkPresent: if it reports true it returns an
 * InMobiTracker.ExtendedInMobiAdapter, otherwise a plain InMobiTracker, both named with the same
 * decoded string and bound to the caller's IAgent. isSdkPresent answers true when Prode.isActive()
 * is true and InMobiInterstitial.InterstitialAdListener2 can be resolved, or else when
 * Class.forName finds a class named by a decoded string; any Throwable yields false. Every string
 * passes through decodeStr, which shifts each char by a constant and then optionally rotates and
 * reverses the array. The static phase and lastCursor change on each call, while cursor is only
 * read.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiSdkInfo implements NetworkAdapter {
  /**
   * Subtracted from each char in decodeStr's main path; it is never reassigned in this class, so
   * it stays 15.
   */
  private static int cursor = 15;
  private static int lastCursor;
  private static int phase = 1;

  @Override
  public final String getName() {
    int i = lastCursor + 39;
    phase = i % 128;
    int i1 = i % 2;

    String intern = decodeStr(true, 18, 24, 110, "").intern();
    int i2 = lastCursor + 57;
    phase = i2 % 128;
    if (!(i2 % 2 == 0)) {

      return intern;
    }
    try {
      Object[] objArr = null;
      int length = objArr.length;

      return intern;
    } catch (Throwable th) {

      throw th;
    }
  }

  @Override
  public final Class getSdkClass() {
    Class<InMobiSdk> cls;
    int i = lastCursor + 59;
    phase = i % 128;
    int i2 = i % 2;

    cls = InMobiSdk.class;
    int i3 = phase + 9;
    lastCursor = i3 % 128;
    int i4 = i3 % 2;

    return cls;
  }

  @Override
  public final AdapterConfig getConfig() {
    // The two config strings use different rotation, length and shift arguments, and neither is
    // reversed.
    AdapterConfig adapterConfig = new AdapterConfig(decodeStr(false, 11, 17, 119, "").intern(), decodeStr(false, 3, 3, 62, "").intern());
    int i = lastCursor + 61;
    phase = i % 128;
    if ((i % 2 == 0 ? 'U' : 16) != 'U') {
      return adapterConfig;
    }
    try {
      int i2 = 54 / 0;

      return adapterConfig;
    } catch (Throwable th) {

      throw th;
    }
  }

  @Override
  public final NativeFunctionBridge createAdapter(IAgent iAgent) {
    int i = phase + 9;
    lastCursor = i % 128;
    int i2 = i % 2;

    // The extended tracker is chosen only when isSdkPresent returns true; both tracker types get
    // the same decoded name.
    if (isSdkPresent()) {
      InMobiTracker.ExtendedInMobiAdapter interstitialTracker = new InMobiTracker.ExtendedInMobiAdapter(decodeStr(false, 3, 6, 121, "").intern(), iAgent);
      int i3 = phase + 25;
      lastCursor = i3 % 128;
      int i4 = i3 % 2;

      return interstitialTracker;
    }
    return new InMobiTracker(decodeStr(false, 3, 6, 121, "").intern(), iAgent);
  }

  @Override
  public final String getVersion() {
    boolean z;
    int i;
    int i2;
    int i3 = phase + 11;
    lastCursor = i3 % 128;
    // The parity of phase + 11 picks the reverse flag, the length and the shift together; for
    // phase = 1, 12 is even, so z is false, the length is 6 and the shift is 121.
    if (i3 % 2 != 0) {
      z = true;
      i2 = 9;
      i = 47;
    } else {
      z = false;
      i2 = 6;
      i = 121;
    }
    String intern = decodeStr(z, 3, i2, i, "").intern();
    int i4 = lastCursor + 13;
    phase = i4 % 128;
    if (!(i4 % 2 == 0)) {


      return intern;
    }
    try {
      ((InMobiSdkInfo) null).superHashCode();

      return intern;
    } catch (Throwable th) {

      throw th;
    }
  }

  private static boolean isSdkPresent() {
    try {
      boolean z = Prode.isActive();
      try {
        if (!(!z)) {
          int i = phase + 51;
          lastCursor = i % 128;
          int i2 = i % 2;
          // If this nested class cannot be resolved, the error is caught below and the method
          // returns false.
          Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;

          return true;
        }
        // When Prode.isActive() is false, presence is tested by name through Class.forName
        // instead, and loading without error alone yields true.
        Class.forName(decodeStr(false, 16, 57, 113, "").intern());
        int i5 = lastCursor + 27;
        phase = i5 % 128;
        int i6 = i5 % 2;

        return true;
      } catch (Throwable unused) {

        return false;
      }
    } catch (Throwable unused2) {

      // Reached when Prode.isActive() itself throws.
      return false;
    }
  }

  // Decodes an obfuscated string constant: shifts each char, then optionally rotates and reverses.
  private static String decodeStr(boolean z, int i, int i2, int i3, String str) {
    char[] charArray;
    char[] cArr;
    int i4 = phase + 83;
    lastCursor = i4 % 128;
    if (i4 % 2 == 0) {
      if ((str != null ? '+' : ',') == '+') {
        charArray = str.toCharArray();
      } else {
        charArray = null;
      }
    } else {
      try {
        int i5 = 9 / 0;
        if (!(str == null)) {
          charArray = str.toCharArray();
        } else {
          charArray = null;
        }
      } catch (Throwable th) {

        throw th;
      }
    }
    // The output length comes from i2, not from the input, so str must hold at least i2 chars.
    cArr = new char[i2];
    int i6 = phase + 121;
    lastCursor = i6 % 128;
    int i7 = i6 % 2;

    int i8 = 0;
    while (true) {
      if (i8 < i2) {
        int i9 = phase + 87;
        lastCursor = i9 % 128;
        if (!(i9 % 2 != 0)) {
          // Each char is raised by i3 and lowered by cursor; with i3 = 121 and cursor 15, char 97
          // becomes 97 + 121 - 15 = 203.
          cArr[i8] = (char) (charArray[i8] + i3);
          cArr[i8] = (char) (cArr[i8] - cursor);
          i8++;
        } else {
          cArr[i8] = (char) (i3 / charArray[i8]);
          cArr[i8] = (char) (cArr[i8] >>> cursor);
          i8 += 9;
        }
      } else {
        // A rotation count of zero or less leaves the shifted chars in place.
        if (!(i > 0)) {
          charArray = cArr;
        } else {
          int i10 = phase + 119;
          lastCursor = i10 % 128;
          int i11 = i10 % 2;
          char[] cArr3 = new char[i2];
          System.arraycopy(cArr, 0, cArr3, 0, i2);
          // Rotates left by i places and needs i no larger than i2; for i2 = 6 and i = 3, chars
          // 0–2 move to 3–5 and chars 3–5 move to 0–2.
          int i12 = i2 - i;
          System.arraycopy(cArr3, 0, cArr, i12, i);
          System.arraycopy(cArr3, i, cArr, 0, i12);
          charArray = cArr;
        }
        // Reversal runs after rotation, so for z = true calls, swapping these two steps would
        // change the result.
        if (z) {
          int i13 = phase + 51;
          lastCursor = i13 % 128;
          int i14 = i13 % 2;
          char[] cArr4 = new char[i2];
          int i15 = phase + 39;
          lastCursor = i15 % 128;
          int i16 = i15 % 2;
          for (int i17 = 0; i17 < i2; i17++) {
            cArr4[i17] = charArray[(i2 - i17) - 1];
          }
          charArray = cArr4;
        }
        return new String(charArray);
      }
    }
  }

  // Invoked on a null receiver so that it throws.
  private int superHashCode() {
    return super.hashCode();
  }
}
