/*
 * Gives typed access to a header layout whose FrameLayout root contains one MaterialTextView for
 * the promotion title. bind treats the root itself as layoutHeader and looks up only the title by
 * id, so a root of another type fails with ClassCastException and a missing title fails with a
 * NullPointerException naming its id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductDetailPromotionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; both fields and getRoot() return one FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final MaterialTextView textViewPromotionTitle;

  private ListItemProductDetailPromotionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutHeader, @NonNull MaterialTextView textViewPromotionTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.textViewPromotionTitle = textViewPromotionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the FrameLayout itself, which the cast in bind
    // needs; with attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionHeaderBinding bind(@NonNull View rootView) {
    FrameLayout layoutHeader = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.textViewPromotionTitle;
      MaterialTextView textViewPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionTitle == null) {
        break missingId;
      }

      return new ListItemProductDetailPromotionHeaderBinding((FrameLayout) rootView,
          layoutHeader, textViewPromotionTitle);
    }
    // Only the one break above leads here, so the message always names textViewPromotionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
