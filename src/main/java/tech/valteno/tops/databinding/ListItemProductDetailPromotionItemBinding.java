/*
 * Gives typed access to a promotion item layout: a ConstraintLayout root with a
 * TopsProductDetailPromotionSection, a FrameLayout, a ProgressBar and an expiry-date text view.
 * Inflation and binding run in one direction: inflate builds the tree detached, optionally adds it
 * to parent, then hands it to bind. bind checks the four children in field order and returns a
 * holder of final references only when every one is present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsProductDetailPromotionSection;

public final class ListItemProductDetailPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and returns the found view unchecked, so an element with this id
   * but a different class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TopsProductDetailPromotionSection buttonSection;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  private ListItemProductDetailPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsProductDetailPromotionSection buttonSection, @NonNull FrameLayout layoutMask,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView textViewExpireDate) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.layoutMask = layoutMask;
    this.progressBar = progressBar;
    this.textViewExpireDate = textViewExpireDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.buttonSection;
      TopsProductDetailPromotionSection buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.layoutMask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      // progressBar is checked after buttonSection and layoutMask, so a layout missing only this
      // view yields a message ending in id/progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout; otherwise
      // ClassCastException follows all four successful lookups.
      return new ListItemProductDetailPromotionItemBinding((ConstraintLayout) rootView, buttonSection,
          layoutMask, progressBar, textViewExpireDate);
    }
    // e.g. "tech.valteno.tops:id/textViewExpireDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
