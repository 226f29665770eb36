// Stand-in for ObjectBox's RelationInfo (no registry serves ObjectBox's native library for Arm): a to-many relation's target entity and the getter of its list.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;

public class RelationInfo<SOURCE, TARGET> {
    public final EntityInfo<TARGET> targetInfo;
    public final ToManyGetter<SOURCE, TARGET> toManyGetter;

    public RelationInfo(EntityInfo<SOURCE> sourceInfo, EntityInfo<TARGET> targetInfo, ToManyGetter<SOURCE, TARGET> toManyGetter, int relationId) {
        this.targetInfo = targetInfo;
        this.toManyGetter = toManyGetter;
    }
}
