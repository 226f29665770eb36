/*
 * Writes WishListEntity rows through ObjectBox. The factory creates one cursor per transaction.
 * put sends customerId to the native store and copies the assigned key back to the entity. It then
 * binds the entity to the store and applies pending changes of its wishListItem to-many relation.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link WishListEntity}.
 *
 * @see Cursor
 */
public final class WishListEntityCursor extends Cursor<WishListEntity> {
  private final static WishListEntity_.WishListEntityIdGetter ID_GETTER = WishListEntity_.__ID_GETTER;

  /**
   * This is the schema property id of customerId (4), which put passes to the native call to name
   * the string slot.
   */
  private final static int __ID_customerId = WishListEntity_.customerId.id;

  /**
   * Sets the entity's __boxStore to the store this cursor writes for; put calls it after every
   * write.
   */
  private void attachBoxStore(WishListEntity object) {
    object.__boxStore = boxStoreForEntities;
  }

  public WishListEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, WishListEntity_.__INSTANCE, boxStoreForEntities);
  }

  /**
   * @see Cursor#getId
   */
  @Override
  public long getId(WishListEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @see Cursor#put
   */
  @Override
  public long put(WishListEntity entity) {
    String customerId = entity.getCustomerId();
    // A property id of 0 marks the slot as unused, so a null customerId is left out rather than
    // written as a string.
    int __id1 = customerId != null ? __ID_customerId : 0;

    long __assignedId = collect313311(cursor, entity.get_id(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, customerId, 0, null, 0, null,
        0, null, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0);

    // If get_id was 0, a new key comes back, and storing it here lets later puts update the same
    // row.
    entity.set_id(__assignedId);
    attachBoxStore(entity);

    // This runs after the key is set on the entity, so related WishListItemsEntity rows are linked
    // against that key.
    checkApplyToManyToDb(entity.wishListItem, WishListItemsEntity.class);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<WishListEntity> {
    @Override
    public Cursor<WishListEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new WishListEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
