/*
 * Binds the list_item_photo_view_select layout: a FrameLayout root holding two AppCompatImageView
 * children, one for the border and one for the image. bind looks up the border first and then the
 * image, and throws with the resource name of the first one not found. frameLayoutPhotoView is not
 * looked up; it is the root itself, so it and getRoot return the same object. Either inflate
 * overload reaches bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class ListItemPhotoViewSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView borderImageView;

  @NonNull
  public final FrameLayout frameLayoutPhotoView;

  @NonNull
  public final AppCompatImageView imageView;

  private ListItemPhotoViewSelectBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView borderImageView, @NonNull FrameLayout frameLayoutPhotoView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.borderImageView = borderImageView;
    this.frameLayoutPhotoView = frameLayoutPhotoView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach. The
    // explicit addView below does the attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.list_item_photo_view_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoViewSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.borderImageView;
      AppCompatImageView borderImageView = ViewBindings.findChildViewById(rootView, id);
      if (borderImageView == null) {
        break missingId;
      }

      // The root is reused as frameLayoutPhotoView rather than searched for, so this step cannot
      // break out of the block. A root of another type throws ClassCastException here instead of
      // producing the missing-view error.
      FrameLayout frameLayoutPhotoView = (FrameLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ListItemPhotoViewSelectBinding((FrameLayout) rootView, borderImageView,
          frameLayoutPhotoView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
