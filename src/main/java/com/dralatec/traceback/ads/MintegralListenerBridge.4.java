package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.BannerAdListener;
import java.io.UnsupportedEncodingException;

public final class MintegralListenerBridge extends AdNetwork {
	private static char[] stringTable;
	private static long stringSeed;

	class BannerListener2 implements BannerAdListener, AdEventSink {
		private static int counter = 0;
		private static int index = 1;
		private MintegralListenerBridge owner = MintegralListenerBridge.this;
		private static int shift = 299;
		private static char[] table = {};
		private CallContext request;
		private BannerAdListener listener;
		private static boolean useCharInput = true;
		private static boolean useByteInput = true;
		BannerListener2(BannerAdListener bannerAdListener, CallContext context) {
			this.listener = bannerAdListener;
			this.request = context;
		}

		@Override
		public void onLoadFailed(String string) {
			int i = counter + 107;
			index = i % 128;
			int i2 = i % 2;
			if (i2 == 0) {
				String name = decodeString(null, 110, null, "").intern();
				Object[] args = new Object[0];
				args[1] = string;
				owner.dispatchToEngine(this, request, name, args);
				if (listener == null) {
					return;
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern(), string);
				if (listener == null) {
					return;
				}
			}
			int i3 = index + 29;
			counter = i3 % 128;
			int i4 = i3 % 2;
			listener.onLoadFailed(string);
			int i5 = index + 73;
			counter = i5 % 128;
			int i6 = i5 % 2;
		}

		@Override
		public void onLoadSuccessed() {
			int i = counter + 39;
			index = i % 128;
			int i2 = i % 2;
			if ((i2 == 0 ? '%' : '0') != '%') {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
				if (listener != null) {
					listener.onLoadSuccessed();
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 5, null, "").intern(), new Object[1]);
				if ((listener == null ? 'W' : '}') != 'W') {
					listener.onLoadSuccessed();
				}
			}
			int i3 = index + 83;
			counter = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public void onLogImpression() {
			int i = counter + 75;
			index = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i3 = index + 117;
				counter = i3 % 128;
				if (!(i3 % 2 != 0)) {
					listener.onLogImpression();
				} else {
					listener.onLogImpression();
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onClick() {
			int i = counter + 51;
			index = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if ((listener != null ? '8' : '\'') != '\'') {
				int i3 = counter + 117;
				index = i3 % 128;
				if ((i3 % 2 == 0 ? 'E' : '\f') != '\f') {
					listener.onClick();
				} else {
					listener.onClick();
					int i4 = 19 / 0;
				}
				int i5 = index + 65;
				counter = i5 % 128;
				int i6 = i5 % 2;
			}
		}

		@Override
		public void onLeaveApp() {
			int i = counter + 83;
			index = i % 128;
			if ((i % 2 == 0 ? '`' : '4') != '4') {
				owner.dispatchToEngine(this, request, decodeString(null, 116, null, "").intern());
				if (listener == null) {
					int i2 = index + 89;
					counter = i2 % 128;
					int i3 = i2 % 2;
					return;
				}
			} else {
				owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
				if (listener == null) {
					int i2 = index + 89;
					counter = i2 % 128;
					int i3 = i2 % 2;
					return;
				}
			}
			listener.onLeaveApp();
			int i5 = counter + 45;
			index = i5 % 128;
			int i6 = i5 % 2;
			int i7 = index + 89;
			counter = i7 % 128;
			int i8 = i7 % 2;
		}

		@Override
		public void showFullScreen() {
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i = index + 31;
				counter = i % 128;
				if ((i % 2 != 0 ? '\34' : 'F') == '\34') {
					listener.showFullScreen();
					((BannerListener2) null).superHashCode();
				} else {
					listener.showFullScreen();
				}
			}
			int i3 = counter + 79;
			index = i3 % 128;
			int i4 = i3 % 2;
		}

		@Override
		public void closeFullScreen() {
			int i = index + 117;
			counter = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (!(listener == null)) {
				int i3 = counter + 83;
				index = i3 % 128;
				if ((i3 % 2 != 0 ? '4' : '-') != '4') {
					listener.closeFullScreen();
					((BannerListener2) null).superHashCode();
				} else {
					listener.closeFullScreen();
				}
			}
		}

		@Override
		public void onCloseBanner() {
			int i = index + 95;
			counter = i % 128;
			int i2 = i % 2;
			owner.dispatchToEngine(this, request, decodeString(null, 127, null, "").intern());
			if (listener != null) {
				int i3 = index + 63;
				counter = i3 % 128;
				if ((i3 % 2 != 0 ? '=' : 'T') != '=') {
					listener.onCloseBanner();
				} else {
					listener.onCloseBanner();
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public final Object getListener() {
			int i = counter + 39;
			index = i % 128;
			BannerAdListener bannerAdListener;
			if ((i % 2 == 0 ? 'a' : 'c') == 'a') {
				bannerAdListener = listener;
				int length = ((Object[]) null).length;
			} else {
				bannerAdListener = listener;
			}
			int i3 = index + 83;
			counter = i3 % 128;
			int i4 = i3 % 2;
			return bannerAdListener;
		}

		// Decodes an obfuscated string by reverse lookup in the character table.
		private static String decodeString(String string, int startIndex, int[] intArray, String string2) {
			byte[] keySource;
			int length;
			char[] charResult;
			int seedValue;
			try {
				keySource = (byte[]) (((string2 != null ? 0 : 1) != 0) ? string2 : string2.getBytes(""));
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
			char[] inputChars = (char[]) (string != null ? string.toCharArray() : string);
			char[] tableRef = table;
			seedValue = shift;
			if ((!useByteInput ? 0 : 1) != 0) {
				int i = counter + 67;
				index = i % 128;
				int i2 = i % 2;
				length = keySource.length;
				charResult = new char[length];
				for (int i3 = 0; i3 < length; i3 += 1) {
					charResult[i3] = (char) (tableRef[keySource[length + ~i3] + startIndex] - seedValue);
					length = keySource.length;
				}
				return new String(charResult);
			}
			if (useCharInput) {
				int i4 = counter + 81;
				index = i4 % 128;
				int i5 = i4 % 2;
				length = inputChars.length;
				charResult = new char[length];
				for (int i6 = 0; i6 < length; i6 += 1) {
					charResult[i6] = (char) (tableRef[inputChars[length + ~i6] - startIndex] - seedValue);
					length = inputChars.length;
				}
				return new String(charResult);
			} else {
				length = intArray.length;
				charResult = new char[length];
				for (int i7 = 0; i7 < length; i7 += 1) {
					charResult[i7] = (char) (tableRef[intArray[length + ~i7] - startIndex] - seedValue);
					length = intArray.length;
				}
				return new String(charResult);
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
