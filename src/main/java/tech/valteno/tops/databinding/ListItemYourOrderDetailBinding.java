/*
 * Binds the list_item_your_order_detail layout: a ConstraintLayout root holding a reorder button,
 * a RecyclerView, three pairs of text views for delivery fee, discount amount and grand total, and
 * a divider view. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by ID in field order and throws on the first one missing. The binding then only
 * exposes these views through final fields and the root through getRoot; filling them in is left
 * to the caller.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemYourOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReorder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDeliveryFee;

  @NonNull
  public final MaterialTextView textViewDiscountAmount;

  @NonNull
  public final MaterialTextView textViewDisplayDeliveryFee;

  @NonNull
  public final MaterialTextView textViewDisplayDiscountAmount;

  @NonNull
  public final MaterialTextView textViewDisplayGrandTotal;

  @NonNull
  public final MaterialTextView textViewGrandTotal;

  /**
   * Typed as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, after every argument was found non-null.
   */
  private ListItemYourOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReorder, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewDeliveryFee,
      @NonNull MaterialTextView textViewDiscountAmount,
      @NonNull MaterialTextView textViewDisplayDeliveryFee,
      @NonNull MaterialTextView textViewDisplayDiscountAmount,
      @NonNull MaterialTextView textViewDisplayGrandTotal,
      @NonNull MaterialTextView textViewGrandTotal, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.recyclerView = recyclerView;
    this.textViewDeliveryFee = textViewDeliveryFee;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDisplayDeliveryFee = textViewDisplayDeliveryFee;
    this.textViewDisplayDiscountAmount = textViewDisplayDiscountAmount;
    this.textViewDisplayGrandTotal = textViewDisplayGrandTotal;
    this.textViewGrandTotal = textViewGrandTotal;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends layout params without attaching the root. Attaching is done
    // below because inflating with attachToRoot true would return the parent, not the item root
    // that bind needs.
    View root = inflater.inflate(R.layout.list_item_your_order_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups run from btnReorder to viewDivider. For example, if the first four are found and
    // textViewDisplayDeliveryFee is missing, id is R.id.textViewDisplayDeliveryFee when the block
    // ends, and the last four are skipped.
    missingId: {
      id = R.id.btnReorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryFee;
      MaterialTextView textViewDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFee == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      MaterialTextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewDisplayDeliveryFee;
      MaterialTextView textViewDisplayDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayDeliveryFee == null) {
        break missingId;
      }

      id = R.id.textViewDisplayDiscountAmount;
      MaterialTextView textViewDisplayDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewDisplayGrandTotal;
      MaterialTextView textViewDisplayGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayGrandTotal == null) {
        break missingId;
      }

      id = R.id.textViewGrandTotal;
      MaterialTextView textViewGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrandTotal == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a root of another type with
      // every child present throws ClassCastException here.
      return new ListItemYourOrderDetailBinding((ConstraintLayout) rootView, btnReorder,
          recyclerView, textViewDeliveryFee, textViewDiscountAmount, textViewDisplayDeliveryFee,
          textViewDisplayDiscountAmount, textViewDisplayGrandTotal, textViewGrandTotal,
          viewDivider);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
