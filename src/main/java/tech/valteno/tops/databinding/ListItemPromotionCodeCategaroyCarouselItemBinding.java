/*
 * Binds the list_item_promotion_code_categaroy_carousel_item layout to typed fields. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind casts the root,
 * looks up the title view by id and returns one immutable holder whose getRoot is the layout's top
 * view. If the title id is absent, bind throws instead of returning a partly filled holder.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemPromotionCodeCategaroyCarouselItemBinding implements
    ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemPromotionCodeCategaroyCarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPromotionCodeCategaroyCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPromotionCodeCategaroyCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent,
    // while parent still supplies layout params; attaching happens separately below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_promotion_code_categaroy_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPromotionCodeCategaroyCarouselItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's top view is not a RelativeLayout, before any
      // child lookup runs.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Jumps out of the labeled block to the throw below, skipping the return, with id still
        // set to R.id.tv_title.
        break missingId;
      }

      return new ListItemPromotionCodeCategaroyCarouselItemBinding((RelativeLayout) rootView,
          layoutContent, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
