// Stand-in for ObjectBox's ToManyGetter (no registry serves ObjectBox's native library for Arm): hands out an entity's ToMany list; the Box stores and fills it through this.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE, TARGET> {
    List<TARGET> getToMany(SOURCE object);
}
