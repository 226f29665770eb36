/*
 * Binds the product detail description section: a ConstraintLayout root holding a
 * DescriptionLayout and a title text view. bind looks up descriptionLayout and then textViewTitle,
 * throwing with the resource name of the first one absent. layoutContent is the root itself, cast
 * rather than found, so it and getRoot are one view. Both inflate overloads end in bind.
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
import tech.valteno.tops.base.view.DescriptionLayout;

public final class ListItemProductDetailDescriptionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemProductDetailDescriptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionLayout descriptionLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.layoutContent = layoutContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailDescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, since the inflater is told not to attach.
    // Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.list_item_product_detail_description_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailDescriptionSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionLayout;
      DescriptionLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.descriptionLayout. It is reassigned on the
      // next line, before the title lookup, so a failure there reports the title's id.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemProductDetailDescriptionSectionBinding((ConstraintLayout) rootView,
          descriptionLayout, layoutContent, textViewTitle);
    }
    // For example, if descriptionLayout is found but the title is absent, the message ends with
    // the resource name of textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
