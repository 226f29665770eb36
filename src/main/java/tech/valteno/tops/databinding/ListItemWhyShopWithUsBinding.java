/*
 * Binds the list_item_why_shop_with_us layout: a CardView root holding an arrow image, a
 * thumbnail, a ConstraintLayout and a title. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves the four children by ID in field order and fails on the first one absent.
 * The resulting object keeps those views in final fields for the caller to fill in, and getRoot
 * returns the card.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemWhyShopWithUsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain ImageView, unlike ivThumb, so the view with this ID only needs to be some
   * ImageView.
   */
  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemWhyShopWithUsBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowRightImageView, @NonNull AppCompatImageView ivThumb,
      @NonNull ConstraintLayout relativeLayout, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.ivThumb = ivThumb;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhyShopWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhyShopWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_why_shop_with_us, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhyShopWithUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported in the exception below.
    int id;
    // For example, if relativeLayout is absent, arrowRightImageView and ivThumb are found, id is
    // left as R.id.relativeLayout, and tvTitle is never looked up.
    missingId: {
      id = R.id.arrowRightImageView;
      ImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a CardView; any other type fails this cast with ClassCastException.
      return new ListItemWhyShopWithUsBinding((CardView) rootView, arrowRightImageView, ivThumb,
          relativeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
