package com.dralatec.traceback;

/** How much the SDK logs; set on the SDK at start-up (ConfigHolder.setLogLevel). */
public enum DralatecLogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE
}
