/*
 * Binds the banner_simple layout, whose root is itself the only bound view, an AppCompatImageView.
 * Unlike the app bar bindings, bind does no id lookups and cannot fail on a missing child.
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

public final class BannerSimpleBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private BannerSimpleBinding(@NonNull AppCompatImageView rootView,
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
  public static BannerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSimpleBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast below and be stored, since casting null
    // always succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and imageView are the same object; a root of another type fails here with
    // ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new BannerSimpleBinding((AppCompatImageView) rootView, imageView);
  }
}
