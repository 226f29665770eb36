/*
 * Binds the views of a shimmer placeholder for an order list item, with a ShimmerFrameLayout as
 * root and ten typed child views exposed as final fields. The inflate overloads inflate the
 * placeholder layout and funnel into bind, which looks up each child by id in a fixed order and
 * either returns a binding holding all ten or throws, naming the first id it could not find.
 * Callers reach the shimmer container through getRoot and the individual placeholder pieces
 * through the public fields.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemYourOrderItemPlaceholderBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so callers can drive the shimmer effect through getRoot without a
   * cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialButton btnReorder;

  @NonNull
  public final MaterialCardView constraintLayoutOrder;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite its name this field is a LinearLayout, so the view with this id in the layout must be
   * a LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final MaterialTextView textViewDateUpdateAt;

  @NonNull
  public final MaterialTextView textViewIdShow;

  @NonNull
  public final MaterialTextView textViewOrder;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewStatus;

  /**
   * Private, so bind is the only way to build an instance and every field is guaranteed non-null
   * once one exists.
   */
  private ListItemYourOrderItemPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialButton btnReorder, @NonNull MaterialCardView constraintLayoutOrder,
      @NonNull AppCompatImageView imageViewStatus, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout recyclerView, @NonNull MaterialTextView textViewDateUpdateAt,
      @NonNull MaterialTextView textViewIdShow, @NonNull MaterialTextView textViewOrder,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewStatus) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.constraintLayoutOrder = constraintLayoutOrder;
    this.imageViewStatus = imageViewStatus;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewDateUpdateAt = textViewDateUpdateAt;
    this.textViewIdShow = textViewIdShow;
    this.textViewOrder = textViewOrder;
    this.textViewPrice = textViewPrice;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root then carries no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; attaching,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.list_item_your_order_item_placeholder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderItemPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so breaking out leaves id pointing at the view
    // that was not found and skips every later lookup.
    missingId: {
      id = R.id.btnReorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOrder;
      MaterialCardView constraintLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOrder == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning to a LinearLayout local casts the found view, so a view of another type under
      // this id throws ClassCastException instead of the missing-view exception.
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDateUpdateAt;
      MaterialTextView textViewDateUpdateAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateUpdateAt == null) {
        break missingId;
      }

      id = R.id.textViewIdShow;
      MaterialTextView textViewIdShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdShow == null) {
        break missingId;
      }

      id = R.id.textViewOrder;
      MaterialTextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ShimmerFrameLayout fails here with ClassCastException.
      return new ListItemYourOrderItemPlaceholderBinding((ShimmerFrameLayout) rootView, btnReorder,
          constraintLayoutOrder, imageViewStatus, linearLayout, recyclerView, textViewDateUpdateAt,
          textViewIdShow, textViewOrder, textViewPrice, textViewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; for example a missing textViewPrice is reported by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
