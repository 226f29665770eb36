/*
 * Gives typed access to the views of the list_new_item_checkout_t1_information layout: a
 * MaterialCardView root plus eleven descendants found by id. Both inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on a view inflated elsewhere. bind
 * resolves the ids one after another in a fixed order. It either builds the binding from all of
 * them or throws on the first one that is absent, so a returned instance never holds a null view.
 * Every field is final and is set once by the private constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * The constructor is private, so an instance can only come from bind, and only after every
 * required view has been found.
 */
public final class ListNewItemCheckoutT1InformationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonT1InformationMethod;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText editTextT1Information;

  @NonNull
  public final AppCompatImageView imageViewT1Infomation;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final SwitchCompat switchEnabled;

  @NonNull
  public final TextInputLayout textInputLayoutT1Information;

  @NonNull
  public final MaterialTextView textViewPointT1Information;

  @NonNull
  public final MaterialTextView textViewReadMore;

  @NonNull
  public final MaterialTextView textViewT1InformationError;

  @NonNull
  public final MaterialTextView textViewTitleT1Information;

  @NonNull
  public final View viewDivider;

  private ListNewItemCheckoutT1InformationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonT1InformationMethod, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText editTextT1Information,
      @NonNull AppCompatImageView imageViewT1Infomation,
      @NonNull ConstraintLayout layoutContainer, @NonNull SwitchCompat switchEnabled,
      @NonNull TextInputLayout textInputLayoutT1Information,
      @NonNull MaterialTextView textViewPointT1Information,
      @NonNull MaterialTextView textViewReadMore, @NonNull MaterialTextView textViewT1InformationError,
      @NonNull MaterialTextView textViewTitleT1Information, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonT1InformationMethod = buttonT1InformationMethod;
    this.cardView = cardView;
    this.editTextT1Information = editTextT1Information;
    this.imageViewT1Infomation = imageViewT1Infomation;
    this.layoutContainer = layoutContainer;
    this.switchEnabled = switchEnabled;
    this.textInputLayoutT1Information = textInputLayoutT1Information;
    this.textViewPointT1Information = textViewPointT1Information;
    this.textViewReadMore = textViewReadMore;
    this.textViewT1InformationError = textViewT1InformationError;
    this.textViewTitleT1Information = textViewTitleT1Information;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that inflate created or that was passed to bind, which is the view a caller
    // attaches to a container.
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutT1InformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any parent, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutT1InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params suited to it. Attaching
    // is left to addView below, so bind always receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.list_new_item_checkout_t1_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutT1InformationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      id = R.id.buttonT1InformationMethod;
      MaterialButton buttonT1InformationMethod = ViewBindings.findChildViewById(rootView, id);
      // This check runs before the root cast, so if the button is missing, a root that is not a
      // card reports the missing id rather than a cast error.
      if (buttonT1InformationMethod == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is of any other class.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.editTextT1Information;
      TextInputEditText editTextT1Information = ViewBindings.findChildViewById(rootView, id);
      if (editTextT1Information == null) {
        break missingId;
      }

      id = R.id.imageViewT1Infomation;
      AppCompatImageView imageViewT1Infomation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewT1Infomation == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchCompat switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.textInputLayoutT1Information;
      TextInputLayout textInputLayoutT1Information = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutT1Information == null) {
        break missingId;
      }

      id = R.id.textViewPointT1Information;
      MaterialTextView textViewPointT1Information = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointT1Information == null) {
        break missingId;
      }

      id = R.id.textViewReadMore;
      MaterialTextView textViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadMore == null) {
        break missingId;
      }

      id = R.id.textViewT1InformationError;
      MaterialTextView textViewT1InformationError = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1InformationError == null) {
        break missingId;
      }

      id = R.id.textViewTitleT1Information;
      MaterialTextView textViewTitleT1Information = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleT1Information == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and cardView receive
      // the same object.
      return new ListNewItemCheckoutT1InformationBinding((MaterialCardView) rootView,
          buttonT1InformationMethod, cardView, editTextT1Information, imageViewT1Infomation,
          layoutContainer, switchEnabled, textInputLayoutT1Information, textViewPointT1Information,
          textViewReadMore, textViewT1InformationError, textViewTitleT1Information, viewDivider);
    }
    // getResourceName returns the package:type/entry form. For example, a missing switch is
    // reported as "tech.valteno.tops:id/switchEnabled".
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view surfaces as a NullPointerException, even though nothing was dereferenced. A
    // caller that wants to handle a layout that does not match must therefore catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
