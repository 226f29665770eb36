/*
 * Binds the list_new_item_address_button layout: a LinearLayout root, also exposed as
 * layoutContent, containing a plus icon and a MaterialTextView. inflate creates the tree from the
 * layout resource and hands its root to bind. bind finds the icon and then the text, throwing a
 * NullPointerException that names the first one missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemAddressButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPlusIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewAdd;

  private ListNewItemAddressButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewPlusIcon, @NonNull LinearLayout layoutContent,
      @NonNull MaterialTextView textViewAdd) {
    this.rootView = rootView;
    this.imageViewPlusIcon = imageViewPlusIcon;
    this.layoutContent = layoutContent;
    this.textViewAdd = textViewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; addView attaches the root afterward, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_new_item_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemAddressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPlusIcon;
      AppCompatImageView imageViewPlusIcon = ViewBindings.findChildViewById(rootView, R.id.imageViewPlusIcon);
      if (imageViewPlusIcon == null) {
        break missingId;
      }

      // layoutContent is the root itself, cast rather than searched for because findChildViewById
      // does not return the root; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.textViewAdd;
      MaterialTextView textViewAdd = ViewBindings.findChildViewById(rootView, R.id.textViewAdd);
      if (textViewAdd == null) {
        break missingId;
      }

      return new ListNewItemAddressButtonBinding((LinearLayout) rootView, imageViewPlusIcon,
          layoutContent, textViewAdd);
    }
    // This is reached only through a break, with id naming the missing icon or text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
