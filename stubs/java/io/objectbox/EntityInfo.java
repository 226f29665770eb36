// Stand-in for ObjectBox's EntityInfo (no registry serves ObjectBox's native library for Arm): what the generated Entity_ classes tell about an entity.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();

    String getDbName();

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();
}
