/*
 * Wraps the login screen layout's view tree in an object with one typed field per required view,
 * so callers reach each widget without repeated lookups. A caller gets an instance in one of two
 * ways: inflate builds the tree from R.layout.fragment_local_login and hands its root to bind, or
 * the caller passes a tree it already has straight to bind. bind checks every required child
 * before the private constructor runs, so a returned instance never holds a null view. If a child
 * is missing, the call ends with a NullPointerException that names that child's resource.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentLocalLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and nestedScrollView with the same root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final MaterialTextView textViewForgetPassword;

  @NonNull
  public final MaterialTextView textViewOr;

  @NonNull
  public final MaterialTextView textViewRegister;

  @NonNull
  public final MaterialTextView textViewRegisterHint;

  @NonNull
  public final MaterialTextView textViewSuggest;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Only bind calls this, and only after each argument has been checked for null, so the fields
   * need no further null checks.
   */
  private FragmentLocalLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonFacebook, @NonNull MaterialButton buttonLogin,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutContent,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull MaterialTextView textViewForgetPassword, @NonNull MaterialTextView textViewOr,
      @NonNull MaterialTextView textViewRegister,
      @NonNull MaterialTextView textViewRegisterHint, @NonNull MaterialTextView textViewSuggest,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonLogin = buttonLogin;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewForgetPassword = textViewForgetPassword;
    this.textViewOr = textViewOr;
    this.textViewRegister = textViewRegister;
    this.textViewRegisterHint = textViewRegisterHint;
    this.textViewSuggest = textViewSuggest;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentLocalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, which is the view bind needs. Attaching is then done by hand, and parent must be
   * non-null when attachToParent is true because addView is called on it.
   */
  @NonNull
  public static FragmentLocalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id still holding the ID just looked up, skipping the
    // return and reaching the throw below. For example, if buttonFacebook exists but buttonLogin
    // does not, id is R.id.buttonLogin when the message is built.
    missingId: {
      id = R.id.buttonFacebook;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID.
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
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

      // The root cannot be found by the child search, so it is cast instead. This throws
      // ClassCastException if the layout's root is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textViewForgetPassword;
      MaterialTextView textViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgetPassword == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      MaterialTextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textViewRegister;
      MaterialTextView textViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegister == null) {
        break missingId;
      }

      id = R.id.textViewRegisterHint;
      MaterialTextView textViewRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterHint == null) {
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

      // The root is passed twice, once as rootView and once as nestedScrollView.
      return new FragmentLocalLoginBinding((NestedScrollView) rootView, buttonFacebook, buttonLogin,
          imageView, layoutContent, nestedScrollView, textInputLayoutEmail, textInputLayoutPassword,
          textViewForgetPassword, textViewOr, textViewRegister, textViewRegisterHint, textViewSuggest,
          textViewTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // view ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
