// Stand-in for ObjectBox's BoxStore (no registry serves ObjectBox's native library for Arm): an in-memory store holding one Box per registered entity.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private boolean closed;

    BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> entity : entities) {
            boxes.put(entity.getEntityClass(), new Box<>(this, entity));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<?> box = boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a registered entity");
        }
        return (Box<T>) box;
    }

    public synchronized void close() {
        closed = true;
    }

    /** Drops all stored objects; like ObjectBox, only once the store is closed. */
    public synchronized boolean deleteAllFiles() {
        if (!closed) {
            throw new IllegalStateException("Store must be closed");
        }
        for (Box<?> box : boxes.values()) {
            box.removeAll();
        }
        return true;
    }
}
