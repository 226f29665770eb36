// Stand-in for ObjectBox's Property (no registry serves ObjectBox's native library for Arm): a stored property's id and its field's name, which queries read.
package io.objectbox;

public class Property<ENTITY> {
    public final int id;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.name = name;
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(entity, ordinal, id, type, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName,
                    Class<?> converterClass, Class<?> customType) {
        this(entity, ordinal, id, type, name);
    }
}
