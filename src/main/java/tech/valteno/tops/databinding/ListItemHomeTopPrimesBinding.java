/*
 * Binds the top-primes home list item, whose root is a CardView, to typed fields for its images,
 * title and subtitle texts, and sign-up button. inflate builds the view from
 * list_item_home_top_primes and passes its root to bind; bind can also be called on a view already
 * inflated from that layout. bind checks seven children by id in field order and reuses the root
 * itself as imageViewBanner. It builds the binding only once every child is found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomeTopPrimesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This is filled with the root view, not looked up as a child, so layout or visibility changes
   * made through it affect the whole item.
   */
  @NonNull
  public final CardView imageViewBanner;

  @NonNull
  public final ImageView ivTopPrime;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final MaterialTextView tvSubTitle1;

  @NonNull
  public final MaterialTextView tvSubTitle2;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUnlimited;

  private ListItemHomeTopPrimesBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImageView, @NonNull MaterialCardView cardView,
      @NonNull CardView imageViewBanner, @NonNull ImageView ivTopPrime,
      @NonNull MaterialButton signUpBtn, @NonNull MaterialTextView tvSubTitle1,
      @NonNull MaterialTextView tvSubTitle2, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUnlimited) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.cardView = cardView;
    this.imageViewBanner = imageViewBanner;
    this.ivTopPrime = ivTopPrime;
    this.signUpBtn = signUpBtn;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeTopPrimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeTopPrimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the item root itself, never the
    // parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.list_item_home_top_primes, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeTopPrimesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id, so it does not change which id a later
      // failed check reports. A non-CardView root throws ClassCastException here.
      CardView imageViewBanner = (CardView) rootView;

      id = R.id.ivTopPrime;
      ImageView ivTopPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPrime == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      MaterialTextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      MaterialTextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      MaterialTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new ListItemHomeTopPrimesBinding((CardView) rootView, backgroundImageView, cardView,
          imageViewBanner, ivTopPrime, signUpBtn, tvSubTitle1, tvSubTitle2, tvTitle, tvUnlimited);
    }
    // For example, if signUpBtn is absent, id is still R.id.signUpBtn. getResourceName then gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
