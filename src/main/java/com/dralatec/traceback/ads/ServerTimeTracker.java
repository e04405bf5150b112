/*
 * Converts timestamps in JSON responses between two clocks, using offsets taken from a tracking
 * configuration. The constructor queues a request with ConfigStore. When that request runs it
 * fills isSynced, the last remote and local times and the two offsets; until then
 * processTimeResponse returns false and leaves the response alone. processTimeResponse picks
 * either lastOffset or baseTime for each response and rewrites the event time and the optional
 * times with it. It tags the response with the offset it used and passes the adjusted time to the
 * ExpiringCache when a cache request is present.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerTimeTracker {
  private ExpiringCache store;
  /**
   * Null until the queued request has run. It is false when the config had no expiry, so the start
   * time had to stand in for it.
   */
  private Boolean isSynced = null;
  private long baseTime;
  private long lastRemoteTime;
  private long lastLocalTime;
  private long lastOffset;
  private int sourceId;

  ServerTimeTracker(Context context, int sourceId) {
    this.store = new ExpiringCache(context);
    this.sourceId = sourceId;
    ConfigStore.getInstance().addPendingRequest(new NetworkRequest() {
      // Key material used by decodeString
      private static char maskChar = '\u8263';
      private static int maskInt;
      private static long maskLong;

      @Override
      public final void execute() {
        TrackingConfig newConfig = ConfigStore.getInstance().getSecondStore();
        long keepAbsolutely = newConfig.getExpiryMillis();
        if (keepAbsolutely == 0L) {
          keepAbsolutely = newConfig.getStartMillis();
          ServerTimeTracker.this.isSynced = false;
          Logger.logError(
              decodeString('\0', 1850211167, "", "", "").intern(),
              decodeString('\0', 228520673, "", "", "").intern(), null);
        } else {
          ServerTimeTracker.this.isSynced = true;
        }

        ServerTimeTracker.this.lastLocalTime = newConfig.getEndMillis();
        ServerTimeTracker.this.lastRemoteTime = newConfig.getStartMillis();
        // Example: expiry 1000, start 400 and end 700 give lastOffset 300 and baseTime 600. With
        // expiry 0 the start stands in, giving lastOffset -300 and baseTime 0.
        ServerTimeTracker.this.lastOffset = keepAbsolutely - ServerTimeTracker.this.lastLocalTime;
        ServerTimeTracker.this.baseTime = keepAbsolutely - ServerTimeTracker.this.lastRemoteTime;
      }

      // Decodes an obfuscated string from its data, state and key parts
      private static String decodeString(char seed, int shift, String data, String state, String key) {
        char[] keySource = key != null ? key.toCharArray() : null;
        char[] stateSource = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyBuf = keySource.clone();
        char[] stateBuf = stateSource.clone();
        keyBuf[0] = (char) (seed ^ keyBuf[0]);
        stateBuf[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        // KeyMixer.mix changes keyBuf at each index, so every output char depends on its position
        // and on all earlier mixing steps.
        for (int i = 0; i < length; i++) {
          KeyMixer.mix(keyBuf, stateBuf, i);
          result[i] = (char) (int) (dataChars[i] ^ keyBuf[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
      }
    });
  }

  final boolean processTimeResponse(JSONObject response) {
    boolean outerJSONWritten = (response.has(xorChars(3, '\u0897', 51).intern()))
        || response.has(xorChars(3, '\ud496', 57).intern());
    // Already adjusted responses are left alone
    if (outerJSONWritten) return false;
    if (isSynced == null) {
      return false;
    }

    try {
      long targetTime;
      boolean hasSynced;
      // When the id field differs from this tracker's sourceId (a missing field counts as 1), the
      // response's own pair of times must match the stored gap before lastOffset is trusted.
      if (response.optInt(xorChars(3, '\u7862', 46).intern(), 1) != sourceId) {
        // Example: the stored 400 and 700 give -300, and response values 5000 and 5305 give -305.
        // A difference of 5 is within 10, so the second value plus lastOffset is used: 5605. With
        // 5400 instead the difference is 100, so the result is 5000 plus baseTime.
        long timeOffset = Math.abs(
            (lastRemoteTime - lastLocalTime) - (
                response.optLong(
                    xorChars(3, '\u23d0', 54).intern())
                    - response.optLong(
                    xorChars(2, '\0', 49).intern())))
            > 10L ? 0 : 1;
        if (timeOffset == 0) {
          targetTime = response.optLong(
              xorChars(3, '\u23d0', 54).intern())
              + baseTime;

          // The marker key records which offset was applied, and the early check at the start of
          // this method looks for it.
          response.put(
              xorChars(3, '\ud496', 57).intern(), baseTime);
          hasSynced = false;
        } else {
          targetTime = response.optLong(
              xorChars(2, '\0', 49).intern())
              + lastOffset;

          response.put(
              xorChars(3, '\u0897', 51).intern(), lastOffset);
          hasSynced = true;
        }
      } else {
        targetTime = response.optLong(
            xorChars(2, '\0', 49).intern())
            + lastOffset;

        response.put(
            xorChars(3, '\u0897', 51).intern(), lastOffset);
        hasSynced = true;
      }
      response.put(JsonKeys.EVENT_TIME, targetTime);
      // Flags responses converted while the config lacked an expiry.
      if (!isSynced) {
        response.put(xorChars(3, '\u7bfc', 60).intern(), false);
      }
      long timestampMillis;
      // The optional timestamp follows the same branch as the event time, so both use one offset.
      if (response.has(xorChars(3, '\0', 63).intern())) {
        if (hasSynced) {
          timestampMillis =
              response.optLong(xorChars(3, '\0', 66).intern())
                  + lastOffset;
        } else {
          long remoteCreated =
              response.optLong(xorChars(3, '\0', 63).intern());
          timestampMillis = remoteCreated + baseTime;
        }

        try {
          response.put(xorChars(3, '\0', 63).intern(), timestampMillis);
        } catch (JSONException ignored) {
        }
      }
      JSONObject confContainer =
          response.optJSONObject(xorChars(9, '\u142e', 69).intern());
      if (confContainer != null) {
        Long exTime = null;
        if (hasSynced) {
          long expiryMaxStaleness =
              confContainer.optLong(xorChars(1, '\0', 78).intern());
          // Zero or negative values count as no expiry and are left unchanged.
          if (expiryMaxStaleness > 0L) {
            exTime = expiryMaxStaleness + lastOffset;
          }
        } else {
          long expiryAbsolute =
              confContainer.optLong(xorChars(1, '\ud96b', 79).intern());
          if (expiryAbsolute > 0L) {
            exTime = expiryAbsolute + baseTime;
          }
        }

        if (exTime != null) {
          try {
            confContainer.put(
                xorChars(1, '\ud96b', 79).intern(),
                exTime.longValue());
          } catch (JSONException ignored) {
          }
        }
      }

      if (!response.has(JsonKeys.CACHE_REQUEST)) {
        return true;
      } else {
        // The fetch is stamped with the adjusted event time. Removing CACHE_REQUEST keeps a later
        // pass from fetching again.
        store.fetchEntry(response.optString(JsonKeys.CACHE_KEY),
            targetTime);
        response.remove(JsonKeys.CACHE_REQUEST);
        return true;
      }
    } catch (JSONException e) {
      // A JSON failure still reports success and keeps any fields already rewritten. Other
      // exceptions are logged and reported as failure.
      return true;
    } catch (Exception e) {
      Logger.logError(
          xorChars(21, '\uc76d', 0).intern(),
          xorChars(25, '\u078a', 21).intern(), e);
      return false;
    }
  }

  private static char[] keyChars = new char[]{};
  private static long xorSeed = 7927035244138308140L;

  // Decodes an obfuscated string from keyChars, starting at xorB
  private static String xorChars(int bufferSize, char xorA, int xorB) {
    char[] outputChars = new char[bufferSize];
    for (int i = 0; i < bufferSize; i++) {
      // Each char also mixes in its index times xorSeed, so xorB plus bufferSize must stay within
      // keyChars.
      outputChars[i] = (char) (int) (keyChars[xorB + i] ^ i * xorSeed ^ xorA);
    }
    return new String(outputChars);
  }
}
