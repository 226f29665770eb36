/*
 * Binds the two promotion text views of the title-promotion list item layout, whose root is a
 * ConstraintLayout. inflate creates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the description view and then the title view, and throws with the
 * resource name of the first one that is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemProductDetailTitlePromotionModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewDescPromotion;

  @NonNull
  public final MaterialTextView textViewTitlePromotion;

  private ListNewItemProductDetailTitlePromotionModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewDescPromotion,
      @NonNull MaterialTextView textViewTitlePromotion) {
    this.rootView = rootView;
    this.textViewDescPromotion = textViewDescPromotion;
    this.textViewTitlePromotion = textViewTitlePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemProductDetailTitlePromotionModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductDetailTitlePromotionModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the layout root itself; attaching
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.list_new_item_product_detail_title_promotion_model, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemProductDetailTitlePromotionModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If the description view is absent, the title view is never looked up, and the error names
    // only the description id.
    missingId: {
      id = R.id.textViewDescPromotion;
      MaterialTextView textViewDescPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescPromotion == null) {
        break missingId;
      }

      id = R.id.textViewTitlePromotion;
      MaterialTextView textViewTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromotion == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ListNewItemProductDetailTitlePromotionModelBinding((ConstraintLayout) rootView,
          textViewDescPromotion, textViewTitlePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
