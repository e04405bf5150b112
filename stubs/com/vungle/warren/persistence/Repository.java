// Stand-in for the Vungle ad SDK (com.vungle.warren.persistence.Repository): stores nothing; a load finds nothing.
package com.vungle.warren.persistence;

import java.util.function.Supplier;

public class Repository {

    public <T> Supplier<T> load(String id, Class<T> type) {
        return () -> null;
    }
}
