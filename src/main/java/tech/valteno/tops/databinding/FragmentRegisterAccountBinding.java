package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Collects the views of fragment_register_account into typed fields: three text input layouts, two
 * buttons, an image, four text views, a FrameLayout and a nested ConstraintLayout. Both inflate
 * overloads end in bind. bind checks twelve children by id in field order and uses the
 * ConstraintLayout root as layoutContent. The private constructor runs only after every lookup
 * succeeds. Otherwise the first missing id is named in a NullPointerException, and the views after
 * it are never checked.
 */
public final class FragmentRegisterAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutContent refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FrametextViewSuggest;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The root view itself, cast in bind; registerContent, by contrast, is a separate child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A ConstraintLayout found under the root; keep it distinct from layoutContent when editing the
   * layout, because both share a type.
   */
  @NonNull
  public final ConstraintLayout registerContent;

  /**
   * The three TextInputLayout fields are found by separate ids, so swapping ids in the layout
   * swaps which field holds which input without any error.
   */
  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final MaterialTextView textViewNote;

  @NonNull
  public final MaterialTextView textViewOr;

  @NonNull
  public final MaterialTextView textViewRegisterTitle;

  @NonNull
  public final MaterialTextView textViewSuggest;

  /**
   * Private; only bind calls it, with twelve checked children plus the root passed twice, as
   * rootView and as layoutContent.
   */
  private FragmentRegisterAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrametextViewSuggest, @NonNull MaterialButton buttonConfirm,
      @NonNull MaterialButton buttonFacebook, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout registerContent,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull MaterialTextView textViewNote, @NonNull MaterialTextView textViewOr,
      @NonNull MaterialTextView textViewRegisterTitle, @NonNull MaterialTextView textViewSuggest) {
    this.rootView = rootView;
    this.FrametextViewSuggest = FrametextViewSuggest;
    this.buttonConfirm = buttonConfirm;
    this.buttonFacebook = buttonFacebook;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.registerContent = registerContent;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textViewNote = textViewNote;
    this.textViewOr = textViewOr;
    this.textViewRegisterTitle = textViewRegisterTitle;
    this.textViewSuggest = textViewSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the parent only provides layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view; reaching the return means
    // all twelve were found.
    missingId: {
      id = R.id.FrametextViewSuggest;
      FrameLayout FrametextViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (FrametextViewSuggest == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Filled from the root by a cast, with no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // registerContent is looked up like any other child, so it must carry its own id in the
      // layout, separate from the root.
      id = R.id.registerContent;
      ConstraintLayout registerContent = ViewBindings.findChildViewById(rootView, id);
      if (registerContent == null) {
        break missingId;
      }

      // These three lookups run in the order confirm password, email, password, so if several are
      // missing, only the confirm password id is reported.
      id = R.id.textInputLayoutConfirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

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

      id = R.id.textViewNote;
      MaterialTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      MaterialTextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textViewRegisterTitle;
      MaterialTextView textViewRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterTitle == null) {
        break missingId;
      }

      id = R.id.textViewSuggest;
      MaterialTextView textViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggest == null) {
        break missingId;
      }

      return new FragmentRegisterAccountBinding((ConstraintLayout) rootView,
          FrametextViewSuggest, buttonConfirm, buttonFacebook, imageView,
          layoutContent, registerContent, textInputLayoutConfirmPassword,
          textInputLayoutEmail, textInputLayoutPassword, textViewNote, textViewOr,
          textViewRegisterTitle, textViewSuggest);
    }
    // Example: if textViewOr is missing, the nine lookups before it succeeded,
    // textViewRegisterTitle and textViewSuggest are skipped, and the message names textViewOr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
