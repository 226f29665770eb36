/*
 * Binds the home section header layout: a title, a description, a view-all text view, and the root
 * ConstraintLayout. inflate creates the view from R.layout.item_home_header and delegates to bind.
 * bind resolves buttonViewAll, textViewTitle and title_description_tv in that order and returns an
 * instance only when all three exist.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.buttonViewAll and held as a MaterialTextView, so only text view methods are
   * reachable through this field.
   */
  @NonNull
  public final MaterialTextView buttonViewAll;

  /**
   * Same object as rootView. bind casts the given view once for this field and again in the
   * constructor call.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView titleDescriptionTv;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonViewAll, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView titleDescriptionTv) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
    this.titleDescriptionTv = titleDescriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, while parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonViewAll;
      MaterialTextView buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException once buttonViewAll has been found.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case. On failure the message shows the
      // resource name of the id, not the field name.
      id = R.id.title_description_tv;
      MaterialTextView titleDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionTv == null) {
        break missingId;
      }

      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, buttonViewAll, layoutContent,
          textViewTitle, titleDescriptionTv);
    }
    // Reached only through a break. id is the id of the first of the three lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
