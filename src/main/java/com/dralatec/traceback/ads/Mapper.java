/*
 * Holds four lists filled through MapperBuilder, in the order items were added, with duplicates
 * and nulls allowed. A Mapper can only be made by the builder, since its constructor is private.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes and names a {@link QueryRequest} was built with.
 */
public final class Mapper {
    private final List<Class> relations;
    private final List<Class> entities;
    private final List<Class> classes;
    private final List<String> names;

    /**
     * Takes the builder's list objects themselves, not copies, so anything added to the builder
     * after build also shows up in every Mapper it already built.
     */
    private Mapper(MapperBuilder builder) {
        this.relations = builder.relations;
        this.entities = builder.entities;
        this.classes = builder.classes;
        this.names = builder.names;
    }

    public static final class MapperBuilder {
        private final List<Class> relations = new ArrayList<>();
        private final List<Class> entities = new ArrayList<>();
        private final List<Class> classes = new ArrayList<>();
        private final List<String> names = new ArrayList<>();

        public void addRelation(Class type) {
            relations.add(type);
        }

        public void addEntity(Class type) {
            entities.add(type);
        }

        public void addClass(Class type) {
            classes.add(type);
        }

        public void addName(String name) {
            names.add(name);
        }

        public Mapper build() {
            return new Mapper(this);
        }
    }
}
