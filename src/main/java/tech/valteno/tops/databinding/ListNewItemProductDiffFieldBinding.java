/*
 * Binds the views of the product diff field row, whose root is a ConstraintLayout: a title, origin
 * and destination text views, an arrow image, and three Guidelines. inflate creates the layout and
 * hands its root to bind. bind resolves the guidelines first, then the arrow, then the three text
 * views, and throws with the resource name of the first id not found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemProductDiffFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the two other Guidelines draw nothing; they are ConstraintLayout positions that other
   * views can be constrained to, so changing one moves whatever is attached to it.
   */
  @NonNull
  public final Guideline guidelineArrow;

  @NonNull
  public final Guideline guidelineDestination;

  @NonNull
  public final Guideline guidelineOrigin;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDestination;

  @NonNull
  public final MaterialTextView textViewOrigin;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListNewItemProductDiffFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineArrow, @NonNull Guideline guidelineDestination,
      @NonNull Guideline guidelineOrigin, @NonNull AppCompatImageView imageViewArrow,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewDestination,
      @NonNull MaterialTextView textViewOrigin, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.guidelineArrow = guidelineArrow;
    this.guidelineDestination = guidelineDestination;
    this.guidelineOrigin = guidelineOrigin;
    this.imageViewArrow = imageViewArrow;
    this.layoutContent = layoutContent;
    this.textViewDestination = textViewDestination;
    this.textViewOrigin = textViewOrigin;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductDiffFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductDiffFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind always works on the
    // item view itself.
    View root = inflater.inflate(R.layout.list_new_item_product_diff_field, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemProductDiffFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example, if
    // guidelineOrigin is absent, the search stops at the third lookup and the error reports that
    // id.
    missingId: {
      id = R.id.guidelineArrow;
      Guideline guidelineArrow = ViewBindings.findChildViewById(rootView, id);
      if (guidelineArrow == null) {
        break missingId;
      }

      id = R.id.guidelineDestination;
      Guideline guidelineDestination = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDestination == null) {
        break missingId;
      }

      id = R.id.guidelineOrigin;
      Guideline guidelineOrigin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOrigin == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a root that is not a ConstraintLayout fails here
      // with a ClassCastException, after the four earlier lookups have passed.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewDestination;
      MaterialTextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.textViewOrigin;
      MaterialTextView textViewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrigin == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the root is passed both as rootView
      // and as layoutContent.
      return new ListNewItemProductDiffFieldBinding((ConstraintLayout) rootView, guidelineArrow,
          guidelineDestination, guidelineOrigin, imageViewArrow, layoutContent, textViewDestination,
          textViewOrigin, textViewTitle);
    }
    // getResourceName gives the readable name of the last id tried, so the exception message shows
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
