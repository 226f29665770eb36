/*
 * Gives typed access to the promotion card layout: a MaterialCardView root containing a header
 * FrameLayout, a ConstraintLayout, a RecyclerView and a title text view. The inflate overloads
 * create the view tree and pass it to bind, which resolves the four children by id in declaration
 * order and builds an immutable holder. Any missing child aborts binding with a
 * NullPointerException naming that id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutPromotion;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here, so callers must
   * configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewPromotionTitle;

  private ListItemProductDetailPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout layoutHeader, @NonNull ConstraintLayout layoutPromotion,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewPromotionTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutPromotion = layoutPromotion;
    this.recyclerView = recyclerView;
    this.textViewPromotionTitle = textViewPromotionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays detached and has no container to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion, parent, false);
    // The view joins parent only here, after detached inflation; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, id holds exactly the one
      // that failed; for example a missing recyclerView leaves id at R.id.recyclerView after
      // layoutHeader and layoutPromotion were found.
      id = R.id.layoutHeader;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      ConstraintLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewPromotionTitle;
      MaterialTextView textViewPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionTitle == null) {
        break missingId;
      }

      return new ListItemProductDetailPromotionBinding((MaterialCardView) rootView, layoutHeader,
          layoutPromotion, recyclerView, textViewPromotionTitle);
    }
    // e.g. "tech.valteno.tops:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
