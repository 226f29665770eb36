/*
 * Binds the alcohol dialog layout, whose LinearLayout root contains the title, text, image,
 * confirm and cancel buttons, and several nested layouts. inflate creates the tree and calls bind.
 * bind finds nine children by id in field order and takes the container from the root itself, then
 * builds the binding. The first lookup that returns null stops the sequence, and its resource name
 * is reported in the exception.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentAlcoholBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutAlcoholContent;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutCMS;

  /**
   * Same instance as rootView, because bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentAlcoholBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonConfirm,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutAlcoholContent,
      @NonNull ConstraintLayout layoutButton, @NonNull LinearLayout layoutCMS,
      @NonNull LinearLayout layoutContainer, @NonNull FrameLayout layoutContent,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.imageView = imageView;
    this.layoutAlcoholContent = layoutAlcoholContent;
    this.layoutButton = layoutButton;
    this.layoutCMS = layoutCMS;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. With
    // attachToParent true, parent is used for addView and must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_alcohol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlcoholBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break from any lookup skips construction and leaves id on the view that failed. For
    // example, if layoutCMS is absent, buttonCancel through layoutButton were found, and the
    // layoutCMS name is reported.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutAlcoholContent;
      ConstraintLayout layoutAlcoholContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlcoholContent == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCMS;
      LinearLayout layoutCMS = ViewBindings.findChildViewById(rootView, id);
      if (layoutCMS == null) {
        break missingId;
      }

      // Not a lookup, so id is unchanged here. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before layoutContent is searched.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layoutContent;
      // layoutContent is searched among the root's descendants, so a view with this id on the root
      // itself would not match.
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and, together with layoutContainer, refers
      // to one object.
      return new DialogFragmentAlcoholBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          imageView, layoutAlcoholContent, layoutButton, layoutCMS, layoutContainer, layoutContent,
          textView, textViewTitle);
    }
    // Reached only after a break, so the name always belongs to a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
