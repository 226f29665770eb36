/*
 * Wraps the image list item, whose layout is a single AppCompatImageView with no children. inflate
 * builds it from list_item_image and hands the root to bind. bind needs no id lookups, so it has
 * no missing-view error, only a null check on its argument.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Holds the same view as rootView, because the image view is the whole layout.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private ListItemImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned image view has no parent layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and build a binding whose fields are all
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new ListItemImageBinding((AppCompatImageView) rootView, imageView);
  }
}
