/*
 * Binds the view_checkout_button layout, whose root is a MaterialCardView that is also exposed as
 * layoutRoot. bind looks up layoutButton, textViewTitle and textViewTotal in that order. It stops
 * at the first one missing and throws a NullPointerException carrying that view's resource name.
 * Both inflate methods inflate the layout and delegate to bind.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * The same card as the root, so changes made through either reference affect one view.
   */
  @NonNull
  public final MaterialCardView layoutRoot;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTotal;

  private ViewCheckoutButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layoutButton, @NonNull MaterialCardView layoutRoot,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewTotal) {
    this.rootView = rootView;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back. addView then attaches it on
    // request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutButtonBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when one fails the break leaves that view's ID here.
    int id;
    missingId: {
      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break. It needs the root to
      // be a MaterialCardView.
      MaterialCardView layoutRoot = (MaterialCardView) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      MaterialTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only when all three lookups have found their views.
      return new ViewCheckoutButtonBinding((MaterialCardView) rootView, layoutButton, layoutRoot,
          textViewTitle, textViewTotal);
    }
    // getResourceName gives a package:id/entry name for the failing ID, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
