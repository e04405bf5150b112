/*
 * Adapts two generations of an ad SDK's classes and callbacks to a bridge that an agent drives by
 * name. Each adapter answers two kinds of lookup: findClassInternal turns a requested type name
 * into a Class, and createHandlerMap returns name-keyed Handler2 objects that cast their List
 * arguments and call one SDK getter, setter, enum lookup or factory. The factory handlers build
 * listener wrappers that implement an SDK listener interface plus AdEventSink. Each wrapper
 * callback first reports an event name and its arguments through the owning adapter's
 * dispatchToEngine, using the CallContext captured when the wrapper was made, and then passes the
 * call on to the wrapped listener if there is one. Every name used in these lookups and reports
 * comes from a private decoding helper that reads static tables. Static int counters, kept in the
 * range 0 to 127 and shared by all instances, are updated on many of these calls.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common base for the adapters nested below. It only forwards the event type and agent to
 * NativeFunctionBridge; the concrete adapters supply the class lookup, the handler map and, where
 * present, the SDK name.
 */
public abstract class LegacyAdapters extends NativeFunctionBridge {
	
	/**
	 * Package-private, so adapters are created through this constructor only from this package,
	 * such as the nested classes here.
	 */
	LegacyAdapters(String defaultEventType, IAgent agent) {
		super(defaultEventType, agent);
	}

	/**
	 * Adapter for the rich-media video view's Core variant. It keeps everything AdEventForwarder
	 * resolves and handles, and adds three type names and one handler that wraps a
	 * BaseVideoViewListener in a VideoListenerProxy.
	 */
	static public final class LegacyInneractiveAdapter extends AdEventForwarder {

		/**
		 * Both counters are static, so every instance and thread shares them. Each update takes
		 * the other counter plus an odd constant, modulo 128, so the values stay in 0..127. For
		 * example, rotatorPrev 0 gives rotator = (0 + 83) % 128 = 83 at the start of
		 * findClassInternal. The same pair is also moved by createHandlerMap,
		 * newVideoListenerProxy and decryptString.
		 */
		private static int rotator = 1;
		private static int rotatorPrev = 0;

		public LegacyInneractiveAdapter(String defaultEventType, IAgent agent) {
			super(defaultEventType, agent);
		}

		/**
		 * Resolves three names locally and hands every other name to
		 * AdEventForwarder.findClassInternal, which returns null for names it does not know
		 * either. A null name throws NullPointerException at hashCode() before any lookup.
		 */
		@Override
		final Class findClassInternal(String requested) {
			// This counter step runs before matching and has no effect on which class is returned;
			// only the hash and the string comparisons decide that.
			int step = rotatorPrev + 83;
			rotator = step % 128;
			// match stays -1 unless both a hash and a full string comparison agree, and -1 reaches
			// the default branch that delegates to the parent.
			int match = -1;
			int hashCode = requested.hashCode();
			// The hash test is only a quick filter. A name whose hash equals one of the three
			// constants must still equal the decoded string, so a different name that happens to
			// share the hash falls through to the parent lookup.
			if (hashCode != -2099265035) {
				if (hashCode != -855650033) {
					if (hashCode == 2082429859
							&& requested.equals(decryptString(-1652694261, (byte) -115, (short) -85, -100, 510825775).intern())) {
						step = rotator + 111;
						rotatorPrev = step % 128;
						match = 1;
					}
				} else if (requested.equals(decryptString(-1652694254, (byte) 30, (short) -26, -100, 510825751).intern())) {
					step = rotatorPrev + 71;
					rotator = step % 128;
					match = 0;
				}
			} else if (requested.equals(decryptString(-1652694243, (byte) 84, (short) 81, -100, 510825796).intern())) {
				match = 2;
			}
			// Cases 0 and 1 return SDK types, the view core and its listener interface. Case 2
			// returns this adapter's own VideoListenerProxy, so the wrapper class can also be
			// reached by name.
			switch (match) {
				case 0:
					return IArichMediaVideoViewCore.class;
				case 1:
					return IArichMediaVideoViewCore.BaseVideoViewListener.class;
				case 2:
					return VideoListenerProxy.class;
				default:
					return super.findClassInternal(requested);
			}
		}

		/**
		 * Starts from the parent's map, so every AdEventForwarder handler stays available, then
		 * adds one more. The map is keyed by the decoded name, so a put under a name the parent
		 * already uses would replace the parent's handler.
		 */
		@Override
		final Map<String, Handler2> createHandlerMap() {
			Map<String, Handler2> map = super.createHandlerMap();
			// outer is captured because inside the anonymous Handler2, this refers to the handler
			// object, not to the adapter that must own the proxy.
			final LegacyInneractiveAdapter outer = this;
			// The handler expects the listener as list element 0. An empty list throws
			// IndexOutOfBoundsException and an element of another type throws ClassCastException.
			// A null element passes the cast and yields a proxy with no delegate, which still
			// reports events.
			map.put(decryptString(-1652694228, (byte) -59, (short) -37, -100, 510825819).intern(), new Handler2() {
				@Override
				public final Object handle(List<Object> args, CallContext context) {
					return newVideoListenerProxy(outer, (IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), context);
				}
			});
			int step = rotator + 45;
			rotatorPrev = step % 128;
			return map;
		}

		/**
		 * Static factory that builds the inner-class proxy for a given adapter. adapter.new binds
		 * the proxy's enclosing instance to that adapter, so the proxy's events go through that
		 * adapter's dispatchToEngine.
		 */
		static VideoListenerProxy newVideoListenerProxy(LegacyInneractiveAdapter adapter,
				IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext context) {
			// Construction comes before the counter step, so the proxy returned does not depend on
			// the counter.
			VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, context);
			int step = rotator + 41;
			rotatorPrev = step % 128;
			return proxy;
		}

		/**
		 * byteKeyTable takes precedence: decryptString reads shortKeyTable only while byteKeyTable
		 * is null. Every entry read has offsetBias or shift added to it and is narrowed back to
		 * byte or short, so the sum wraps within that width.
		 */
		private static byte[] byteKeyTable = {};

		private static short[] shortKeyTable;

		/**
		 * Added to the xorKey argument to form the first output character. The sum is narrowed to
		 * char, keeping its low 16 bits.
		 */
		private static int intSeedA = 1652694327;

		/**
		 * Serves twice in decryptString: it is added to count to give the character count, and it
		 * is added to a table entry when the count comes from the table.
		 */
		private static int offsetBias = 99;

		/**
		 * Added to flags to give the table position k that decryptString starts from. A flags
		 * value equal to the negation of this field gives k = 0.
		 */
		private static int scaleFactor = -510825751;

		// Decodes a string from the key tables; the length comes from the tables when count + offsetBias is -1.
		private static String decryptString(int xorKey, byte seed, short shift, int count, int flags) {
			// The result is built in sb. When the computed count is zero or negative, the
			// character loop is skipped and a string of length zero is returned.
			StringBuilder sb = new StringBuilder();
			// count + offsetBias is the character count. Only the value -1 switches to reading the
			// count from a table. A caller passing count = -100, with offsetBias at 99, gets -100
			// + 99 = -1 and takes the table path.
			int offset = count + offsetBias;
			boolean lengthFromTable;
			if (offset == -1) {
				lengthFromTable = true;
			} else {
				int step = rotator + 121;
				rotatorPrev = step % 128;
				lengthFromTable = false;
			}
			// In table mode the count is the entry at k = scaleFactor + flags plus offsetBias,
			// narrowed to the width of the table in use. Both parity branches choose the table the
			// same way, byte table first.
			if (lengthFromTable) {
				int step = rotator + 125;
				rotatorPrev = step % 128;
				if (step % 2 != 0) {
					byte[] table = byteKeyTable;
					int hasByteTable;
					int unused = 54 / 0;
					hasByteTable = table != null ? 1 : 0;
					if (hasByteTable == 0) {
						offset = (short) (shortKeyTable[scaleFactor + flags] + offsetBias);
					} else {
						offset = (byte) (byteKeyTable[scaleFactor + flags] + offsetBias);
					}
				} else if (byteKeyTable == null) {
					offset = (short) (shortKeyTable[scaleFactor + flags] + offsetBias);
				} else {
					offset = (byte) (byteKeyTable[scaleFactor + flags] + offsetBias);
				}
			}
			// Characters are produced only for a positive count. The counter's parity picks which
			// formula gives the starting table index.
			if (offset > 0) {
				int step = rotator + 23;
				rotatorPrev = step % 128;
				int offsetAdjusted;
				int widthIfPositive;
				// In the even-parity branch the start index is flags + count - 2 + scaleFactor,
				// which is k + count - 2. The odd-parity branch uses (flags - count) * 5 /
				// scaleFactor instead. Both then add 1 in table mode.
				if (step % 2 != 0) {
					offsetAdjusted = (flags - offset) * 5 / scaleFactor;
					widthIfPositive = lengthFromTable ? 1 : 0;
				} else {
					offsetAdjusted = flags + offset - 2 + scaleFactor;
					widthIfPositive = lengthFromTable ? 1 : 0;
				}
				// Worked through the even-parity branch in table mode, with k = 10 and a count of
				// 4. index starts at 10 + 4 - 2 + 1 = 13, and the loop reads entries 13, 12 and 11
				// for characters two to four. Entry 10 is the one that supplied the count.
				int index = offsetAdjusted + widthIfPositive;
				// The first character does not come from the tables at all: it is xorKey +
				// intSeedA cut to 16 bits.
				char current = (char) (xorKey + intSeedA);
				sb.append(current);
				// Each later character is the previous one plus ((entry + shift) ^ seed). entry +
				// shift is narrowed to short or byte before the XOR, and the running sum wraps
				// within char. The index moves down by one per character, so the table is read
				// backwards.
				for (int j = 1; j < offset; j++) {
					int next;
					short delta;
					if (byteKeyTable == null) {
						next = index - 1;
						delta = (short) (shortKeyTable[index] + shift);
					} else {
						next = index - 1;
						delta = (byte) (byteKeyTable[index] + shift);
					}
					current += delta ^ seed;
					index = next;
					sb.append(current);
				}
			}
			return sb.toString();
		}

		/**
		 * Inner, non-static class, so each proxy holds the adapter that created it. It implements
		 * the Core view's listener, reports error and completion callbacks to that adapter's
		 * engine, and then forwards them to the caller's listener.
		 */
		class VideoListenerProxy implements IArichMediaVideoViewCore.BaseVideoViewListener, AdEventSink {
			/**
			 * Static, so all proxies of every adapter share this pair. They are moved in the
			 * callbacks and in decryptString, and each value stays in 0..127 because only
			 * non-negative sums are taken modulo 128.
			 */
			private static int stepState = 1;

			private static int stepStateAlt;

			/**
			 * Source characters for decryptString. params[0] and params[1] select a slice of this
			 * array, so their sum must not exceed its length or System.arraycopy throws
			 * IndexOutOfBoundsException.
			 */
			private static char[] cachedChars = {};

			/**
			 * The same adapter as the implicit enclosing instance. Callbacks reach
			 * dispatchToEngine through this field.
			 */
			private LegacyInneractiveAdapter outer = LegacyInneractiveAdapter.this;

			/**
			 * May be null, because the creating handler passes on whatever list element it
			 * received. Every callback checks it before forwarding.
			 */
			private IArichMediaVideoViewCore.BaseVideoViewListener delegate;

			/**
			 * Captured at creation and passed unchanged on every dispatchToEngine call from this
			 * proxy.
			 */
			private CallContext context;

			VideoListenerProxy(IArichMediaVideoViewCore.BaseVideoViewListener delegate, CallContext context) {
				this.delegate = delegate;
				this.context = context;
			}

			/**
			 * Reports first, then forwards. The engine receives the event name with the boolean
			 * boxed as its only argument before the wrapped listener runs. With no delegate, only
			 * the report happens. If dispatchToEngine throws, the wrapped listener is not called.
			 */
			@Override
			public void onVideoError(boolean b) {
				outer.dispatchToEngine(this, this.context, decryptString(true, "", new int[]{}).intern(), Boolean.valueOf(b));
				if (this.delegate != null) {
					this.delegate.onVideoError(b);
					int step = stepState + 111;
					stepStateAlt = step % 128;
				}
				int step = stepStateAlt + 111;
				stepState = step % 128;
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
					return;
				}
			}

			/**
			 * Both parity branches report the same decoded event name with the boolean as the
			 * single value. One passes it directly; the other wraps it in a one-element Object
			 * array first. Both return early when there is no delegate.
			 */
			@Override
			public void onVideoCompleted(boolean b) {
				int step = stepState + 59;
				stepStateAlt = step % 128;
				if (step % 2 == 0) {
					outer.dispatchToEngine(this, this.context,
							decryptString(true, "", new int[]{}).intern(), Boolean.valueOf(b));
					if (this.delegate == null) {
						return;
					}
				} else {
					String event = decryptString(true, "", new int[]{}).intern();
					Object[] args = new Object[1];
					args[0] = b;
					outer.dispatchToEngine(this, this.context, event, args);
					if (this.delegate == null) {
						return;
					}
				}
				// delegate.onVideoCompleted runs on either parity, so forwarding never depends on
				// the counter.
				step = stepStateAlt + 55;
				stepState = step % 128;
				if (step % 2 == 0) {
					this.delegate.onVideoCompleted(b);
					int length = ((Object[]) null).length;
				} else {
					this.delegate.onVideoCompleted(b);
				}
			}

			/**
			 * Returns the wrapped listener, possibly null, so code that holds only the AdEventSink
			 * can reach the original object.
			 */
			@Override
			public final Object getListener() {
				int step = stepStateAlt + 65;
				stepState = step % 128;
				IArichMediaVideoViewCore.BaseVideoViewListener listener;
				if (step % 2 != 0) {
					listener = this.delegate;
				} else {
					listener = this.delegate;
					((VideoListenerProxy) null).superHashCode();
				}
				return listener;
			}

			// Decodes a string from cachedChars: params are start, count, shift and rotation.
			private static String decryptString(boolean reverse, String key, int[] params) {
				// Inside VideoListenerProxy, this three-argument decryptString hides the adapter's
				// five-argument one, because Java resolves a method name in the innermost class
				// that declares it. When key is null, condition stays null and the mixing stage is
				// skipped. Otherwise key's encoded bytes give one flag per output position, so
				// they must number at least params[1].
				byte[] condition;
				try {
					condition = key != null ? key.getBytes("") : null;
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				// params must hold at least four entries. params[0] is used as the start offset
				// into cachedChars despite the local's name, params[1] as the character count,
				// params[2] as the final subtraction and params[3] as the rotation.
				int length = params[0];
				int additionalLength = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] inputChars = cachedChars;
				char[] indexedChars = new char[additionalLength];
				System.arraycopy(inputChars, length, indexedChars, 0, additionalLength);
				// Mixing stage: each output is twice the slice character, plus one when the
				// matching key byte is 1, minus the previous output, starting from 0. For example,
				// slice 3, 5 with key bytes 1, 0 gives 6 + 1 - 0 = 7, then 10 + 0 - 7 = 3. Values
				// wrap within char.
				if (condition != null) {
					int step = stepStateAlt + 67;
					stepState = step % 128;
					char[] decoded = new char[additionalLength];
					char mode = '\0';
					for (int j = 0; j < additionalLength; j++) {
						if (condition[j] == 1) {
							int inner = stepState + 65;
							stepStateAlt = inner % 128;
							decoded[j] = (char) ((indexedChars[j] << 1) + 1 - mode);
						} else {
							decoded[j] = (char) ((indexedChars[j] << 1) - mode);
						}
						mode = decoded[j];
					}
					indexedChars = decoded;
				}
				// Rotates left by rotation places. For a slice of five with rotation 2, copy
				// positions 0..1 land at 3..4 and positions 2..4 land at 0..2, so abcde becomes
				// cdeab. A rotation larger than the length makes rest negative, and arraycopy
				// throws.
				if (rotation > 0) {
					char[] rotated = new char[additionalLength];
					System.arraycopy(indexedChars, 0, rotated, 0, additionalLength);
					int rest = additionalLength - rotation;
					System.arraycopy(rotated, 0, indexedChars, rest, rotation);
					System.arraycopy(rotated, rotation, indexedChars, 0, rest);
				}
				// Reversal runs after rotation. Swapping these two steps can change the result, so
				// their order must be kept.
				if (reverse) {
					char[] reversed = new char[additionalLength];
					for (int j = 0; j < additionalLength; j++) {
						int step = stepStateAlt + 111;
						stepState = step % 128;
						reversed[j] = indexedChars[additionalLength - j - 1];
					}
					indexedChars = reversed;
				}
				// Finally, each character is lowered by params[2], wrapping below zero into the
				// high char range. A shift of zero or less leaves the characters unchanged.
				if (shift > 0) {
					for (int j = 0; j < additionalLength; j++) {
						indexedChars[j] -= params[2];
					}
				}
				return new String(indexedChars);
			}

			private int superHashCode() {
				return super.hashCode();
			}
		}
	}

  /**
   * Counterpart of LegacyInneractiveAdapter for IArichMediaVideoView instead of its Core variant.
   * It has the same parent, the same three-name class lookup and one extra handler, but uses a
   * stateless decode and no shared counters.
   */
  public static final class InneractiveAdapter extends AdEventForwarder {

    // Added to each encoded character before the fixed shift is taken off again.
    private static int shift = 90;

    public InneractiveAdapter(String name, IAgent agent) {
      super(name, agent);
    }

    /**
     * Maps the wrapped SDK's type names to the classes bundled here; unknown names go to the
     * default resolver.
     */
    @Override
    final Class findClassInternal(String name) {
      // Each call decodes the three names afresh, and the first equal name wins. With shift at 90,
      // the offsets passed here add a net 97, 101 and 99 to each encoded character before
      // rotation. A null name throws NullPointerException at the first equals.
      if (name.equals(decode(true, 2, 20, 187, "").intern())) {
        return IArichMediaVideoView.class;
      }
      if (name.equals(decode(true, 18, 21, 191, "").intern())) {
        return IArichMediaVideoView.BaseVideoViewListener.class;
      }
      if (name.equals(decode(false, 23, 23, 189, "").intern())) {
        return VideoListenerAdapter.class;
      }
      return super.findClassInternal(name);
    }

    /**
     * Keeps every handler from AdEventForwarder and adds one. If the decoded key matched an
     * inherited one, this handler would replace the inherited handler in the returned map.
     */
    @Override
    final Map<String, NativeFunctionBridge.Handler2> createHandlerMap() {
      Map<String, NativeFunctionBridge.Handler2> map = super.createHandlerMap();
      // adapt is captured so the anonymous handler can use adapt.new, binding each
      // VideoListenerAdapter to this InneractiveAdapter rather than to the handler.
      InneractiveAdapter adapt = this;

      // Wraps the listener passed as the first argument in a forwarding adapter.
      map.put(decode(false, 7, 29, 190, "").intern(), new NativeFunctionBridge.Handler2() {
        @Override
        public final Object handle(List<Object> arguments, CallContext adaptedObject) {
          // A null first argument produces a VideoListenerAdapter with no listener, which then
          // only reports events. A non-listener argument throws ClassCastException, and an empty
          // list throws IndexOutOfBoundsException.
          return adapt.new VideoListenerAdapter((IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), adaptedObject);
        }
      });

      return map;
    }

    // Decodes an obfuscated string constant: shifts each character, rotates the result left by
    // the given count and optionally reverses it.
    private static String decode(boolean reverse, int rotation, int length, int offset, String encoded) {
      // A null encoded string leaves source null, so the first loop pass throws
      // NullPointerException. A string shorter than length throws ArrayIndexOutOfBoundsException.
      // A length of zero returns a string of length zero.
      char[] source = encoded != null ? encoded.toCharArray() : null;
      char[] result = new char[length];
      // Each character becomes source + offset - shift, in 16-bit char arithmetic. For example, a
      // source character 10 with offset 187 gives 10 + 187 - 90 = 107.
      for (int i = 0; i < length; i++) {
        result[i] = (char) (source[i] + offset);
        result[i] -= shift;
      }
      // Left rotation: copy[0..rotation) goes to the tail and the rest moves to the front.
      // Rotation 2 on length 20, as in the first name lookup, moves the first two characters to
      // positions 18 and 19.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int rest = length - rotation;
        System.arraycopy(copy, 0, result, rest, rotation);
        System.arraycopy(copy, rotation, result, 0, rest);
      }
      // Reversal follows rotation. With reverse true and rotation 2 on 20 characters, the original
      // characters 0 and 1 end at positions 1 and 0.
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          reversed[i] = result[length - i - 1];
        }
        result = reversed;
      }
      return new String(result);
    }

    /**
     * Wraps a Fyber video listener: each callback is reported to the engine and then passed on to
     * the wrapped listener, if there is one.
     */
    class VideoListenerAdapter implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
      /**
       * XOR key for decode. Because the XOR is taken at long width and then cast to char, only the
       * low 16 bits of this key affect the output.
       */
      private static long key = 385885743080588268L;

      /**
       * The adapter that created this wrapper; its dispatchToEngine receives every event.
       */
      private InneractiveAdapter owner = InneractiveAdapter.this;

      /**
       * The wrapped listener. Null is allowed, in which case callbacks only report.
       */
      private IArichMediaVideoView.BaseVideoViewListener listener;
      private CallContext context;

      VideoListenerAdapter(IArichMediaVideoView.BaseVideoViewListener listener, CallContext context) {
        this.listener = listener;
        this.context = context;
      }

      /**
       * Called when video playback fails.
       */
      @Override
      public void onVideoError(boolean flag) {
        // The engine is told before the wrapped listener runs, with the flag boxed as the only
        // argument. If dispatchToEngine throws, the wrapped listener is not called.
        owner.dispatchToEngine(this, context, decode("").intern(), Boolean.valueOf(flag));
        if (listener != null) {
          listener.onVideoError(flag);
        }
      }

      /**
       * Called when video playback completes.
       */
      @Override
      public void onVideoCompleted(boolean flag) {
        // Unlike onVideoError, the flag travels in an explicit one-element Object array. The order
        // is the same: report, then forward when a listener is set.
        owner.dispatchToEngine(this, context, decode("").intern(), new Object[] {flag});
        if (listener != null) {
          listener.onVideoCompleted(flag);
        }
      }

      /**
       * Exposes the wrapped listener, possibly null, through AdEventSink.
       */
      @Override
      public final Object getListener() {
        return listener;
      }

      // Decodes an obfuscated string constant; the first character seeds the XOR mask.
      private static String decode(String encoded) {
        // Input character 0 is the seed, and each character i from 1 on is XORed with i * seed and
        // with key, so the result is one character shorter than the input. For seed 3 at i = 2,
        // the position mask before key is 6. A null input fails at source[0].
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char seed = source[0];
        char[] result = new char[source.length - 1];
        for (int i = 1; i < source.length; i++) {
          result[i - 1] = (char) (source[i] ^ i * seed ^ key);
        }
        return new String(result);
      }
    }

  }

    /**
     * Main adapter for the newer SDK, and the parent of the two video adapters above. It checks 37
     * type names against SDK or local classes and offers 17 named handlers: getters on ad spots,
     * requests, controllers and activities, one setter, one enum lookup, one resource id and three
     * listener factories. It also defines the wrappers for fullscreen, video and internal-browser
     * callbacks.
     */
    public static class AdEventForwarder extends LegacyAdapters {
    private static int counter;
    private static int counterBase = 1;
    private static char[] charTable;
    private static long charKey;

        // Unpacks the character table from its byte form when the class loads.
        static {
            // The packed string's ISO-8859-1 bytes are read two at a time as big-endian chars. get
            // throws BufferUnderflowException unless at least 1472 chars (2944 bytes) are present.
            // Any failure is rethrown unchecked, which fails class initialisation, so later uses
            // of the class fail too.
            try {
                // 1472 is exactly the end of the last decode slice: displayTypeOf's final slice
                // starts at 1465 with length 7, and 1465 + 7 = 1472.
                final var arr = new char[1472];

                ByteBuffer
                    .wrap(""
                        .getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(arr, 0, arr.length);

                // encodedChars and xorKey are declared further down without initialisers, so these
                // assignments are not overwritten. Adding an initialiser there would run after
                // this block and replace the values.
                encodedChars = arr;
                // decode multiplies this key by the character position, so it affects only the
                // second and later characters of each slice.
                xorKey = 8164191006183712612L;
            } catch (final Throwable t) {
                throw rethrow(t);
            }
        }

        // Opaque counters that only steer the control flow.
        private static int branchSeed;
        private static int branchState = 1;
        private static long seed;

        /**
         * Package-private; the public adapters that extend this class expose their own
         * constructors.
         */
        AdEventForwarder(String key, IAgent agent) {
            super(key, agent);
        }

        /**
         * Names this adapter by the version string from the newer SDK's
         * InneractiveAdManager.getVersion(). Both parity branches read it the same way.
         */
        @Override
        public final String computeName() {
            int next = branchSeed + 63;
            branchState = next % 128;
            String name;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                name = InneractiveAdManager.getVersion();
            } else {
                name = InneractiveAdManager.getVersion();
                try {
                    ((AdEventForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchSeed + 99;
            branchState = after % 128;
            if ((after % 2 == 0 ? '3' : 16) != 16) {
                try {
                    int trap = 80 / 0;
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        // Maps an encoded class key to the SDK class it stands for.
        @Override
        Class findClassInternal(String key) {
            // c holds a case number as a char. 65535, which is (char) -1, reaches no case in the
            // second switch and makes the method return null, so an unknown name yields null
            // rather than an exception. A null key throws NullPointerException at hashCode().
            char c;
            // The hash only narrows the search; within each case the key must still equal the
            // decoded name, or c becomes 65535. The slices read here run back to back from 0 to
            // 1072 (0 + 34 = 34, 34 + 71 = 105, … 1062 + 10 = 1072). Changing one length therefore
            // shifts every later offset, including the handler names that start at 1072.
            switch (key.hashCode()) {
                case -2005361359:
                    if (key.equals(decode(834, '\u42f5', 25).intern())) {
                        c = '\033';
                        int next = branchState + 35;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1764994669:
                    if (key.equals(decode(1062, '\0', 10).intern())) {
                        c = '$';
                        break;
                    }
                    c = 65535;
                    break;
                case -1757761411:
                    if (key.equals(decode(1001, '\0', 27).intern())) {
                        c = '!';
                        break;
                    }
                    c = 65535;
                    break;
                case -1751837367:
                    // A match gives '(', which differs from '$', so c becomes 2. A mismatch gives
                    // '$' and falls to 65535.
                    if ((key.equals(decode(105, '\uf47c', 31).intern()) ? '(' : '$') != '$') {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -1661930846:
                    if ((key.equals(decode(247, '\ua49d', 80).intern()) ? ';' : '+') != '+') {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case -1642705440:
                    if (key.equals(decode(812, '\uf53f', 22).intern())) {
                        c = '\u001a';
                        break;
                    }
                    c = 65535;
                    break;
                case -1611796569:
                    if (key.equals(decode(693, '\u48d8', 37).intern())) {
                        c = 22;
                        break;
                    }
                    c = 65535;
                    break;
                case -1594706929:
                    // Inverted test: a mismatch gives 1 and sets 65535, while a match gives 0 and
                    // falls through to c = 7.
                    if ((key.equals(decode(341, '\u0912', 43).intern()) ? 0 : 1) != 0) {
                        c = 65535;
                        break;
                    }
                    c = 7;
                    break;
                case -1452673136:
                    if (key.equals(decode(456, '\u3aca', 20).intern())) {
                        c = 11;
                        break;
                    }
                    c = 65535;
                    break;
                case -1416924679:
                    if (key.equals(decode(773, '\u2b99', 39).intern())) {
                        c = 25;
                        break;
                    }
                    c = 65535;
                    break;
                case -1264220508:
                    if (key.equals(decode(589, '\ue14f', 31).intern())) {
                        c = 17;
                        break;
                    }
                    c = 65535;
                    break;
                case -1205203919:
                    if (key.equals(decode(650, '\0', 43).intern())) {
                        c = 21;
                        break;
                    }
                    c = 65535;
                    break;
                case -1190251081:
                    if (key.equals(decode(906, '\0', 35).intern())) {
                        c = 30;
                        int next = branchState + 5;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -955341033:
                    if (key.equals(decode(1028, '\ufc61', 10).intern())) {
                        c = '\"';
                        break;
                    }
                    c = 65535;
                    break;
                case -913179664:
                    // A match gives 1, which differs from 3, so c becomes 8. A mismatch gives 3
                    // and falls to 65535.
                    if ((!key.equals(decode(384, '\u70ff', 13).intern()) ? (char) 3 : 1) != 3) {
                        c = '\b';
                        break;
                    }
                    c = 65535;
                    break;
                case -758374370:
                    if (key.equals(decode(941, '\u68fd', 39).intern())) {
                        c = 31;
                        break;
                    }
                    c = 65535;
                    break;
                case -587023626:
                    if (key.equals(decode(1038, '\u34bf', 24).intern())) {
                        c = '#';
                        break;
                    }
                    c = 65535;
                    break;
                case -312786562:
                    if (key.equals(decode(0, '\0', 34).intern())) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case -50587944:
                    if (key.equals(decode(620, '\ubeaf', 15).intern())) {
                        c = 18;
                        break;
                    }
                    c = 65535;
                    break;
                case 82:
                    if ((key.equals(decode(649, '\u0ae3', 1).intern()) ? ')' : 'M') != 'M') {
                        c = 20;
                        break;
                    }
                    c = 65535;
                    break;
                case 83843:
                    if (key.equals(decode(859, '\0', 3).intern())) {
                        int next = branchSeed + 85;
                        branchState = next % 128;
                        c = next % 2 == 0 ? '^' : 28;
                        break;
                    }
                    c = 65535;
                    break;
                case 114221977:
                    // Inverted test: a mismatch gives 0, which differs from 1, and sets 65535. A
                    // match falls through to c = 15.
                    if ((key.equals(decode(536, '\ufa14', 28).intern()) ? 1 : 0) != 1) {
                        c = 65535;
                        break;
                    }
                    c = 15;
                    break;
                case 218220615:
                    // A match gives '\r', which differs from 'W', so c becomes 13. A mismatch
                    // gives 'W' and falls to 65535.
                    if ((!key.equals(decode(497, '\0', 24).intern()) ? 'W' : '\r') != 'W') {
                        c = '\r';
                        break;
                    }
                    c = 65535;
                    break;
                case 294386593:
                    if (key.equals(decode(439, '\u8334', 17).intern())) {
                        c = '\n';
                        break;
                    }
                    c = 65535;
                    break;
                case 598324252:
                    if (key.equals(decode(564, '\0', 25).intern())) {
                        c = 16;
                        break;
                    }
                    c = 65535;
                    break;
                case 652259752:
                    if ((key.equals(decode(862, '\0', 44).intern()) ? '.' : 'P') != 'P') {
                        c = 29;
                        break;
                    }
                    c = 65535;
                    break;
                case 738089914:
                    if (key.equals(decode(327, '\ue51a', 14).intern())) {
                        c = 6;
                        break;
                    }
                    c = 65535;
                    break;
                case 778319234:
                    if (key.equals(decode(980, '\uf927', 21).intern())) {
                        c = ' ';
                        int next = branchState + 23;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 809010015:
                    if (key.equals(decode(750, '\u1b38', 23).intern())) {
                        c = 24;
                        int next = branchSeed + 51;
                        branchState = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 986039922:
                    if (key.equals(decode(730, '\ude34', 20).intern())) {
                        c = 23;
                        break;
                    }
                    c = 65535;
                    break;
                case 996606931:
                    if (key.equals(decode(521, '\0', 15).intern())) {
                        int next = branchState + 83;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        int again = branchState + 35;
                        branchSeed = again % 128;
                        int againParity = again % 2;
                        c = 14;
                        break;
                    }
                    c = 65535;
                    break;
                case 1228326139:
                    if (key.equals(decode(397, '\0', 42).intern())) {
                        int next = branchState + 49;
                        branchSeed = next % 128;
                        c = next % 2 != 0 ? (char) 3 : '\t';
                        break;
                    }
                    c = 65535;
                    break;
                case 1840053850:
                    if (key.equals(decode(34, '\ub47b', 71).intern())) {
                        int next = branchSeed + 107;
                        branchState = next % 128;
                        c = next % 2 != 0 ? (char) 1 : 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 1945237502:
                    if (key.equals(decode(204, '\0', 43).intern())) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 1956883725:
                    if (key.equals(decode(635, '\0', 14).intern())) {
                        c = 19;
                        break;
                    }
                    c = 65535;
                    break;
                case 2019288557:
                    if (key.equals(decode(136, '\uc1b9', 68).intern())) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case 2110184418:
                    // A match gives 1, which differs from 0, so c becomes 12. A mismatch falls to
                    // 65535.
                    if ((!key.equals(decode(476, '\0', 21).intern()) ? 0 : 1) != 0) {
                        c = '\f';
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            // Pairs of case numbers share a class (0 and 1, 2 and 3, 4 and 5, 6 and 7, 8 and 9),
            // so two different names can resolve to one class. From 10 on, each number has its own
            // class, and numbers 25 to 27 return this adapter's own wrapper types.
            switch (c) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case '\b':
                case '\t':
                    Class<IAbaseWebView> type = IAbaseWebView.class;
                    int next = branchSeed + 67;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        Object obj = null;
                        try {
                            obj.getClass();
                            return type;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        return type;
                    }
                case '\n':
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case '\f':
                    return InneractiveAdRenderer.class;
                case '\r':
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return FullscreenEventsForwarder.class;
                case 26:
                    return VideoListener.class;
                case 27:
                    return BrowserListener.class;
                case 28:
                    return Tap.class;
                case 29:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 30:
                    return InneractiveFullscreenUnitController.class;
                case 31:
                    return InneractiveAdViewVideoContentController.class;
                case ' ':
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case '!':
                    return VideoContentListenerAdapter.class;
                case '\"':
                    return IAMraidKit.class;
                case '#':
                    return IAmraidWebViewController.class;
                case '$':
                    return IAVideoKit.class;
                default:
                    return null;
            }
        }

        // Functions the agent can call by their encoded names.
        @Override
        Map<String, NativeFunctionBridge.Handler2> createHandlerMap() {
            // A fresh HashMap is built per call, so callers can add to the returned map, as both
            // subclasses do, without affecting another adapter. The 17 names come from consecutive
            // slices starting at 1072 (1072 + 26 = 1098, 1098 + 9 = 1107, … 1380 + 31 = 1411).
            Map<String, NativeFunctionBridge.Handler2> hashMap = new HashMap<>();
            // self is captured for the three factory handlers, which must build inner-class
            // wrappers bound to this adapter, not to the anonymous handler.
            AdEventForwarder self = this;
            // Each handler casts list elements to the type its static helper needs. A missing
            // element throws IndexOutOfBoundsException and a wrong type throws ClassCastException
            // before the SDK is touched.
            hashMap.put(decode(1072, '\0', 26).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.currentRequestOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode(1098, '\0', 9).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.spotIdOf((InneractiveAdRequest) args.get(0));
                }
            });
            hashMap.put(decode(1107, '\0', 12).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.adContentOf((InneractiveAdSpot) args.get(0));
                }
            });
            // These two handlers return a boxed Boolean taken from getAdContent(). If the spot's
            // content is null, the helper throws NullPointerException.
            hashMap.put(decode(1119, '\ua594', 14).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.isFullscreenAdSpot((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode(1133, '\ub93f', 9).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.isVideoAdSpot((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode(1142, '\ua35b', 18).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.clickThroughUrlOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode(1160, '\u0754', 9).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.layoutOf((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            hashMap.put(decode(1169, '\u06e5', 25).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.selectedUnitControllerOf((InneractiveAdSpot) args.get(0));
                }
            });
            hashMap.put(decode(1194, '\0', 28).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.selectedContentControllerOf((InneractiveUnitController) args.get(0));
                }
            });
            hashMap.put(decode(1222, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.eventsListenerOf((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            // The only handler that changes SDK state. It takes the controller as element 0 and
            // the listener as element 1, and returns null.
            hashMap.put(decode(1239, '\0', 17).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    AdEventForwarder.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    return null;
                }
            });
            hashMap.put(decode(1256, '\ufafb', 9).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.adSpotOf((InneractiveAdViewUnitController) args.get(0));
                }
            });
            // Takes a String rather than an SDK object, and returns a UnitDisplayType constant or
            // null.
            hashMap.put(decode(1265, '\ub598', 22).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.displayTypeOf((String) args.get(0));
                }
            });
            // Ignores its arguments, so an empty list is accepted here.
            hashMap.put(decode(1287, '\0', 20).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.mraidWebViewId();
                }
            });
            // The three factory handlers wrap the caller's listener in an inner-class wrapper
            // bound to self. They pass this call's CallContext, which the wrapper then attaches to
            // every report.
            hashMap.put(decode(1307, '\0', 45).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.newFullscreenListener(self, (InneractiveFullscreenAdEventsListener) args.get(0), context);
                }
            });
            hashMap.put(decode(1352, '\0', 28).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return AdEventForwarder.newVideoListener(self, (VideoContentListener) args.get(0), context);
                }
            });
            hashMap.put(decode(1380, '\ua402', 31).intern(), new NativeFunctionBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext callContext) {
                    return AdEventForwarder.newBrowserListener(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), callContext);
                }
            });
            int next = branchSeed + 47;
            branchState = next % 128;
            int parity = next % 2;
            return hashMap;
        }

        /**
         * Thin accessor: returns spot.getCurrentProcessedRequest() as the SDK gives it. The
         * counter steps around the call do not change the value returned. A null spot throws
         * NullPointerException.
         */
        static InneractiveAdRequest currentRequestOf(InneractiveAdSpot spot) {
            int next = branchState + 19;
            branchSeed = next % 128;
            int parity = next % 2;
            int check = parity != 0 ? 0 : 1;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            if (check != 1) {
                try {
                    int trap = 67 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchSeed + 89;
            branchState = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int trap = 51 / 0;
                    return currentProcessedRequest;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return currentProcessedRequest;
        }

        /**
         * Returns request.getSpotId(). A null request throws NullPointerException.
         */
        static String spotIdOf(InneractiveAdRequest request) {
            int next = branchSeed + 113;
            branchState = next % 128;
            int parity = next % 2;
            String spotId = request.getSpotId();
            int after = branchSeed + 51;
            branchState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return spotId;
            }
            try {
                ((AdEventForwarder) null).superHashCode();
                return spotId;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the spot's ad content typed as Object; only the local variable uses the SDK's
         * content type.
         */
        static Object adContentOf(InneractiveAdSpot spot) {
            int next = branchSeed + 35;
            branchState = next % 128;
            int parity = next % 2;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            int after = branchState + 95;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 80 : 91) != 91) {
                try {
                    ((AdEventForwarder) null).superHashCode();
                    return adContent;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adContent;
        }

        /**
         * Delegates to the content's isFullscreenAd(). If getAdContent() returns null, the call
         * throws NullPointerException.
         */
        static boolean isFullscreenAdSpot(InneractiveAdSpot spot) {
            int next = branchSeed + 43;
            branchState = next % 128;
            int check = next % 2 == 0 ? 10 : 63;
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            if (check != 63) {
                try {
                    int trap = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return fullscreenAd;
        }

        /**
         * Delegates to the content's isVideoAd(), with the same null rule as isFullscreenAdSpot.
         * The counter steps before and after do not change the result.
         */
        static boolean isVideoAdSpot(InneractiveAdSpot spot) {
            int next = branchSeed + 33;
            branchState = next % 128;
            int parity = next % 2;
            boolean videoAd = spot.getAdContent().isVideoAd();
            int after = branchState + 67;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return videoAd;
        }

        /**
         * Returns the content's click-through URL string as the SDK reports it, including null.
         */
        static String clickThroughUrlOf(InneractiveAdSpot spot) {
            int next = branchState + 103;
            branchSeed = next % 128;
            int parity = next % 2;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            int after = branchSeed + 31;
            branchState = after % 128;
            if ((after % 2 == 0 ? 46 : 44) != 44) {
                try {
                    int length = ((Object[]) null).length;
                    return clickThroughUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return clickThroughUrl;
        }

        // Counters that drive the opaque branches below.
        private static int flowCounter;
        private static int flowToggle = 1;
        // Encoded characters and key used by decode(int, char, int).
        private static char[] encodedChars;
        private static long xorKey;

        /**
         * Returns activity.getLayout() typed as Object. The value is read before the counter
         * check, so the returned layout does not depend on parity.
         */
        static Object layoutOf(InneractiveFullscreenAdActivity activity) {
            int step = flowCounter + 113;
            flowToggle = step % 128;
            int trap = step % 2 == 0 ? 1 : 0;
            ViewGroup layout = activity.getLayout();
            if (trap == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return layout;
        }

        /**
         * Returns the spot's selected unit controller as the SDK gives it.
         */
        static InneractiveUnitController selectedUnitControllerOf(InneractiveAdSpot spot) {
            int step = flowCounter + 71;
            flowToggle = step % 128;
            int parity = step % 2;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            int nextStep = flowToggle + 35;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return selectedUnitController;
            }
            try {
                int trap = 49 / 0;
                return selectedUnitController;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Returns the unit controller's selected content controller typed as Object.
         */
        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int step = flowCounter + 77;
            flowToggle = step % 128;
            int marker = step % 2 == 0 ? 84 : 91;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            if (marker != 91) {
                try {
                    int trap = 1 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowCounter + 15;
            flowToggle = nextStep % 128;
            if ((nextStep % 2 == 0 ? 98 : 0) != 98) {
                return selectedContentController;
            }
            try {
                int trap = 51 / 0;
                return selectedContentController;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Returns the events listener currently set on a fullscreen video content controller.
         */
        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int step = flowCounter + 57;
            flowToggle = step % 128;
            int marker = step % 2 == 0 ? 60 : 92;
            int zero = 0;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            if (marker == 60) {
                try {
                    int trap = 41 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowToggle + 55;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                return eventsListener;
            }
            try {
                ((LegacyAdapters.AdEventForwarder) null).superHashCode();
                return eventsListener;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        /**
         * Installs the listener on the controller. The handler map passes a VideoContentListener
         * here where an EventsListener is expected, so VideoContentListener must be a subtype of
         * that interface for the code to compile.
         */
        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int step = flowToggle + 83;
            flowCounter = step % 128;
            int marker = step % 2 != 0 ? 0 : 1;
            controller.setEventsListener(listener);
            if (marker != 1) {
                try {
                    int trap = 14 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextStep = flowToggle + 27;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        /**
         * Returns the ad spot that an ad-view unit controller belongs to, as the SDK reports it.
         */
        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int step = flowCounter + 93;
            flowToggle = step % 128;
            int parity = step % 2;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int nextStep = flowCounter + 59;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return adSpot;
        }

        /**
         * Maps a display-type name to a UnitDisplayType constant, hashing first and then comparing
         * the full string. An unknown name, or one whose hash matches but whose text does not,
         * returns null, and a null name throws NullPointerException. Its eight name slices
         * continue the table from 1411 to 1472 (1411 + 12 = 1423, … 1465 + 7 = 1472).
         */
        static Enum displayTypeOf(String s) {
            int index = -1;
            int hashCode = s.hashCode();
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -2032180703:
                    if ((!s.equals(decode(1465, '\0', 7).intern()) ? 1 : zero) != 1) {
                        int step = flowCounter + 67;
                        flowToggle = step % 128;
                        index = step % 2 == 0 ? 70 : 7;
                    }
                    break;
                case -1841345251:
                    // Inverted test: a mismatch gives one and breaks out with index still -1,
                    // while a match gives zero and sets index 5.
                    if ((s.equals(decode(1451, '\0', 6).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 5;
                    break;
                case -1372958932:
                    if (s.equals(decode(1411, '\0', 12).intern())) {
                        int step = flowToggle + 33;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if ((s.equals(decode(1457, '\0', 8).intern()) ? 84 : 48) != 48) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if ((s.equals(decode(1423, '\0', 9).intern()) ? 1 : zero) != 0) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if ((s.equals(decode(1432, '\0', 5).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 2;
                    break;
                case 543046670:
                    if ((s.equals(decode(1443, '\ubcf2', 8).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 4;
                    break;
                case 1951953708:
                    if (s.equals(decode(1437, '\0', 6).intern())) {
                        int step = flowToggle + 99;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Index numbers 0 to 7 map one to one to eight UnitDisplayType constants. -1, or any
            // other number, returns null.
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        /**
         * Returns the int constant R.id.inneractive_webview_mraid. Both parity branches read the
         * same field.
         */
        static int mraidWebViewId() {
            int step = flowCounter + 21;
            flowToggle = step % 128;
            int inneractive_webview_mraid;
            if ((step % 2 == 0 ? 91 : 7) != 91) {
                inneractive_webview_mraid = R.id.inneractive_webview_mraid;
            } else {
                inneractive_webview_mraid = R.id.inneractive_webview_mraid;
                try {
                    ((LegacyAdapters.AdEventForwarder) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return inneractive_webview_mraid;
        }

        /**
         * Creates a FullscreenEventsForwarder bound to forwarder, so its events go through that
         * adapter's dispatchToEngine with the given CallContext. The listener may be null.
         */
        static FullscreenEventsForwarder newFullscreenListener(LegacyAdapters.AdEventForwarder forwarder,
                InneractiveFullscreenAdEventsListener listener, CallContext callContext) {
            FullscreenEventsForwarder fullscreenListener = forwarder.new FullscreenEventsForwarder(listener, callContext);
            int step = flowCounter + 63;
            flowToggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int trap = 20 / 0;
                    return fullscreenListener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return fullscreenListener;
        }

        /**
         * Same pattern for video content: the new VideoListener reports through forwarder and
         * forwards to listener when it is not null.
         */
        static LegacyAdapters.AdEventForwarder.VideoListener newVideoListener(LegacyAdapters.AdEventForwarder forwarder,
                VideoContentListener listener, CallContext callContext) {
            LegacyAdapters.AdEventForwarder.VideoListener videoListener = forwarder.new VideoListener(listener, callContext);
            int step = flowCounter + 107;
            flowToggle = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return videoListener;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            return videoListener;
        }

        /**
         * Same pattern for the internal browser. The wrapper is returned as Object.
         */
        static Object newBrowserListener(LegacyAdapters.AdEventForwarder forwarder,
                InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext callContext) {
            LegacyAdapters.AdEventForwarder.BrowserListener browserListener = forwarder.new BrowserListener(listener, callContext);
            int step = flowToggle + 5;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 40) != 40) {
                try {
                    int length = ((Object[]) null).length;
                    return browserListener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return browserListener;
        }

        // Decodes `count` characters of encodedChars starting at `offset`, xoring each with the key.
        private static String decode(int offset, char key, int count) {
            // count characters are read from encodedChars starting at offset, so offset + count
            // must not exceed 1472, or the read throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[count];
            int index = 0;
            while ((index < count ? 1 : 0) == 1) {
                // index * xorKey is a long product, so the XOR is taken at 64 bits, and the (int)
                // then (char) casts keep the low 16 bits. At index 0 the product is zero, so only
                // key changes that character.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                int step = flowToggle + 111;
                flowCounter = step % 128;
                int parity = step % 2;
            }
            String s = new String(chars);
            int step = flowCounter + 41;
            flowToggle = step % 128;
            int parity = step % 2;
            return s;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown
            // unchanged. Callers write throw rethrow(t) only to satisfy the compiler, because this
            // method never returns normally.
            throw (T) thrown;
        }

        /**
         * Wraps the internal browser listener. It reports background and dismissal events to the
         * owning adapter, then forwards them when a listener is present.
         */
        class BrowserListener implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            /**
             * The four key parts are passed to PairCipher.transform in the order cipherKey0, 1, 2,
             * 3. That order differs from the declaration order, so a change must follow the call,
             * not the layout.
             */
            private static char cipherKey3 = '\u53cf';
            private static char cipherKey2 = '\u7f7f';
            /**
             * These counters shadow AdEventForwarder's own flowToggle and flowCounter, so code in
             * this class updates its own pair, not the outer one.
             */
            private static int flowToggle = 1;
            private static int flowCounter;
            private static char cipherKey0 = '\u6573';
            private static char cipherKey1 = '\uf054';
            private LegacyAdapters.AdEventForwarder owner = LegacyAdapters.AdEventForwarder.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            /**
             * Holds the CallContext given by the creating handler, not an SDK ad request; it is
             * passed back unchanged on each report.
             */
            private CallContext adRequest;

            BrowserListener(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext adRequest) {
                this.listener = listener;
                this.adRequest = adRequest;
            }

            /**
             * Reports the event name alone, with no extra arguments, then forwards to the wrapped
             * listener when it is not null.
             */
            @Override
            public void onApplicationInBackground() {
                int step = flowToggle + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                owner.dispatchToEngine(this, adRequest,
                        decodeText("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onApplicationInBackground();
                    int nextStep = flowCounter + 45;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            /**
             * Same order as onApplicationInBackground: report the name alone, then forward when a
             * listener is set.
             */
            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatchToEngine(this, adRequest,
                        decodeText("")
                        .intern());
                if ((listener == null ? 1 : 0) == 0) {
                    int step = flowToggle + 23;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    listener.onInternalBrowserDismissed();
                    int nextStep = flowCounter + 109;
                    flowToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }

            /**
             * Returns the wrapped browser listener, possibly null, for AdEventSink callers.
             */
            @Override
            public final Object getListener() {
                int step = flowCounter + 33;
                flowToggle = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener current;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    current = listener;
                } else {
                    current = listener;
                    try {
                        int trap = 9 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return current;
            }

            // Decodes the text two characters at a time; the first decoded character holds the length.
            private static String decodeText(String s) {
                int step = flowCounter + 87;
                flowToggle = step % 128;
                int parity = step % 2;
                // A null s passes the cast as null and then throws NullPointerException at
                // source.length.
                char[] source = (char[]) ((s != null ? 27 : 51) == 27 ? s.toCharArray() : s);
                char[] decoded = new char[source.length];
                char[] pair = new char[2];
                int nextStep = flowCounter + 67;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
                // Pairs are taken at 0-1, 2-3 and so on, so the input length must be even or the
                // last pair reads past the end. Each pair is handed to PairCipher.transform, and
                // the pair array's contents are copied out afterwards.
                for (int index = 0; (index < source.length ? 1 : 0) == 1; index += 2) {
                    pair[0] = source[index];
                    int following = index + 1;
                    pair[1] = source[following];
                    PairCipher.transform(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    decoded[index] = pair[0];
                    decoded[following] = pair[1];
                }
                // Decoded character 0 is the length of the text that follows it. A length larger
                // than the remaining characters throws StringIndexOutOfBoundsException. For
                // example, six decoded characters with 3 at position 0 return positions 1 to 3.
                char length = decoded[0];
                String text = new String(decoded, 1, length);
                int lastStep = flowToggle + 9;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
                return text;
            }
        }

        private static char[] cipherTable;
        private static long cipherSeed;

        /**
         * Reports full-screen ad callbacks, then forwards them to the wrapped listener.
         */
        class FullscreenEventsForwarder implements InneractiveFullscreenAdEventsListener, AdEventSink {
            // Key parts for decoding the encoded event names.
            private static char cipherKey3 = '\u4e6b';
            private static char cipherKey2 = '\udf93';
            // Control-flow counters; their parity selects the branch taken.
            private static int flowState = 1;
            private static int flowNext;
            private static char cipherKey1 = '\u4e98';
            private static char cipherKey0 = '\u971f';
            /**
             * Set in the constructor to the enclosing AdEventForwarder; its dispatchToEngine
             * receives every event from this wrapper.
             */
            private AdEventForwarder outer;
            /**
             * May be null. Every callback checks it before forwarding, so a null delegate means
             * report only.
             */
            private InneractiveFullscreenAdEventsListener delegate;
            private CallContext session;

            FullscreenEventsForwarder(InneractiveFullscreenAdEventsListener eventsListener, CallContext
                    session) {
                this.outer = AdEventForwarder.this;
                this.delegate = eventsListener;
                this.session = session;
            }

            /**
             * The spot is the only reported argument in both parity branches. The branches differ
             * only in whether the one-element array is built explicitly, and both forward
             * afterwards when delegate is set.
             */
            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                int step = flowState + 101;
                flowNext = step % 128;
                if (step % 2 != 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[1];
                    args[0] = spot;
                    outer.dispatchToEngine(this, session, event, args);
                    if (delegate != null) {
                        delegate.onAdImpression(spot);
                    }
                } else {
                    outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                    if (delegate != null) {
                        delegate.onAdImpression(spot);
                    }
                }
                int exitStep = flowState + 33;
                flowNext = exitStep % 128;
            }

            /**
             * Report, then forward, with the spot as the single argument. The forward is skipped
             * when delegate is null.
             */
            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdClicked(spot);
                    int step = flowNext + 73;
                    flowState = step % 128;
                }
                int exitStep = flowNext + 93;
                flowState = exitStep % 128;
            }

            /**
             * Same report-then-forward order for the internal browser closing.
             */
            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    int step = flowState + 109;
                    flowNext = step % 128;
                    delegate.onAdWillCloseInternalBrowser(spot);
                }
                int exitStep = flowState + 87;
                flowNext = exitStep % 128;
            }

            /**
             * Reports the dismissal with the spot before the delegate hears of it.
             */
            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                if (delegate != null) {
                    delegate.onAdDismissed(spot);
                    int step = flowState + 107;
                    flowNext = step % 128;
                }
                int exitStep = flowState + 99;
                flowNext = exitStep % 128;
                if (exitStep % 2 == 0) {
                    return;
                }
                ((FullscreenEventsForwarder) null).superHashCode();
            }

            /**
             * Both parity branches report the spot under the same decoded event name, and then the
             * delegate is called if present.
             */
            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int step = flowNext + 17;
                flowState = step % 128;
                if (step % 2 == 0) {
                    String event = decryptString("").intern();
                    Object[] args = new Object[1];
                    args[0] = spot;
                    outer.dispatchToEngine(this, session, event, args);
                } else {
                    outer.dispatchToEngine(this, session, decryptString("").intern(), spot);
                }
                if (delegate != null) {
                    int forwardStep = flowNext + 67;
                    flowState = forwardStep % 128;
                    delegate.onAdWillOpenExternalApp(spot);
                    if (forwardStep % 2 == 0) {
                        int trap = 0 / 0;
                    }
                }
                int exitStep = flowState + 77;
                flowNext = exitStep % 128;
                if (exitStep % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            }

            /**
             * The only callback here with two arguments: the spot and the display error are
             * reported in that order, then forwarded together.
             */
            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError adDisplayError) {
                outer.dispatchToEngine(this, session, decryptString("").intern(), spot, adDisplayError);
                if (delegate != null) {
                    int step = flowNext + 97;
                    flowState = step % 128;
                    delegate.onAdEnteredErrorState(spot, adDisplayError);
                }
                int exitStep = flowState + 109;
                flowNext = exitStep % 128;
            }

            /**
             * Returns the wrapped fullscreen listener, possibly null.
             */
            @Override
            public final Object getListener() {
                int step = flowState + 33;
                flowNext = step % 128;
                InneractiveFullscreenAdEventsListener listener = delegate;
                int exitStep = flowNext + 113;
                flowState = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int trap = 75 / 0;
                }
                return listener;
            }

            /**
             * Decodes an encoded string two chars at a time; the first decoded
             * char holds the length of the text.
             */
            private static String decryptString(String s) {
                int step = flowState + 91;
                flowNext = step % 128;
                // A null s leaves chars null, and the next line throws NullPointerException.
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = new char[chars.length];
                char[] pair = new char[2];
                int index = 0;
                // Same pair layout as BrowserListener.decodeText, but through
                // CharCipher.decryptPair with this class's four keys. An odd input length reads
                // one past the end.
                while (index < chars.length) {
                    int loopStep = flowState + 43;
                    flowNext = loopStep % 128;
                    pair[0] = chars[index];
                    int next = index + 1;
                    pair[1] = chars[next];
                    CharCipher.decryptPair(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                    decoded[index] = pair[0];
                    decoded[next] = pair[1];
                    index += 2;
                    int endStep = flowNext + 5;
                    flowState = endStep % 128;
                }
                char length = decoded[0];
                String result = new String(decoded, 1, length);
                int exitStep = flowState + 89;
                flowNext = exitStep % 128;
                if (exitStep % 2 == 0) {
                    return result;
                }
                ((FullscreenEventsForwarder) null).superHashCode();
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Reports video playback callbacks, then forwards them to the wrapped listener.
         */
        class VideoListener implements VideoContentListener, AdEventSink {
            // Control-flow counters; their parity selects the branch taken.
            private static int flowState = 1;
            private static int flowNext;
            // Settings for decoding the encoded event names.
            private static int charOffset = 210;
            /**
             * Lookup table for decryptString. It shadows AdEventForwarder's charTable field of the
             * same name, and every computed position must fall inside it.
             */
            private static char[] charTable = {};
            /**
             * decodeBytes is tested before decodeChars, so while it is true the byte source is
             * used and charSource and codes are ignored.
             */
            private static boolean decodeChars = true;
            private static boolean decodeBytes = true;
            private AdEventForwarder outer;
            private VideoContentListener delegate;
            private CallContext session;

            VideoListener(VideoContentListener videoContentListener, CallContext session) {
                this.outer = AdEventForwarder.this;
                this.delegate = videoContentListener;
                this.session = session;
            }

            /**
             * Reports both progress integers, boxed and in the order received, then forwards them
             * when a delegate is set. With no delegate the method returns right after reporting.
             */
            @Override
            public void onProgress(int i, int i1) {
                int step = flowNext + 113;
                flowState = step % 128;
                if (step % 2 != 0) {
                    outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern(), new Object[] {i, i1});
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String event = decryptString(null, 126, null, "").intern();
                    Object[] args = new Object[2];
                    args[0] = i;
                    args[1] = i1;
                    outer.dispatchToEngine(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onProgress(i, i1);
                int exitStep = flowState + 115;
                flowNext = exitStep % 128;
            }

            /**
             * Reports the event name alone, then forwards when delegate is set.
             */
            @Override
            public void onCompleted() {
                int step = flowNext + 119;
                flowState = step % 128;
                outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern());
                if (delegate != null) {
                    int forwardStep = flowNext + 59;
                    flowState = forwardStep % 128;
                    delegate.onCompleted();
                    if (forwardStep % 2 == 0) {
                        ((VideoListener) null).superHashCode();
                    }
                }
            }

            /**
             * Both parity branches report with no extra arguments and return early without a
             * delegate; the forward happens only after the report.
             */
            @Override
            public void onPlayerError() {
                int step = flowNext + 57;
                flowState = step % 128;
                if (step % 2 == 0) {
                    outer.dispatchToEngine(this, session, decryptString(null, 7, null, "").intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    outer.dispatchToEngine(this, session, decryptString(null, 127, null, "").intern());
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onPlayerError();
                int exitStep = flowState + 117;
                flowNext = exitStep % 128;
            }

            /**
             * Returns the wrapped video listener, possibly null.
             */
            @Override
            public final Object getListener() {
                int step = flowState + 33;
                flowNext = step % 128;
                VideoContentListener listener = delegate;
                if (step % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                return listener;
            }

            /**
             * Decodes an encoded string by reverse lookup in the char table,
             * reading from bytes, chars or codes depending on the settings.
             */
            private static String decryptString(String charSource, int keyOffset, int[] codes, String byteSource) {
                // byteSource is encoded with getBytes, and an unsupported charset name becomes
                // IllegalStateException. A null byteSource leaves bytes null.
                byte[] bytes = null;
                if (byteSource != null) {
                    int step = flowState + 21;
                    flowNext = step % 128;
                    try {
                        bytes = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    if (step % 2 != 0) {
                        int trap = 26 / 0;
                    }
                }
                char[] chars = null;
                if (charSource != null) {
                    int step = flowNext + 115;
                    flowState = step % 128;
                    chars = charSource.toCharArray();
                    int nextStep = flowNext + 111;
                    flowState = nextStep % 128;
                }
                char[] table = charTable;
                int offset = charOffset;
                int index = 0;
                // Byte mode reads the bytes from last to first: output 0 uses the last byte, and
                // each output is table[byte + keyOffset] minus charOffset (210). Java bytes are
                // signed, so byte + keyOffset ranges from keyOffset - 128 to keyOffset + 127 and
                // must land inside charTable.
                if (decodeBytes) {
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (; index < length; index++) {
                        int loopStep = flowNext + 41;
                        flowState = loopStep % 128;
                        out[index] = (char) (table[bytes[length - 1 - index] + keyOffset] - offset);
                    }
                    return new String(out);
                }
                // Char mode mirrors byte mode, but it subtracts keyOffset instead of adding it and
                // reads from charSource.
                if (decodeChars) {
                    int step = flowState + 65;
                    flowNext = step % 128;
                    int length = chars.length;
                    char[] out = new char[length];
                    while (index < length) {
                        out[index] = (char) (table[chars[length - 1 - index] - keyOffset] - offset);
                        index++;
                        int loopStep = flowNext + 93;
                        flowState = loopStep % 128;
                    }
                    return new String(out);
                }
                // Code mode is reached only when both flags are false. It reads ints from codes,
                // last first, with the same subtraction.
                int length = codes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (table[codes[length - 1 - index] - keyOffset] - offset);
                }
                return new String(out);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // ---- InnerActive SlotControllerAdapter ----
    public static final class SlotControllerAdapter extends LegacyAdapters {
        /**
         * Adapter for the older com.inneractive.api.ads.sdk classes. It extends LegacyAdapters
         * directly, so it inherits none of AdEventForwarder's names or handlers, and its class
         * lookup returns null for anything it does not list.
         */
        private static int flowState;
        private static int flowSeed = 1;
        private static char[] charTable;
        private static long tableKey;
        private static int adapterBranchState;
        private static int adapterBranchStateAlt = 1;
        private static char[] adapterKeyChars;
        private static long adapterKeySeed;

        // Loads the character table from the packed string.
        static {
            // The 1233 chars, read as big-endian pairs of ISO-8859-1 bytes, end exactly where
            // creativeTypeFromName's last slice ends (1216 + 17 = 1233). A shorter buffer throws
            // BufferUnderflowException, which rethrow passes on unchecked, so class initialisation
            // fails.
            try {
                char[] chars = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1233);
                // cipherTable and cipherKey are declared further down without initialisers, so
                // these values survive. The initialisers there for flowCounter and flowToggle run
                // after this block but do not touch them.
                cipherTable = chars;
                cipherKey = 580429426242533081L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Public, unlike AdEventForwarder's constructor, so code outside the package can create
         * this adapter.
         */
        public SlotControllerAdapter(String sdkName, IAgent agent) {
            super(sdkName, agent);
        }

        /**
         * Reports the older SDK's InneractiveAdManager version, not the newer one that
         * AdEventForwarder reports.
         */
        @Override
        public final String computeName() {
            int next = flowSeed + 85;
            flowState = next % 128;
            String version;

            if ((next % 2 != 0 ? 1 : 0) != 1) {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            } else {
                version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return version;
        }

        /**
         * Counters moved by createHandlerMap, findClassInternal and the two enum lookups. Like the
         * others, they stay in 0..127 and are shared by all instances.
         */
        private static int callCounter;
        private static int callStep = 1;
        private static char[] mapKey;

        /**
         * Builds its own map of 11 handlers rather than extending a parent map, so only these
         * names are callable on this adapter.
         */
        @Override
        final Map<String, Handler2> createHandlerMap() {
            Map<String, Handler2> map = new HashMap<String, Handler2>();
            // Captured so the bind handlers receive this adapter, not the anonymous Handler2
            // instance.
            final SlotControllerAdapter adapter = this;

            // The xorDecode arguments run contiguously: each offset plus its length gives the
            // next offset (0+17=17, 17+19=36, … 212+40=252). The lookups below continue the
            // sequence from 252 up to 1233, so resizing one entry shifts every later offset.
            map.put(xorDecode(0, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.bannerTypeFromName((String) params.get(0));
                }
            });
            map.put(xorDecode(17, '\u9133', 19).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.creativeTypeFromName((String) params.get(0));
                }
            });
            // Passes the interstitial view to DralatecBridge.ﻐ and returns that String unchanged.
            map.put(xorDecode(36, '\0', 8).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.bridgeStringOf((InneractiveInterstitialView) params.get(0));
                }
            });
            map.put(xorDecode(44, '\0', 20).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.appIdOf((InneractiveGlobalConfig) params.get(0));
                }
            });
            map.put(xorDecode(64, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.requestAppIdOf(
                            (com.inneractive.api.ads.sdk.InneractiveAdRequest) params.get(0));
                }
            });
            // This handler and the activeAdListener handler ignore their arguments, so an empty
            // list is accepted. The handlers that read params.get(0) throw
            // IndexOutOfBoundsException on it.
            map.put(xorDecode(81, '\0', 21).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.bridgeClass();
                }
            });
            map.put(xorDecode(102, '\ue9df', 25).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.interstitialListenerOf((InneractiveInterstitialView) params.get(0));
                }
            });
            // Takes the view as element 0 and the listener as element 1, installs the listener,
            // and returns null.
            map.put(xorDecode(127, '\u15f2', 25).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    SlotControllerAdapter.setInterstitialListener((InneractiveInterstitialView) params.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(1));
                    return null;
                }
            });
            map.put(xorDecode(152, '\u16fa', 19).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.activeAdListener();
                }
            });
            // Both factory handlers pass the captured adapter and this call's CallContext, so the
            // new wrapper reports through this adapter with that context.
            map.put(xorDecode(171, '\0', 41).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.newInterstitialProxy(adapter,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) params.get(0), cc);
                }
            });
            map.put(xorDecode(212, '\0', 40).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> params, CallContext cc) {
                    return SlotControllerAdapter.newVideoRelay(adapter,
                            (InneractiveVideoProgressListener) params.get(0), cc);
                }
            });
            int step = callCounter + 35;
            callStep = step % 128;
            return map;
        }

        /**
         * Lists 19 names. A name that is not listed, or whose hash matches but whose text does
         * not, returns null; there is no fallback to a parent lookup. Its slices run from 252 to
         * 842 (252 + 21 = 273, … 810 + 32 = 842), just before the banner-type names.
         */
        @Override
        final Class findClassInternal(String s) {
            int step = callCounter + 31;
            callStep = step % 128;
            int index = -1;
            switch (s.hashCode()) {
                case -1997571777:
                    if (s.equals(xorDecode(503, '\0', 45).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (s.equals(xorDecode(568, '\0', 20).intern())) {
                        step = callCounter + 77;
                        callStep = step % 128;
                        index = step % 2 == 0 ? 40 : 9;
                    }
                    break;
                case -1617311539:
                    if (s.equals(xorDecode(608, '\u88fd', 27).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (s.equals(xorDecode(788, '\0', 22).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (s.equals(xorDecode(703, '\uf2de', 30).intern())) {
                        step = callStep + 45;
                        callCounter = step % 128;
                        index = 14;
                    }
                    break;
                case -1452673136:
                    if (s.equals(xorDecode(548, '\0', 20).intern())) {
                        step = callStep + 15;
                        callCounter = step % 128;
                        index = 8;
                    }
                    break;
                case -1076888987:
                    if (s.equals(xorDecode(273, '\u90e7', 23).intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (s.equals(xorDecode(425, '\u4ae5', 61).intern())) {
                        step = callCounter + 115;
                        callStep = step % 128;
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (s.equals(xorDecode(635, '\u6e4e', 33).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (s.equals(xorDecode(252, '\u2159', 21).intern())) {
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (s.equals(xorDecode(296, '\0', 34).intern())) {
                        step = callCounter + 99;
                        callStep = step % 128;
                        index = step % 2 == 0 ? 3 : 2;
                    }
                    break;
                case -178687680:
                    if (s.equals(xorDecode(810, '\0', 32).intern())) {
                        index = 18;
                    }
                    break;
                case 294468932:
                    if (s.equals(xorDecode(486, '\0', 17).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    if (s.equals(xorDecode(765, '\ucb86', 23).intern())) {
                        index = 16;
                    }
                    break;
                case 577691770:
                    if (s.equals(xorDecode(392, '\0', 33).intern())) {
                        step = callStep + 13;
                        callCounter = step % 128;
                        index = 4;
                    }
                    break;
                case 581244294:
                    if (s.equals(xorDecode(733, '\ubf42', 32).intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (s.equals(xorDecode(330, '\0', 62).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (s.equals(xorDecode(588, '\uef43', 20).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (s.equals(xorDecode(668, '\ubce5', 35).intern())) {
                        step = callStep + 119;
                        callCounter = step % 128;
                        index = step % 2 != 0 ? 100 : 13;
                    }
                    break;
                default:
                    break;
            }
            // Case pairs 2 and 3, 4 and 5, and 6 and 7 share a class, and case 13 returns this
            // adapter's own InterstitialListenerProxy. The older SDK's InneractiveAdRequest,
            // InneractiveAdManager and InneractiveInternalBrowserActivity are written out in full
            // because classes with the same simple names are imported from the newer SDK.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    step = callCounter + 45;
                    callStep = step % 128;
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    step = callStep + 115;
                    callCounter = step % 128;
                    if (step % 2 != 0) {
                        // Deliberately faults on this counter parity.
                        int length = ((Object[]) null).length;
                    }
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialListenerProxy.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Four names map to four InneractiveBannerType constants, with slices from 842 to 889. Any
         * other name returns null, and a null name throws NullPointerException.
         */
        static Enum bannerTypeFromName(String s) {
            int index = -1;
            int step;
            switch (s.hashCode()) {
                case -2137885020:
                    if (s.equals(xorDecode(883, '\0', 6).intern())) {
                        index = 3;
                    }
                    break;
                case -1502407627:
                    if (s.equals(xorDecode(870, '\ud203', 13).intern())) {
                        index = 2;
                    }
                    break;
                case -481522631:
                    if (s.equals(xorDecode(842, '\0', 13).intern())) {
                        step = callCounter + 9;
                        callStep = step % 128;
                        index = 0;
                    }
                    break;
                case 426000602:
                    if (s.equals(xorDecode(855, '\u5e3d', 15).intern())) {
                        step = callCounter + 5;
                        callStep = step % 128;
                        index = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    step = callCounter + 81;
                    callStep = step % 128;
                    if (step % 2 == 0) {
                        // Deliberately faults on this counter parity.
                        int length = ((Object[]) null).length;
                    }
                    return InneractiveBannerType.XHTML_TEXT_AD;
                case 1:
                    return InneractiveBannerType.XHTML_BANNER_AD;
                case 2:
                    return InneractiveBannerType.JAVASCRIPT_AD;
                case 3:
                    return InneractiveBannerType.IFRAME;
                default:
                    return null;
            }
        }

        /**
         * Sixteen hash cases map names to sixteen InneractiveCreativeType constants through an
         * index. Unmatched names return null, and the name slices run from 889 to 1233, the end of
         * the table.
         */
        static Enum creativeTypeFromName(String s) {
            int step = callCounter + 91;
            callStep = step % 128;
            int hashCode = s.hashCode();
            if (step % 2 == 0) {
                // Deliberately faults on this counter parity.
                ((SlotControllerAdapter) null).superHashCode();
            }
            int index;
            // Every case assigns index on both outcomes, and default sets -1, so index is
            // definitely assigned before the second switch even though it has no initial value.
            switch (hashCode) {
                case 1778435966:
                    if (s.equals(xorDecode(1141, '\0', 9).intern())) {
                        step = callStep + 99;
                        callCounter = step % 128;
                        index = 11;
                    } else {
                        index = -1;
                    }
                    break;
                case 1687008426:
                    if (s.equals(xorDecode(907, '\0', 23).intern())) {
                        step = callStep + 25;
                        callCounter = step % 128;
                        index = 1;
                    } else {
                        index = -1;
                    }
                    break;
                case 1429611168:
                    index = s.equals(xorDecode(991, '\0', 24).intern()) ? 5 : -1;
                    break;
                case 1252972531:
                    index = s.equals(xorDecode(950, '\0', 19).intern()) ? 3 : -1;
                    break;
                case 743935647:
                    index = s.equals(xorDecode(1216, '\0', 17).intern()) ? 15 : -1;
                    break;
                case 665544685:
                    if (s.equals(xorDecode(1101, '\0', 33).intern())) {
                        step = callStep + 93;
                        callCounter = step % 128;
                        index = step % 2 != 0 ? 22 : 9;
                    } else {
                        index = -1;
                    }
                    break;
                case 476367676:
                    index = s.equals(xorDecode(1045, '\0', 23).intern()) ? 7 : -1;
                    break;
                case 394021966:
                    index = s.equals(xorDecode(1150, '\0', 16).intern()) ? 12 : -1;
                    break;
                case 267856186:
                    index = s.equals(xorDecode(1166, '\0', 28).intern()) ? 13 : -1;
                    break;
                case 256882447:
                    if (s.equals(xorDecode(1194, '\0', 22).intern())) {
                        index = 14;
                        step = callStep + 1;
                        callCounter = step % 128;
                    } else {
                        index = -1;
                    }
                    break;
                case -351058732:
                    if (s.equals(xorDecode(1015, '\0', 30).intern())) {
                        step = callStep + 53;
                        callCounter = step % 128;
                        index = 6;
                    } else {
                        index = -1;
                    }
                    break;
                case -1134768071:
                    index = s.equals(xorDecode(1134, '\u0cfc', 7).intern()) ? 10 : -1;
                    break;
                case -1421800346:
                    index = s.equals(xorDecode(969, '\u3345', 22).intern()) ? 4 : -1;
                    break;
                case -1530131311:
                    if (s.equals(xorDecode(889, '\udf23', 18).intern())) {
                        step = callCounter + 99;
                        callStep = step % 128;
                        index = 0;
                    } else {
                        index = -1;
                    }
                    break;
                case -1665434628:
                    if (s.equals(xorDecode(1068, '\u6e1d', 33).intern())) {
                        step = callStep + 105;
                        callCounter = step % 128;
                        index = 8;
                    } else {
                        index = -1;
                    }
                    break;
                case -1791582592:
                    if (s.equals(xorDecode(930, '\0', 20).intern())) {
                        step = callStep + 41;
                        callCounter = step % 128;
                        index = step % 2 != 0 ? 5 : 2;
                    } else {
                        index = -1;
                    }
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indices 0 to 15 select one constant each; -1, or any other value, returns null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    step = callCounter + 71;
                    callStep = step % 128;
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    return InneractiveCreativeType.USER_INTERACTIVE;
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Declared here but filled by the static block above. flowCounter and flowToggle are the
         * counters that the small accessors and xorDecode move.
         */
        private static char[] cipherTable;
        private static long cipherKey;
        private static int flowCounter = 0;
        private static int flowToggle = 1;

        /**
         * Returns DralatecBridge.ﻐ(view) unchanged. A counter step runs before and after the call.
         */
        static String bridgeStringOf(InneractiveInterstitialView view) {
            flowCounter = (flowToggle + 55) % 128;
            boolean trap = flowCounter % 2 != 0;
            String value = DralatecBridge.ﻐ(view);
            if (trap) {
                ((SlotControllerAdapter) null).superHashCode();
            }
            flowToggle = (flowCounter + 1) % 128;
            if (flowToggle % 2 == 0) {
                int trapped = 58 / 0;
            }
            return value;
        }

        /**
         * Reads the app id from the older SDK's global config.
         */
        static String appIdOf(InneractiveGlobalConfig config) {
            flowCounter = (flowToggle + 69) % 128;
            String appId = config.getAppId();
            flowCounter = (flowToggle + 109) % 128;
            return appId;
        }

        /**
         * Reads the app id carried by an older-SDK ad request; the type is written out in full to
         * avoid the newer SDK's class with the same simple name.
         */
        static String requestAppIdOf(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            flowCounter = (flowToggle + 23) % 128;
            boolean trap = flowCounter % 2 != 0;
            String appId = request.getAppId();
            if (trap) {
                int trapped = 40 / 0;
            }
            return appId;
        }

        /**
         * Returns the Class given by DralatecBridge.ﾇ(), typed as Object.
         */
        static Object bridgeClass() {
            flowCounter = (flowToggle + 97) % 128;
            Class type = DralatecBridge.ﾇ();
            if (flowCounter % 2 != 0) {
                ((SlotControllerAdapter) null).superHashCode();
            }
            return type;
        }

        /**
         * Returns the interstitial view's current listener as the SDK gives it.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialListenerOf(InneractiveInterstitialView view) {
            flowCounter = (flowToggle + 41) % 128;
            boolean trap = flowCounter % 2 != 0;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            if (trap) {
                int trapped = 55 / 0;
            }
            flowToggle = (flowCounter + 73) % 128;
            return interstitialAdListener;
        }

        /**
         * Replaces the view's interstitial listener with the one given.
         */
        static void setInterstitialListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            flowToggle = (flowCounter + 53) % 128;
            boolean trap = flowToggle % 2 == 0;
            view.setInterstitialAdListener(listener);
            if (trap) {
                int length = ((Object[]) null).length;
            }
            flowCounter = (flowToggle + 13) % 128;
            if (flowCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Reads the active listener from a static getter on InneractiveInterstitialAdActivity and
         * returns it as Object.
         */
        static Object activeAdListener() {
            flowCounter = (flowToggle + 43) % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            flowCounter = (flowToggle + 7) % 128;
            return activeAdListener;
        }

        /**
         * Builds an InterstitialListenerProxy bound to adapter, wrapping listener with context.
         */
        static Object newInterstitialProxy(SlotControllerAdapter adapter,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext context) {
            InterstitialListenerProxy proxy = adapter.new InterstitialListenerProxy(listener, context);
            flowToggle = (flowCounter + 63) % 128;
            return proxy;
        }

        /**
         * Builds a VideoProgressRelay bound to adapter, wrapping listener with context.
         */
        static Object newVideoRelay(SlotControllerAdapter adapter, InneractiveVideoProgressListener listener,
                CallContext context) {
            VideoProgressRelay relay = adapter.new VideoProgressRelay(listener, context);
            flowToggle = (flowCounter + 59) % 128;
            return relay;
        }

        /**
         * Same as AdEventForwarder.rethrow. A copy is needed because this class does not extend
         * AdEventForwarder, so that static method is not in scope here without qualification.
         */
        static <E extends Throwable>  RuntimeException rethrow(Throwable e) throws E {
            throw (E) e;
        }

        /**
         * Same formula as AdEventForwarder.decode, over cipherTable and cipherKey: character j is
         * table[s + j] ^ cipherKey * j ^ i, keeping the low 16 bits. s + n must therefore stay
         * within 1233.
         */
        private static String xorDecode(int s, char i, int n) {
            flowCounter = (flowToggle + 41) % 128;
            char[] r = new char[n];
            int j = 0;
            flowToggle = (flowCounter + 101) % 128;
            for (; j < n; j++) {
                // At j = 0 the cipherKey term is zero, so the first character depends only on the
                // table entry and i.
                r[j] = (char) (((long) cipherTable[s + j]) ^ (cipherKey * ((long) j)) ^ ((long) i));
            }
            return new String(r);
        }

        // Forwards interstitial callbacks to the engine, then to the wrapped listener.
        class InterstitialListenerProxy implements
                InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            /**
             * The wrapped older-SDK listener; it may be null, and each callback checks it before
             * forwarding.
             */
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private SlotControllerAdapter outerProvider = SlotControllerAdapter.this;
            /**
             * These counters shadow SlotControllerAdapter's flowToggle and flowCounter of the same
             * names, so this class updates its own pair.
             */
            private static int flowToggle = 1;
            private static int flowCounter = 0;
            private static int cipherSeed = -397685364;
            private static long cipherKey = 0;
            private static char cipherChar = 0;
            private CallContext callContext;

            /**
             * callContext and adSession receive the same CallContext. The first four callbacks
             * report with callContext and the later four with adSession, so both must stay equal
             * for all events of one proxy to share a context.
             */
            InterstitialListenerProxy(InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener, CallContext context) {
                this.listener = inneractiveInterstitialAdListener;
                this.callContext = context;
                this.adSession = context;
            }

            /**
             * Reports the loaded view, then forwards when a listener is set.
             */
            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                flowCounter = (flowToggle + 9) % 128;
                this.outerProvider.dispatchToEngine(this, this.callContext, decryptString("\0\0\0\0", -406042513, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowToggle = (flowCounter + 87) % 128;
                    this.listener.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                    flowCounter = (flowToggle + 75) % 128;
                }
            }

            /**
             * Reports the view and the error code in that order under one event name. Both parity
             * branches return early without a listener and otherwise forward both values.
             */
            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                flowToggle = (flowCounter + 119) % 128;
                boolean z = true;
                if (flowToggle % 2 == 0) {
                    z = false;
                }
                if (z) {
                    this.outerProvider.dispatchToEngine(this, this.callContext, decryptString("\0\0\0\0", 304925251, '\0', "", "").intern(), inneractiveInterstitialView, inneractiveErrorCode);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    String label = decryptString("\0\0\0\0", 304925251, '\0', "", "").intern();
                    Object[] objArr = new Object[2];
                    objArr[0] = inneractiveInterstitialView;
                    objArr[1] = inneractiveErrorCode;
                    this.outerProvider.dispatchToEngine(this, this.callContext, label, objArr);
                    if (this.listener == null) {
                        return;
                    }
                }
                this.listener.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                flowCounter = (flowToggle + 105) % 128;
            }

            /**
             * Reports the shown view before the listener is told.
             */
            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                boolean z = false;
                flowCounter = (flowToggle + 49) % 128;
                this.outerProvider.dispatchToEngine(this, this.callContext, decryptString("\0\0\0\0", 0, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowCounter = (flowToggle + 37) % 128;
                    if (flowCounter % 2 != 0) {
                        z = true;
                    }
                    this.listener.inneractiveInterstitialShown(inneractiveInterstitialView);
                    if (z) {
                        int length = ((Object[]) null).length;
                    }
                }
            }

            /**
             * Reports the click with the view, then forwards.
             */
            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                this.outerProvider.dispatchToEngine(this, this.callContext, decryptString("\0\0\0\0", 0, '\0', "", "").intern(), inneractiveInterstitialView);
                if (this.listener != null) {
                    flowCounter = (flowToggle + 87) % 128;
                    boolean trap = flowCounter % 2 != 0;
                    this.listener.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    if (trap) {
                        int trapped = 5 / 0;
                    }
                    flowCounter = (flowToggle + 17) % 128;
                }
            }
            /**
             * XOR terms for decryptString: the long, int and char are combined into every output
             * character, and only their low 16 bits reach the result.
             */
            private static int branchState;
            private static int branchStateAlt = 1;
            private static char BRIDGE_SEED_E;
            private static int BRIDGE_SEED_C = -397685364;
            private static long BRIDGE_SEED_D;
            private CallContext adSession;

            /**
             * Both parity branches report the dismissed view with adSession and return early when
             * listener is null; otherwise the listener is told afterwards.
             */
            @Override
            public void inneractiveInterstitialDismissed(
                    InneractiveInterstitialView adsInterstitialView) {
                int next = branchStateAlt + 17;
                branchState = next % 128;
                if (next % 2 != 0) {
                    SlotControllerAdapter provider = outerProvider;
                    CallContext session = adSession;
                    String event = decryptString("\0\0\0\0", 0, '\u9f3a', "", "").intern();
                    Object[] args = new Object[1];
                    args[0] = adsInterstitialView;
                    provider.dispatchToEngine(this, session, event, args);
                    if (listener == null) {
                        return;
                    }
                } else {
                    outerProvider.dispatchToEngine(this, adSession,
                            decryptString("\0\0\0\0", 0, '\u9f3a', "", "").intern(),
                            adsInterstitialView);
                    if (listener == null) {
                        return;
                    }
                }
                listener.inneractiveInterstitialDismissed(adsInterstitialView);
                int after = branchStateAlt + 67;
                branchState = after % 128;
            }

            /**
             * Takes an InneractiveAdView rather than an interstitial view. It reports, then
             * forwards when a listener is set.
             */
            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView adsInterstitialView) {
                int next = branchState + 31;
                branchStateAlt = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 0, '\u9e7c', "", "").intern(),
                        adsInterstitialView);
                if (listener != null) {
                    int check = branchStateAlt + 101;
                    branchState = check % 128;
                    listener.inneractiveAdWillOpenExternalApp(adsInterstitialView);
                    if (check % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }

            /**
             * Reports with adSession. When there is no listener it moves the counter and returns;
             * otherwise it forwards.
             */
            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView adView) {
                int next = branchStateAlt + 59;
                branchState = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 1184731050, '\ucc38', "", "").intern(),
                        adView);
                if (listener == null) {
                    int skipped = branchStateAlt + 77;
                    branchState = skipped % 128;
                    return;
                }
                listener.inneractiveInternalBrowserDismissed(adView);
                int after = branchState + 63;
                branchStateAlt = after % 128;
                int last = branchStateAlt + 77;
                branchState = last % 128;
            }

            /**
             * Reports video completion before forwarding it to the listener.
             */
            @Override
            public void inneractiveInterstitialVideoCompleted(
                    InneractiveInterstitialView adsInterstitialView) {
                int next = branchState + 87;
                branchStateAlt = next % 128;
                outerProvider.dispatchToEngine(this, adSession,
                        decryptString("\0\0\0\0", 1899258686, '\u3b08', "", "").intern(),
                        adsInterstitialView);
                if (listener != null) {
                    int check = branchStateAlt + 107;
                    branchState = check % 128;
                    listener.inneractiveInterstitialVideoCompleted(adsInterstitialView);
                    if (check % 2 != 0) {
                        int trap = 77 / 0;
                    }
                }
            }

            /**
             * Returns the wrapped listener, possibly null.
             */
            @Override
            public final Object getListener() {
                int next = branchState + 117;
                branchStateAlt = next % 128;
                InneractiveInterstitialView.InneractiveInterstitialAdListener current = listener;
                if (next % 2 == 0) {
                    int trap = 55 / 0;
                }
                int after = branchStateAlt + 107;
                branchState = after % 128;
                return current;
            }

            // Decodes an obfuscated string from cipher, key and seed characters.
            private static String decryptString(String seedText, int offset, char mask,
                    String keyText, String cipherText) {
                // Each non-null text input is converted to a char array. key and seed are then
                // cloned, so neither may be null. keyText needs at least four chars because
                // position (index + 3) % 4 reaches 3, and seedText needs at least three for
                // seedState[2].
                int next = branchStateAlt + 81;
                branchState = next % 128;
                char[] cipher = null;
                if (cipherText != null) {
                    int check = branchStateAlt + 75;
                    branchState = check % 128;
                    cipher = cipherText.toCharArray();
                    if (check % 2 != 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                char[] key = null;
                if (keyText != null) {
                    int check = branchState + 75;
                    branchStateAlt = check % 128;
                    key = keyText.toCharArray();
                    if (check % 2 == 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                char[] seed = null;
                if (seedText != null) {
                    int check = branchState + 77;
                    branchStateAlt = check % 128;
                    seed = seedText.toCharArray();
                    if (check % 2 == 0) {
                        ((InterstitialListenerProxy) null).superHashCode();
                    }
                }
                // Cloning keeps the per-call changes below out of the arrays made from the
                // argument strings.
                char[] keyState = key.clone();
                char[] seedState = seed.clone();
                // Setup for this call: mask is XORed into the first key char, and offset is added
                // to the third seed char, wrapping within char, before any output is produced.
                keyState[0] = (char) (mask ^ keyState[0]);
                seedState[2] += (char) offset;
                int length = cipher.length;
                char[] result = new char[length];
                // For each position, CharMixer.mix receives both state arrays and the position.
                // The output XORs the cipher char with key slot (index + 3) % 4, which is 3, 0, 1,
                // 2 for positions 0 to 3, and with the three BRIDGE_SEED values, cast to int and
                // then to char. A null cipherText throws NullPointerException at cipher.length.
                for (int index = 0; index < length; index++) {
                    CharMixer.mix(keyState, seedState, index);
                    result[index] = (char) (int) (cipher[index] ^ keyState[(index + 3) % 4]
                            ^ BRIDGE_SEED_D ^ BRIDGE_SEED_C ^ BRIDGE_SEED_E);
                    int step = branchState + 11;
                    branchStateAlt = step % 128;
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Wraps the older SDK's progress listener. It reports each progress callback, with both
         * integers, to the owning adapter before forwarding it.
         */
        final class VideoProgressRelay implements InneractiveVideoProgressListener, AdEventSink {
            private InneractiveVideoProgressListener listener;
            private SlotControllerAdapter owner = SlotControllerAdapter.this;
            /**
             * These counters shadow the adapter's flowToggle and flowCounter of the same names.
             */
            private static int flowToggle = 1;
            private static int flowCounter = 0;
            private static char tableKey = 5;
            /**
             * Shadows SlotControllerAdapter's cipherTable, so decode here indexes this array, not
             * the 1233-char table. Likewise tableKey here is a char that shadows the adapter's
             * long of the same name.
             */
            private static char[] cipherTable = new char[]{};
            private CallContext callContext;

            VideoProgressRelay(InneractiveVideoProgressListener interactiveVideoProgressListener, CallContext context) {
                this.listener = interactiveVideoProgressListener;
                this.callContext = context;
            }

            /**
             * Both integers are boxed and reported in order, then forwarded when listener is set.
             */
            @Override
            public final void onProgressVideoInSeconds(int i, int i2) {
                flowCounter = (flowToggle + 111) % 128;
                this.owner.dispatchToEngine(this, this.callContext, decode((byte) 19, 57, "").intern(), Integer.valueOf(i), Integer.valueOf(i2));
                if (this.listener != null) {
                    flowCounter = (flowToggle + 13) % 128;
                    this.listener.onProgressVideoInSeconds(i, i2);
                }
                flowCounter = (flowToggle + 73) % 128;
            }

            /**
             * Returns the wrapped progress listener, possibly null.
             */
            @Override
            public final Object getListener() {
                flowCounter = (flowToggle + 83) % 128;
                InneractiveVideoProgressListener interactiveVideoProgressListener = this.listener;
                flowCounter = (flowToggle + 45) % 128;
                return interactiveVideoProgressListener;
            }

            // Pairwise substitution of the input characters through cipherTable.
            private static String decode(byte b, int i, String str) {
                Object source = str;
                flowCounter = (flowToggle + 1) % 128;
                if (flowCounter % 2 != 0) {
                    ((VideoProgressRelay) null).superHashCode();
                    if (str != null) {
                        source = str.toCharArray();
                    }
                } else if (str != null) {
                    source = str.toCharArray();
                }
                // A null str leaves cArr2 null, which throws NullPointerException as soon as a
                // character is read.
                char[] cArr2 = (char[]) source;
                char[] cArr3 = cipherTable;
                char c = tableKey;
                // The output length is i, so the input must hold at least i characters. A negative
                // i throws NegativeArraySizeException.
                char[] cArr4 = new char[i];
                // An odd length handles its last character alone by subtracting b, and i drops by
                // one so the loop sees whole pairs only. With i = 57 and b = 19, as
                // onProgressVideoInSeconds passes, position 56 becomes the input char minus 19 and
                // 56 positions remain for the loop.
                if (i % 2 != 0) {
                    i += -1;
                    cArr4[i] = (char) (cArr2[i] - b);
                }
                if (i > 1) {
                    flowCounter = (flowToggle + 35) % 128;
                    int i2;
                    if (flowCounter % 2 != 0) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    while (i2 < i) {
                        flowToggle = (flowCounter + 57) % 128;
                        char first = cArr2[i2];
                        char second = cArr2[i2 + 1];
                        // An identical pair is not looked up; both characters just have b
                        // subtracted.
                        if (first == second) {
                            flowCounter = (flowToggle + 55) % 128;
                            cArr4[i2] = (char) (first - b);
                            cArr4[i2 + 1] = (char) (second - b);
                        } else {
                            // Otherwise both characters are placed in a grid through
                            // CharTable.rowOf and colOf using tableKey. A shared column, a shared
                            // row and the general case each combine rows and columns differently
                            // before indexing cipherTable.
                            int row1 = CharTable.rowOf(first, c);
                            int col1 = CharTable.colOf(first, c);
                            int row2 = CharTable.rowOf(second, c);
                            int col2 = CharTable.colOf(second, c);
                            int c2;
                            int c3;
                            int c4;
                            // Shared column: each row goes through CharTable.inverse and is then
                            // combined with its own column.
                            if (col1 == col2) {
                                c2 = CharTable.inverse(row1, c);
                                c3 = CharTable.inverse(row2, c);
                                c2 = CharTable.combine(c2, col1, c);
                                c4 = CharTable.combine(c3, col2, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c4];
                            } else if (row1 == row2) {
                                c2 = CharTable.inverse(col1, c);
                                c3 = CharTable.inverse(col2, c);
                                c2 = CharTable.combine(row1, c2, c);
                                c4 = CharTable.combine(row2, c3, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c4];
                            } else {
                                c2 = CharTable.combine(row1, col2, c);
                                c3 = CharTable.combine(row2, col1, c);
                                cArr4[i2] = cArr3[c2];
                                cArr4[i2 + 1] = cArr3[c3];
                            }
                        }
                        i2 += 2;
                        flowToggle = (flowCounter + 77) % 128;
                    }
                }
                return new String(cArr4);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
