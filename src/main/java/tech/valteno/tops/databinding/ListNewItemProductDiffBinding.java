/*
 * Binds the views of the product diff list item: a one-column vertical carousel, an image and a
 * title inside a ConstraintLayout root. The inflate overloads create the layout and hand its root
 * to bind. bind resolves the carousel, image and title by id in that order, and throws with the
 * resource name of the first one not found.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;

public final class ListNewItemProductDiffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel carousel;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListNewItemProductDiffBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnVerticalCarousel carousel, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the item layout itself and not the parent.
    View root = inflater.inflate(R.layout.list_new_item_product_diff, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemProductDiffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each lookup stores its id first, so after a break id names the missing view; for example, a
    // layout without imageView stops there, and textViewTitle is never searched.
    missingId: {
      id = R.id.carousel;
      OneColumnVerticalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root that is not a ConstraintLayout throws a
      // ClassCastException here, after the carousel and image checks have passed.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListNewItemProductDiffBinding((ConstraintLayout) rootView, carousel, imageView,
          layoutContent, textViewTitle);
    }
    // Converts the last id tried into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
