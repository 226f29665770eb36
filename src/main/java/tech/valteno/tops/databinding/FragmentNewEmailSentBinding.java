/*
 * Wraps the view tree inflated from fragment_new_email_sent in typed fields for its named
 * children. Either inflate overload leads into bind, which looks up each required child under the
 * root, casts the root to NestedScrollView and passes everything to the private constructor. If
 * any required child is absent, bind throws a NullPointerException naming that child's resource
 * instead of returning.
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

public final class FragmentNewEmailSentBinding implements ViewBinding {
  /**
   * Same object as nestedScrollView, since bind fills both from the cast root.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewForgotPassword;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * The parameter order must match the call in bind. The three MaterialTextView parameters at the
   * end sit next to each other, so swapped arguments would compile but bind the wrong text views.
   */
  private FragmentNewEmailSentBinding(@NonNull NestedScrollView root,
      @NonNull MaterialButton buttonDone, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageViewForgotPassword,
      @NonNull ConstraintLayout layoutContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewSubTitle, @NonNull MaterialTextView textViewTitle) {
    this.root = root;
    this.buttonDone = buttonDone;
    this.imageButtonClose = imageButtonClose;
    this.imageViewForgotPassword = imageViewForgotPassword;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textViewDescription = textViewDescription;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws; otherwise parent only lends
   * layout params to the inflated root.
   */
  @NonNull
  public static FragmentNewEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind must cast to
    // NestedScrollView; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_new_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEmailSentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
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

      // Taken from the root rather than searched for, so this step never breaks out; a root of any
      // other class throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every required id matched. If only
      // textViewTitle is absent, id is R.id.textViewTitle at the break, and the message names it.
      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentNewEmailSentBinding((NestedScrollView) rootView, buttonDone,
          imageButtonClose, imageViewForgotPassword, layoutContent, nestedScrollView,
          textViewDescription, textViewSubTitle, textViewTitle);
    }
    // Maps the id left by the failed step to its full resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
