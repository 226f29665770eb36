/*
 * Binds the header form of the product detail promotion item. It shares the button section,
 * promotion layout and arc title of the detail item, but carries an expiry-date text view in place
 * of the two recycler views. inflate builds the tree and calls bind, which resolves the four
 * children by id and throws a NullPointerException naming the first one not found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsProductDetailPromotionSection;

public final class ListItemProductDetailPromotionDetailHeaderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopsProductDetailPromotionSection buttonSection;

  @NonNull
  public final ConstraintLayout layoutProductDetailPromotion;

  @NonNull
  public final ArcLayout layoutTitle;

  /**
   * Text view for the expiry date; the binding only exposes it, and filling it in is left to the
   * caller.
   */
  @NonNull
  public final MaterialTextView textViewExpireDate;

  private ListItemProductDetailPromotionDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TopsProductDetailPromotionSection buttonSection,
      @NonNull ConstraintLayout layoutProductDetailPromotion, @NonNull ArcLayout layoutTitle,
      @NonNull MaterialTextView textViewExpireDate) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.layoutProductDetailPromotion = layoutProductDetailPromotion;
    this.layoutTitle = layoutTitle;
    this.textViewExpireDate = textViewExpireDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // letting attachToParent decide attachment. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break jumps past the return to the error path below, with id naming the lookup that
    // came back null.
    missingId: {
      id = R.id.buttonSection;
      TopsProductDetailPromotionSection buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.layoutProductDetailPromotion;
      ConstraintLayout layoutProductDetailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetailPromotion == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ArcLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both layoutTitle and textViewExpireDate reports
      // layoutTitle.
      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      return new ListItemProductDetailPromotionDetailHeaderBinding((FrameLayout) rootView,
          buttonSection, layoutProductDetailPromotion, layoutTitle, textViewExpireDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
