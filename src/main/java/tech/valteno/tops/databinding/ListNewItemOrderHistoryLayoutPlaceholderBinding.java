/*
 * Binds the order history loading placeholder: a shimmer root holding a constraint layout and five
 * identical order history placeholder rows. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds each ID in order and wraps each row in its nested binding. It
 * throws, naming the first ID it failed to find, instead of returning a partly filled object.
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

public final class ListNewItemOrderHistoryLayoutPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root view, so the layout must have a
   * ShimmerFrameLayout at its top.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ListItemOrderHistoryItemPlaceholderBinding placeholder1;

  @NonNull
  public final ListItemOrderHistoryItemPlaceholderBinding placeholder2;

  @NonNull
  public final ListItemOrderHistoryItemPlaceholderBinding placeholder3;

  @NonNull
  public final ListItemOrderHistoryItemPlaceholderBinding placeholder4;

  @NonNull
  public final ListItemOrderHistoryItemPlaceholderBinding placeholder5;

  /**
   * Same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListNewItemOrderHistoryLayoutPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ListItemOrderHistoryItemPlaceholderBinding placeholder1,
      @NonNull ListItemOrderHistoryItemPlaceholderBinding placeholder2,
      @NonNull ListItemOrderHistoryItemPlaceholderBinding placeholder3,
      @NonNull ListItemOrderHistoryItemPlaceholderBinding placeholder4,
      @NonNull ListItemOrderHistoryItemPlaceholderBinding placeholder5,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemOrderHistoryLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemOrderHistoryLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, and then added by addView when
    // requested. A true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.list_new_item_order_history_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemOrderHistoryLayoutPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a search returns null and breaks out, id holds that
    // missing view's ID. The order is layoutRoot, then placeholder1 to placeholder5, and only the
    // first gap is reported.
    missingId: {
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.placeholder1;
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so any failure inside the nested bind surfaces
      // before later rows are checked.
      ListItemOrderHistoryItemPlaceholderBinding binding_placeholder1 = ListItemOrderHistoryItemPlaceholderBinding.bind(placeholder1);

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }
      ListItemOrderHistoryItemPlaceholderBinding binding_placeholder2 = ListItemOrderHistoryItemPlaceholderBinding.bind(placeholder2);

      id = R.id.placeholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }
      ListItemOrderHistoryItemPlaceholderBinding binding_placeholder3 = ListItemOrderHistoryItemPlaceholderBinding.bind(placeholder3);

      id = R.id.placeholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }
      ListItemOrderHistoryItemPlaceholderBinding binding_placeholder4 = ListItemOrderHistoryItemPlaceholderBinding.bind(placeholder4);

      id = R.id.placeholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }
      ListItemOrderHistoryItemPlaceholderBinding binding_placeholder5 = ListItemOrderHistoryItemPlaceholderBinding.bind(placeholder5);

      // The shimmer view is not searched for because it is the root.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListNewItemOrderHistoryLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutRoot, binding_placeholder1, binding_placeholder2, binding_placeholder3,
          binding_placeholder4, binding_placeholder5, shimmerLayout);
    }
    // Only a break reaches here: the ID is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
