// Stand-in for ObjectBox's IdGetter (no registry serves ObjectBox's native library for Arm): reads an entity's id; the Box uses it on put and remove.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
