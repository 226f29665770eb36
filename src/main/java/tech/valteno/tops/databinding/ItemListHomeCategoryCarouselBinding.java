/*
 * Binds a home category carousel item whose root is a RelativeLayout holding an image and a text
 * view. inflate creates the view from R.layout.item_list_home_category_carousel and passes it to
 * bind. bind requires both children by id before constructing. Callers reach the root as a
 * RelativeLayout through getRoot or layoutContent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ItemListHomeCategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as rootView. bind fills both from one view rather than from an id.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ItemListHomeCategoryCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout layoutContent,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives bind the layout root itself, while parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_home_category_carousel, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeCategoryCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the imageView lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before textView is searched.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemListHomeCategoryCarouselBinding((RelativeLayout) rootView, imageView,
          layoutContent, textView);
    }
    // Reached only through a break. id holds whichever of the two required ids was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
