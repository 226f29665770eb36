/*
 * Binds the order-history loading placeholder: a shimmer container holding five included
 * placeholder rows, each wrapped in its own nested binding. inflate creates the view tree and
 * hands it to bind. bind finds each included row by id and then delegates to that row's own bind,
 * so a failure can arise at either level. The resulting object exposes the shimmer root, the inner
 * constraint layout and the nested row bindings, letting callers reach row children without
 * further lookups.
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

public final class ListItemMyOrderHistoryLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A nested binding rather than a raw view, so its fields reach into the included row. The five
   * row fields are declared in alphabetical order, not in their first-to-fifth order.
   */
  @NonNull
  public final ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFifth;

  @NonNull
  public final ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFirst;

  @NonNull
  public final ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFourth;

  @NonNull
  public final ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemSecond;

  @NonNull
  public final ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemThird;

  /**
   * Same object as rootView, since bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListItemMyOrderHistoryLayoutPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFifth,
      @NonNull ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFirst,
      @NonNull ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemFourth,
      @NonNull ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemSecond,
      @NonNull ListItemNewMyOrderHistoryItemPlaceholderBinding placeholderOrderItemThird,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.placeholderOrderItemFifth = placeholderOrderItemFifth;
    this.placeholderOrderItemFirst = placeholderOrderItemFirst;
    this.placeholderOrderItemFourth = placeholderOrderItemFourth;
    this.placeholderOrderItemSecond = placeholderOrderItemSecond;
    this.placeholderOrderItemThird = placeholderOrderItemThird;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyOrderHistoryLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout attributes get no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyOrderHistoryLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens manually below and needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.list_item_my_order_history_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyOrderHistoryLayoutPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup failed. The success path returns from inside the
    // block.
    missingId: {
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.placeholderOrderItemFifth;
      // Looked up as a plain View, because the row's own bind checks its contents.
      View placeholderOrderItemFifth = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOrderItemFifth == null) {
        break missingId;
      }
      // The nested bind runs before the next row is looked up. A row missing one of its own
      // children therefore throws from the inner bind, naming that inner id, before later rows are
      // checked.
      ListItemNewMyOrderHistoryItemPlaceholderBinding binding_placeholderOrderItemFifth = ListItemNewMyOrderHistoryItemPlaceholderBinding.bind(placeholderOrderItemFifth);

      id = R.id.placeholderOrderItemFirst;
      View placeholderOrderItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOrderItemFirst == null) {
        break missingId;
      }
      ListItemNewMyOrderHistoryItemPlaceholderBinding binding_placeholderOrderItemFirst = ListItemNewMyOrderHistoryItemPlaceholderBinding.bind(placeholderOrderItemFirst);

      id = R.id.placeholderOrderItemFourth;
      View placeholderOrderItemFourth = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOrderItemFourth == null) {
        break missingId;
      }
      ListItemNewMyOrderHistoryItemPlaceholderBinding binding_placeholderOrderItemFourth = ListItemNewMyOrderHistoryItemPlaceholderBinding.bind(placeholderOrderItemFourth);

      id = R.id.placeholderOrderItemSecond;
      View placeholderOrderItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOrderItemSecond == null) {
        break missingId;
      }
      ListItemNewMyOrderHistoryItemPlaceholderBinding binding_placeholderOrderItemSecond = ListItemNewMyOrderHistoryItemPlaceholderBinding.bind(placeholderOrderItemSecond);

      id = R.id.placeholderOrderItemThird;
      View placeholderOrderItemThird = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOrderItemThird == null) {
        break missingId;
      }
      ListItemNewMyOrderHistoryItemPlaceholderBinding binding_placeholderOrderItemThird = ListItemNewMyOrderHistoryItemPlaceholderBinding.bind(placeholderOrderItemThird);

      // Cast, not looked up. A root that is not a ShimmerFrameLayout throws ClassCastException
      // instead of the missing-view error.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListItemMyOrderHistoryLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutRoot, binding_placeholderOrderItemFifth, binding_placeholderOrderItemFirst,
          binding_placeholderOrderItemFourth, binding_placeholderOrderItemSecond,
          binding_placeholderOrderItemThird, shimmerLayout);
    }
    // Reached only after a break, so it names an outer id. If the third row is absent, for
    // example, the name ends in id/placeholderOrderItemThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
