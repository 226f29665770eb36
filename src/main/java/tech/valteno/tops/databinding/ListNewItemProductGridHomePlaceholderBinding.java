/*
 * Binds the list_new_item_product_grid_home_placeholder tree, whose root is a ShimmerFrameLayout.
 * The tree holds three included subtrees and a title text. bind finds each subtree root by id and
 * wraps it with ListNewProductGridHomePlaceholderBinding.bind, in the order first, second, third.
 * It then finds the title and builds the object, or throws a NullPointerException naming the first
 * id not found.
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
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemProductGridHomePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the subtree's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ListNewProductGridHomePlaceholderBinding layoutProductFirst;

  @NonNull
  public final ListNewProductGridHomePlaceholderBinding layoutProductSecond;

  @NonNull
  public final ListNewProductGridHomePlaceholderBinding layoutProductThird;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Only bind calls this constructor, after all four parts have been resolved.
   */
  private ListNewItemProductGridHomePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ListNewProductGridHomePlaceholderBinding layoutProductFirst,
      @NonNull ListNewProductGridHomePlaceholderBinding layoutProductSecond,
      @NonNull ListNewProductGridHomePlaceholderBinding layoutProductThird,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutProductFirst = layoutProductFirst;
    this.layoutProductSecond = layoutProductSecond;
    this.layoutProductThird = layoutProductThird;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductGridHomePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductGridHomePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, the non-null parent adds it below.
    View root = inflater.inflate(R.layout.list_new_item_product_grid_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ShimmerFrameLayout for the cast in the return to succeed.
   */
  @NonNull
  public static ListNewItemProductGridHomePlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A failed lookup breaks out with id set to the id just tried. Example: if layoutProductSecond
    // is absent, the first subtree is already bound, id equals R.id.layoutProductSecond, and the
    // throw below names it.
    missingId: {
      id = R.id.layoutProductFirst;
      View layoutProductFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductFirst == null) {
        break missingId;
      }
      // The nested bind runs right after each subtree is found, so the first subtree is wrapped
      // before the second is even looked up.
      ListNewProductGridHomePlaceholderBinding binding_layoutProductFirst = ListNewProductGridHomePlaceholderBinding.bind(layoutProductFirst);

      id = R.id.layoutProductSecond;
      View layoutProductSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSecond == null) {
        break missingId;
      }
      ListNewProductGridHomePlaceholderBinding binding_layoutProductSecond = ListNewProductGridHomePlaceholderBinding.bind(layoutProductSecond);

      id = R.id.layoutProductThird;
      View layoutProductThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductThird == null) {
        break missingId;
      }
      ListNewProductGridHomePlaceholderBinding binding_layoutProductThird = ListNewProductGridHomePlaceholderBinding.bind(layoutProductThird);

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListNewItemProductGridHomePlaceholderBinding((ShimmerFrameLayout) rootView,
          binding_layoutProductFirst, binding_layoutProductSecond, binding_layoutProductThird,
          textViewTitle);
    }
    // Resolves the failing id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
