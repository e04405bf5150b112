package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This bridge captures callbacks of Tapjoy listeners, reports them and then
 * passes them on to the wrapped listeners.
 */
public final class TapjoyEventBridge extends NativeFunctionBridge {

    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[927];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 927);
            stringTable = table;
            stringKey = 1630113138711120600L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public TapjoyEventBridge(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    @Override
    public final String computeName() {
        return Tapjoy.getVersion();
    }

    @Override
    final Class findClassInternal(String className) {
        if (className.equals(decode(0, '\0', 16).intern())) {
            return TJAdUnitActivity.class;
        } else if (className.equals(decode(16, '\u0dd0', 27).intern())) {
            return TJAdUnitActivity.class;
        } else if (className.equals(decode(43, '\0', 17).intern())) {
            return TJContentActivity.class;
        } else if (className.equals(decode(60, '\ufbe8', 28).intern())) {
            return TJContentActivity.class;
        } else if (className.equals(decode(88, '\ue1cc', 15).intern())) {
            return TJPlacementData.class;
        } else if (className.equals(decode(103, '\0', 13).intern())) {
            return ActionHandler.class;
        } else if (className.equals(decode(116, '\0', 35).intern())) {
            return ActionHandler.class;
        } else if (className.equals(decode(151, '\0', 7).intern())) {
            return Browser.class;
        } else if (className.equals(decode(158, '\u0878', 29).intern())) {
            return Browser.class;
        } else if (className.equals(decode(187, '\0', 9).intern())) {
            return MraidView.class;
        } else if (className.equals(decode(196, '\u9e68', 31).intern())) {
            return MraidView.class;
        } else if (className.equals(decode(227, '\0', 9).intern())) {
            return TJWebView.class;
        } else if (className.equals(decode(236, '\ue17e', 20).intern())) {
            return TJWebView.class;
        } else if (className.equals(decode(256, '\0', 8).intern())) {
            return TJAdUnit.class;
        } else if (className.equals(decode(264, '\uf9fb', 19).intern())) {
            return TJPlacementListener.class;
        } else if (className.equals(decode(283, '\0', 15).intern())) {
            return TJVideoListener.class;
        } else if (className.equals(decode(298, '\0', 23).intern())) {
            return TJAdUnit.TJAdUnitWebViewListener.class;
        } else if (className.equals(decode(321, '\u31b7', 21).intern())) {
            return TJAdUnit.TJAdUnitVideoListener.class;
        } else if (className.equals(decode(342, '\0', 24).intern())) {
            return TJPlacementVideoListener.class;
        } else if (className.equals(decode(366, '\uebd5', 16).intern())) {
            return TJAdUnitJSBridge.class;
        } else if (className.equals(decode(382, '\0', 10).intern())) {
            return TJCurrency.class;
        } else if (className.equals(decode(392, '\0', 11).intern())) {
            return TJPlacement.class;
        } else if (className.equals(decode(403, '\0', 15).intern())) {
            return TJActionRequest.class;
        } else if (className.equals(decode(418, '\u193c', 23).intern())) {
            return TJAwardCurrencyListener.class;
        } else if (className.equals(decode(441, '\0', 21).intern())) {
            return PlacementListener.class;
        } else if (className.equals(decode(462, '\ud7cd', 14).intern())) {
            return TJSplitWebView.class;
        } else if (className.equals(decode(476, '\u8215', 25).intern())) {
            return TJSplitWebView.class;
        } else if (className.equals(decode(501, '\0', 17).intern())) {
            return VideoListener.class;
        } else if (className.equals(decode(518, '\0', 25).intern())) {
            return AdUnitWebViewListener.class;
        } else if (className.equals(decode(543, '\u822f', 23).intern())) {
            return AdUnitVideoListener.class;
        } else if (className.equals(decode(566, '\0', 26).intern())) {
            return PlacementVideoListener.class;
        } else if (className.equals(decode(592, '\u0afb', 17).intern())) {
            return ActionRequestWrapper.class;
        } else if (className.equals(decode(609, '\u6a21', 25).intern())) {
            return CurrencyAwardListener.class;
        }

        return null;
    }

    @Override
    final Map<String, Handler2> createHandlerMap() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();
        handlers.put(decode(634, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                return placementData.getPlacementName();
            }
        });
        handlers.put(decode(650, '\u9d0b', 6).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                return placementData.getUrl();
            }
        });
        handlers.put(decode(656, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacementData placementData = (TJPlacementData) args.get(0);
                return placementData.getHttpResponse();
            }
        });
        handlers.put(decode(671, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacement placement = (TJPlacement) args.get(0);
                return placement.getName();
            }
        });
        handlers.put(decode(678, '\u45a8', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacement placement = (TJPlacement) args.get(0);
                return placement.getListener();
            }
        });
        handlers.put(decode(689, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacement placement = (TJPlacement) args.get(0);
                return placement.getVideoListener();
            }
        });
        handlers.put(decode(705, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJPlacement placement = (TJPlacement) args.get(0);
                TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(1);
                placement.setVideoListener(listener);
                return null;
            }
        });
        handlers.put(decode(721, '\ua102', 10).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                TJSplitWebView splitWebView = (TJSplitWebView) args.get(0);
                return splitWebView.getLastUrl();
            }
        });

        // Converters
        handlers.put(decode(731, '\udc02', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new PlacementListener((TJPlacementListener) args.get(0), methodId);
            }
        });
        handlers.put(decode(758, '\u5bce', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new VideoListener((TJVideoListener) args.get(0), methodId);
            }
        });
        handlers.put(decode(781, '\uf812', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new AdUnitWebViewListener((TJAdUnit.TJAdUnitWebViewListener) args.get(0), methodId);
            }
        });
        handlers.put(decode(812, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new AdUnitVideoListener((TJAdUnit.TJAdUnitVideoListener) args.get(0), methodId);
            }
        });
        handlers.put(decode(841, '\u31ba', 32).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new PlacementVideoListener((TJPlacementVideoListener) args.get(0), methodId);
            }
        });
        handlers.put(decode(873, '\u5692', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new ActionRequestWrapper((TJActionRequest) args.get(0), methodId);
            }
        });
        handlers.put(decode(896, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext methodId) {
                return new CurrencyAwardListener((TJAwardCurrencyListener) args.get(0), methodId);
            }
        });

        return handlers;
    }

    // Decodes a string from the shared table by XOR with the key, the position and the mask.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class CurrencyAwardListener implements AdEventSink, TJAwardCurrencyListener {

        public CurrencyAwardListener(TJAwardCurrencyListener listener, CallContext callContext) {
            this.currencyListener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return currencyListener;
        }

        private static int tableShift = 23;
        private static char[] charTable = {};
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;
        private TJAwardCurrencyListener currencyListener;
        private CallContext callContext;

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            dispatchToEngine(this, callContext, decode(null, 127, null, "").intern(), currencyName, Integer.valueOf(amount));
            if (this.currencyListener != null) {
                this.currencyListener.onAwardCurrencyResponse(currencyName, amount);
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String errorMessage) {
            dispatchToEngine(this, callContext, decode(null, 127, null, "").intern(), errorMessage);
            if (this.currencyListener != null) {
                this.currencyListener.onAwardCurrencyResponseFailure(errorMessage);
            }
        }

        // Decodes reversed codes through the character table, from bytes, chars or ints.
        private static String decode(String chars, int offset, int[] codes, String bytes) {
            byte[] byteCodes;
            try {
                byteCodes = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = tableShift;
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    int length = charCodes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(result);
            }
            int length = byteCodes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteCodes[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
    }

    class ActionRequestWrapper implements AdEventSink, TJActionRequest {

        public ActionRequestWrapper(TJActionRequest request, CallContext callContext) {
            this.request = request;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return request;
        }

        private static long key = 3437110041317369506L;
        private TJActionRequest request;
        private CallContext callContext;

        @Override
        public String getRequestId() {
            dispatchToEngine(this, callContext, decode("").intern());
            if (this.request != null) {
                return this.request.getRequestId();
            }
            return null;
        }

        @Override
        public String getToken() {
            dispatchToEngine(this, callContext, decode("").intern());
            if (this.request != null) {
                return this.request.getToken();
            }
            return null;
        }

        @Override
        public void completed() {
            dispatchToEngine(this, callContext, decode("").intern());
            if (this.request != null) {
                this.request.completed();
            }
        }

        @Override
        public void cancelled() {
            dispatchToEngine(this, callContext, decode("").intern());
            if (this.request != null) {
                this.request.cancelled();
            }
        }

        // The first char seeds the XOR applied to the remaining chars.
        private static String decode(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
            }
            return new String(result);
        }
    }

    class PlacementVideoListener implements AdEventSink, TJPlacementVideoListener {

        public PlacementVideoListener(TJPlacementVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char[] table = {};
        private static long key = 4211630608621461021L;
        private TJPlacementVideoListener listener;
        private CallContext callContext;


        @Override
        public void onVideoStart(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(0, '\u486c', 37).intern(), placement);
            if (this.listener != null) {
                this.listener.onVideoStart(placement);
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String errorMessage) {
            dispatchToEngine(this, callContext, decode(37, '\ud1d9', 37).intern(), placement, errorMessage);
            if (this.listener != null) {
                this.listener.onVideoError(placement, errorMessage);
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(74, '\0', 40).intern(), placement);
            if (this.listener != null) {
                this.listener.onVideoComplete(placement);
            }
        }

        private static String decode(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
            }
            return new String(chars);
        }
    }

    class AdUnitVideoListener implements AdEventSink, TJAdUnit.TJAdUnitVideoListener {

        public AdUnitVideoListener(TJAdUnit.TJAdUnitVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char key = '\u0005';
        private static char[] table = {};
        private TJAdUnit.TJAdUnitVideoListener listener;
        private CallContext callContext;

        @Override
        public void onVideoStart() {
            dispatchToEngine(this, callContext, decode((byte) 5, 34, "").intern());
            if (this.listener != null) {
                this.listener.onVideoStart();
            }
        }

        @Override
        public void onVideoError(String errorMsg) {
            dispatchToEngine(this, callContext, decode((byte) 118, 34, "").intern(), errorMsg);
            if (this.listener != null) {
                this.listener.onVideoError(errorMsg);
            }
        }

        @Override
        public void onVideoCompleted() {
            dispatchToEngine(this, callContext, decode((byte) 56, 38, "").intern());
            if (this.listener != null) {
                this.listener.onVideoCompleted();
            }
        }

        // Decodes pairs of chars through the keyed character grid.
        private static String decode(byte shift, int length, String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            char[] grid = table;
            char gridKey = key;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    int next = i + 1;
                    char second = chars[next];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.row(first, gridKey);
                        int firstColumn = CharGrid.column(first, gridKey);
                        int secondRow = CharGrid.row(second, gridKey);
                        int secondColumn = CharGrid.column(second, gridKey);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharGrid.next(firstRow, gridKey);
                            int nextSecondRow = CharGrid.next(secondRow, gridKey);
                            int firstIndex = CharGrid.index(nextFirstRow, firstColumn, gridKey);
                            int secondIndex = CharGrid.index(nextSecondRow, secondColumn, gridKey);
                            result[i] = grid[firstIndex];
                            result[next] = grid[secondIndex];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharGrid.next(firstColumn, gridKey);
                            int nextSecondColumn = CharGrid.next(secondColumn, gridKey);
                            int firstIndex = CharGrid.index(firstRow, nextFirstColumn, gridKey);
                            int secondIndex = CharGrid.index(secondRow, nextSecondColumn, gridKey);
                            result[i] = grid[firstIndex];
                            result[next] = grid[secondIndex];
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, gridKey);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, gridKey);
                            result[i] = grid[firstIndex];
                            result[next] = grid[secondIndex];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class AdUnitWebViewListener implements AdEventSink, TJAdUnit.TJAdUnitWebViewListener {

        public AdUnitWebViewListener(TJAdUnit.TJAdUnitWebViewListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static char[] table = {};
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private CallContext callContext;

        @Override
        public void onContentReady() {
            dispatchToEngine(this, callContext, decode(false, "", new int[]{}).intern());
            if (this.listener != null) {
                this.listener.onContentReady();
            }
        }

        @Override
        public void onClosed() {
            dispatchToEngine(this, callContext, decode(true, "", new int[]{}).intern());
            if (this.listener != null) {
                this.listener.onClosed();
            }
        }

        @Override
        public void onClick() {
            dispatchToEngine(this, callContext, decode(true, null, new int[]{}).intern());
            if (this.listener != null) {
                this.listener.onClick();
            }
        }

        // layout holds start, length, shift and rotation of the slice taken from the table.
        private static String decode(boolean reverse, String bits, int[] layout) {
            byte[] bitBytes;
            try {
                bitBytes = bits != null ? bits.getBytes("") : null;
            } catch (UnsupportedEncodingException ex) {
                throw sneakyThrow(ex);
            }
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] result = new char[length];
            System.arraycopy(table, start, result, 0, length);
            if (bitBytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bitBytes[i] == 1) {
                        decoded[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
                result = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= layout[2];
                }
            }
            return new String(result);
        }
    }

    class VideoListener implements AdEventSink, TJVideoListener {

        public VideoListener(TJVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = -2098474823;
        private static int lengthBase = 5;
        private static int indexBase = -362708218;
        private TJVideoListener listener;
        private CallContext callContext;

        @Override
        public void onVideoStart() {
            dispatchToEngine(this, callContext, decode(2098474907, (byte) 0, (short) 60, -6, 362708218).intern());
            if (this.listener != null) {
                this.listener.onVideoStart();
            }
        }

        @Override
        public void onVideoError(int statusCode) {
            dispatchToEngine(this, callContext, decode(2098474907, (byte) 0, (short) 37, -6, 362708246).intern(), Integer.valueOf(statusCode));
            if (this.listener != null) {
                this.listener.onVideoError(statusCode);
            }
        }

        @Override
        public void onVideoComplete() {
            dispatchToEngine(this, callContext, decode(2098474907, (byte) 0, (short) -108, -6, 362708274).intern());
            if (this.listener != null) {
                this.listener.onVideoComplete();
            }
        }

        // Builds the string from a first char and the following differences read backwards from the table.
        private static String decode(int first, byte mask, short delta, int lengthCode, int index) {
            StringBuilder builder = new StringBuilder();
            int length = lengthCode + lengthBase;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexBase + index] + lengthBase);
                } else {
                    length = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[position] + delta);
                    } else {
                        step = (byte) (byteTable[position] + delta);
                    }
                    current += step ^ mask;
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class PlacementListener implements AdEventSink, TJPlacementListener {

        PlacementListener(TJPlacementListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        private static int[] keyTable = {};
        private TJPlacementListener listener;
        private CallContext callContext;

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 36).intern(), placement);
            if (this.listener != null) {
                this.listener.onRequestSuccess(placement);
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 36).intern(), placement, error);
            if (this.listener != null) {
                this.listener.onRequestFailure(placement, error);
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 34).intern(), placement);
            if (this.listener != null) {
                this.listener.onContentReady(placement);
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 33).intern(), placement);
            if (this.listener != null) {
                this.listener.onContentShow(placement);
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 36).intern(), placement);
            if (this.listener != null) {
                this.listener.onContentDismiss(placement);
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 37).intern(), placement, request, productId);
            if (this.listener != null) {
                this.listener.onPurchaseRequest(placement, request, productId);
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 35).intern(), placement, request, itemId, quantity);
            if (this.listener != null) {
                this.listener.onRewardRequest(placement, request, itemId, quantity);
            }
        }

        @Override
        public void onClick(TJPlacement placement) {
            dispatchToEngine(this, callContext, decode(new int[]{}, 27).intern(), placement);
            if (this.listener != null) {
                this.listener.onClick(placement);
            }
        }

        // Each pair of ints holds four chars that are deciphered as one block.
        private static String decode(int[] codes, int length) {
            char[] block = new char[4];
            char[] result = new char[codes.length << 1];
            int[] key = keyTable.clone();
            for (int i = 0; i < codes.length; i += 2) {
                block[0] = (char) (codes[i] >> 16);
                block[1] = (char) codes[i];
                int next = i + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                BlockCipher.transform(block, key, false);
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }
}
