/*
 * Wraps one inflated account-info card so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree from the
 * list_item_new_my_account_info layout and hand it to bind. bind finds each required child, stops
 * at the first one that is absent, and otherwise passes them all to the private constructor. The
 * card at the root also fills the cardView field, so getRoot and cardView return the same object.
 * A layout lacking any required id ends binding with an exception naming that id, so a half-filled
 * instance is never returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewMyAccountInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same card instance that bind also
   * stores in cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llPrime;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvPhone;

  @NonNull
  public final MaterialTextView tvPrime;

  /**
   * Private, so the only instances come from bind, which has already found every argument; each
   * field is assigned once here and never reassigned.
   */
  private ListItemNewMyAccountInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonEditProfile, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout clCard, @NonNull AppCompatImageView imageViewArrow,
      @NonNull ImageView ivPrime, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llPhone, @NonNull LinearLayoutCompat llPrime,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvPhone, @NonNull MaterialTextView tvPrime) {
    this.rootView = rootView;
    this.buttonEditProfile = buttonEditProfile;
    this.cardView = cardView;
    this.clCard = clCard;
    this.imageViewArrow = imageViewArrow;
    this.ivPrime = ivPrime;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.llPrime = llPrime;
    this.textViewName = textViewName;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPrime = tvPrime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to derive layout params from, so layout
    // attributes on the root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is still
    // supplied so the root gets layout params suited to that parent type, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_new_my_account_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonEditProfile;
      MaterialButton buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      // The root itself is the card. If bind gets a view of another type, this cast throws
      // ClassCastException, but only after buttonEditProfile was found, so a missing button is
      // reported first.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPrime;
      LinearLayoutCompat llPrime = ViewBindings.findChildViewById(rootView, id);
      if (llPrime == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, so swapping two MaterialTextView or LinearLayoutCompat arguments would still
      // compile but bind the wrong views.
      return new ListItemNewMyAccountInfoBinding((MaterialCardView) rootView, buttonEditProfile,
          cardView, clCard, imageViewArrow, ivPrime, llEmail, llPhone, llPrime, textViewName,
          tvEmail, tvPhone, tvPrime);
    }
    // Example: if llPhone is absent, the loop breaks with id still holding R.id.llPhone.
    // getResourceName then yields a name of the form package:id/llPhone, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
