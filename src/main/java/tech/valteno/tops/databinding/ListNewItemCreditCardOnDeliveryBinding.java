/*
 * Binds the credit-card-on-delivery row: a ConstraintLayout root holding a check image, a logo
 * image, title and description text, a selectorView and one more plain view. Callers get an
 * instance from inflate or from bind. bind looks up the six child ids in order and then wraps them
 * together with the root, so every field is non-null once an instance exists. An absent id ends in
 * a NullPointerException that carries the id's resource name.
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

public final class ListNewItemCreditCardOnDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemCheck;

  @NonNull
  public final AppCompatImageView imageViewItemLogo;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed only as View, so bind accepts any view class for this id and never throws
   * ClassCastException for it.
   */
  @NonNull
  public final View selectorView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Also plain View, like selectorView, so only its presence is checked, not its class.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private ListNewItemCreditCardOnDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemCheck,
      @NonNull AppCompatImageView imageViewItemLogo, @NonNull ConstraintLayout layoutRoot,
      @NonNull View selectorView, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewItemCheck = imageViewItemCheck;
    this.imageViewItemLogo = imageViewItemLogo;
    this.layoutRoot = layoutRoot;
    this.selectorView = selectorView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCreditCardOnDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent afterwards when requested, so
   * bind always receives the row's own root rather than parent.
   */
  @NonNull
  public static ListNewItemCreditCardOnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_new_item_credit_card_on_delivery, parent, false);
    // With attachToParent set to true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child. For example, if only textViewTitle is missing, the two image
   * lookups, the root cast, selectorView and textViewDescription all succeed, id is left at
   * R.id.textViewTitle, the message names that id, and view is never searched for.
   */
  @NonNull
  public static ListNewItemCreditCardOnDeliveryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewItemCheck;
      AppCompatImageView imageViewItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemCheck == null) {
        break missingId;
      }

      id = R.id.imageViewItemLogo;
      AppCompatImageView imageViewItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemLogo == null) {
        break missingId;
      }

      // Root cast placed between the lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.selectorView;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListNewItemCreditCardOnDeliveryBinding((ConstraintLayout) rootView,
          imageViewItemCheck, imageViewItemLogo, layoutRoot, selectorView, textViewDescription,
          textViewTitle, view);
    }
    // Turns the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
