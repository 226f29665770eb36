/*
 * Wraps the coupons button layout, whose root is a MaterialCardView holding a hint button, an
 * arrow image, a detail ConstraintLayout and coupon count and title text views. Either inflate
 * overload hands the root to bind, which finds each child by id in turn and builds the binding
 * only when all of them are present. A missing child stops bind with a NullPointerException naming
 * the id's resource. The card root is also exposed as couponsButton.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCouponsButtonBinding implements ViewBinding {
  /**
   * The MaterialCardView at the top of the layout; bind puts the same object in couponsButton.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonCouponHint;

  /**
   * Assigned from the root view in bind, so it and getRoot() are one object.
   */
  @NonNull
  public final MaterialCardView couponsButton;

  @NonNull
  public final AppCompatImageView imageViewCouponArrow;

  @NonNull
  public final ConstraintLayout layoutCouponDetail;

  @NonNull
  public final MaterialTextView textViewCouponCount;

  @NonNull
  public final MaterialTextView textViewCouponTitle;

  /**
   * Called only from bind, once all five child lookups have succeeded.
   */
  private ViewCouponsButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonCouponHint, @NonNull MaterialCardView couponsButton,
      @NonNull AppCompatImageView imageViewCouponArrow,
      @NonNull ConstraintLayout layoutCouponDetail, @NonNull MaterialTextView textViewCouponCount,
      @NonNull MaterialTextView textViewCouponTitle) {
    this.rootView = rootView;
    this.buttonCouponHint = buttonCouponHint;
    this.couponsButton = couponsButton;
    this.imageViewCouponArrow = imageViewCouponArrow;
    this.layoutCouponDetail = layoutCouponDetail;
    this.textViewCouponCount = textViewCouponCount;
    this.textViewCouponTitle = textViewCouponTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself; attaching, when asked for,
    // happens next through addView.
    View root = inflater.inflate(R.layout.view_coupons_button, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponsButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // On a null lookup, control leaves this block with id set to the missing view's id and goes to
    // the throw below.
    missingId: {
      id = R.id.buttonCouponHint;
      MaterialButton buttonCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonCouponHint == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, so the card root is cast rather than searched
      // for; a different root type throws ClassCastException.
      MaterialCardView couponsButton = (MaterialCardView) rootView;

      id = R.id.imageViewCouponArrow;
      AppCompatImageView imageViewCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCouponArrow == null) {
        break missingId;
      }

      id = R.id.layoutCouponDetail;
      ConstraintLayout layoutCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponDetail == null) {
        break missingId;
      }

      id = R.id.textViewCouponCount;
      MaterialTextView textViewCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCount == null) {
        break missingId;
      }

      id = R.id.textViewCouponTitle;
      MaterialTextView textViewCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      return new ViewCouponsButtonBinding((MaterialCardView) rootView, buttonCouponHint,
          couponsButton, imageViewCouponArrow, layoutCouponDetail, textViewCouponCount,
          textViewCouponTitle);
    }
    // The first missing id wins: if layoutCouponDetail and textViewCouponTitle are both absent,
    // the message names layoutCouponDetail, as a package:id/entry string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
