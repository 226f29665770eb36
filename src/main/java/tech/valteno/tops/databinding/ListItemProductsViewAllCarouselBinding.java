/*
 * Binds a card row whose MaterialCardView root contains a nested CardView, an image view, a text
 * view and a ConstraintLayout. Inflation feeds bind, which finds the four children in field order
 * and stops at the first missing ID with a NullPointerException. Only when all four are present
 * does the private constructor run and the root get cast to its declared type.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListItemProductsViewAllCarouselBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. cardView is found among the root's descendants, so it is
   * never this object even though both are cards.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Plain TextView, so any TextView subclass under textView2 passes the lookup.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout viewAllLayout;

  private ListItemProductsViewAllCarouselBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivMore, @NonNull TextView textView2,
      @NonNull ConstraintLayout viewAllLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMore = ivMore;
    this.textView2 = textView2;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductsViewAllCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductsViewAllCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params. The root is attached afterwards, so the
    // view passed to bind is the inflated card and not the container.
    View root = inflater.inflate(R.layout.list_item_products_view_all_carousel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductsViewAllCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run cardView, ivMore, textView2, then viewAllLayout. With ivMore and viewAllLayout
      // both missing, the message names ivMore.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      ConstraintLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root. A plain CardView root would still have all four
      // children found and then fail here with ClassCastException.
      return new ListItemProductsViewAllCarouselBinding((MaterialCardView) rootView, cardView,
          ivMore, textView2, viewAllLayout);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
