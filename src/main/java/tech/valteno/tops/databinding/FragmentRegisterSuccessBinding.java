/*
 * Wraps the views of the fragment_register_success layout, whose root is a NestedScrollView, as
 * typed final fields. inflate builds the tree and hands its root to bind, which resolves each
 * required child by id. If a child is absent, bind throws a NullPointerException naming the first
 * missing id; otherwise it fills the private constructor. The scroll view root is both returned by
 * getRoot and exposed as nestedScrollView, while layoutContent here is a real child found by id.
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

/**
 * Fields reference widgets inside one inflated scroll view tree and stay tied to that tree.
 */
public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewCelebrate;

  @NonNull
  public final AppCompatImageView imageViewTops;

  /**
   * Unlike in the address and profile bindings, this ConstraintLayout is a child rather than the
   * root, so bind looks it up and can fail on it.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The root itself, cast by bind, not a separate descendant.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView textViewConfirmEmail;

  @NonNull
  public final MaterialTextView textViewConfirmEmailHint;

  @NonNull
  public final MaterialTextView textViewThankYouTitle;

  private FragmentRegisterSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonOk, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageView imageViewCelebrate, @NonNull AppCompatImageView imageViewTops,
      @NonNull ConstraintLayout layoutContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView textViewConfirmEmail,
      @NonNull MaterialTextView textViewConfirmEmailHint,
      @NonNull MaterialTextView textViewThankYouTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageButtonClose = imageButtonClose;
    this.imageViewCelebrate = imageViewCelebrate;
    this.imageViewTops = imageViewTops;
    this.layoutContent = layoutContent;
    this.nestedScrollView = nestedScrollView;
    this.textViewConfirmEmail = textViewConfirmEmail;
    this.textViewConfirmEmailHint = textViewConfirmEmailHint;
    this.textViewThankYouTitle = textViewThankYouTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so bind gets the scroll view root. The addView below does the
    // attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Holds the last id searched, so a break leaves it naming the absent view. For example, a
    // missing imageViewCelebrate stops the search with id equal to R.id.imageViewCelebrate.
    int id;
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewCelebrate;
      AppCompatImageView imageViewCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCelebrate == null) {
        break missingId;
      }

      id = R.id.imageViewTops;
      AppCompatImageView imageViewTops = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTops == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Taken from the root by a cast, after layoutContent was found. A root that is not a
      // NestedScrollView throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.textViewConfirmEmail;
      MaterialTextView textViewConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmEmail == null) {
        break missingId;
      }

      id = R.id.textViewConfirmEmailHint;
      MaterialTextView textViewConfirmEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmEmailHint == null) {
        break missingId;
      }

      id = R.id.textViewThankYouTitle;
      MaterialTextView textViewThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewThankYouTitle == null) {
        break missingId;
      }

      return new FragmentRegisterSuccessBinding((NestedScrollView) rootView, buttonOk,
          imageButtonClose, imageViewCelebrate, imageViewTops, layoutContent, nestedScrollView,
          textViewConfirmEmail, textViewConfirmEmailHint, textViewThankYouTitle);
    }
    // Builds the failure message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
