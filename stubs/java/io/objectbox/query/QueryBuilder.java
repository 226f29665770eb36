// Stand-in for ObjectBox's QueryBuilder (no registry serves ObjectBox's native library for Arm): conditions are joined with AND; or() joins the condition
// before it with the next one; link(relation) keeps the objects with at least one related object that matches the conditions set on the returned builder (none: any).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private boolean orNext;

    /** box is null for a link's builder, which only holds conditions on the related objects. */
    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(object -> {
            Object stored = read(object, property.name);
            return stored instanceof String && (order == StringOrder.CASE_INSENSITIVE
                    ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value));
        });
    }

    public QueryBuilder<T> or() {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("or() needs a condition before it");
        }
        orNext = true;
        return this;
    }

    public <TARGET> QueryBuilder<TARGET> link(RelationInfo<T, TARGET> relation) {
        QueryBuilder<TARGET> linked = new QueryBuilder<>(null);
        add(object -> relation.toManyGetter.getToMany(object).stream().anyMatch(linked::matches));
        return linked;
    }

    public Query<T> build() {
        if (orNext) {
            throw new IllegalStateException("or() needs a condition after it");
        }
        return new Query<>(box, this::matches);
    }

    private QueryBuilder<T> add(Predicate<T> condition) {
        if (orNext) {
            conditions.add(conditions.remove(conditions.size() - 1).or(condition));
            orNext = false;
        } else {
            conditions.add(condition);
        }
        return this;
    }

    private boolean matches(T object) {
        for (Predicate<T> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }

    private static Object read(Object object, String name) {
        try {
            Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No property " + name + " in " + object.getClass().getName(), e);
        }
    }
}
