/*
 * Writes StorePickupInfoEntity objects into an ObjectBox store. put reads each field through
 * getters, turns the attribute list, the extension attributes and the two timestamps into database
 * values with one converter per field, and passes them to the native cursor in three collect
 * calls. The first call is flagged PUT_FLAG_FIRST, the second carries no flag, and the third is
 * flagged PUT_FLAG_COMPLETE, then returns the object's id, which is written back to the entity.
 * Property ids are read once from StorePickupInfoEntity_ into static fields, and Factory builds a
 * cursor for each transaction.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import tech.valteno.mmonetworking.model.CustomAttribute;
import tech.valteno.mmonetworking.model.StorePickupExtensionAttributes;
import tech.valteno.tops.base.database.objectbox.converter.CustomAttributeConverter;
import tech.valteno.tops.base.database.objectbox.converter.StorePickupExtensionAttributesConverter;
import tech.valteno.tops.base.database.objectbox.converter.ZoneDateTimeConverter;

public final class StorePickupInfoEntityCursor extends Cursor<StorePickupInfoEntity> {
    private final CustomAttributeConverter customAttributeConverter = new CustomAttributeConverter();
    private final StorePickupExtensionAttributesConverter extensionAttributesConverter = new StorePickupExtensionAttributesConverter();
    /**
     * createdAt and updatedAt each get their own ZoneDateTimeConverter instance, although both use
     * the same class.
     */
    private final ZoneDateTimeConverter createdAtConverter = new ZoneDateTimeConverter();
    private final ZoneDateTimeConverter updatedAtConverter = new ZoneDateTimeConverter();

    /**
     * Reads the object id from an entity using the accessor that StorePickupInfoEntity_ supplies.
     */
    private static final StorePickupInfoEntity_.StorePickupInfoEntityIdGetter ID_GETTER = StorePickupInfoEntity_.__ID_GETTER;

    /**
     * Property ids are copied once from StorePickupInfoEntity_ into static fields so that each put
     * avoids the lookup.
     */
    private final static int __ID_attributeSetName = StorePickupInfoEntity_.attributeSetName.id;
    private final static int __ID_customAttributes = StorePickupInfoEntity_.customAttributes.id;
    private final static int __ID_extensionAttributes = StorePickupInfoEntity_.extensionAttributes.id;
    private final static int __ID_id = StorePickupInfoEntity_.id.id;
    private final static int __ID_isActive = StorePickupInfoEntity_.isActive.id;
    private final static int __ID_name = StorePickupInfoEntity_.name.id;
    private final static int __ID_sellerCode = StorePickupInfoEntity_.sellerCode.id;
    private final static int __ID_createdAt = StorePickupInfoEntity_.createdAt.id;
    private final static int __ID_updatedAt = StorePickupInfoEntity_.updatedAt.id;
    private final static int __ID_storeCode = StorePickupInfoEntity_.storeCode.id;
    private final static int __ID_storeLogoUrl = StorePickupInfoEntity_.storeLogoUrl.id;

    public StorePickupInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StorePickupInfoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StorePickupInfoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StorePickupInfoEntity entity) {
        String attributeSetName = entity.getAttributeSetName();
        // A null field is passed with property id 0, and its converter is skipped. Only non-null
        // values reach the cursor, each with its real property id.
        int __id1 = attributeSetName != null ? __ID_attributeSetName : 0;
        List<CustomAttribute> customAttributes = entity.getCustomAttributes();
        int __id2 = customAttributes != null ? __ID_customAttributes : 0;
        StorePickupExtensionAttributes extensionAttributes = entity.getExtensionAttributes();
        int __id3 = extensionAttributes != null ? __ID_extensionAttributes : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // The first batch of four optional values opens the write of this object.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, attributeSetName,
                __id2, __id2 != 0 ? customAttributeConverter.convertToDatabaseValue(customAttributes) : null,
                __id3, __id3 != 0 ? extensionAttributesConverter.convertToDatabaseValue(extensionAttributes) : null,
                __id5, name);


        String sellerCode = entity.getSellerCode();
        int __id6 = sellerCode != null ? __ID_sellerCode : 0;
        ZonedDateTime createdAt = entity.getCreatedAt();
        int __id7 = createdAt != null ? __ID_createdAt : 0;
        ZonedDateTime updatedAt = entity.getUpdatedAt();
        int __id8 = updatedAt != null ? __ID_updatedAt : 0;
        String storeCode = entity.getStoreCode();
        int __id10 = storeCode != null ? __ID_storeCode : 0;

        // The middle batch has flag 0, so it adds to the same object without starting or finishing
        // it.
        collect400000(cursor, 0, 0,
                __id6, sellerCode,
                __id7, __id7 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : null,
                __id8, __id8 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : null,
                __id10, storeCode);


        String storeLogoUrl = entity.getStoreLogoUrl();
        int __id11 = storeLogoUrl != null ? __ID_storeLogoUrl : 0;

        // The final batch uses the entity's current _id as the key, where 0 asks ObjectBox for a
        // new id. id and isActive are always written, with true stored as 1 and false as 0. The
        // slots given as 0 and null are left unused.
        long __assignedId = collect313311(cursor, entity.get_id(), PUT_FLAG_COMPLETE,
                __id11, storeLogoUrl, 0, null, 0, null, 0, null, __ID_id, entity.getId(), __ID_isActive, entity.isActive() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The assigned id is copied back to the entity, so a later put of the same object updates
        // it instead of adding another.
        entity.set_id(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the BoxStore create a StorePickupInfoEntityCursor for a transaction and its native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<StorePickupInfoEntity> {
        @Override
        public Cursor<StorePickupInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StorePickupInfoEntityCursor(tx, cursor, boxStore);
        }
    }
}
