/*
 * Connects the view_credit_card layout to typed fields so callers can reach its views without
 * their own lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each required child by ID and hands them all to the private constructor, which is the only
 * place the final fields are set. rootLayout is not looked up: it is the root view itself, so it
 * and getRoot() return the same object. A layout whose root is not a ConstraintLayout, or that
 * lacks any listed child, fails inside bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout containerBackCreditCard;

  @NonNull
  public final ConstraintLayout containerFrontCreditCard;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView textViewCVV;

  @NonNull
  public final MaterialTextView textViewCardNumber;

  @NonNull
  public final MaterialTextView textViewExpiry;

  @NonNull
  public final MaterialTextView textViewHolder;

  @NonNull
  public final View view;

  private ViewCreditCardBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout containerBackCreditCard,
      @NonNull ConstraintLayout containerFrontCreditCard,
      @NonNull AppCompatImageView imageViewLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView textViewCVV, @NonNull MaterialTextView textViewCardNumber,
      @NonNull MaterialTextView textViewExpiry, @NonNull MaterialTextView textViewHolder,
      @NonNull View view) {
    this.root = root;
    this.containerBackCreditCard = containerBackCreditCard;
    this.containerFrontCreditCard = containerFrontCreditCard;
    this.imageViewLogo = imageViewLogo;
    this.rootLayout = rootLayout;
    this.textViewCVV = textViewCVV;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewExpiry = textViewExpiry;
    this.textViewHolder = textViewHolder;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and has no container to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it holds the ID of the first missing view in the order
    // checked.
    missingId: {
      id = R.id.containerBackCreditCard;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID, which is the case each null check catches.
      ConstraintLayout containerBackCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerBackCreditCard == null) {
        break missingId;
      }

      id = R.id.containerFrontCreditCard;
      ConstraintLayout containerFrontCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFrontCreditCard == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // This is a cast rather than a lookup. It throws ClassCastException instead of the
      // missing-view error if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textViewCVV;
      MaterialTextView textViewCVV = ViewBindings.findChildViewById(rootView, id);
      if (textViewCVV == null) {
        break missingId;
      }

      id = R.id.textViewCardNumber;
      MaterialTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textViewExpiry;
      MaterialTextView textViewExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiry == null) {
        break missingId;
      }

      id = R.id.textViewHolder;
      MaterialTextView textViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewHolder == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewCreditCardBinding((ConstraintLayout) rootView, containerBackCreditCard,
          containerFrontCreditCard, imageViewLogo, rootLayout, textViewCVV, textViewCardNumber,
          textViewExpiry, textViewHolder, view);
    }
    // Turns the numeric ID into its package-qualified resource name for the message. For example,
    // if textViewExpiry is absent, the message ends with id/textViewExpiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
