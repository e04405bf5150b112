/*
 * Collects settings for a query through name-based calls and then produces an Executor and a
 * Mapper from them. The nested Builder makes the QueryRequest up front and routes each `dispatch`
 * call, by its method name, either to the shared executor options or to a MapperBuilder. Option
 * calls return the Builder so they can be chained. A finishing call builds the Mapper, stores it
 * on the request and returns the request, after which `build` passes the stored names and limit to
 * the options to create the Executor.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public class QueryRequest {

    /**
     * Receives every executor setting written through the Builder and later creates the Executor
     * together with `names` and `limit`.
     */
    private Executor.ExecutorOptions builder;
    /**
     * Stays null until the Builder handles its finishing call, so `getMapper` returns null before
     * that.
     */
    private Mapper mapper;
    private List<String> names;
    private int limit;

    /**
     * The Builder keeps a reference to this same instance, so options it sets after the finishing
     * call are still seen here.
     */
    public final Executor build(ClientProvider clientProvider) {
        return builder.create(clientProvider, names, limit);
    }

    public final Mapper getMapper() {
        return mapper;
    }

    public static final class Builder extends AbstractCommand implements Invocable {
        /**
         * These counters are static, so every Builder instance and every `decodeString` call read
         * and advance the same values.
         */
        private static int cursor = 1;
        private static int offset = 0;
        private static char[] key = new char[]{};
        private static long mask = -993605122168530876L;
        private QueryRequest result;
        private Mapper.MapperBuilder builder;

        /**
         * The request is created at once so that option calls write straight into it; the `names`
         * list is stored as passed, not copied here.
         */
        public Builder(List<String> names, int limit) {
            this.result = new QueryRequest();
            this.result.builder = new Executor.ExecutorOptions();
            this.result.names = names;
            this.result.limit = limit;
            this.builder = new Mapper.MapperBuilder();
        }

        @Override
        public final Object dispatch(String method, List<Object> arguments, CallContext context, Arguments scope) {
            int counter = offset + 27;
            cursor = counter % 128;
            // The hash picks a case cheaply and the `equals` check inside each case rejects other
            // names with the same hash, leaving `index` at -1.
            int hashCode = method.hashCode();
            if (counter % 2 == 0) {
                // an even counter ends in a division by zero
                int trap = 98 / 0;
            }

            // map the call name to an action index
            int index = -1;
            switch (hashCode) {
                case -1930334554:
                    if (method.equals(decodeString(153, '\0', 15).intern())) {
                        counter = offset + 119;
                        cursor = counter % 128;
                        // Example: with offset 0, counter is 0 + 119 = 119, which is odd, so index
                        // 7 (async flag); an even counter gives 27, which the second switch does
                        // not handle, so `dispatch` returns null.
                        index = counter % 2 == 0 ? 27 : 7;
                    }
                    break;
                case -1826216039:
                    if (method.equals(decodeString(249, '\0', 10).intern())) {
                        counter = cursor + 59;
                        offset = counter % 128;
                        index = 12;
                    }
                    break;
                case -994397843:
                    if (method.equals(decodeString(135, '\u415c', 18).intern())) {
                        counter = offset + 91;
                        cursor = counter % 128;
                        // Likewise, an odd counter selects 6 (timeout), while an even one gives 91
                        // and a null result.
                        index = counter % 2 == 0 ? 91 : 6;
                    }
                    break;
                case -941967812:
                    if (method.equals(decodeString(66, '\u4451', 18).intern())) {
                        index = 3;
                    }
                    break;
                case -770599694:
                    if (method.equals(decodeString(0, '\0', 19).intern())) {
                        counter = cursor + 29;
                        offset = counter % 128;
                        // Here both outcomes are handled: an even counter selects priority and an
                        // odd one selects pool size.
                        index = counter % 2 == 0 ? 0 : 1;
                    }
                    break;
                case -235079533:
                    if (method.equals(decodeString(215, '\0', 18).intern())) {
                        index = 10;
                    }
                    break;
                case -213689933:
                    if (method.equals(decodeString(112, '\0', 23).intern())) {
                        index = 5;
                    }
                    break;
                case 94094958:
                    if (method.equals(decodeString(286, '\0', 5).intern())) {
                        index = 15;
                    }
                    break;
                case 841006591:
                    if (method.equals(decodeString(168, '\0', 25).intern())) {
                        index = 8;
                    }
                    break;
                case 902024524:
                    if (method.equals(decodeString(259, '\u224f', 10).intern())) {
                        index = 13;
                    }
                    break;
                case 923334616:
                    if (method.equals(decodeString(269, '\0', 17).intern())) {
                        counter = cursor + 73;
                        offset = counter % 128;
                        index = 14;
                    }
                    break;
                case 1080975014:
                    if (method.equals(decodeString(193, '\u324e', 22).intern())) {
                        index = 9;
                    }
                    break;
                case 1083215325:
                    if (method.equals(decodeString(233, '\0', 16).intern())) {
                        index = 11;
                    }
                    break;
                case 1202614773:
                    if (method.equals(decodeString(45, '\0', 21).intern())) {
                        counter = offset + 13;
                        cursor = counter % 128;
                        index = 2;
                    }
                    break;
                case 1689765750:
                    if (method.equals(decodeString(84, '\0', 28).intern())) {
                        counter = offset + 117;
                        cursor = counter % 128;
                        index = 4;
                    }
                    break;
                case 1766229249:
                    if (method.equals(decodeString(19, '\0', 26).intern())) {
                        index = 1;
                    }
                    break;
                default:
                    break;
            }

            // Each setter case takes the argument at position 0 as the stated type through
            // `getArgument` and returns the Builder for chaining.
            switch (index) {
                case 0:
                    this.result.builder.setPriority(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 1:
                    this.result.builder.setPoolSize(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 2:
                    this.result.builder.setStrict(this.getArgument(arguments, 0, Boolean.class));
                    return this;
                case 3:
                    this.result.builder.setBatchSize(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 4:
                    this.result.builder.setMaxThreads(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 5:
                    this.result.builder.setDaemon(this.getArgument(arguments, 0, Boolean.class));
                    return this;
                case 6:
                    this.result.builder.setTimeout(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 7:
                    this.result.builder.setAsync(this.getArgument(arguments, 0, Boolean.class));
                    return this;
                case 8:
                    this.result.builder.setQueueSize(this.getArgument(arguments, 0, Integer.class));
                    return this;
                case 9:
                    this.result.builder.setKeepAlive(this.getArgument(arguments, 0, Boolean.class));
                    return this;
                case 10:
                    this.result.builder.setCompress(this.getArgument(arguments, 0, Boolean.class));
                    return this;
                case 11:
                    // Cases 11 to 13 feed the MapperBuilder rather than the executor options, so
                    // they only take effect once the finishing call builds the Mapper.
                    this.builder.addRelation(this.getArgument(arguments, 0, Class.class));
                    return this;
                case 12:
                    this.builder.addEntity(this.getArgument(arguments, 0, Class.class));
                    return this;
                case 13:
                    this.builder.addClass(this.getArgument(arguments, 0, Class.class));
                    return this;
                case 14:
                    // One name serves two purposes: it is added to the mapper and also set as the
                    // executor's label.
                    String name = this.getArgument(arguments, 0, String.class);
                    this.builder.addName(name);
                    this.result.builder.setLabel(name);
                    return this;
                case 15:
                    // This finishing call returns the QueryRequest instead of the Builder, which
                    // ends a call chain; calling it again builds and stores a fresh Mapper.
                    this.result.mapper = this.builder.build();
                    return result;
                default:
                    // Unrecognised names, and cases whose counter picked an unhandled index, give
                    // null rather than an exception.
                    return null;
            }
        }

        /**
         * The parameter `offset` hides the static field, so the field is reached as
         * `Builder.offset` inside this method.
         */
        private static String decodeString(int offset, char left, int size) {
            cursor = (Builder.offset + 53) % 128;
            char[] chars = new char[size];

            for (int n = 0; n < size; ++n) {
                Builder.offset = (cursor + 107) % 128;
                // Each output character is the key entry at `offset + n`, XORed with `n` times
                // `mask` and with `left`, then cut to 16 bits by the cast; `size` sets how many
                // entries are read.
                chars[n] = (char) (key[offset + n] ^ (long) n * mask ^ (long) left);
            }

            return new String(chars);
        }
    }
}
