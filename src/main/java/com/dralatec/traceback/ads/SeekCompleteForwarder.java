/*
 * Forwards MediaPlayer seek-complete events, first to a SeekCallback and then to the wrapped
 * listener held by ListenerHolder. Anything the callback throws is caught and passed to
 * ErrorReporter, so a failing callback does not keep the wrapped listener from being called. The
 * static counters branchState and branchSeed are shared by onSeekComplete and decode, and each
 * update keeps them within 0 to 127.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekCompleteForwarder
        extends ListenerHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    /**
     * Static, so every instance shares this counter and branchSeed.
     */
    private static int branchState = 1;
    private static int branchSeed;
    private static char secret[] = { };

    /**
     * Gets the event, along with this forwarder, before the wrapped listener does.
     */
    private SeekCallback callback;

    public SeekCompleteForwarder(MediaPlayer.OnSeekCompleteListener delegate, SeekCallback callback) {
        // The delegate is stored by ListenerHolder and read back through getListener().
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        try {
            callback.handleSeekComplete(this, player);
            int next = branchSeed + 67;
            branchState = next % 128;
        } catch (Throwable throwable) {
            ErrorReporter.logSimple(decode(true, "", new int[]{}).intern(),
                    decode(false, "", new int[]{}).intern(), throwable);
        }
        // With no delegate, only the callback sees the event.
        if (getListener() != null) {
            int next = branchSeed + 7;
            branchState = next % 128;
            if (next % 2 != 0) {
                getListener().onSeekComplete(player);
            } else {
                getListener().onSeekComplete(player);
                int length = ((Object[]) null).length;
            }
        }
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decode(boolean reverse, String mask, int[] p) {
        try {
            byte[] b = null;
            if (mask != null) {
                int next = branchState + 77;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    b = mask.getBytes("ISO-8859-1");
                    int fail = 86 / 0;
                } else {
                    b = mask.getBytes("ISO-8859-1");
                }
            }

            // p holds the offset, the length and two counts. The offset plus the length must fit
            // inside secret, or arraycopy throws.
            int ofs = p[0];
            int len = p[1];
            int c1 = p[2];
            int c2 = p[3];

            char[] secretCopy = new char[len];
            System.arraycopy(secret, ofs, secretCopy, 0, len);

            // Each char is doubled, plus one where the matching mask byte is 1, minus the previous
            // output char. The mask must have at least len bytes.
            if (b != null) {
                char[] out1 = new char[len];
                char prev = 0;
                for (int i=0; i<len; i++) {
                    if (b[i] == 1) {
                        out1[i] = (char)((secretCopy[i] << 1) + 1 - prev);
                    } else {
                        out1[i] = (char)((secretCopy[i] << 1) - prev);
                    }
                    prev = out1[i];
                }
                secretCopy = out1;
            }

            // This rotates left by c2. With len 5 and c2 2, offset is 3, and [a0..a4] becomes
            // [a2,a3,a4,a0,a1].
            if (c2 > 0) {
                char[] out2 = new char[len];
                System.arraycopy(secretCopy, 0, out2, 0, len);
                int offset = len - c2;
                System.arraycopy(out2, 0, secretCopy, offset, c2);
                System.arraycopy(out2, c2, secretCopy, 0, offset);
            }

            if (reverse) {
                char[] out3 = new char[len];
                for (int i=0; i<len; i++) {
                    out3[i] = secretCopy[len-i-1];
                }
                secretCopy = out3;
            }

            if (c1 > 0) {
                int next = branchSeed + 49;
                branchState = next % 128;
                for (int i=0; i<len; i++) {
                    secretCopy[i] = (char) (secretCopy[i] - p[2]);
                }
            }

            return new String(secretCopy);
        } catch (Throwable t) {
            // Throws any Throwable unchanged, including the checked encoding exception from
            // getBytes.
            throw sneakyThrow(t);
        }
    }

    /**
     * The generic cast lets a checked exception escape undeclared. The return type lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface SeekCallback {
        void handleSeekComplete(SeekCompleteForwarder forwarder, MediaPlayer player);
    }
}
