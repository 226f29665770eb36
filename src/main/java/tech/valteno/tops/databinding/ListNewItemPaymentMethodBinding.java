/*
 * Binds one payment method list row: a constraint layout root with an image, an inner layout, a
 * selector view, a caption and a title text, and a vertical carousel. inflate builds the row from
 * its layout resource and passes it to bind. bind looks up each child ID in a fixed order and
 * returns an instance only when all are found. Otherwise it throws, naming the first missing ID.
 * layoutRoot and the private root are the same view.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

public final class ListNewItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is the object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View selectorView;

  @NonNull
  public final MaterialTextView textViewCaption;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final VerticalCarousel verticalCarouselPayment;

  private ListNewItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutRoot, @NonNull View selectorView,
      @NonNull MaterialTextView textViewCaption, @NonNull MaterialTextView textViewTitle,
      @NonNull VerticalCarousel verticalCarouselPayment) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutMain = layoutMain;
    this.layoutRoot = layoutRoot;
    this.selectorView = selectorView;
    this.textViewCaption = textViewCaption;
    this.textViewTitle = textViewTitle;
    this.verticalCarouselPayment = verticalCarouselPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching it, and addView attaches it only on request. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break carries the missing ID to the error
    // path. The order is imageView, layoutMain, selectorView, textViewCaption, textViewTitle,
    // verticalCarouselPayment; if the caption is missing, the title and carousel are never
    // searched.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root stands in for layoutRoot without a lookup, so the layout's top element must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.selectorView;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      MaterialTextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.verticalCarouselPayment;
      // Found like the other children, so VerticalCarousel must be the declared type of that view
      // in the layout.
      VerticalCarousel verticalCarouselPayment = ViewBindings.findChildViewById(rootView, id);
      if (verticalCarouselPayment == null) {
        break missingId;
      }

      return new ListNewItemPaymentMethodBinding((ConstraintLayout) rootView, imageView, layoutMain,
          layoutRoot, selectorView, textViewCaption, textViewTitle, verticalCarouselPayment);
    }
    // Reached only after a break: the ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
