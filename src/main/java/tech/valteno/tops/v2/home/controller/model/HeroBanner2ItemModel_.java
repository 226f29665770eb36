/*
 * Builds a chainable list-row model for a hero banner, carrying the banner data, a section name
 * and an index kept in the parent. Every setter calls onMutation before writing, so Epoxy can
 * refuse changes once the model sits in a controller. equals and hashCode cover the banner, the
 * name and the index, so list diffing sees changes, and so does the check that compares the hash
 * taken when the model was added with the hash at bind time. With no layout set, the row falls
 * back to list_item_hero_banner2, and reset returns every field to null and the index to 0.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.TopsHeroBanner2;

public class HeroBanner2ItemModel_ extends HeroBanner2ItemModel implements GeneratedModel<EpoxyViewBindingHolder>, HeroBanner2ItemModelBuilder {
  /**
   * Optional callbacks, each null until its on... setter runs; every hook below skips a null
   * listener.
   */
  private OnModelBoundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBanner2ItemModel_)) return false;
    if (!super.equals(o)) return false;
    HeroBanner2ItemModel_ that = (HeroBanner2ItemModel_) o;
    // Listeners are compared only by being set or not, so a fresh lambda on each rebuild does not
    // make the row look changed.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (topsHeroBanner != null ? !topsHeroBanner.equals(that.topsHeroBanner) : that.topsHeroBanner != null) return false;
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) return false;
    // The index is read through the parent's getter, so two rows with the same banner at different
    // positions are not equal.
    if (getIndex() != that.getIndex()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With only the index differing, say 2 against 3, the hashes differ by exactly 1, since the
    // index is added last without a multiplier.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsHeroBanner != null ? topsHeroBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    return "HeroBanner2ItemModel_{" +
        "topsHeroBanner=" + topsHeroBanner +
        ", sectionName=" + sectionName +
        ", index=" + getIndex() +
        "}" + super.toString();
  }

  /**
   * The bound listener runs once the view is bound, and the hash check follows, so a listener that
   * sets the banner, name or index trips the validation.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeroBanner2ItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ onBind(OnModelBoundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ onUnbind(OnModelUnboundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsHeroBanner = null;
    sectionName = null;
    super.setIndex(0);
    super.reset();
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ topsHeroBanner(TopsHeroBanner2 topsHeroBanner) {
    onMutation();
    this.topsHeroBanner = topsHeroBanner;
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Reads the index stored in the parent, the same value equals and hashCode use.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener hears before the parent's handler, with this model as its first
    // argument.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public HeroBanner2ItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsHeroBanner2 topsHeroBanner() {
    return topsHeroBanner;
  }

  @Override
  public HeroBanner2ItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation because its presence feeds equals and hashCode.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_hero_banner2;
  }

  @Override
  public HeroBanner2ItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HeroBanner2ItemModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
