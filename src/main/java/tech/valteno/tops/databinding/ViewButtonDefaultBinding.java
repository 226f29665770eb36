/*
 * Binds the view_button_default layout, whose ConstraintLayout root is also exposed as
 * layoutContainer. bind looks up only cardViewButton and textViewButtonTitle, in that order. The
 * first one missing stops the lookup and is named in a NullPointerException. Both inflate methods
 * end in bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewButtonDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewButton;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final MaterialTextView textViewButtonTitle;

  private ViewButtonDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewButton, @NonNull ConstraintLayout layoutContainer,
      @NonNull MaterialTextView textViewButtonTitle) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.layoutContainer = layoutContainer;
    this.textViewButtonTitle = textViewButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching is done separately, so bind receives the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.view_button_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonDefaultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.cardViewButton;
      CardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so this step cannot break. id still holds
      // cardViewButton's ID, which has already been found.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewButtonTitle;
      MaterialTextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutContainer.
      return new ViewButtonDefaultBinding((ConstraintLayout) rootView, cardViewButton,
          layoutContainer, textViewButtonTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
