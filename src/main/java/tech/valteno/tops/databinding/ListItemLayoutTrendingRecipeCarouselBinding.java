/*
 * Binds the trending recipe carousel item. inflate creates the view tree and passes its root to
 * bind. bind finds the card, the thumbnail image and three text views by id, and keeps them in
 * final fields for callers to fill. layoutContent is the root itself, so it shares its object with
 * the private rootView returned by getRoot. Any child that is not found stops binding with a
 * NullPointerException naming the first such id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemLayoutTrendingRecipeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This is the same object as rootView, set in bind by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView tvLikeCount;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemLayoutTrendingRecipeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivThumb,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView tvLikeCount,
      @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivThumb = ivThumb;
    this.layoutContent = layoutContent;
    this.tvLikeCount = tvLikeCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutTrendingRecipeCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutTrendingRecipeCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The step below adds the view when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_layout_trending_recipe_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutTrendingRecipeCarouselBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardView;
      // Lookups follow field order, and id is assigned before each one so the error path can name
      // the view that failed.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // layoutContent needs no lookup because it is the root itself. id keeps R.id.ivThumb here,
      // but no break can happen before the next assignment replaces it.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvLikeCount;
      // The three text views are looked up as MaterialTextView. A view of another type with one of
      // these ids throws ClassCastException on assignment, not the missing-view error.
      MaterialTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemLayoutTrendingRecipeCarouselBinding((ConstraintLayout) rootView, cardView,
          ivThumb, layoutContent, tvLikeCount, tvSubTitle, tvTitle);
    }
    // If cardView, ivThumb and tvLikeCount resolve but tvSubTitle does not, id equals
    // R.id.tvSubTitle. The message then carries that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
