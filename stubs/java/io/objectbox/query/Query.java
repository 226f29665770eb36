// Stand-in for ObjectBox's Query (no registry serves ObjectBox's native library for Arm): find() reads the box's objects and keeps those the built conditions match.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<T> condition;

    Query(Box<T> box, Predicate<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T object : box.getAll()) {
            if (condition.test(object)) {
                found.add(object);
            }
        }
        return found;
    }

    // ObjectBox's Query frees its native resources here; the stand-in holds none.
    public synchronized void close() {
    }
}
