/*
 * Describes the StorePickupInfoEntity schema to ObjectBox. It holds the database and entity names,
 * the entity id, the cursor factory that reads and writes rows, the id getter, and one Property
 * for each persisted field. Each Property pairs its position in the array with a schema property
 * id and a Java type. Four of them are stored as strings in the database, and converters turn
 * those strings into a list, an extension attributes object or ZonedDateTime values. The getters
 * at the end hand these static singletons back to the library, which uses them to build boxes,
 * queries and cursors.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes;
import tech.valteno.tops.base.database.objectbox.converter.CustomAttributeConverter;
import tech.valteno.tops.base.database.objectbox.converter.StorePickupExtensionAttributesConverter;
import tech.valteno.tops.base.database.objectbox.converter.ZoneDateTimeConverter;

public final class StorePickupInfoEntity_ implements EntityInfo<StorePickupInfoEntity> {

  public static final String __DB_NAME = "StorePickupInfoEntity";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "StorePickupInfoEntity";

  public static final Class<StorePickupInfoEntity> __ENTITY_CLASS = StorePickupInfoEntity.class;

  public static final CursorFactory<StorePickupInfoEntity> __CURSOR_FACTORY = new StorePickupInfoEntityCursor.Factory();

  static final StorePickupInfoEntityIdGetter __ID_GETTER = new StorePickupInfoEntityIdGetter();

  /**
   * __INSTANCE must stay above the Property fields, because each one takes it as its owning entity
   * and static fields are initialised in the order they are declared.
   */
  public static final StorePickupInfoEntity_ __INSTANCE = new StorePickupInfoEntity_();

  /**
   * The first number is the ordinal and the second is the schema property id, and the two need not
   * match: customAttributes has ordinal 2 but id 7, and id has ordinal 4 but id 3. The true flag
   * marks _id as the key.
   */
  public static final Property<StorePickupInfoEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

  public static final Property<StorePickupInfoEntity> attributeSetName = new Property<>(__INSTANCE, 1, 2, String.class, "attributeSetName");

  /**
   * The database column holds a String, and CustomAttributeConverter maps between that string and
   * the List field on the entity.
   */
  public static final Property<StorePickupInfoEntity> customAttributes = new Property<>(__INSTANCE, 2, 7, String.class, "customAttributes", false, "customAttributes", CustomAttributeConverter.class, List.class);

  /**
   * This works like customAttributes, but StorePickupExtensionAttributesConverter produces a
   * StorePickupExtensionAttributes object from the stored string.
   */
  public static final Property<StorePickupInfoEntity> extensionAttributes = new Property<>(__INSTANCE, 3, 8, String.class, "extensionAttributes", false, "extensionAttributes", StorePickupExtensionAttributesConverter.class, StorePickupExtensionAttributes.class);

  public static final Property<StorePickupInfoEntity> id = new Property<>(__INSTANCE, 4, 3, int.class, "id");

  public static final Property<StorePickupInfoEntity> isActive = new Property<>(__INSTANCE, 5, 4, boolean.class, "isActive");

  public static final Property<StorePickupInfoEntity> name = new Property<>(__INSTANCE, 6, 5, String.class, "name");

  public static final Property<StorePickupInfoEntity> sellerCode = new Property<>(__INSTANCE, 7, 6, String.class, "sellerCode");

  /**
   * createdAt and updatedAt are both persisted as strings through ZoneDateTimeConverter and appear
   * on the entity as ZonedDateTime.
   */
  public static final Property<StorePickupInfoEntity> createdAt = new Property<>(__INSTANCE, 8, 9, String.class, "createdAt", false, "createdAt", ZoneDateTimeConverter.class, ZonedDateTime.class);

  public static final Property<StorePickupInfoEntity> updatedAt = new Property<>(__INSTANCE, 9, 10, String.class, "updatedAt", false, "updatedAt", ZoneDateTimeConverter.class, ZonedDateTime.class);

  public static final Property<StorePickupInfoEntity> storeCode = new Property<>(__INSTANCE, 10, 11, String.class, "storeCode");

  public static final Property<StorePickupInfoEntity> storeLogoUrl = new Property<>(__INSTANCE, 11, 12, String.class, "storeLogoUrl");

  /**
   * All twelve properties are listed in ordinal order, 0 through 11, matching the first number
   * passed to each constructor.
   */
  @SuppressWarnings("unchecked")
  public static final Property<StorePickupInfoEntity>[] __ALL_PROPERTIES = new Property[]{
      _id,
      attributeSetName,
      customAttributes,
      extensionAttributes,
      id,
      isActive,
      name,
      sellerCode,
      createdAt,
      updatedAt,
      storeCode,
      storeLogoUrl
  };

  /**
   * The long _id is the key; the int property named id is an ordinary column.
   */
  public static final Property<StorePickupInfoEntity> __ID_PROPERTY = _id;

  @Override
  public Property<StorePickupInfoEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<StorePickupInfoEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<StorePickupInfoEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<StorePickupInfoEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<StorePickupInfoEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * This reads the key through get_id, so a null object throws NullPointerException.
   */
  static final class StorePickupInfoEntityIdGetter implements IdGetter<StorePickupInfoEntity> {
    @Override
    public long getId(StorePickupInfoEntity object) {
      return object.get_id();
    }
  }
}
