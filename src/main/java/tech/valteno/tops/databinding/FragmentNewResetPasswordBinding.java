/*
 * Gives typed access to the views of the reset-password layout, whose root is a NestedScrollView
 * holding a content ConstraintLayout, password input fields, buttons, an image and text views.
 * Both inflate overloads build the tree from the layout resource and hand its root to bind. Bind
 * resolves each child by ID in a fixed order and calls the private constructor only when all nine
 * were found. The root is stored twice, as rootView and as nestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsTextInputLayout;

public final class FragmentNewResetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonChangePassword;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewForgotPassword;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Bind fills this with the root itself rather than a looked-up child, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewRegisterNote;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final TopsTextInputLayout topsTextInputConfirmPassword;

  @NonNull
  public final TopsTextInputLayout topsTextInputPassword;

  private FragmentNewResetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonChangePassword,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageViewForgotPassword, @NonNull ConstraintLayout layoutContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView textViewRegisterNote,
      @NonNull MaterialTextView textViewSubTitle, @NonNull MaterialTextView textViewTitle,
      @NonNull TopsTextInputLayout topsTextInputConfirmPassword,
      @NonNull TopsTextInputLayout topsTextInputPassword) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.imageButtonClose = imageButtonClose;
    this.imageViewForgotPassword = imageViewForgotPassword;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textViewRegisterNote = textViewRegisterNote;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.topsTextInputConfirmPassword = topsTextInputConfirmPassword;
    this.topsTextInputPassword = topsTextInputPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects, while the
    // parent can still provide layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_reset_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent view in this
    // order. With buttonChangePassword present and imageButtonClose absent, the message names
    // imageButtonClose regardless of what else is missing.
    missingId: {
      id = R.id.buttonChangePassword;
      MaterialButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewForgotPassword;
      AppCompatImageView imageViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast is placed after the first four lookups. A root of another type throws
      // ClassCastException only when those four views exist; otherwise the missing-view exception
      // comes first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewRegisterNote;
      MaterialTextView textViewRegisterNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterNote == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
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

      id = R.id.topsTextInputPassword;
      TopsTextInputLayout topsTextInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (topsTextInputPassword == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null. The root is passed twice, cast
      // again for rootView.
      return new FragmentNewResetPasswordBinding((NestedScrollView) rootView, buttonChangePassword,
          imageButtonClose, imageViewForgotPassword, layoutContent, nestedScrollView,
          textViewRegisterNote, textViewSubTitle, textViewTitle, topsTextInputConfirmPassword,
          topsTextInputPassword);
    }
    // Reached only by a break. The resource name of the absent view's ID goes into the exception
    // message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
