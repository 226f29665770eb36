/*
 * Binds one delivery-method option: a RadioButton with a title text and a description text under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up the radio button, then
 * the description, then the title, and throws NullPointerException naming the first id not found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewRadio;

  private ListItemDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewRadio) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textViewDescription = textViewDescription;
    this.textViewRadio = textViewRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the return value is the option
    // root, not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryMethodBinding bind(@NonNull View rootView) {
    // Holds the id being checked when a break leaves the block. For example, if both texts are
    // missing but the radio button exists, it holds R.id.textViewDescription.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewRadio;
      MaterialTextView textViewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textViewRadio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ListItemDeliveryMethodBinding((ConstraintLayout) rootView, radioButton,
          textViewDescription, textViewRadio);
    }
    // The resource name has package:type/entry form, for example ending in :id/radioButton when
    // the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
