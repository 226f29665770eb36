/*
 * Connects the view_credit_card_select layout, whose root is a MaterialCardView, to typed fields.
 * inflate creates the layout and calls bind, which checks each required child and then builds the
 * binding through the private constructor. cardView and root are both the inflated root view, so
 * cardView and getRoot() give the same object. The fields are final and assigned once, and bind
 * throws instead of returning a binding with a missing view.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCreditCardSelectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final MaterialTextView textViewBankName;

  @NonNull
  public final MaterialTextView textViewDefaultCard;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewLastDigit;

  private ViewCreditCardSelectBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageViewLogo,
      @NonNull MaterialTextView textViewBankName, @NonNull MaterialTextView textViewDefaultCard,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewLastDigit) {
    this.root = root;
    this.cardView = cardView;
    this.imageViewLogo = imageViewLogo;
    this.textViewBankName = textViewBankName;
    this.textViewDefaultCard = textViewDefaultCard;
    this.textViewDescription = textViewDescription;
    this.textViewLastDigit = textViewLastDigit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewCreditCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root stands alone until a caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only for layout parameters.
    // The explicit addView then attaches the root, and it dereferences parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_credit_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // id records the last ID looked up, so a break from this block tells the error path which view
    // was absent.
    missingId: {
      // The root is cast before any lookup runs, so a root of another type fails with
      // ClassCastException before any ID is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewBankName;
      MaterialTextView textViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankName == null) {
        break missingId;
      }

      id = R.id.textViewDefaultCard;
      MaterialTextView textViewDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultCard == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewLastDigit;
      MaterialTextView textViewLastDigit = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDigit == null) {
        break missingId;
      }

      return new ViewCreditCardSelectBinding((MaterialCardView) rootView, cardView, imageViewLogo,
          textViewBankName, textViewDefaultCard, textViewDescription, textViewLastDigit);
    }
    // Only the first missing view in lookup order is named. For example, with both
    // textViewDescription and textViewLastDigit absent, the message names only
    // textViewDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
