/*
 * Binds the view tree inflated from fragment_new_forgot_password to typed fields, one of which
 * uses the project's TopsTextInputLayout type. Either inflate overload leads into bind. bind finds
 * each required child under the root, casts the root to NestedScrollView and hands all of them to
 * the private constructor. A missing child ends in a NullPointerException naming its resource, so
 * a binding never holds a partial set of views.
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

public final class FragmentNewForgotPasswordBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView, because bind fills both from the cast root.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton buttonForgetPassword;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewForgotPassword;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewSuggest;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Declared as TopsTextInputLayout, so the layout must use that class or a subclass at this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopsTextInputLayout topsTextInputEmail;

  /**
   * The parameter order must match the call in bind; textViewSubTitle, textViewSuggest and
   * textViewTitle share a type, so swapped arguments would compile but wire the wrong views.
   */
  private FragmentNewForgotPasswordBinding(@NonNull NestedScrollView root,
      @NonNull MaterialButton buttonForgetPassword, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageViewForgotPassword,
      @NonNull ConstraintLayout layoutContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView textViewSubTitle, @NonNull MaterialTextView textViewSuggest,
      @NonNull MaterialTextView textViewTitle, @NonNull TopsTextInputLayout topsTextInputEmail) {
    this.root = root;
    this.buttonForgetPassword = buttonForgetPassword;
    this.imageButtonClose = imageButtonClose;
    this.imageViewForgotPassword = imageViewForgotPassword;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSuggest = textViewSuggest;
    this.textViewTitle = textViewTitle;
    this.topsTextInputEmail = topsTextInputEmail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws a NullPointerException; with
   * false, a non-null parent only supplies layout params.
   */
  @NonNull
  public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind to cast; with true, the
    // inflater would return parent and the NestedScrollView cast in bind would be applied to it.
    View root = inflater.inflate(R.layout.fragment_new_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonForgetPassword;
      MaterialButton buttonForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgetPassword == null) {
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

      // No lookup is made for the root, so this step cannot break out, but a root of another class
      // throws ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewSuggest;
      MaterialTextView textViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggest == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Checked last, so earlier absences win: if both textViewSuggest and topsTextInputEmail are
      // missing, the error names textViewSuggest, because its break happens first.
      id = R.id.topsTextInputEmail;
      TopsTextInputLayout topsTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (topsTextInputEmail == null) {
        break missingId;
      }

      return new FragmentNewForgotPasswordBinding((NestedScrollView) rootView, buttonForgetPassword,
          imageButtonClose, imageViewForgotPassword, layoutContent, nestedScrollView,
          textViewSubTitle, textViewSuggest, textViewTitle, topsTextInputEmail);
    }
    // Converts the id held at the failed break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
