// Stand-in for ObjectBox's BoxStoreBuilder (no registry serves ObjectBox's native library for Arm): collects the entities and builds an in-memory BoxStore; each entity must be in the model.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoxStoreBuilder {
    private final List<String> model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = Arrays.asList(new String(model, StandardCharsets.UTF_8).split("\n"));
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** The store lives in memory, so nothing of the context is kept. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        for (EntityInfo<?> entity : entities) {
            if (!model.contains(entity.getEntityName() + "=" + entity.getEntityId())) {
                throw new IllegalStateException("Entity " + entity.getEntityName() + " is not in the model with id " + entity.getEntityId());
            }
        }
        return new BoxStore(entities);
    }
}
