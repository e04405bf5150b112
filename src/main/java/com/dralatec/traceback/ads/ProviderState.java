/*
 * Groups what one provider run uses: an `Executor`, a `PathEntry` registry, a set of observers, a
 * typed set of items and an enabled flag. It also nests two adapters that describe AppLovin SDK
 * classes to the same interface the other providers implement. Each adapter reads strings through
 * its own XOR-based `decode` and steps its own static `cursorA`/`cursorB` pair.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class ProviderState<T> {
    /**
     * Leaves every field at its default: null handler, registry and sets, and `enabled` false.
     * `add` then meets a null `items` set and throws `NullPointerException`, so only instances
     * built with an `Executor` can collect items.
     */
    public ProviderState() {
    }

    /**
     * Builds a fresh registry and two empty `HashSet`s, so separate instances never share
     * collections.
     */
    public ProviderState(Executor executor) {
        handler = executor;
        registry = new PathEntry();
        observers = new HashSet();
        items = new HashSet<T>();
    }

    public final Executor getHandler() {
        return handler;
    }

    public final PathEntry getRegistry() {
        return registry;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the set show up in this
     * state.
     */
    public final Set<Object> getObservers() {
        return observers;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns `this`, so it can be chained after construction. No method sets the flag back to
     * false.
     */
    public final ProviderState enable() {
        enabled = true;
        return this;
    }

    /**
     * Backed by a `HashSet`, so adding an item equal to one already held leaves the set unchanged.
     */
    public final void add(T t) {
        items.add(t);
    }

    public final Set<T> getItems() {
        return items;
    }

    private Executor handler;
    private PathEntry registry;
    private Set<Object> observers;
    private Set<T> items;
    private boolean enabled;

    /**
     * Only `getName` and `getSdkClass` give real values here. `getConfig`, `createAdapter` and
     * `getVersion` all return null, so callers must handle a missing config, bridge and version.
     */
    public static final class AppLovinProvider implements NetworkAdapter {
        @Override
        public final String getName() {
            int i = cursorB + 113;
            cursorA = i % 128;
            int j = i % 2;
            String s = decode("").intern();
            int k = cursorA + 45;
            cursorB = k % 128;
            int l = k % 2;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            int i = cursorB + 53;
            cursorA = i % 128;
            int j = i % 2;
            // This is the mediation package's `AppLovinSdk`, the one imported by simple name at
            // the top.
            Class<AppLovinSdk> clazz = AppLovinSdk.class;
            int k = cursorB + 61;
            cursorA = k % 128;
            int l = k % 2;
            return clazz;
        }

        @Override
        public final AdapterConfig getConfig() {
            // Whatever branch runs, the method's only return value is null.
            int i = cursorA + 61;
            cursorB = i % 128;
            if ((i % 2 != 0 ? 'O' : 'L') != 'O') {
                int j = 40 / 0;
            }
            int k = cursorB + 115;
            cursorA = k % 128;
            if (!(k % 2 != 0)) {
                return null;
            } else {
                Object obj = null;
                int l = obj.hashCode();
                return null;
            }
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            int i = cursorA + 11;
            cursorB = i % 128;
            int j = i % 2;
            int k = cursorB + 71;
            cursorA = k % 128;
            int l = k % 2;
            // No bridge is built, although the two cursor fields are still stepped.
            return null;
        }

        @Override
        public final String getVersion() {
            int i = cursorB + 65;
            cursorA = i % 128;
            if (!(i % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        public AppLovinProvider() {
        }

        /**
         * Decoding runs in two stages: `ArrayMixer.mix` first reworks the chars using `seed`, then
         * each char from index 4 on is XORed with one of the first four chars and with a term that
         * grows with its position.
         */
        private static String decode(String s) {
            Object obj = s;
            if (!(s == null)) {
                int i = cursorA + 49;
                cursorB = i % 128;
                int j = i % 2;
                obj = s.toCharArray();
            }
            char ac[] = (char[]) obj;
            // The mixed result is a separate array the loop below writes into, and it must hold at
            // least four chars for the key slots.
            char ac1[] = ArrayMixer.mix(seed, ac);
            // the first four chars are the key for the rest
            for (int i = 4; i < ac1.length; i = (int) ((long) i + 1L))
                ac1[i] = (char) (ac1[i] ^ ac1[i % 4] ^ (int) ((long) (i - 4) * seed));

            // The four key chars are dropped, so the string is four chars shorter than the mixed
            // array.
            String s1 = new String(ac1, 4, ac1.length - 4);
            int j = cursorA + 93;
            cursorB = j % 128;
            int k = j % 2;
            return s1;
        }

        private static int cursorA = 0;
        private static int cursorB = 1;
        /**
         * Feeds both the mixing step and the per-position term in the loop.
         */
        private static long seed = -2186666835038704850L;
    }

    /**
     * Describes the same network through the older `com.applovin.sdk` package. Unlike the sibling
     * adapter, it returns a config and builds a real bridge.
     */
    public static final class AppLovinLegacyProvider implements NetworkAdapter {
        @Override
        public final String getName() {
            int i = cursorA + 73;
            cursorB = i % 128;
            String s;
            if ((i % 2 != 0 ? '\007' : ' ') != ' ') {
                s = decode("").intern();
                int length = ((Object[]) null).length;
            } else {
                s = decode("").intern();
            }
            return s;
        }

        @Override
        public final Class getSdkClass() {
            int i = cursorB + 7;
            cursorA = i % 128;
            int j = i % 2;
            int k = cursorB + 67;
            cursorA = k % 128;
            if ((k % 2 == 0 ? '2' : 'c') != 'c') {
                int length = ((Object[]) null).length;
                // The fully qualified name is needed because the simple name `AppLovinSdk` already
                // refers to the mediation package's class imported at the top.
                return com.applovin.sdk.AppLovinSdk.class;
            } else {
                return com.applovin.sdk.AppLovinSdk.class;
            }
        }

        @Override
        public final AdapterConfig getConfig() {
            String s = decode("").intern();
            // The first decoded string is the config's first argument, and the second is decoded
            // inline.
            AdapterConfig adapterconfig = new AdapterConfig(s, decode("").intern());
            int i = cursorA + 77;
            cursorB = i % 128;
            if (!(i % 2 != 0)) {
                return adapterconfig;
            } else {
                int length = ((Object[]) null).length;
                return adapterconfig;
            }
        }

        @Override
        public final NativeFunctionBridge createAdapter(IAgent agent) {
            String s = decode("").intern();
            // Each call makes a new bridge that holds the agent and a decoded string.
            AppLovinBridge applovinbridge = new AppLovinBridge(s, agent);
            int i = cursorB + 21;
            cursorA = i % 128;
            if ((i % 2 == 0 ? ' ' : '!') != ' ') {
                return applovinbridge;
            } else {
                Object obj = null;
                int j = obj.hashCode();
                return applovinbridge;
            }
        }

        @Override
        public final String getVersion() {
            int i = cursorB + 5;
            cursorA = i % 128;
            String s;
            if ((i % 2 == 0 ? 'H' : 'U') != 'U') {
                s = decode("").intern();
                int length = ((Object[]) null).length;
            } else {
                s = decode("").intern();
            }
            int k = cursorB + 77;
            cursorA = k % 128;
            if (!(k % 2 == 0)) {
                return s;
            } else {
                Object obj = null;
                int l = obj.hashCode();
                return s;
            }
        }

        public AppLovinLegacyProvider() {
        }

        /**
         * The first char of the input is the key, and every later char is XORed with the key times
         * its index and with the low 32 bits of `seed`.
         */
        private static String decode(String s) {
            Object obj = s;
            int i = cursorA + 43;
            cursorB = i % 128;
            int i1 = i % 2;
            if (s != null) {
                int k = cursorA + 47;
                cursorB = k % 128;
                int l = k % 2;
                obj = s.toCharArray();
            }
            char ac[] = (char[]) obj;
            // the first char is the key for the rest
            char c = ac[0];
            // The output has one char fewer than the input, since the key char is not part of the
            // result.
            char ac1[] = new char[ac.length - 1];
            int j;
            // `*` binds before `^`. At `j` = 1 the output is `ac[1] ^ c ^ (int) seed`, and at `j`
            // = 2 it is `ac[2] ^ 2*c ^ (int) seed`, stored at index 1.
            for (j = 1; j < ac.length; j = (int) ((long) j + 1L))
                ac1[j - 1] = (char) (ac[j] ^ j * c ^ (int) seed);

            return new String(ac1);
        }

        private static int cursorA = 1;
        private static int cursorB = 0;
        /**
         * Only the low 32 bits take part, through the `(int)` cast in the loop.
         */
        private static long seed = 6955226916574827598L;
    }
}
