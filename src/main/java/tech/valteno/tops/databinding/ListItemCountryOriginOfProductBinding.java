/*
 * Binds the list_item_country_origin_of_product layout: a LinearLayout root, an image and a title
 * text view. inflate() creates the views and hands the root to bind(), which looks up the image
 * and the title by id and throws a NullPointerException naming the first one missing.
 * layoutContent is not looked up, because it is the root itself, so it and getRoot() return the
 * same LinearLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCountryOriginOfProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountryOriginOfProduct;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemCountryOriginOfProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCountryOriginOfProduct, @NonNull LinearLayout layoutContent,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCountryOriginOfProduct = ivCountryOriginOfProduct;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryOriginOfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryOriginOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_country_origin_of_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryOriginOfProductBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error code, with id left
    // at the failed lookup's value.
    missingId: {
      id = R.id.iv_country_origin_of_product;
      AppCompatImageView ivCountryOriginOfProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryOriginOfProduct == null) {
        break missingId;
      }

      // This root cast does not change id, so a missing tv_title is still reported by name. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemCountryOriginOfProductBinding((LinearLayout) rootView,
          ivCountryOriginOfProduct, layoutContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
