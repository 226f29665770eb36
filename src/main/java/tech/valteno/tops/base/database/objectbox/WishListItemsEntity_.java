/*
 * Registers WishListItemsEntity with ObjectBox as entity id 4, with four properties: the long key
 * _id, int wishListID, String sku and int productId. WishListItemsEntityCursor reads its property
 * ids and id getter from here. WishListEntity_ points its wishListItem relation at __INSTANCE.
 * None of these properties uses a converter.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WishListItemsEntity_ implements EntityInfo<WishListItemsEntity> {

  public static final String __DB_NAME = "WishListItemsEntity";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "WishListItemsEntity";

  public static final Class<WishListItemsEntity> __ENTITY_CLASS = WishListItemsEntity.class;

  public static final CursorFactory<WishListItemsEntity> __CURSOR_FACTORY = new WishListItemsEntityCursor.Factory();

  static final WishListItemsEntityIdGetter __ID_GETTER = new WishListItemsEntityIdGetter();

  public static final WishListItemsEntity_ __INSTANCE = new WishListItemsEntity_();

  public static final Property<WishListItemsEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

  /**
   * wishListID is a plain int column, not a relation, and its schema id 4 differs from its ordinal
   * 1.
   */
  public static final Property<WishListItemsEntity> wishListID = new Property<>(__INSTANCE, 1, 4, int.class, "wishListID");

  public static final Property<WishListItemsEntity> sku = new Property<>(__INSTANCE, 2, 2, String.class, "sku");

  /**
   * The schema ids in this class run 1, 4, 2, 7, so code must look properties up through these
   * fields rather than assume the ids follow the ordinals.
   */
  public static final Property<WishListItemsEntity> productId = new Property<>(__INSTANCE, 3, 7, int.class, "productId");

  /**
   * The array order matches ordinals 0 to 3.
   */
  @SuppressWarnings("unchecked")
  public static final Property<WishListItemsEntity>[] __ALL_PROPERTIES = new Property[]{
      _id,
      wishListID,
      sku,
      productId
  };

  public static final Property<WishListItemsEntity> __ID_PROPERTY = _id;

  @Override
  public Property<WishListItemsEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<WishListItemsEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<WishListItemsEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<WishListItemsEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<WishListItemsEntity> getEntityClass() {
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
   * WishListItemsEntityCursor.getId calls this through ID_GETTER.
   */
  static final class WishListItemsEntityIdGetter implements IdGetter<WishListItemsEntity> {
    @Override
    public long getId(WishListItemsEntity object) {
      return object.get_id();
    }
  }
}
