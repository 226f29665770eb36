/*
 * Gives typed access to the views of the register form layout, whose root is a NestedScrollView
 * holding buttons, a consent checkbox and group, three TopsTextInputLayout fields, text views and
 * plain views. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. Bind resolves the children one at a time in a fixed order and builds the binding only when
 * none is absent, so every public field is non-null. The root fills two roles: getRoot returns it,
 * and it is also stored as nestedScrollView.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsTextInputLayout;

public final class FragmentNewRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialButton buttonThe1Card;

  @NonNull
  public final MaterialCheckBox checkBoxConsent;

  @NonNull
  public final Group groupConsentAccept;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * This is not a looked-up child. Bind assigns the root itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewAgree;

  @NonNull
  public final MaterialTextView textViewConsentNote;

  @NonNull
  public final MaterialTextView textViewOr;

  @NonNull
  public final MaterialTextView textViewPasswordNote;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final TopsTextInputLayout topsTextInputConfirmPassword;

  @NonNull
  public final TopsTextInputLayout topsTextInputEmail;

  @NonNull
  public final TopsTextInputLayout topsTextInputPassword;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it
   * actually found.
   */
  private FragmentNewRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonFacebook, @NonNull MaterialButton buttonRegister,
      @NonNull MaterialButton buttonThe1Card, @NonNull MaterialCheckBox checkBoxConsent,
      @NonNull Group groupConsentAccept, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView textViewAgree,
      @NonNull MaterialTextView textViewConsentNote, @NonNull MaterialTextView textViewOr,
      @NonNull MaterialTextView textViewPasswordNote, @NonNull MaterialTextView textViewTitle,
      @NonNull TopsTextInputLayout topsTextInputConfirmPassword,
      @NonNull TopsTextInputLayout topsTextInputEmail,
      @NonNull TopsTextInputLayout topsTextInputPassword, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonRegister = buttonRegister;
    this.buttonThe1Card = buttonThe1Card;
    this.checkBoxConsent = checkBoxConsent;
    this.groupConsentAccept = groupConsentAccept;
    this.imageButtonClose = imageButtonClose;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textViewAgree = textViewAgree;
    this.textViewConsentNote = textViewConsentNote;
    this.textViewOr = textViewOr;
    this.textViewPasswordNote = textViewPasswordNote;
    this.textViewTitle = textViewTitle;
    this.topsTextInputConfirmPassword = topsTextInputConfirmPassword;
    this.topsTextInputEmail = topsTextInputEmail;
    this.topsTextInputPassword = topsTextInputPassword;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects. The
    // parent still supplies layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.fragment_new_register, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, and a null result breaks out of this block with id
    // still naming that view. Only the first absent view in this order is reported: if textViewOr
    // and viewRight are both absent, the message names textViewOr.
    missingId: {
      id = R.id.buttonFacebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.buttonThe1Card;
      MaterialButton buttonThe1Card = ViewBindings.findChildViewById(rootView, id);
      if (buttonThe1Card == null) {
        break missingId;
      }

      id = R.id.checkBoxConsent;
      MaterialCheckBox checkBoxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsent == null) {
        break missingId;
      }

      id = R.id.groupConsentAccept;
      // The Group must exist under the root with this ID, just like any visible child, or bind
      // fails here.
      Group groupConsentAccept = ViewBindings.findChildViewById(rootView, id);
      if (groupConsentAccept == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a NestedScrollView throws
      // ClassCastException here only when the eight views above were found; an earlier absent view
      // produces the missing-view exception instead.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewAgree;
      MaterialTextView textViewAgree = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgree == null) {
        break missingId;
      }

      id = R.id.textViewConsentNote;
      MaterialTextView textViewConsentNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsentNote == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      MaterialTextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textViewPasswordNote;
      MaterialTextView textViewPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topsTextInputConfirmPassword;
      TopsTextInputLayout topsTextInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (topsTextInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.topsTextInputEmail;
      TopsTextInputLayout topsTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (topsTextInputEmail == null) {
        break missingId;
      }

      id = R.id.topsTextInputPassword;
      TopsTextInputLayout topsTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (topsTextInputPassword == null) {
        break missingId;
      }

      // This ID is spelled with underscores, unlike the camelCase field it fills, so renaming the
      // field does not change which view is bound.
      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already passed as
      // nestedScrollView.
      return new FragmentNewRegisterBinding((NestedScrollView) rootView, buttonFacebook,
          buttonRegister, buttonThe1Card, checkBoxConsent, groupConsentAccept, imageButtonClose,
          imageView, layoutContent, nestedScrollView, textViewAgree, textViewConsentNote, textViewOr,
          textViewPasswordNote, textViewTitle, topsTextInputConfirmPassword, topsTextInputEmail,
          topsTextInputPassword, viewLeft, viewRight);
    }
    // The name has the form package:type/entry, for example "tech.valteno.tops:id/view_left" when
    // the left view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so callers of both inflate overloads receive it too, and
    // no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
