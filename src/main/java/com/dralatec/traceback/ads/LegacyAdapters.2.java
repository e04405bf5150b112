package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.dralatec.traceback.IAgent;
import java.util.List;
import java.util.Map;

public abstract class LegacyAdapters extends NativeFunctionBridge {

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

    @Override
    final Map<String, NativeFunctionBridge.CallHandler> createHandlerMap() {
      Map<String, NativeFunctionBridge.CallHandler> map = super.createHandlerMap();
      InneractiveAdapter adapt = this;

      // Wraps the listener passed as the first argument in a forwarding adapter.
      map.put(decode(false, 7, 29, 190, "").intern(), new NativeFunctionBridge.CallHandler() {
        @Override
        public final Object handle(List<Object> arguments, CallContext adaptedObject) {
          return adapt.new VideoListenerAdapter((IArichMediaVideoView.BaseVideoViewListener) arguments.get(0), adaptedObject);
        }
      });

      return map;
    }

    // Decodes an obfuscated string constant: shifts each character, rotates the result left by
    // the given count and optionally reverses it.
    private static String decode(boolean reverse, int rotation, int length, int offset, String encoded) {
      char[] source = encoded != null ? encoded.toCharArray() : null;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (source[i] + offset);
        result[i] -= shift;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int rest = length - rotation;
        System.arraycopy(copy, 0, result, rest, rotation);
        System.arraycopy(copy, rotation, result, 0, rest);
      }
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
    class VideoListenerAdapter implements IArichMediaVideoView.BaseVideoViewListener, ContentHolder {
      private static long key = 385885743080588268L;

      private InneractiveAdapter owner = InneractiveAdapter.this;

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
        owner.dispatchToEngine(this, context, decode("").intern(), new Object[] {flag});
        if (listener != null) {
          listener.onVideoCompleted(flag);
        }
      }

      @Override
      public final Object getListener() {
        return listener;
      }

      // Decodes an obfuscated string constant; the first character seeds the XOR mask.
      private static String decode(String encoded) {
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


  public static class AdEventForwarder extends LegacyAdapters {
    private static int counter;
    private static int counterBase = 1;
    private static char[] charTable;
    private static long charKey;
  }

}
