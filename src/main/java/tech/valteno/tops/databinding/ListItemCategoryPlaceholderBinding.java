/*
 * Binds the list_item_category_placeholder layout: a ShimmerFrameLayout root holding seven child
 * views, each wrapped in an ItemCategoryPlaceholderBinding. Callers get an instance from either
 * inflate overload, or from bind on a view they already have. Every path ends in bind, which
 * resolves layout1 through layout7 in that order and throws on the first one it cannot find. All
 * public fields are final and set once in the private constructor, so a binding keeps the view
 * references it was built with.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.valteno.tops.R;

public final class ListItemCategoryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * layout1 to layout7 each hold the nested binding for one placeholder child. Their numbers match
   * the order in which bind looks them up.
   */
  @NonNull
  public final ItemCategoryPlaceholderBinding layout1;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout2;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout3;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout4;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout5;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout6;

  @NonNull
  public final ItemCategoryPlaceholderBinding layout7;

  /**
   * Same instance as rootView, exposed under the layout's own id name. bind sets both from casts
   * of the one root view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListItemCategoryPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ItemCategoryPlaceholderBinding layout1,
      @NonNull ItemCategoryPlaceholderBinding layout2,
      @NonNull ItemCategoryPlaceholderBinding layout3,
      @NonNull ItemCategoryPlaceholderBinding layout4,
      @NonNull ItemCategoryPlaceholderBinding layout5,
      @NonNull ItemCategoryPlaceholderBinding layout6,
      @NonNull ItemCategoryPlaceholderBinding layout7,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element get no LayoutParams from
    // a container until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams, then attaches manually.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one comes back null the break leaves id pointing at that
    // child. With layout1 to layout3 present and layout4 absent, the exception names layout4, and
    // layout5 to layout7 are never checked.
    missingId: {
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it always receives a non-null
      // view.
      ItemCategoryPlaceholderBinding binding_layout1 = ItemCategoryPlaceholderBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout2 = ItemCategoryPlaceholderBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout3 = ItemCategoryPlaceholderBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout4 = ItemCategoryPlaceholderBinding.bind(layout4);

      id = R.id.layout5;
      View layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout5 = ItemCategoryPlaceholderBinding.bind(layout5);

      id = R.id.layout6;
      View layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout6 = ItemCategoryPlaceholderBinding.bind(layout6);

      id = R.id.layout7;
      View layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }
      ItemCategoryPlaceholderBinding binding_layout7 = ItemCategoryPlaceholderBinding.bind(layout7);

      // The root is cast, not looked up, and the cast runs after all seven lookups succeed. A root
      // of another type therefore fails here with ClassCastException, not with the missing-view
      // exception below.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListItemCategoryPlaceholderBinding((ShimmerFrameLayout) rootView,
          binding_layout1, binding_layout2, binding_layout3, binding_layout4, binding_layout5,
          binding_layout6, binding_layout7, shimmerLayout);
    }
    // Reached only by a break, since every successful path returns above. The name is resolved
    // through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
