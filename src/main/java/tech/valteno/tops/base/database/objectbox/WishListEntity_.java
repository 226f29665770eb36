/*
 * Registers WishListEntity with ObjectBox as entity id 2. It has two persisted properties, _id and
 * customerId, plus a to-many relation to WishListItemsEntity. WishListEntityCursor reuses the id
 * getter and the property ids here when it writes rows. The relation's getter lets the library
 * reach the entity's wishListItem list.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class WishListEntity_ implements EntityInfo<WishListEntity> {

  public static final String __DB_NAME = "WishListEntity";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "WishListEntity";

  public static final Class<WishListEntity> __ENTITY_CLASS = WishListEntity.class;

  public static final CursorFactory<WishListEntity> __CURSOR_FACTORY = new WishListEntityCursor.Factory();

  static final WishListEntityIdGetter __ID_GETTER = new WishListEntityIdGetter();

  public static final WishListEntity_ __INSTANCE = new WishListEntity_();

  public static final Property<WishListEntity> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

  /**
   * The schema property id is 4 while the ordinal is 1; WishListEntityCursor passes the 4 to the
   * native put.
   */
  public static final Property<WishListEntity> customerId = new Property<>(__INSTANCE, 1, 4, String.class, "customerId");

  @SuppressWarnings("unchecked")
  public static final Property<WishListEntity>[] __ALL_PROPERTIES = new Property[]{
      _id,
      customerId
  };

  public static final Property<WishListEntity> __ID_PROPERTY = _id;

  /**
   * The target is WishListItemsEntity_.__INSTANCE, and the final 2 is the relation's id. The
   * getter returns the entity's own list, which checkApplyToManyToDb inspects during the cursor's
   * put.
   */
  public static final RelationInfo<WishListEntity, WishListItemsEntity> wishListItem = new RelationInfo<>(__INSTANCE, WishListItemsEntity_.__INSTANCE,
      new ToManyGetter<WishListEntity, WishListItemsEntity>() {
        @Override
        public List<WishListItemsEntity> getToMany(WishListEntity entity) {
          return entity.wishListItem;
        }
      }, 2);

  @Override
  public Property<WishListEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<WishListEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<WishListEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<WishListEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<WishListEntity> getEntityClass() {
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
   * Returns _id, the same key that WishListEntityCursor.getId reports through ID_GETTER.
   */
  static final class WishListEntityIdGetter implements IdGetter<WishListEntity> {
    @Override
    public long getId(WishListEntity object) {
      return object.get_id();
    }
  }
}
