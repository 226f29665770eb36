/*
 * Binds the coupon-at-store layout: a NestedScrollView root over two ConstraintLayouts, a
 * drag-handle card, two images, a progress bar, text views for name, promotion, expiry and
 * barcode, and a dashed-line view. inflate builds the view tree and passes its root to bind. bind
 * resolves eleven children by id and hands them to the private constructor. nestedScrollView is
 * the root itself cast, while layoutRoot is a child found by id, so getRoot and nestedScrollView
 * return the same view.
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

public final class DialogFragmentNewCouponAtStoreBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView; exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewDragHandler;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBarcode;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A descendant found by id in bind, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewBarcode;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPromotion;

  /**
   * Typed as a plain View, so any view class under this id binds.
   */
  @NonNull
  public final View viewDashLine;

  private DialogFragmentNewCouponAtStoreBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardViewDragHandler, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBarcode, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewBarcode,
      @NonNull MaterialTextView textViewExpireDate, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewPromotion, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.cardViewDragHandler = cardViewDragHandler;
    this.imageView = imageView;
    this.imageViewBarcode = imageViewBarcode;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.textViewBarcode = textViewBarcode;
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

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogFragmentNewCouponAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewCouponAtStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new root and not the parent. Attaching is done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_new_coupon_at_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewCouponAtStoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups follow field order; the first null ends the block with id still holding that
      // view's id.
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

      id = R.id.imageViewBarcode;
      AppCompatImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Searched like the other children, unlike nestedScrollView below. The layout must contain a
      // ConstraintLayout with this id under the root.
      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException,
      // and no missing-view message is built.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      // android.widget.ProgressBar; a view of another class under this id throws
      // ClassCastException at this assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewBarcode;
      MaterialTextView textViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcode == null) {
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

      // rootView and nestedScrollView receive the same reference, while layoutRoot is the separate
      // child found above.
      return new DialogFragmentNewCouponAtStoreBinding((NestedScrollView) rootView,
          cardViewDragHandler, imageView, imageViewBarcode, layoutContent, layoutRoot,
          nestedScrollView, progressBar, textViewBarcode, textViewExpireDate, textViewName,
          textViewPromotion, viewDashLine);
    }
    // Example: if textViewExpireDate is absent, the seven lookups before it succeed, id holds
    // R.id.textViewExpireDate, and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
