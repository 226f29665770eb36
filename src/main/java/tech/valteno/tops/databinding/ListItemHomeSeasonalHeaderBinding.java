/*
 * Binds a seasonal banner header consisting of a root ConstraintLayout and one required banner
 * image. inflate builds the layout and bind resolves the image by id, throwing if it is absent.
 * The root is exposed both through getRoot and as layoutContent.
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

import tech.valteno.tops.R;

public final class ListItemHomeSeasonalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  /**
   * Taken from the root by cast, so it is the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private ListItemHomeSeasonalHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageViewBanner, @NonNull ConstraintLayout layoutContent) {
    this.root = root;
    this.imageViewBanner = imageViewBanner;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomeSeasonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeSeasonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the header root itself. Attaching is done
    // explicitly below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_home_seasonal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeSeasonalHeaderBinding bind(@NonNull View rootView) {
    // Only one child is checked, so any missing-view failure always names imageViewBanner.
    int id;
    missingId: {
      id = R.id.imageViewBanner;
      AppCompatImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }
      // ClassCastException here if the root is not a ConstraintLayout.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new ListItemHomeSeasonalHeaderBinding((ConstraintLayout) rootView, imageViewBanner,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
