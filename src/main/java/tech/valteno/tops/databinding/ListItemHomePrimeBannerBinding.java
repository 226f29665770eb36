/*
 * Wraps an inflated list_item_home_prime_banner layout, whose root is a MaterialCardView holding
 * one required ImageView. The inflate overloads inflate the layout and call bind. bind casts the
 * root to the card and looks up the image. It then builds the binding, or throws an exception
 * naming the image id if the image is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListItemHomePrimeBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The card root itself, set by a cast in bind, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView cardViewHomePrimeBanner;

  @NonNull
  public final ImageView primeBannerImage;

  private ListItemHomePrimeBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewHomePrimeBanner, @NonNull ImageView primeBannerImage) {
    this.rootView = rootView;
    this.cardViewHomePrimeBanner = cardViewHomePrimeBanner;
    this.primeBannerImage = primeBannerImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePrimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePrimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the card itself. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_home_prime_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePrimeBannerBinding bind(@NonNull View rootView) {
    // The cast sits before the labelled block. A root that is not a MaterialCardView throws
    // ClassCastException before the image lookup runs.
    MaterialCardView cardViewHomePrimeBanner = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.primeBannerImage;
      ImageView primeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (primeBannerImage == null) {
        break missingId;
      }

      return new ListItemHomePrimeBannerBinding((MaterialCardView) rootView, cardViewHomePrimeBanner,
          primeBannerImage);
    }
    // With only one lookup, id here is always the image's id, so the message ends in
    // id/primeBannerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
