/*
 * Supplies the NetworkAdapter view of the network whose SDK class is AdSettings: its name,
 * version, an AdapterConfig and a FacebookTracker built around the caller's IAgent. All strings
 * come from decode, which unpacks pairs of ints into blocks of four chars and passes each block
 * through BlockCipher.process with a copy of keyTable. It then keeps the first i chars of the
 * result. The static cursor and lastCursor counters are advanced by the getters and by decode
 * itself, and getName picks one of two length arguments from their parity.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookSdkInfo implements NetworkAdapter {
  private static int cursor = 1;
  private static int lastCursor;
  /**
   * decode clones this table on each call, so BlockCipher.process works on a per-call copy and
   * this array is not passed to it.
   */
  private static int[] keyTable = new int[0];

  @Override
  public final String getName() {
    int i = lastCursor + 75;
    cursor = i % 128;
    String str;
    // The parity of lastCursor + 75 chooses the requested length: with lastCursor = 1 the sum 76
    // is even, so 102 is used, otherwise 27.
    if (i % 2 == 0) {
      str = decode(new int[0], 102);
    } else {
      str = decode(new int[0], 27);
    }
    String intern = str.intern();
    return intern;
  }

  @Override
  public final Class getSdkClass() {
    int i = cursor + 37;
    lastCursor = i % 128;
    int i2 = i % 2;
    Class<AdSettings> cls = AdSettings.class;
    int i3 = cursor + 9;
    lastCursor = i3 % 128;
    if (i3 % 2 != 0) {
      try {
        ((FacebookSdkInfo) null).superHashCode();

        return cls;
      } catch (Throwable th) {

        throw th;
      }
    }
    return cls;
  }

  @Override
  public final AdapterConfig getConfig() {
    AdapterConfig adapterConfig = new AdapterConfig(decode(new int[0], 19).intern(), decode(new int[0], 3).intern());
    int i = cursor + 25;
    lastCursor = i % 128;
    int i2 = i % 2;
    return adapterConfig;
  }

  @Override
  public final NativeFunctionBridge createAdapter(IAgent iAgent) {
    // getVersion passes the same arguments to decode, so the tracker name and the version string
    // decode from identical input.
    NativeFunctionBridge facebookTracker = new FacebookTracker(decode(new int[0], 8).intern(), iAgent);

    int i = lastCursor + 125;
    cursor = i % 128;
    int i2 = i % 2;


    return facebookTracker;
  }

  @Override
  public final String getVersion() {
    int i = lastCursor + 99;
    cursor = i % 128;
    int i2 = i % 2;

    String intern = decode(new int[0], 8).intern();
    int i3 = cursor + 13;
    lastCursor = i3 % 128;
    int i4 = i3 % 2;


    return intern;
  }

  // Decodes an obfuscated string constant, four chars per block.
  private static String decode(int[] iArr, int i) {
    char[] cArr;
    char[] cArr2;
    int i2;
    int i3 = cursor + 77;
    lastCursor = i3 % 128;
    if (!(i3 % 2 == 0)) {
      cArr = new char[4];
      // Each pair of ints fills four chars starting at index 2 * i2, so for i2 = 2 the block lands
      // at chars 4–7.
      cArr2 = new char[iArr.length << 0];
      i2 = 1;
    } else {
      cArr = new char[4];
      cArr2 = new char[iArr.length << 1];
      i2 = 0;
    }
    int[] iArr2 = (int[]) keyTable.clone();
    while (i2 < iArr.length) {
      int i4 = lastCursor + 53;
      cursor = i4 % 128;
      if (i4 % 2 != 0) {

        // Each int carries two chars, its high 16 bits first and then its low 16 bits; 0x00410042
        // yields 0x0041 and then 0x0042.
        cArr[0] = (char) (iArr[i2] >> 16);
        cArr[1] = (char) iArr[i2];
        int i5 = i2 + 1;
        cArr[2] = (char) (iArr[i5] >> 16);
        cArr[3] = (char) iArr[i5];
        // The same working copy iArr2 is passed for every block of this call.
        BlockCipher.process(cArr, iArr2, false);
        int i6 = i2 << 1;
        cArr2[i6] = cArr[0];
        cArr2[i6 + 1] = cArr[1];
        cArr2[i6 + 2] = cArr[2];
        cArr2[i6 + 3] = cArr[3];
        i2 += 2;
      } else {
        cArr[0] = (char) (iArr[i2] >> 16);
        cArr[1] = (char) iArr[i2];
        int i52 = i2 + 1;
        cArr[2] = (char) (iArr[i52] >> 16);
        cArr[3] = (char) iArr[i52];
        BlockCipher.process(cArr, iArr2, false);
        int i62 = i2 << 1;
        cArr2[i62] = cArr[0];
        cArr2[i62 + 1] = cArr[1];
        cArr2[i62 + 2] = cArr[2];
        cArr2[i62 + 3] = cArr[3];
        i2 += 2;
      }
    }
    // Only the first i chars are returned, so i must not exceed the buffer length, and any
    // trailing chars of the last block are dropped.
    return new String(cArr2, 0, i);
  }

  // Invoked on a null receiver so that it throws.
  private int superHashCode() {
    return super.hashCode();
  }
}
