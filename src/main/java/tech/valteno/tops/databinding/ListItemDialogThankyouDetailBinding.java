/*
 * Wraps the thank-you detail list-item layout so callers get typed references to its guideline,
 * its root ConstraintLayout and its MaterialTextViews without looking them up by id. Both inflate
 * overloads end in bind, which resolves every child once and hands the results to the private
 * constructor. The resulting object only holds those references and exposes the inflated root
 * through getRoot. Instances share no state, and bind throws rather than returning a partial
 * binding when a required view is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDialogThankyouDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView, because bind casts the root instead of finding this view by id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewAt;

  @NonNull
  public final MaterialTextView textViewAtTitle;

  @NonNull
  public final MaterialTextView textViewCollectorTitle;

  @NonNull
  public final MaterialTextView textViewDesc;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOrderNumber;

  @NonNull
  public final MaterialTextView textViewOrderNumberTitle;

  @NonNull
  public final MaterialTextView textViewTime;

  @NonNull
  public final MaterialTextView textViewTimeTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ListItemDialogThankyouDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialTextView textViewAt, @NonNull MaterialTextView textViewAtTitle,
      @NonNull MaterialTextView textViewCollectorTitle, @NonNull MaterialTextView textViewDesc,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOrderNumber,
      @NonNull MaterialTextView textViewOrderNumberTitle, @NonNull MaterialTextView textViewTime,
      @NonNull MaterialTextView textViewTimeTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutRoot = layoutRoot;
    this.textViewAt = textViewAt;
    this.textViewAtTitle = textViewAtTitle;
    this.textViewCollectorTitle = textViewCollectorTitle;
    this.textViewDesc = textViewDesc;
    this.textViewName = textViewName;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewOrderNumberTitle = textViewOrderNumberTitle;
    this.textViewTime = textViewTime;
    this.textViewTimeTitle = textViewTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ListItemDialogThankyouDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogThankyouDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // and it keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_dialog_thankyou_detail, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and stops at the first one that is
   * missing.
   */
  @NonNull
  public static ListItemDialogThankyouDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while full
    // success returns from inside it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout, and it runs only after the guideline lookup has passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.textViewAt;
      MaterialTextView textViewAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewAt == null) {
        break missingId;
      }

      id = R.id.textViewAtTitle;
      MaterialTextView textViewAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtTitle == null) {
        break missingId;
      }

      id = R.id.textViewCollectorTitle;
      MaterialTextView textViewCollectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectorTitle == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      MaterialTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOrderNumber;
      MaterialTextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.textViewOrderNumberTitle;
      MaterialTextView textViewOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      MaterialTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTimeTitle;
      MaterialTextView textViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ListItemDialogThankyouDetailBinding((ConstraintLayout) rootView, guideline,
          layoutRoot, textViewAt, textViewAtTitle, textViewCollectorTitle, textViewDesc,
          textViewName, textViewOrderNumber, textViewOrderNumberTitle, textViewTime,
          textViewTimeTitle);
    }
    // Converts the numeric id into its resource name, so a missing textViewTime, for example, is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
