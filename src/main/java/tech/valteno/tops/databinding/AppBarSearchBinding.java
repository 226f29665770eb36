/*
 * Holds typed references to the views of the app_bar_search layout: an AppBarLayout root and the
 * toolbar, search card, query field, image, barcode button and two layouts found under it. Both
 * inflate overloads end in bind. Bind looks up seven child views by id and builds the holder only
 * when all of them are present. Otherwise it throws with the resource name of the first missing
 * id. Callers reach the root through getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class AppBarSearchBinding implements ViewBinding {
  /**
   * The inflated or bound root that getRoot returns; the appBarLayout field refers to this same
   * object.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonBarcode;

  @NonNull
  public final MaterialCardView cardViewSearch;

  @NonNull
  public final AppCompatEditText editTextQuery;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AppBarSearchBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton buttonBarcode, @NonNull MaterialCardView cardViewSearch,
      @NonNull AppCompatEditText editTextQuery, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout layoutSearch, @NonNull ConstraintLayout layoutToolbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBarcode = buttonBarcode;
    this.cardViewSearch = cardViewSearch;
    this.editTextQuery = editTextQuery;
    this.imageView = imageView;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved into the parent's
    // LayoutParams. attachToRoot is always false so that the returned View is the root to bind,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the app bar, so no lookup is done for it; a root of another type fails
      // here with ClassCastException before any id is checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.buttonBarcode;
      MaterialButton buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      MaterialCardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.editTextQuery;
      AppCompatEditText editTextQuery = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuery == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarSearchBinding((AppBarLayout) rootView, appBarLayout, buttonBarcode,
          cardViewSearch, editTextQuery, imageView, layoutSearch, layoutToolbar, toolbar);
    }
    // Example: if buttonBarcode is found but cardViewSearch is not, id still holds
    // R.id.cardViewSearch. The message then ends with its full name,
    // tech.valteno.tops:id/cardViewSearch, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
