/*
 * Builds the ObjectBox schema for StorePickupInfoEntity, WishListEntity and WishListItemsEntity
 * and returns it in a BoxStoreBuilder. getModel describes each entity, its properties and one
 * relation as pairs of a local id and a long uid, with numeric type and flag codes. builder joins
 * the serialized model with each entity's metadata instance. Several pairs must match each other
 * across the model, as the notes below show.
 */
package tech.valteno.tops.base.database.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These record the highest ids in use. lastEntityId repeats WishListItemsEntity's pair (4
        // and its uid), and lastRelationId repeats the wishListItem relation's pair.
        modelBuilder.lastEntityId(4, 2346371795373140466L);
        modelBuilder.lastIndexId(3, 551984207209861603L);
        modelBuilder.lastRelationId(2, 5005769339855574317L);
        {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StorePickupInfoEntity");
            // lastPropertyId(12, …) repeats storeLogoUrl's pair. In the same way, WishListEntity's
            // value 4 matches customerId, and WishListItemsEntity's value 7 matches productId.
            entityBuilder.id(1, 8074356414063812352L).lastPropertyId(12, 3626489436433875840L);
            {
                ModelBuilder.PropertyBuilder modelProperty = entityBuilder.property("_id", 6).id(1, 2072596951296583809L);
                modelProperty.flags(1);
            }
            entityBuilder.property("attributeSetName", 9).id(2, 7963908444590324274L);
            entityBuilder.property("customAttributes", 9).id(7, 8783054135452930034L)
                    .flags(2);
            entityBuilder.property("extensionAttributes", 9).id(8, 6057962550423520246L)
                    .flags(2);
            // Property ids do not follow declaration order (id is 3, customAttributes is 7); each
            // property is known by its id and uid, not its position.
            entityBuilder.property("id", 5).id(3, 4296820292457286278L);
            entityBuilder.property("isActive", 1).id(4, 7398663952729456060L);
            entityBuilder.property("name", 9).id(5, 4382180628304187170L);
            entityBuilder.property("sellerCode", 9).id(6, 7153600806358712025L);
            entityBuilder.property("createdAt", 9).id(9, 1732705976729106039L)
                    .flags(2);
            entityBuilder.property("updatedAt", 9).id(10, 3970275233506124320L)
                    .flags(2);
            entityBuilder.property("storeCode", 9).id(11, 5790638790355015452L);
            entityBuilder.property("storeLogoUrl", 9).id(12, 3626489436433875840L);
            entityBuilder.entityDone(); // StorePickupInfoEntity
        }
        {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WishListEntity");
            entityBuilder.id(2, 3860327711146829026L).lastPropertyId(4, 2706526788117844241L);
            {
                ModelBuilder.PropertyBuilder modelProperty = entityBuilder.property("_id", 6).id(1, 5751194391499359649L);
                modelProperty.flags(1);
            }
            entityBuilder.property("customerId", 9).id(4, 2706526788117844241L);
            // Declares relation 2, with the same uid as lastRelationId, pointing at entity 4
            // through WishListItemsEntity's uid; both pairs must stay in step with that entity and
            // the last* values.
            entityBuilder.relation("wishListItem", 2, 5005769339855574317L, 4,
                    2346371795373140466L);
            entityBuilder.entityDone(); // WishListEntity
        }
        {
            ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WishListItemsEntity");
            entityBuilder.id(4, 2346371795373140466L).lastPropertyId(7, 5713594936491528726L);
            {
                ModelBuilder.PropertyBuilder modelProperty = entityBuilder.property("_id", 6).id(1, 4965679131824176840L);
                modelProperty.flags(1);
            }
            entityBuilder.property("wishListID", 5).id(4, 2652919155211977370L);
            entityBuilder.property("sku", 9).id(2, 8782154696397944541L);
            entityBuilder.property("productId", 5).id(7, 5713594936491528726L);
            entityBuilder.entityDone(); // WishListItemsEntity
        }
        return modelBuilder.build();
    }

    public static BoxStoreBuilder builder() {
        // The entities registered here are the same three that getModel declares.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(StorePickupInfoEntity_.__INSTANCE);
        builder.entity(WishListEntity_.__INSTANCE);
        builder.entity(WishListItemsEntity_.__INSTANCE);
        return builder;
    }
}
