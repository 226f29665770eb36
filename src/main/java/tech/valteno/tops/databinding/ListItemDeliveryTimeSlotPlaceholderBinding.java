/*
 * Binds a loading placeholder for a time slot list. Its ShimmerFrameLayout root has among its
 * descendants a header layout, a header text, and four numbered title and four numbered price text
 * views. bind looks up ten children by id in this order: the header layout, the header text,
 * prices 1 to 4, then titles 1 to 4. It takes the root itself as shimmerLayout, so shimmerLayout
 * and getRoot() are one object. Any missing child stops the chain and raises a
 * NullPointerException naming that id, and no binding is built.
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
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDeliveryTimeSlotPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * The same instance as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView textViewHeader;

  /**
   * Each numbered view is a fixed field with no loop behind it. Adding a fifth price or title to
   * the layout needs a new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final MaterialTextView textViewPrice1;

  @NonNull
  public final MaterialTextView textViewPrice2;

  @NonNull
  public final MaterialTextView textViewPrice3;

  @NonNull
  public final MaterialTextView textViewPrice4;

  @NonNull
  public final MaterialTextView textViewTitle1;

  @NonNull
  public final MaterialTextView textViewTitle2;

  @NonNull
  public final MaterialTextView textViewTitle3;

  @NonNull
  public final MaterialTextView textViewTitle4;

  private ListItemDeliveryTimeSlotPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout layoutHeader, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MaterialTextView textViewHeader, @NonNull MaterialTextView textViewPrice1,
      @NonNull MaterialTextView textViewPrice2, @NonNull MaterialTextView textViewPrice3,
      @NonNull MaterialTextView textViewPrice4, @NonNull MaterialTextView textViewTitle1,
      @NonNull MaterialTextView textViewTitle2, @NonNull MaterialTextView textViewTitle3,
      @NonNull MaterialTextView textViewTitle4) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.shimmerLayout = shimmerLayout;
    this.textViewHeader = textViewHeader;
    this.textViewPrice1 = textViewPrice1;
    this.textViewPrice2 = textViewPrice2;
    this.textViewPrice3 = textViewPrice3;
    this.textViewPrice4 = textViewPrice4;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.textViewTitle4 = textViewTitle4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryTimeSlotPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, with the parent used only for layout params. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_delivery_time_slot_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // layoutHeader is a descendant lookup, separate from the root. If it is absent, it is the id
      // named even when later views are also missing.
      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root is reused with no lookup and no break. A root that is not a ShimmerFrameLayout
      // throws ClassCastException here, before any text view is checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // All prices are checked before any title. With textViewPrice3 and textViewTitle1 both
      // absent, the error names textViewPrice3.
      id = R.id.textViewPrice1;
      MaterialTextView textViewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice1 == null) {
        break missingId;
      }

      id = R.id.textViewPrice2;
      MaterialTextView textViewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice2 == null) {
        break missingId;
      }

      id = R.id.textViewPrice3;
      MaterialTextView textViewPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice3 == null) {
        break missingId;
      }

      id = R.id.textViewPrice4;
      MaterialTextView textViewPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice4 == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      MaterialTextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textViewTitle2;
      MaterialTextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle3;
      MaterialTextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle4;
      MaterialTextView textViewTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Eleven of them are
      // MaterialTextView-typed or share a type with another, so a swapped pair would still compile
      // and bind the wrong view to a field.
      return new ListItemDeliveryTimeSlotPlaceholderBinding((ShimmerFrameLayout) rootView,
          layoutHeader, shimmerLayout, textViewHeader, textViewPrice1, textViewPrice2,
          textViewPrice3, textViewPrice4, textViewTitle1, textViewTitle2, textViewTitle3,
          textViewTitle4);
    }
    // id holds the last id assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
