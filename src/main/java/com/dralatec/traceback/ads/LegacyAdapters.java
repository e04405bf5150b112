package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public abstract class LegacyAdapters extends NativeFunctionBridge {
	
	LegacyAdapters(String defaultEventType, IAgent agent) {
		super(defaultEventType, agent);
	}

	static public final class LegacyInneractiveAdapter extends AdEventForwarder {

		private static int rotator = 1;
		private static int rotatorPrev = 0;

		public LegacyInneractiveAdapter(String defaultEventType, IAgent agent) {
			super(defaultEventType, agent);
		}

		@Override
		final Class findClassInternal(String requested) {
			int step = rotatorPrev + 83;
			rotator = step % 128;
			int match = -1;
			int hashCode = requested.hashCode();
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

		@Override
		final Map<String, Handler2> createHandlerMap() {
			Map<String, Handler2> map = super.createHandlerMap();
			final LegacyInneractiveAdapter outer = this;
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

		static VideoListenerProxy newVideoListenerProxy(LegacyInneractiveAdapter adapter,
				IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext context) {
			VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, context);
			int step = rotator + 41;
			rotatorPrev = step % 128;
			return proxy;
		}

		private static byte[] byteKeyTable = {};

		private static short[] shortKeyTable;

		private static int intSeedA = 1652694327;

		private static int offsetBias = 99;

		private static int scaleFactor = -510825751;

		// Decodes a string from the key tables; the length comes from the tables when count + offsetBias is -1.
		private static String decryptString(int xorKey, byte seed, short shift, int count, int flags) {
			StringBuilder sb = new StringBuilder();
			int offset = count + offsetBias;
			boolean lengthFromTable;
			if (offset == -1) {
				lengthFromTable = true;
			} else {
				int step = rotator + 121;
				rotatorPrev = step % 128;
				lengthFromTable = false;
			}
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
			if (offset > 0) {
				int step = rotator + 23;
				rotatorPrev = step % 128;
				int offsetAdjusted;
				int widthIfPositive;
				if (step % 2 != 0) {
					offsetAdjusted = (flags - offset) * 5 / scaleFactor;
					widthIfPositive = lengthFromTable ? 1 : 0;
				} else {
					offsetAdjusted = flags + offset - 2 + scaleFactor;
					widthIfPositive = lengthFromTable ? 1 : 0;
				}
				int index = offsetAdjusted + widthIfPositive;
				char current = (char) (xorKey + intSeedA);
				sb.append(current);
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

		class VideoListenerProxy implements IArichMediaVideoViewCore.BaseVideoViewListener, AdEventSink {
			private static int stepState = 1;

			private static int stepStateAlt;

			private static char[] cachedChars = {};

			private LegacyInneractiveAdapter outer = LegacyInneractiveAdapter.this;

			private IArichMediaVideoViewCore.BaseVideoViewListener delegate;

			private CallContext context;

			VideoListenerProxy(IArichMediaVideoViewCore.BaseVideoViewListener delegate, CallContext context) {
				this.delegate = delegate;
				this.context = context;
			}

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
					args[1] = b;
					outer.dispatchToEngine(this, this.context, event, args);
					if (this.delegate == null) {
						return;
					}
				}
				step = stepStateAlt + 55;
				stepState = step % 128;
				if (step % 2 == 0) {
					this.delegate.onVideoCompleted(b);
					int length = ((Object[]) null).length;
				} else {
					this.delegate.onVideoCompleted(b);
				}
			}

			@Override
			public final Object getDelegate() {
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
				byte[] condition;
				try {
					condition = key != null ? key.getBytes("") : null;
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				int length = params[0];
				int additionalLength = params[1];
				int shift = params[2];
				int rotation = params[3];
				char[] inputChars = cachedChars;
				char[] indexedChars = new char[additionalLength];
				System.arraycopy(inputChars, length, indexedChars, 0, additionalLength);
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
				if (rotation > 0) {
					char[] rotated = new char[additionalLength];
					System.arraycopy(indexedChars, 0, rotated, 0, additionalLength);
					int rest = additionalLength - rotation;
					System.arraycopy(rotated, 0, indexedChars, rest, rotation);
					System.arraycopy(rotated, rotation, indexedChars, 0, rest);
				}
				if (reverse) {
					char[] reversed = new char[additionalLength];
					for (int j = 0; j < additionalLength; j++) {
						int step = stepStateAlt + 111;
						stepState = step % 128;
						reversed[j] = indexedChars[additionalLength - j - 1];
					}
					indexedChars = reversed;
				}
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
}
