/*
 * Binds the cart prime banner layout, a frame root holding an upgrade button and an image view.
 * Both inflate overloads route through bind, which finds the button and then the image by id. If
 * either is absent, bind throws a NullPointerException carrying that view's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class ListItemCartPrimeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrimeUpgrade;

  @NonNull
  public final ImageView ivImage;

  private ListItemCartPrimeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPrimeUpgrade, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnPrimeUpgrade = btnPrimeUpgrade;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartPrimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartPrimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cart_prime_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartPrimeBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnPrimeUpgrade;
      MaterialButton btnPrimeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimeUpgrade == null) {
        break missingId;
      }

      // Reached only when the button was found, so with both views missing the error names
      // btnPrimeUpgrade.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The frame root is cast last, after both lookups, so a root of another type fails here with
      // ClassCastException rather than on the missing-view path.
      return new ListItemCartPrimeBannerBinding((FrameLayout) rootView, btnPrimeUpgrade, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
