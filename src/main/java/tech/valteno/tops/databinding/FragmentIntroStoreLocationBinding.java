/*
 * Exposes the fifteen views of the fragment_intro_store_location layout, whose root is a
 * NestedScrollView. The layout has three buttons, three spinners, two dividers, two images, two
 * text views, a card and a ConstraintLayout section. Either inflate overload builds the tree and
 * hands it to bind. bind runs fourteen id lookups in field order, so each id listed before a
 * missing one has already been found, and any id after it is never checked. Only when all succeed
 * does it build the holder. Otherwise the first missing id becomes a NullPointerException whose
 * message carries that id's resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentIntroStoreLocationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to it. That is also why getRoot
   * returns this type rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Held as plain View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View dividerEnd;

  /**
   * Also a plain View. It is looked up after dividerEnd, so when both are missing the error names
   * dividerEnd.
   */
  @NonNull
  public final View dividerStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  /**
   * A ConstraintLayout nested under the scroll root, found by id like the others rather than being
   * the root.
   */
  @NonNull
  public final ConstraintLayout layoutSelection;

  /**
   * Looked up before spinnerProvince and spinnerSubDistrict, even though the fields only hold
   * references and imply no order of use.
   */
  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final Spinner spinnerSubDistrict;

  @NonNull
  public final MaterialTextView textViewOr;

  @NonNull
  public final MaterialTextView textViewTitle;

  private FragmentIntroStoreLocationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonRegister, @NonNull MaterialCardView cardView,
      @NonNull View dividerEnd, @NonNull View dividerStart, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull ConstraintLayout layoutSelection, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerProvince, @NonNull Spinner spinnerSubDistrict,
      @NonNull MaterialTextView textViewOr, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.cardView = cardView;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.layoutSelection = layoutSelection;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.spinnerSubDistrict = spinnerSubDistrict;
    this.textViewOr = textViewOr;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, addView below attaches the root,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_intro_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroStoreLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MaterialButton buttonConfirm;
      // id is assigned within each condition. When a lookup returns null, the break leaves id
      // holding exactly that view's id.
      if ((buttonConfirm = ViewBindings.findChildViewById(rootView, id = R.id.buttonConfirm)) == null) {
        break missingId;
      }

      MaterialButton buttonLogin;
      if ((buttonLogin = ViewBindings.findChildViewById(rootView, id = R.id.buttonLogin)) == null) {
        break missingId;
      }

      MaterialButton buttonRegister;
      if ((buttonRegister = ViewBindings.findChildViewById(rootView, id = R.id.buttonRegister)) == null) {
        break missingId;
      }

      MaterialCardView cardView;
      // Fourth of fourteen checks. If buttonConfirm, buttonLogin and buttonRegister are present
      // but cardView is missing, the exception names cardView and the remaining ten ids are never
      // searched.
      if ((cardView = ViewBindings.findChildViewById(rootView, id = R.id.cardView)) == null) {
        break missingId;
      }

      View dividerEnd;
      if ((dividerEnd = ViewBindings.findChildViewById(rootView, id = R.id.dividerEnd)) == null) {
        break missingId;
      }

      View dividerStart;
      if ((dividerStart = ViewBindings.findChildViewById(rootView, id = R.id.dividerStart)) == null) {
        break missingId;
      }

      AppCompatImageView imageView;
      if ((imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView)) == null) {
        break missingId;
      }

      AppCompatImageView imageViewBackground;
      if ((imageViewBackground = ViewBindings.findChildViewById(rootView, id = R.id.imageViewBackground)) == null) {
        break missingId;
      }

      ConstraintLayout layoutSelection;
      if ((layoutSelection = ViewBindings.findChildViewById(rootView, id = R.id.layoutSelection)) == null) {
        break missingId;
      }

      Spinner spinnerDistrict;
      // The three spinners are checked district, province, then sub-district. A layout missing
      // both spinnerProvince and spinnerSubDistrict therefore reports spinnerProvince.
      if ((spinnerDistrict = ViewBindings.findChildViewById(rootView, id = R.id.spinnerDistrict)) == null) {
        break missingId;
      }

      Spinner spinnerProvince;
      if ((spinnerProvince = ViewBindings.findChildViewById(rootView, id = R.id.spinnerProvince)) == null) {
        break missingId;
      }

      Spinner spinnerSubDistrict;
      if ((spinnerSubDistrict = ViewBindings.findChildViewById(rootView, id = R.id.spinnerSubDistrict)) == null) {
        break missingId;
      }

      MaterialTextView textViewOr;
      if ((textViewOr = ViewBindings.findChildViewById(rootView, id = R.id.textViewOr)) == null) {
        break missingId;
      }

      MaterialTextView textViewTitle;
      // Last check. Reaching past it means every one of the fourteen children was found.
      if ((textViewTitle = ViewBindings.findChildViewById(rootView, id = R.id.textViewTitle)) == null) {
        break missingId;
      }

      // Besides the fourteen lookups, the root must be a NestedScrollView, or the cast throws
      // ClassCastException.
      return new FragmentIntroStoreLocationBinding((NestedScrollView) rootView, buttonConfirm,
          buttonLogin, buttonRegister, cardView, dividerEnd, dividerStart, imageView,
          imageViewBackground, layoutSelection, spinnerDistrict, spinnerProvince, spinnerSubDistrict,
          textViewOr, textViewTitle);
    }
    // Turns the numeric id of the first failed lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
