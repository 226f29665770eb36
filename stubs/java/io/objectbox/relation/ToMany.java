// Stand-in for ObjectBox's ToMany (no registry serves ObjectBox's native library for Arm): the list of related objects; the Box fills it when it hands out
// the source object and, when the source is put, stores the new objects in it and remembers which ones it holds.
package io.objectbox.relation;

import java.util.ArrayList;

public class ToMany<TARGET> extends ArrayList<TARGET> {
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
    }
}
