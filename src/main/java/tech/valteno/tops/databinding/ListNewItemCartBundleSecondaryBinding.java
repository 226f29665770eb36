/*
 * Holds typed references to the views of the list_new_item_cart_bundle_secondary layout so callers
 * never look them up by id themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each child in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. A built instance does not change: every view
 * field is final and set once in the private constructor, and getRoot returns the same object that
 * layoutContent holds.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCartBundleSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewEdit;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewChangeItem;

  @NonNull
  public final MaterialTextView textViewFree;

  @NonNull
  public final MaterialTextView textViewPromotionSuggestion;

  @NonNull
  public final MaterialTextView textViewQty;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ListNewItemCartBundleSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewEdit, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewChangeItem, @NonNull MaterialTextView textViewFree,
      @NonNull MaterialTextView textViewPromotionSuggestion, @NonNull MaterialTextView textViewQty,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageViewEdit = imageViewEdit;
    this.layoutContent = layoutContent;
    this.textViewChangeItem = textViewChangeItem;
    this.textViewFree = textViewFree;
    this.textViewPromotionSuggestion = textViewPromotionSuggestion;
    this.textViewQty = textViewQty;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBundleSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent-based layout params; the caller
    // has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBundleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. Attaching is then done by hand, so bind always receives this
    // layout's own root rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.list_new_item_cart_bundle_secondary, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBundleSecondaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. For example, if guideline and both images are found but textViewChangeItem is absent,
    // the exception carries textViewChangeItem's resource name.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      AppCompatImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      // layoutContent is the root itself, cast rather than looked up, so it can never be reported
      // missing. A root of another type fails here with a ClassCastException instead, after the
      // first three lookups.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewChangeItem;
      MaterialTextView textViewChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeItem == null) {
        break missingId;
      }

      id = R.id.textViewFree;
      MaterialTextView textViewFree = ViewBindings.findChildViewById(rootView, id);
      if (textViewFree == null) {
        break missingId;
      }

      id = R.id.textViewPromotionSuggestion;
      MaterialTextView textViewPromotionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSuggestion == null) {
        break missingId;
      }

      id = R.id.textViewQty;
      MaterialTextView textViewQty = ViewBindings.findChildViewById(rootView, id);
      if (textViewQty == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListNewItemCartBundleSecondaryBinding((ConstraintLayout) rootView, guideline,
          imageView, imageViewEdit, layoutContent, textViewChangeItem, textViewFree,
          textViewPromotionSuggestion, textViewQty, textViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
