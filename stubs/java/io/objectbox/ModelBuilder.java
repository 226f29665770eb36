// Stand-in for ObjectBox's ModelBuilder (no registry serves ObjectBox's native library for Arm): writes the model as "name=id" lines, one per entity, which BoxStoreBuilder checks its entities against.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Unlike ObjectBox's binary model, build() here yields only "name=id" lines, one per entityDone
 * call; uids, last ids, properties, flags and relations are ignored.
 */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public void lastPropertyId(int id, long uid) {
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder();
        }

        public void relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
        }

        public void entityDone() {
            model.append(name).append('=').append(id).append('\n');
        }
    }

    public static class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) {
            return this;
        }

        public void flags(int flags) {
        }
    }
}
