/*
 * Binds the order detail loading placeholder: a shimmer root containing a constraint layout, four
 * address placeholder rows (placeholder1 to placeholder4) and five order item placeholder rows
 * (placeholder5 to placeholder9). inflate creates the view tree from the layout resource and
 * passes it straight to bind. bind resolves the IDs in sequence and wraps each row in its nested
 * binding, so a caller gets either every reference filled or an exception. The fields are final,
 * so an instance stays tied to the single tree it was bound to.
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

public final class ListNewItemOrderDetailLayoutPlaceholderBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the root view in bind; the layout's top element must be a
   * ShimmerFrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ListItemOrderDetailAddressPlaceholderBinding placeholder1;

  @NonNull
  public final ListItemOrderDetailAddressPlaceholderBinding placeholder2;

  @NonNull
  public final ListItemOrderDetailAddressPlaceholderBinding placeholder3;

  @NonNull
  public final ListItemOrderDetailAddressPlaceholderBinding placeholder4;

  /**
   * From placeholder5 on, the rows switch from address placeholders to order item placeholders;
   * the layout's order of IDs must match these binding types.
   */
  @NonNull
  public final ListItemNewOrderItemPlaceholderBinding placeholder5;

  @NonNull
  public final ListItemNewOrderItemPlaceholderBinding placeholder6;

  @NonNull
  public final ListItemNewOrderItemPlaceholderBinding placeholder7;

  @NonNull
  public final ListItemNewOrderItemPlaceholderBinding placeholder8;

  @NonNull
  public final ListItemNewOrderItemPlaceholderBinding placeholder9;

  /**
   * Holds the same object as rootView, since both come from the root view in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListNewItemOrderDetailLayoutPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ListItemOrderDetailAddressPlaceholderBinding placeholder1,
      @NonNull ListItemOrderDetailAddressPlaceholderBinding placeholder2,
      @NonNull ListItemOrderDetailAddressPlaceholderBinding placeholder3,
      @NonNull ListItemOrderDetailAddressPlaceholderBinding placeholder4,
      @NonNull ListItemNewOrderItemPlaceholderBinding placeholder5,
      @NonNull ListItemNewOrderItemPlaceholderBinding placeholder6,
      @NonNull ListItemNewOrderItemPlaceholderBinding placeholder7,
      @NonNull ListItemNewOrderItemPlaceholderBinding placeholder8,
      @NonNull ListItemNewOrderItemPlaceholderBinding placeholder9,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemOrderDetailLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemOrderDetailLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach; attaching is done
    // by addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_new_item_order_detail_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemOrderDetailLayoutPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the ID
    // being searched. Lookups run in the order layoutRoot, then placeholder1 to placeholder9; the
    // first missing one ends the search and the rest are not checked.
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
      // The child view is handed to its own bind at once; whatever that call throws stops this
      // method before the next ID is looked up.
      ListItemOrderDetailAddressPlaceholderBinding binding_placeholder1 = ListItemOrderDetailAddressPlaceholderBinding.bind(placeholder1);

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }
      ListItemOrderDetailAddressPlaceholderBinding binding_placeholder2 = ListItemOrderDetailAddressPlaceholderBinding.bind(placeholder2);

      id = R.id.placeholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }
      ListItemOrderDetailAddressPlaceholderBinding binding_placeholder3 = ListItemOrderDetailAddressPlaceholderBinding.bind(placeholder3);

      id = R.id.placeholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }
      ListItemOrderDetailAddressPlaceholderBinding binding_placeholder4 = ListItemOrderDetailAddressPlaceholderBinding.bind(placeholder4);

      id = R.id.placeholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }
      // Order item rows use a different nested binding from the address rows above; swapping IDs
      // between the two groups would bind a view with the wrong type.
      ListItemNewOrderItemPlaceholderBinding binding_placeholder5 = ListItemNewOrderItemPlaceholderBinding.bind(placeholder5);

      id = R.id.placeholder6;
      View placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }
      ListItemNewOrderItemPlaceholderBinding binding_placeholder6 = ListItemNewOrderItemPlaceholderBinding.bind(placeholder6);

      id = R.id.placeholder7;
      View placeholder7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }
      ListItemNewOrderItemPlaceholderBinding binding_placeholder7 = ListItemNewOrderItemPlaceholderBinding.bind(placeholder7);

      id = R.id.placeholder8;
      View placeholder8 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder8 == null) {
        break missingId;
      }
      ListItemNewOrderItemPlaceholderBinding binding_placeholder8 = ListItemNewOrderItemPlaceholderBinding.bind(placeholder8);

      id = R.id.placeholder9;
      View placeholder9 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder9 == null) {
        break missingId;
      }
      ListItemNewOrderItemPlaceholderBinding binding_placeholder9 = ListItemNewOrderItemPlaceholderBinding.bind(placeholder9);

      // No lookup: the shimmer view is the root view itself.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListNewItemOrderDetailLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutRoot, binding_placeholder1, binding_placeholder2, binding_placeholder3,
          binding_placeholder4, binding_placeholder5, binding_placeholder6, binding_placeholder7,
          binding_placeholder8, binding_placeholder9, shimmerLayout);
    }
    // Only a break reaches here. The numeric ID is turned into its full resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
