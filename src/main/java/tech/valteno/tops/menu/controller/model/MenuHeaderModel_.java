/*
 * Extends MenuHeaderModel as a chainable Epoxy model that holds a name, a t1c string and a flagT1
 * boolean and inflates the menu header layout. Setters call onMutation() before writing, and addTo
 * records the model with debug validation so the bind hooks can report a change made after adding
 * or during binding. Optional bound, unbound and visibility listeners live in fields and are
 * called from the matching lifecycle overrides. equals and hashCode compare the three values but
 * only whether each listener is set, which decides when the controller treats the header as
 * changed.
 */
package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;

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

/**
 * Generated file. Do not modify!
 */
public class MenuHeaderModel_ extends MenuHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, MenuHeaderModelBuilder {
  /**
   * Called from handlePostBind after binding; null means no callback, and only its null-ness
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has unbound the holder; null skips it.
   */
  private OnModelUnboundListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the superclass handles a visibility state change; null skips it.
   */
  private OnModelVisibilityStateChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the superclass does; null skips it.
   */
  private OnModelVisibilityChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; the state recorded here is what handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  public MenuHeaderModel_ name(String name) {
    // onMutation() comes before the write so a change after the model was added to a controller
    // can be caught; name is compared with String.equals, so any different text, or null against
    // non-null, marks the header as changed.
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  public MenuHeaderModel_ t1c(String t1c) {
    // Same pattern as name; null is accepted and hashes as 0.
    onMutation();
    this.t1c = t1c;
    return this;
  }

  public String t1c() {
    return t1c;
  }

  public MenuHeaderModel_ flagT1(boolean flagT1) {
    // A primitive, so it is compared with != and hashes as 1 for true, 0 for false.
    onMutation();
    this.flagT1 = flagT1;
    return this;
  }

  public boolean flagT1() {
    return flagT1;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.list_new_item_menu_header;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position_epoxyGeneratedModel) {
    // Fails with this message if a setter ran between addTo and binding, because the state no
    // longer matches what was recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object,
      final int position_epoxyGeneratedModel) {
    // The listener runs before the second check, so a listener that changes name, t1c or flagT1
    // trips the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyGeneratedModel);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_epoxyGeneratedModel);
  }

  @Override
  public MenuHeaderModel_ onBind(
      OnModelBoundListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Replacing one non-null listener with another leaves equals and hashCode unchanged, so that
    // alone does not mark the header as changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MenuHeaderModel_ onUnbind(
      OnModelUnboundListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbind completes before the listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MenuHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MenuHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder view) {
    // Values pass through unchanged to the listener and then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MenuHeaderModel_ reset() {
    // This class's fields return to null or false before super.reset() clears the base state, so a
    // reused instance shows no name, no t1c and flagT1 off.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    t1c = null;
    flagT1 = false;
    super.reset();
    return this;
  }

  @Override
  public MenuHeaderModel_ hide() {
    // hide, show and the id, layout and spanSizeOverride overrides below only delegate to the
    // superclass and narrow the return type, so chains can continue with name, t1c or flagT1.
    super.hide();
    return this;
  }

  @Override
  public MenuHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuHeaderModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits; other model types and anything the superclass finds different are
    // rejected before this class's fields are compared.
    if (this == o) return true;
    if (!(o instanceof MenuHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    MenuHeaderModel_ that = (MenuHeaderModel_) o;
    // Listeners are compared only by whether each is set, never by identity or behaviour.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe check: two nulls match, null against non-null does not, otherwise String.equals
    // decides.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (t1c != null ? !t1c.equals(that.t1c) : that.t1c != null) {
      return false;
    }
    if (flagT1 != that.flagT1) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Example: with only the bound listener set, its 1 is multiplied by 31 six
    // more times, adding 31^6 = 887503681 (with int wrap-around) compared with the same model
    // without it; flagT1 true adds just 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (t1c != null ? t1c.hashCode() : 0);
    result = 31 * result + (flagT1 ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints name, t1c and flagT1, then the superclass string; listeners are left out.
    return "MenuHeaderModel_{"
        + "name=" + name
        + ", t1c=" + t1c
        + ", flagT1=" + flagT1
        + "}"
        + super.toString();
  }
}
