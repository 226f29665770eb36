package tech.valteno.tops.photo_view.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for creating {@link PhotoPreviewItemModel_}.
 */
@EpoxyBuildScope
public interface PhotoPreviewItemModelBuilder {

    /**
     * Register a listener that is called when this model is bound to a view.
     */
    PhotoPreviewItemModelBuilder onBind(
            OnModelBoundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> boundListener
    );

    /**
     * Register a listener that is called when this model is unbound from a view.
     */
    PhotoPreviewItemModelBuilder onUnbind(
            OnModelUnboundListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> unboundListener
    );

    /**
     * Register a listener that is called when the visibility state of this model's view changes.
     */
    PhotoPreviewItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener
    );

    /**
     * Register a listener that is called when the visibility of this model's view changes.
     */
    PhotoPreviewItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PhotoPreviewItemModel_, EpoxyViewBindingHolder> visibilityChangedListener
    );

    /**
     * Override the default span size for this model if you're using a GridLayoutManager.
     */
    PhotoPreviewItemModelBuilder spanSizeOverride(
            @Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    /**
     * Each model added to one Epoxy controller needs a distinct id. The multi-part overloads
     * combine their parts into a single id.
     */
    PhotoPreviewItemModelBuilder id(long id);

    PhotoPreviewItemModelBuilder id(long id1, long id2);

    PhotoPreviewItemModelBuilder id(@Nullable CharSequence key);

    PhotoPreviewItemModelBuilder id(@Nullable CharSequence key1, long id2);

    PhotoPreviewItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PhotoPreviewItemModelBuilder id(@Nullable Number... keys);

    /**
     * Overrides the layout from getDefaultLayout for this model only.
     */
    PhotoPreviewItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * imageUrl, selectRelay, position and shouldSelected all take part in the model's equals and
     * hashCode. Changing any of them makes the diff treat the model as changed.
     */
    PhotoPreviewItemModelBuilder imageUrl(String imageUrl);

    /**
     * The relay is compared with its own equals, so whether a newly built relay counts as a change
     * depends on that equals.
     */
    PhotoPreviewItemModelBuilder selectRelay(Relay<Integer> selectRelay);

    PhotoPreviewItemModelBuilder position(int position);

    PhotoPreviewItemModelBuilder shouldSelected(boolean shouldSelected);
}
