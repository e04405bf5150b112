package com.dralatec.traceback.ads;

/**
 * The context a script's call runs in: handed from the script ({@link EvalContext#getEnvironment()})
 * to the bridges' functions and to script objects, and kept by the listener proxies the bridges
 * create. Its callers use it as a type only.
 */
public class CallContext {
}
