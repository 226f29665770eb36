/*
 * Connects the view_credit_card_list layout to typed fields. inflate builds the view tree from
 * that layout and calls bind, which resolves each child by ID before constructing the binding. The
 * fields are final and set only by the private constructor, so a binding keeps the views it was
 * built with. layoutRoot is the root view itself rather than a looked-up child, so it matches
 * getRoot(). bind throws at the first required view it cannot find, or when the root is not a
 * ConstraintLayout.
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

public final class ViewCreditCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewSelect;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View selectorView;

  @NonNull
  public final MaterialTextView textViewBankName;

  @NonNull
  public final MaterialTextView textViewDefaultCard;

  @NonNull
  public final MaterialTextView textViewLastDigit;

  private ViewCreditCardListBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView imageViewSelect,
      @NonNull AppCompatImageView ivRemove, @NonNull ConstraintLayout layoutRoot,
      @NonNull View selectorView, @NonNull MaterialTextView textViewBankName,
      @NonNull MaterialTextView textViewDefaultCard, @NonNull MaterialTextView textViewLastDigit) {
    this.root = root;
    this.imageViewLogo = imageViewLogo;
    this.imageViewSelect = imageViewSelect;
    this.ivRemove = ivRemove;
    this.layoutRoot = layoutRoot;
    this.selectorView = selectorView;
    this.textViewBankName = textViewBankName;
    this.textViewDefaultCard = textViewDefaultCard;
    this.textViewLastDigit = textViewLastDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only provides layout parameters,
    // and addView below attaches the root, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_credit_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this block on null, so the code after the block
    // knows which view was missing. Lookups run in a fixed order, and only the first absent view
    // is reported.
    missingId: {
      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      AppCompatImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, because the search covers only the
      // views below rootView. The cast fails with ClassCastException if the root is another type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.selectorView;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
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

      id = R.id.textViewLastDigit;
      MaterialTextView textViewLastDigit = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDigit == null) {
        break missingId;
      }

      return new ViewCreditCardListBinding((ConstraintLayout) rootView, imageViewLogo,
          imageViewSelect, ivRemove, layoutRoot, selectorView, textViewBankName, textViewDefaultCard,
          textViewLastDigit);
    }
    // For example, if ivRemove is the first missing view, id still holds R.id.ivRemove. The
    // message then ends with its resource name, id/ivRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
