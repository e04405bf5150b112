/*
 * Immutable pairing of an ExecutorOptions with the client provider, names and limit it was built
 * for; the options are set through a mutable nested holder whose create method makes the Executor.
 * create passes the holder itself, not a copy, so setter calls made after create are visible
 * through every Executor made from that holder.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * What a {@link QueryRequest} builds: the options a script set, with the client provider, names
 * and limit it was built for.
 */
public final class Executor {
    private final ExecutorOptions options;
    private final ClientProvider provider;
    private final List<String> names;
    private final int limit;

    private Executor(ExecutorOptions options, ClientProvider provider, List<String> names, int limit) {
        this.options = options;
        this.provider = provider;
        this.names = names;
        this.limit = limit;
    }

    /**
     * Each setter just stores its value; fields left unset keep Java's defaults, 0, false or null.
     */
    public static final class ExecutorOptions {
        private int priority;
        private int poolSize;
        private boolean strict;
        private int batchSize;
        private int maxThreads;
        private boolean daemon;
        private int timeout;
        private boolean async;
        private int queueSize;
        private boolean keepAlive;
        private boolean compress;
        private String label;

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setPoolSize(int poolSize) {
            this.poolSize = poolSize;
        }

        public void setStrict(boolean strict) {
            this.strict = strict;
        }

        public void setBatchSize(int batchSize) {
            this.batchSize = batchSize;
        }

        public void setMaxThreads(int maxThreads) {
            this.maxThreads = maxThreads;
        }

        public void setDaemon(boolean daemon) {
            this.daemon = daemon;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setAsync(boolean async) {
            this.async = async;
        }

        public void setQueueSize(int queueSize) {
            this.queueSize = queueSize;
        }

        public void setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
        }

        public void setCompress(boolean compress) {
            this.compress = compress;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * The same options object can create several executors, each with its own provider, names
         * and limit.
         */
        public Executor create(ClientProvider provider, List<String> names, int limit) {
            return new Executor(this, provider, names, limit);
        }
    }
}
