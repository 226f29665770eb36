/*
 * Wraps a layout whose root is a ShimmerFrameLayout holding ten
 * ListNewItemCheckoutSectionPlaceholderBinding sub-layouts and a content ConstraintLayout, and
 * gives typed access to them. inflate passes the inflated root to bind. For each sub-layout, bind
 * finds its view by id and then builds a nested holder from it with
 * ListNewItemCheckoutSectionPlaceholderBinding.bind, so this holder is built only after all ten
 * nested ones. The first absent id ends in a NullPointerException naming it; otherwise the nested
 * holders, the content layout and the root go into the immutable holder.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Each layoutN is a nested binding, not a View; its views are reached through it, and its own
   * root is the child found under id layoutN.
   */
  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout1;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout10;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout2;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout3;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout4;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout5;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout6;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout7;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout8;

  @NonNull
  public final ListNewItemCheckoutSectionPlaceholderBinding layout9;

  /**
   * A real child found by id, unlike shimmerLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking up a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Parameters come in the order layout1, layout10, layout2 to layout9, which is also the field
   * order; a caller passing them by position must keep layout10 second.
   */
  private ListNewItemCheckoutLayoutPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout1,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout10,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout2,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout3,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout4,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout5,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout6,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout7,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout8,
      @NonNull ListNewItemCheckoutSectionPlaceholderBinding layout9,
      @NonNull ConstraintLayout layoutContent, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutContent = layoutContent;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run layout1, layout10, layout2 through layout9, then layoutContent. So if layout10 and
   * layout2 are both absent, the message names layout10. The root is cast to ShimmerFrameLayout
   * only after every lookup succeeds, so another root type throws ClassCastException at that
   * point.
   */
  @NonNull
  public static ListNewItemCheckoutLayoutPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is tried, so a missing view inside layout1 throws
      // from the nested bind, with its own id, before layout10 is checked.
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout1 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout1);

      // id is reassigned before each lookup, so after a break it names the sub-layout just tried.
      id = R.id.layout10;
      View layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout10 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout10);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout2 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout3 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout4 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout4);

      id = R.id.layout5;
      View layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout5 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout5);

      id = R.id.layout6;
      View layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout6 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout6);

      id = R.id.layout7;
      View layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout7 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout7);

      id = R.id.layout8;
      View layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout8 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout8);

      id = R.id.layout9;
      View layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }
      ListNewItemCheckoutSectionPlaceholderBinding binding_layout9 = ListNewItemCheckoutSectionPlaceholderBinding.bind(layout9);

      // Checked after all ten nested bindings are built, so a missing layoutContent is reported
      // only when every sub-layout and its inner views are present.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Assigns no id; the cast is the last step before construction.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      // The argument order matches the constructor, with binding_layout10 second.
      return new ListNewItemCheckoutLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          binding_layout1, binding_layout10, binding_layout2, binding_layout3, binding_layout4,
          binding_layout5, binding_layout6, binding_layout7, binding_layout8, binding_layout9,
          layoutContent, shimmerLayout);
    }
    // Covers only ids tried at this level; failures inside a nested bind throw from that call and
    // never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the ShimmerFrameLayout root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_new_item_checkout_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, with all ten nested binds, runs after any addView, so a missing view throws with the
    // root already in parent.
    return bind(root);
  }
}
