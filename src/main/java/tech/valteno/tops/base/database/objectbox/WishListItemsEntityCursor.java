/*
 * Writes WishListItemsEntity rows. put gathers the sku string and the wishListID and productId
 * ints into a single native collect call. It then takes the key the store assigned and writes it
 * back to the entity. The factory builds one cursor for each transaction that asks for one.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link WishListItemsEntity}.
 *
 * @see Cursor
 */
public final class WishListItemsEntityCursor extends Cursor<WishListItemsEntity> {
  private final static WishListItemsEntity_.WishListItemsEntityIdGetter ID_GETTER = WishListItemsEntity_.__ID_GETTER;

  /**
   * These are schema property ids read once from WishListItemsEntity_: 4, 2 and 7.
   */
  private final static int __ID_wishListID = WishListItemsEntity_.wishListID.id;
  private final static int __ID_sku = WishListItemsEntity_.sku.id;
  private final static int __ID_productId = WishListItemsEntity_.productId.id;

  public WishListItemsEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
    super(tx, cursor, WishListItemsEntity_.__INSTANCE, boxStoreForEntities);
  }

  /**
   * @see Cursor#getId
   */
  @Override
  public long getId(WishListItemsEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @see Cursor#put
   */
  @Override
  public long put(WishListItemsEntity entity) {
    String sku = entity.getSku();
    // A null sku gets property id 0, so its string slot is skipped.
    int __id2 = sku != null ? __ID_sku : 0;

    // wishListID and productId are ints that are always passed with their real property ids, so an
    // unset value is stored as 0 rather than left out.
    long __assignedId = collect313311(cursor, entity.get_id(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id2, sku, 0, null, 0, null,
        0, null, __ID_wishListID, entity.getWishListID(), __ID_productId, entity.getProductId(), 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0);

    // Unlike WishListEntityCursor, this put attaches no store and applies no relation after the
    // write.
    entity.set_id(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<WishListItemsEntity> {
    @Override
    public Cursor<WishListItemsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new WishListItemsEntityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
