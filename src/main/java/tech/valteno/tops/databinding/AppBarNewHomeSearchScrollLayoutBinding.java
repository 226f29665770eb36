/*
 * Wraps the scroll variant of the search bar layout, holding barcode and search buttons, a card
 * and a linear container, in typed final references. The inflate overloads create the tree from
 * the layout resource, and bind checks the children before the private constructor stores them.
 * The root has to be a ConstraintLayout and is kept both as rootView and as constraintSearch. A
 * binding can also be made with bind on an already inflated view whose children carry the expected
 * IDs.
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

public final class AppBarNewHomeSearchScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBarcode;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final MaterialCardView cardViewSearch;

  /**
   * Holds the root itself, because bind casts the root into this field.
   */
  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private AppBarNewHomeSearchScrollLayoutBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the layout's own root. Attaching is done by hand
   * afterwards, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_new_home_search_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent child, or with ClassCastException when the
   * root is not a ConstraintLayout or a child is of another class than its field.
   */
  @NonNull
  public static AppBarNewHomeSearchScrollLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips construction; for example, a tree without cardViewSearch leaves id at
    // R.id.cardViewSearch for the message.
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

      // The root is not a descendant of itself, so it is cast rather than looked up.
      ConstraintLayout constraintSearch = (ConstraintLayout) rootView;

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new AppBarNewHomeSearchScrollLayoutBinding((ConstraintLayout) rootView, buttonBarcode,
          buttonSearch, cardViewSearch, constraintSearch, layoutSearch);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
