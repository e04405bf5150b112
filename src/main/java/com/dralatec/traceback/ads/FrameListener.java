package com.dralatec.traceback.ads;

/**
 * A listener a bridge hands to {@link com.dralatec.traceback.IAgent#setupFrameListener}.
 */
public interface FrameListener {
}
