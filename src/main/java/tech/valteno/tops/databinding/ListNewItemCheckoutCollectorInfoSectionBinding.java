/*
 * Binds the collector-information section of checkout: a card root holding name and mobile input
 * fields with their TextInputLayout wrappers and title labels, plus a section title, a check image
 * and a title guideline. inflate creates the tree from its layout and passes it to bind. bind
 * casts the root to CardView first, then looks up ten children by id and throws with the name of
 * the first one missing. All references are final and set once by the private constructor, and
 * cardView and getRoot return the same root card.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutCollectorInfoSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the root itself, not a child; bind fills it with a cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still requires it to be present, like the visible children.
   */
  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final MaterialTextView textViewCollectorInfoTitle;

  @NonNull
  public final MaterialTextView textViewMobileTitle;

  @NonNull
  public final MaterialTextView textViewNameTitle;

  private ListNewItemCheckoutCollectorInfoSectionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextName, @NonNull Guideline guidelineTitle,
      @NonNull AppCompatImageView imageViewCheck, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextInputLayout textInputLayoutMobile, @NonNull TextInputLayout textInputLayoutName,
      @NonNull MaterialTextView textViewCollectorInfoTitle,
      @NonNull MaterialTextView textViewMobileTitle, @NonNull MaterialTextView textViewNameTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.guidelineTitle = guidelineTitle;
    this.imageViewCheck = imageViewCheck;
    this.layoutContainer = layoutContainer;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
    this.textViewCollectorInfoTitle = textViewCollectorInfoTitle;
    this.textViewMobileTitle = textViewMobileTitle;
    this.textViewNameTitle = textViewNameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCheckoutCollectorInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutCollectorInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here, and addView below does the attaching. addView
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_checkout_collector_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCheckoutCollectorInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // Here the root cast comes before any id is stored, so a root that is not a CardView throws
    // ClassCastException at once. id needs no value yet, because no break can occur before the
    // first lookup assigns it.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.editTextMobile;
      TextInputEditText editTextMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView,
          R.id.editTextMobile);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = (TextInputEditText) ViewBindings.findChildViewById(rootView,
          R.id.editTextName);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      Guideline guidelineTitle = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.guidelineTitle);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageViewCheck);
      if (imageViewCheck == null) {
        break missingId;
      }

      // This container is searched for among the views below the root, so it must be a child
      // carrying this id; the root card itself does not satisfy the lookup.
      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutContainer);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMobile;
      TextInputLayout textInputLayoutMobile = (TextInputLayout) ViewBindings.findChildViewById(
          rootView, R.id.textInputLayoutMobile);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(
          rootView, R.id.textInputLayoutName);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.textViewCollectorInfoTitle;
      MaterialTextView textViewCollectorInfoTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewCollectorInfoTitle);
      if (textViewCollectorInfoTitle == null) {
        break missingId;
      }

      id = R.id.textViewMobileTitle;
      MaterialTextView textViewMobileTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewMobileTitle);
      if (textViewMobileTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all ten children were found.
      // If only this one is absent, id is R.id.textViewNameTitle and that name appears in the
      // exception.
      id = R.id.textViewNameTitle;
      MaterialTextView textViewNameTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewNameTitle);
      if (textViewNameTitle == null) {
        break missingId;
      }

      return new ListNewItemCheckoutCollectorInfoSectionBinding((CardView) rootView, cardView,
          editTextMobile, editTextName, guidelineTitle, imageViewCheck, layoutContainer,
          textInputLayoutMobile, textInputLayoutName, textViewCollectorInfoTitle,
          textViewMobileTitle, textViewNameTitle);
    }
    // The message joins a fixed prefix with the package:type/entry name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
