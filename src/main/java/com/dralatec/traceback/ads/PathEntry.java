package com.dralatec.traceback.ads;

/**
 * The registry a {@link ProviderState} starts with; the state hands it out through
 * {@link ProviderState#getRegistry()}.
 */
public final class PathEntry {
}
