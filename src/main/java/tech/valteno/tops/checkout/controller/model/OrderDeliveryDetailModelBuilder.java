/*
 * Declares the fluent calls a controller uses to configure an order delivery detail row: its id,
 * layout, span size, lifecycle listeners and the TopsOrder it shows. Each method returns the
 * builder so calls can chain. OrderDeliveryDetailModel_ implements every one of them, returning
 * its own type.
 */
package tech.valteno.tops.checkout.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsOrder;

/**
 * A builder interface to generate {@link
 * tech.valteno.tops.checkout.controller.model.OrderDeliveryDetailModel_} using
 * a fluent API.
 * 
 * @see OrderDeliveryDetailModel_
 */
@EpoxyBuildScope
public interface OrderDeliveryDetailModelBuilder {
    /**
     * All six id overloads set the single model id. The variants taking several values combine
     * them into that one id, which must be unique among the models in one controller build.
     */
    OrderDeliveryDetailModelBuilder id(long id);

    OrderDeliveryDetailModelBuilder id(long id1, long id2);

    OrderDeliveryDetailModelBuilder id(@Nullable CharSequence key);

    OrderDeliveryDetailModelBuilder id(@Nullable CharSequence key, long id);

    OrderDeliveryDetailModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OrderDeliveryDetailModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the row's default layout resource.
     */
    OrderDeliveryDetailModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types are bound to OrderDeliveryDetailModel_, so callbacks receive the concrete
     * model and its holder.
     */
    OrderDeliveryDetailModelBuilder onBind(
            OnModelBoundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener);

    OrderDeliveryDetailModelBuilder onUnbind(
            OnModelUnboundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener);

    OrderDeliveryDetailModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener);

    OrderDeliveryDetailModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener);

    OrderDeliveryDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the order the row shows. The implementation counts it in equals and hashCode, so a
     * different order makes Epoxy treat the row as changed.
     */
    OrderDeliveryDetailModelBuilder topsOrder(TopsOrder topsOrder);

}
