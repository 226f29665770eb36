/*
 * Describes one Epoxy row that holds a MultiColumnsVerticalCarousel: callers chain setters to
 * record padding, background, sizing, the nested models and listeners, and Epoxy then builds the
 * view in code, binds it and later unbinds it. The BitSet assignedFields records which setter ran
 * last in each mutually exclusive group. From it, bind knows whether to apply a padding resource,
 * a dp value or a Padding object, and whether to apply a views-on-screen count or a prefetch
 * count. A nested model list must be set before addTo, or it throws. equals and hashCode feed
 * Epoxy's diffing and its check that the model did not change after being added, and the
 * two-argument bind uses the previous model to push only changed properties to a recycled view.
 */
package tech.valteno.tops.base.epoxy.carousel;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Generated Epoxy model for MultiColumnsVerticalCarousel. The view is built in code, not inflated,
 * and is bound either fully or by diffing against the previous model.
 */
public class MultiColumnsVerticalCarouselModel_ extends EpoxyModel<MultiColumnsVerticalCarousel>
    implements GeneratedModel<MultiColumnsVerticalCarousel>, MultiColumnsVerticalCarouselModelBuilder {
  /**
   * Bit 3 is numViewsToShowOnScreen, bit 4 initialPrefetchItemCount, bits 5 to 7 paddingRes,
   * paddingDp and padding, bit 8 models; a set bit means that setter ran last in its group.
   */
  private final BitSet assignedFields = new BitSet(9);
  /**
   * The four callback listeners count in equals and hashCode only by whether they are null, so
   * swapping one listener instance for another is not seen as a model change.
   */
  private OnModelBoundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> onVisibilityChangedListener_epoxyGeneratedModel;
  private int backgroundColor_Int = 0;

  /**
   * Only its nullness is compared; bind passes it to the carousel and unbind replaces it with
   * null.
   */
  private RecyclerView.OnScrollListener listenScrollState_OnScrollListener = null;

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * The default -1 is what bind passes to setPaddingDp when no padding setter ran; paddingRes,
   * padding and reset all restore it.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  /**
   * Holds the nested models exactly as passed to models(); it stays null until that call and is
   * compared with List.equals when diffing.
   */
  private List models_List;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 8 is set only by models(), so a model that never received a list, or was reset
    // afterwards, fails here with IllegalStateException.
    if (!assignedFields.get(8)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultiColumnsVerticalCarouselModel_)) {
      return false;
    }
    // State kept by EpoxyModel itself is compared first, before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    MultiColumnsVerticalCarouselModel_ that = (MultiColumnsVerticalCarouselModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) { return false; }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) { return false; }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    if (backgroundColor_Int != that.backgroundColor_Int) {
      return false;
    }
    if ((listenScrollState_OnScrollListener == null) != (that.listenScrollState_OnScrollListener == null)) { return false; }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and -0.0f as different from +0.0f, unlike the ==
    // operator.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0 ) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    // Padding and the nested list use their own equals, so two distinct lists holding equal models
    // compare equal; for the list this rests on how each nested EpoxyModel defines equals.
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 by nullness, matching equals, so any two models that equals accepts
    // also hash the same.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + backgroundColor_Int;
    result = 31 * result + (listenScrollState_OnScrollListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // Both +0.0f and -0.0f pass the != +0.0f test as equal and contribute 0; any other value
    // contributes its raw float bits.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback listeners are left out of the text, and EpoxyModel's own description is
    // appended after the closing brace.
    return "MultiColumnsVerticalCarouselModel_{"
        + "backgroundColor_Int=" + backgroundColor_Int
        + ", "
        + "listenScrollState_OnScrollListener=" + listenScrollState_OnScrollListener
        + ", "
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", "
        + "numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", "
        + "initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", "
        + "paddingRes_Int=" + paddingRes_Int
        + ", "
        + "paddingDp_Int=" + paddingDp_Int
        + ", "
        + "padding_Padding=" + padding_Padding
        + ", "
        + "models_List=" + models_List
        + "}"
        + super.toString();
  }

  @Override
  public MultiColumnsVerticalCarousel buildView(ViewGroup parent) {
    // The carousel is constructed from the parent's context instead of being inflated, with width
    // MATCH_PARENT and height WRAP_CONTENT, so it spans the row and sizes to its content.
    MultiColumnsVerticalCarousel v = new MultiColumnsVerticalCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Since buildView creates the view, asking for a layout resource is an error; both this and
    // layout(int) throw UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy keep this row's view state, such as the carousel's scroll
    // position, when the view is recycled.
    return true;
  }

  public MultiColumnsVerticalCarouselModel_ backgroundColor(int backgroundColor) {
    // onMutation runs before the field is written so Epoxy's validation can catch changes to a
    // model that was already added to a controller.
    onMutation();
    this.backgroundColor_Int = backgroundColor;
    return this;
  }

  public int backgroundColor() {
    return backgroundColor_Int;
  }

  public MultiColumnsVerticalCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  public MultiColumnsVerticalCarouselModel_ listenScrollState(
      @org.jetbrains.annotations.Nullable("") RecyclerView.OnScrollListener listenScrollState) {
    onMutation();
    this.listenScrollState_OnScrollListener = listenScrollState;
    return this;
  }

  @org.jetbrains.annotations.Nullable("")
  public RecyclerView.OnScrollListener listenScrollState() {
    return listenScrollState_OnScrollListener;
  }

  public MultiColumnsVerticalCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Marks the views-on-screen count as active and discards any prefetch count; e.g.
    // numViewsToShowOnScreen(2.5f) after initialPrefetchItemCount(4) leaves bit 3 set, bit 4 clear
    // and prefetch 0, so bind calls setNumViewsToShowOnScreen(2.5f).
    assignedFields.set(3);
    assignedFields.clear(4);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public MultiColumnsVerticalCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirrors numViewsToShowOnScreen: the prefetch count becomes active and the float is reset to
    // 0, so only the later of the two calls reaches the view.
    assignedFields.set(4);
    assignedFields.clear(3);
    numViewsToShowOnScreen_Float = 0;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  public MultiColumnsVerticalCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // The three padding setters share one slot: each sets its own bit, clears the other two and
    // restores the others' defaults (paddingRes 0, paddingDp -1, padding null).
    assignedFields.set(5);
    assignedFields.clear(6);
    paddingDp_Int = -1;
    assignedFields.clear(7);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  public MultiColumnsVerticalCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    assignedFields.set(6);
    assignedFields.clear(5);
    paddingRes_Int = 0;
    assignedFields.clear(7);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(
      unit = Dimension.DP
  )
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  public MultiColumnsVerticalCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A null Padding still sets bit 7, so bind passes null to setPadding instead of falling back
    // to the dp default.
    assignedFields.set(7);
    assignedFields.clear(5);
    paddingRes_Int = 0;
    assignedFields.clear(6);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  /**
   * A model to display in a carousel.
   */
  public MultiColumnsVerticalCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // The null check runs first, so a null list throws IllegalArgumentException and leaves bit 8
    // and the stored list unchanged.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedFields.set(8);
    onMutation();
    // The reference is stored as given; bind hands it to setModels and equals compares it by
    // content.
    this.models_List = models;
    return this;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    // Returns null until models() has been called, and again after reset.
    return models_List;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ onBind(
      OnModelBoundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ onUnbind(
      OnModelUnboundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ reset() {
    // Restores every field and clears all assignedFields bits, so the model must receive models()
    // again before addTo.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    backgroundColor_Int = 0;
    listenScrollState_OnScrollListener = null;
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0f;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MultiColumnsVerticalCarousel object, final int position) {
    // Runs before the view is bound and fails if the model's hashCode differs from its value when
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MultiColumnsVerticalCarousel object, int position) {
    // The bind listener runs after bind, and the check that follows catches a listener that edits
    // the model while binding.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MultiColumnsVerticalCarousel object) {
    super.unbind(object);
    // The unbind listener still sees the carousel with its scroll listener attached; afterwards
    // that listener is removed and clear is called, so a recycled view no longer carries this
    // model's scroll listener.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listenScrollState(null);
    object.clear();
  }

  @Override
  public void bind(MultiColumnsVerticalCarousel object) {
    super.bind(object);
    // Padding follows whichever setter ran last; when none ran, setPaddingDp receives the default
    // -1.
    if (assignedFields.get(5)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedFields.get(6)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedFields.get(7)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setBackgroundColor(backgroundColor_Int);
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Sizing follows the same rule: the later of numViewsToShowOnScreen or
    // initialPrefetchItemCount wins, and with neither set the 0f float is applied.
    if (assignedFields.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedFields.get(4)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
    object.listenScrollState(listenScrollState_OnScrollListener);
  }

  /**
   * Bind an existing view, updating only the properties that changed from the previous model. You
   * should prefer the normal {@link #bind(Object)} but it can be useful to use this to improve
   * performance with slow-binding views. You must call {@link #buildView(android.view.ViewGroup)}
   * first to get a view to bind to.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void bind(final MultiColumnsVerticalCarousel object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the view gets a full bind.
    if (!(previousModel instanceof MultiColumnsVerticalCarouselModel_)) {
      bind(object);
      return;
    }
    MultiColumnsVerticalCarouselModel_ that = (MultiColumnsVerticalCarouselModel_) previousModel;
    super.bind(object);
    // Each group applies a value only when it differs from the previous model; e.g. paddingDp(8)
    // after a previous paddingDp(8) makes no call, while paddingDp(12) calls setPaddingDp(12).
    if (assignedFields.get(5)) {
      if (this.paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedFields.get(6)) {
      if (this.paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (assignedFields.get(7)) {
      // A Padding is compared only when the previous model also used a Padding object; otherwise
      // it is applied unconditionally, since the view's padding came from a different setter.
      if (that.assignedFields.get(7)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else {
      // With no padding setter here, the -1 default is reapplied only if the previous model set
      // some padding; e.g. a previous paddingDp(8) leads to setPaddingDp(-1), while a previous
      // model without padding makes no call.
      if (that.assignedFields.get(5) || that.assignedFields.get(6) || that.assignedFields.get(7)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    if (this.backgroundColor_Int != that.backgroundColor_Int) {
      object.setBackgroundColor(backgroundColor_Int);
    }
    if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedFields.get(3)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedFields.get(4)) {
      if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else {
      // Likewise the 0f float is pushed only when the previous model had set either sizing value.
      if (that.assignedFields.get(3) || that.assignedFields.get(4)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    // The nested list is passed to the carousel only when List.equals reports a difference, so an
    // equal new list makes no setModels call.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
    // Only a change between null and non-null triggers listenScrollState, so replacing one
    // non-null listener with another makes no call here.
    if ((this.listenScrollState_OnScrollListener == null) != (that.listenScrollState_OnScrollListener == null)) {
      object.listenScrollState(listenScrollState_OnScrollListener);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultiColumnsVerticalCarousel object) {
    // The caller's listener runs first, then EpoxyModel's own handling.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultiColumnsVerticalCarousel object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the grid, so the carousel fills a whole row; e.g. with 3 spans it
    // returns 3.
    return totalSpanCount;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(long id) {
    // The id, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and return
    // this typed as MultiColumnsVerticalCarouselModel_, so chained calls keep access to this
    // class's setters.
    super.id(id);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MultiColumnsVerticalCarouselModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
