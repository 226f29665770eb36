// Stand-in for ObjectBox's Box (no registry serves ObjectBox's native library for Arm): keeps copies of one entity's objects in memory by id, with the ids of
// the objects in each of their ToMany relations, and hands out fresh copies with those relations filled, as a database read would.
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToMany;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final List<RelationInfo<T, Object>> relations = new ArrayList<>();
    private final Map<Long, T> objects = new TreeMap<>();
    /** Per stored object: the ids of the objects in each of its relations. */
    private final Map<Long, Map<RelationInfo<T, Object>, List<Long>>> links = new HashMap<>();
    private long lastId;

    @SuppressWarnings("unchecked")
    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        try {
            // The generated Entity_ class declares its relations as static RelationInfo fields.
            for (Field field : info.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == RelationInfo.class) {
                    relations.add((RelationInfo<T, Object>) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the object, giving it the next id when its id is 0, and puts the new (id 0) objects of its relations. */
    public long put(T object) {
        synchronized (store) {
            long id = info.getIdGetter().getId(object);
            if (id == 0) {
                id = ++lastId;
                setField(object, info.getIdProperty().name, id);
            } else {
                lastId = Math.max(lastId, id);
            }
            objects.put(id, copy(object));
            Map<RelationInfo<T, Object>, List<Long>> targetIds = new HashMap<>();
            for (RelationInfo<T, Object> relation : relations) {
                Box<Object> targetBox = store.boxFor(relation.targetInfo.getEntityClass());
                List<Long> ids = new ArrayList<>();
                for (Object target : relation.toManyGetter.getToMany(object)) {
                    long targetId = relation.targetInfo.getIdGetter().getId(target);
                    ids.add(targetId == 0 ? targetBox.put(target) : targetId);
                }
                targetIds.put(relation, ids);
            }
            links.put(id, targetIds);
            return id;
        }
    }

    public void put(Collection<T> objects) {
        synchronized (store) {
            for (T object : objects) {
                put(object);
            }
        }
    }

    /** A copy of the object stored under this id, or null. */
    public T get(long id) {
        synchronized (store) {
            T stored = objects.get(id);
            if (stored == null) {
                return null;
            }
            T object = copy(stored);
            // Related objects removed from their box meanwhile are left out.
            for (Map.Entry<RelationInfo<T, Object>, List<Long>> link : links.get(id).entrySet()) {
                Box<Object> targetBox = store.boxFor(link.getKey().targetInfo.getEntityClass());
                List<Object> toMany = link.getKey().toManyGetter.getToMany(object);
                for (long targetId : link.getValue()) {
                    Object target = targetBox.get(targetId);
                    if (target != null) {
                        toMany.add(target);
                    }
                }
            }
            return object;
        }
    }

    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            for (long id : objects.keySet()) {
                all.add(get(id));
            }
            return all;
        }
    }

    public void remove(Collection<T> objects) {
        synchronized (store) {
            for (T object : objects) {
                long id = info.getIdGetter().getId(object);
                this.objects.remove(id);
                links.remove(id);
            }
        }
    }

    public void removeAll() {
        synchronized (store) {
            objects.clear();
            links.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** A new object of the entity (its no-argument constructor) with the source's stored fields; the ToMany lists stay the new object's own. */
    private T copy(T source) {
        try {
            T copy = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Field field : info.getEntityClass().getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.getType() == ToMany.class) {
                    continue;
                }
                field.setAccessible(true);
                field.set(copy, field.get(source));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + info.getEntityName(), e);
        }
    }

    private void setField(T object, String name, long value) {
        try {
            Field field = info.getEntityClass().getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(object, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + name + " of " + info.getEntityName(), e);
        }
    }
}
