/*
 * Wraps a layout whose root is a CardView holding a carousel, a ComposeView, a check image, a
 * content ConstraintLayout and a title text view, and gives typed access to them. inflate builds
 * the view tree and passes it to bind. bind casts the root, then looks up the five children in a
 * fixed order. The first missing child stops the lookups and ends in a NullPointerException naming
 * its resource id; otherwise every reference goes into the immutable holder.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListNewItemCheckoutDeliverySectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind casts rootView into this field rather than looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  /**
   * Unlike the other delivery bindings shown here, this is a real child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliveryMethodTitle;

  private ListNewItemCheckoutDeliverySectionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull OneColumnVerticalCarousel carousel,
      @NonNull ComposeView composeView, @NonNull AppCompatImageView imageViewCheck,
      @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDeliveryMethodTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.carousel = carousel;
    this.composeView = composeView;
    this.imageViewCheck = imageViewCheck;
    this.layoutContent = layoutContent;
    this.textViewDeliveryMethodTitle = textViewDeliveryMethodTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The cast comes before any lookup, so a root that is not a CardView throws ClassCastException
   * before any id is checked.
   */
  @NonNull
  public static ListNewItemCheckoutDeliverySectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      // Order sets which id the error reports: with both carousel and composeView absent, the
      // message names carousel.
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryMethodTitle;
      MaterialTextView textViewDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryMethodTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every @NonNull field holds a real
      // view.
      return new ListNewItemCheckoutDeliverySectionBinding((CardView) rootView, cardView, carousel,
          composeView, imageViewCheck, layoutContent, textViewDeliveryMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id last assigned before the break, which is the child that
    // failed its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached CardView with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params and never attaches the view itself;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is absent the exception is thrown with
    // the root already added.
    return bind(root);
  }
}
