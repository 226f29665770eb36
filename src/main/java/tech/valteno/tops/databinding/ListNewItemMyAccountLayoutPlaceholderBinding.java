/*
 * Holds typed references into the account screen's loading placeholder: a shimmer container whose
 * tree holds a constraint layout and seven nested placeholder bindings (one info block, two
 * address headers and four address rows, in the order header, row, row, header, row, row after the
 * info block). Both inflate overloads build the tree from the layout resource and pass it to bind.
 * bind looks up every required ID in a fixed order, then either returns a fully filled instance or
 * throws an exception naming the first ID it could not find. All fields are final and point into
 * the one tree that getRoot returns.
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

public final class ListNewItemMyAccountLayoutPlaceholderBinding
    implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root view to ShimmerFrameLayout, so the layout's root
   * element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout root;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ListItemNewMyAccountInfoPlaceholderBinding placeholder1;

  @NonNull
  public final ListItemNewMyAccountAddressHeaderPlaceholderBinding placeholder2;

  @NonNull
  public final ListItemNewMyAccountAddressPlaceholderBinding placeholder3;

  @NonNull
  public final ListItemNewMyAccountAddressPlaceholderBinding placeholder4;

  @NonNull
  public final ListItemNewMyAccountAddressHeaderPlaceholderBinding placeholder5;

  @NonNull
  public final ListItemNewMyAccountAddressPlaceholderBinding placeholder6;

  @NonNull
  public final ListItemNewMyAccountAddressPlaceholderBinding placeholder7;

  /**
   * Same object as root: bind takes both from the root view, so starting or stopping the shimmer
   * here acts on the view getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ListNewItemMyAccountLayoutPlaceholderBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ListItemNewMyAccountInfoPlaceholderBinding placeholder1,
      @NonNull ListItemNewMyAccountAddressHeaderPlaceholderBinding placeholder2,
      @NonNull ListItemNewMyAccountAddressPlaceholderBinding placeholder3,
      @NonNull ListItemNewMyAccountAddressPlaceholderBinding placeholder4,
      @NonNull ListItemNewMyAccountAddressHeaderPlaceholderBinding placeholder5,
      @NonNull ListItemNewMyAccountAddressPlaceholderBinding placeholder6,
      @NonNull ListItemNewMyAccountAddressPlaceholderBinding placeholder7,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.root = rootView;
    this.layoutRoot = layoutRoot;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListNewItemMyAccountLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing is attached, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMyAccountLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view detached; attaching is left to addView below. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.list_new_item_my_account_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMyAccountLayoutPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view. Checks run layoutRoot, then placeholder1 to placeholder7, and stop at the
    // first miss; if layoutRoot and placeholder1 are present but placeholder2 is absent, id ends
    // as R.id.placeholder2.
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
      // Each child view is wrapped in its own binding right after its lookup, so an exception
      // thrown inside that bind propagates before any later ID is checked.
      ListItemNewMyAccountInfoPlaceholderBinding binding_placeholder1 = ListItemNewMyAccountInfoPlaceholderBinding.bind(placeholder1);

      id = R.id.placeholder2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressHeaderPlaceholderBinding binding_placeholder2 = ListItemNewMyAccountAddressHeaderPlaceholderBinding.bind(placeholder2);

      id = R.id.placeholder3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressPlaceholderBinding binding_placeholder3 = ListItemNewMyAccountAddressPlaceholderBinding.bind(placeholder3);

      id = R.id.placeholder4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressPlaceholderBinding binding_placeholder4 = ListItemNewMyAccountAddressPlaceholderBinding.bind(placeholder4);

      id = R.id.placeholder5;
      View placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressHeaderPlaceholderBinding binding_placeholder5 = ListItemNewMyAccountAddressHeaderPlaceholderBinding.bind(placeholder5);

      id = R.id.placeholder6;
      View placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressPlaceholderBinding binding_placeholder6 = ListItemNewMyAccountAddressPlaceholderBinding.bind(placeholder6);

      id = R.id.placeholder7;
      View placeholder7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }
      ListItemNewMyAccountAddressPlaceholderBinding binding_placeholder7 = ListItemNewMyAccountAddressPlaceholderBinding.bind(placeholder7);

      // The shimmer view needs no lookup because it is the root itself.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ListNewItemMyAccountLayoutPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutRoot, binding_placeholder1, binding_placeholder2, binding_placeholder3,
          binding_placeholder4, binding_placeholder5, binding_placeholder6, binding_placeholder7,
          shimmerLayout);
    }
    // Reached only through a break. getResourceName turns the failing ID into its
    // package:type/entry name so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
