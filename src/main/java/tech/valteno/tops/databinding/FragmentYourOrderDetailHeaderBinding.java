/*
 * Wraps the views of the order-detail header layout so callers get typed, non-null references
 * instead of repeated id lookups. A caller gets an instance in one of two ways. inflate creates
 * the view from R.layout.fragment_your_order_detail_header and hands it to bind, or the caller
 * passes an existing view to bind directly. bind looks up ten required children by id in a fixed
 * order and calls the private constructor only after all ten are found. If a lookup fails it
 * throws rather than return a partly filled object, and the message names the first id it could
 * not find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentYourOrderDetailHeaderBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind gets it by casting the view it was
   * given, so it is the same object as that argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialCardView styleableNoPaddingCardView;

  @NonNull
  public final MaterialTextView textViewCreateAt;

  @NonNull
  public final MaterialTextView textViewDisplayCreateAt;

  @NonNull
  public final MaterialTextView textViewDisplayPaymentMethod;

  @NonNull
  public final MaterialTextView textViewDisplayStatus;

  @NonNull
  public final MaterialTextView textViewOrderId;

  @NonNull
  public final MaterialTextView textViewOrderIdDisplay;

  @NonNull
  public final MaterialTextView textViewPaymentMethod;

  @NonNull
  public final MaterialTextView textViewStatus;

  private FragmentYourOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialCardView styleableNoPaddingCardView,
      @NonNull MaterialTextView textViewCreateAt, @NonNull MaterialTextView textViewDisplayCreateAt,
      @NonNull MaterialTextView textViewDisplayPaymentMethod,
      @NonNull MaterialTextView textViewDisplayStatus, @NonNull MaterialTextView textViewOrderId,
      @NonNull MaterialTextView textViewOrderIdDisplay,
      @NonNull MaterialTextView textViewPaymentMethod, @NonNull MaterialTextView textViewStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.styleableNoPaddingCardView = styleableNoPaddingCardView;
    this.textViewCreateAt = textViewCreateAt;
    this.textViewDisplayCreateAt = textViewDisplayCreateAt;
    this.textViewDisplayPaymentMethod = textViewDisplayPaymentMethod;
    this.textViewDisplayStatus = textViewDisplayStatus;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderIdDisplay = textViewOrderIdDisplay;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no container from which to
   * build LayoutParams for the root.
   */
  @NonNull
  public static FragmentYourOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to create matching
    // LayoutParams. With true it would return parent itself, and bind would then search the wrong
    // view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_your_order_detail_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Missing views are reported with NullPointerException. A root that is not a ConstraintLayout
   * throws ClassCastException, and only once all ten lookups have succeeded, because the cast
   * happens in the constructor call.
   */
  @NonNull
  public static FragmentYourOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if guideline and styleableNoPaddingCardView are found but textViewCreateAt is
    // not, the block exits with id equal to R.id.textViewCreateAt. The two views already found are
    // dropped, and the later ids are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.styleableNoPaddingCardView;
      MaterialCardView styleableNoPaddingCardView = ViewBindings.findChildViewById(rootView, id);
      if (styleableNoPaddingCardView == null) {
        break missingId;
      }

      id = R.id.textViewCreateAt;
      MaterialTextView textViewCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAt == null) {
        break missingId;
      }

      id = R.id.textViewDisplayCreateAt;
      MaterialTextView textViewDisplayCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayCreateAt == null) {
        break missingId;
      }

      id = R.id.textViewDisplayPaymentMethod;
      MaterialTextView textViewDisplayPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewDisplayStatus;
      MaterialTextView textViewDisplayStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayStatus == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      MaterialTextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewOrderIdDisplay;
      MaterialTextView textViewOrderIdDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderIdDisplay == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      MaterialTextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      MaterialTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      return new FragmentYourOrderDetailHeaderBinding((ConstraintLayout) rootView, guideline,
          styleableNoPaddingCardView, textViewCreateAt, textViewDisplayCreateAt,
          textViewDisplayPaymentMethod, textViewDisplayStatus, textViewOrderId,
          textViewOrderIdDisplay, textViewPaymentMethod, textViewStatus);
    }
    // Reached only through a break, never after the return above. getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
