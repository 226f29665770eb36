/*
 * Binds the coupon-detail dialog layout to typed references so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated view straight to bind. bind checks every
 * required child by id and either builds the holder or throws naming the first missing id. The
 * root is a NestedScrollView, so the nestedScrollView field and getRoot return the same object,
 * while layoutRoot is a separate ConstraintLayout found inside it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentNewCouponDetailBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only accessor for the root; it is the same view object bind
   * received.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewDragHandler;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Holds the same view as rootView, since bind casts the root itself into it rather than looking
   * it up by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewCondition;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPromotion;

  @NonNull
  public final View viewDashLine;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private DialogFragmentNewCouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardViewDragHandler, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textViewCondition, @NonNull MaterialTextView textViewExpireDate,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPromotion,
      @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.cardViewDragHandler = cardViewDragHandler;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textViewCondition = textViewCondition;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewName = textViewName;
    this.textViewPromotion = textViewPromotion;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so it returns the layout's own root
    // rather than the parent, while a non-null parent still supplies matching layout params;
    // attaching is then done by hand below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_new_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewCouponDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups run in a fixed order and id is set before each one, so if both imageView and
    // progressBar were absent the message would name imageView, the earlier check.
    missingId: {
      id = R.id.cardViewDragHandler;
      MaterialCardView cardViewDragHandler = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDragHandler == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Unlike the other binding classes here that have a layoutRoot field, this one is a child
      // found by id, not the root.
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView; a
      // root that is not a NestedScrollView fails here with ClassCastException rather than the
      // missing-view message.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCondition;
      MaterialTextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      MaterialTextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // This cast matches the one above; both give the same root object.
      return new DialogFragmentNewCouponDetailBinding((NestedScrollView) rootView,
          cardViewDragHandler, imageView, layoutContent, layoutRoot, nestedScrollView, progressBar,
          textViewCondition, textViewExpireDate, textViewName, textViewPromotion, viewDashLine);
    }
    // getResourceName turns the numeric id into a readable name for the message, so a missing
    // progressBar gives text ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
