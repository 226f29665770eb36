/*
 * Binds a layout with a FrameLayout root holding a close button, a OneColumnHorizontalCarousel and
 * a ViewPager2. bind finds the three children in order. Only after all three are present does it
 * cast the root and build the binding. A missing child ends in a NullPointerException that names
 * its resource id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  /**
   * Typed as OneColumnHorizontalCarousel, so the view declared under this id must be that class or
   * a subclass. Otherwise the assignment from the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final OneColumnHorizontalCarousel photoPreviewRecyclerView;

  @NonNull
  public final ViewPager2 photoViewPager;

  private FragmentPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton buttonClose,
      @NonNull OneColumnHorizontalCarousel photoPreviewRecyclerView,
      @NonNull ViewPager2 photoViewPager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.photoPreviewRecyclerView = photoPreviewRecyclerView;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast of the root comes before these lookups. A root of the wrong type is therefore only
      // caught by the FrameLayout cast at the return, after all three ids have been found.
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.photoPreviewRecyclerView;
      OneColumnHorizontalCarousel photoPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoPreviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager2 photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      return new FragmentPhotoViewBinding((FrameLayout) rootView, buttonClose,
          photoPreviewRecyclerView, photoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
