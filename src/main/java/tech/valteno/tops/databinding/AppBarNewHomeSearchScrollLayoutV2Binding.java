/*
 * Wraps the V2 scroll search bar layout, holding barcode and search buttons, a card and a linear
 * container, in typed final references. inflate builds the tree from its layout resource and calls
 * bind. bind finds each child in a fixed order and builds the binding only if all of them are
 * present. The root must be a ConstraintLayout and appears twice: as the private rootView and as
 * the public constraintSearch.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class AppBarNewHomeSearchScrollLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBarcode;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final MaterialCardView cardViewSearch;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Private, so instances are created only by bind, after every lookup has succeeded.
   */
  private AppBarNewHomeSearchScrollLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBarcode, @NonNull MaterialButton buttonSearch,
      @NonNull MaterialCardView cardViewSearch, @NonNull ConstraintLayout constraintSearch,
      @NonNull LinearLayout layoutSearch) {
    this.rootView = rootView;
    this.buttonBarcode = buttonBarcode;
    this.buttonSearch = buttonSearch;
    this.cardViewSearch = cardViewSearch;
    this.constraintSearch = constraintSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is this layout's root, which bind
   * needs. The later addView call requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_search_scroll_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child. It throws ClassCastException for a root that
   * is not a ConstraintLayout or for a child whose class differs from its field.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id holding that
    // lookup's ID.
    missingId: {
      id = R.id.buttonBarcode;
      MaterialButton buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      MaterialCardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      // Cast instead of looked up, because the child search never matches the root; id is left
      // unchanged.
      ConstraintLayout constraintSearch = (ConstraintLayout) rootView;

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new AppBarNewHomeSearchScrollLayoutV2Binding((ConstraintLayout) rootView, buttonBarcode,
          buttonSearch, cardViewSearch, constraintSearch, layoutSearch);
    }
    // Only reachable by a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
