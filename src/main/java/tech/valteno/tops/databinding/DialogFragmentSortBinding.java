/*
 * Binds the dialog_fragment_sort layout, whose CoordinatorLayout root holds a ConstraintLayout
 * container with a back button, apply and clear buttons, a RecyclerView and a title. Either
 * inflate overload inflates the layout and passes it on to bind, which can also take a root
 * inflated elsewhere. bind resolves each child in a fixed order and throws a NullPointerException
 * naming the earliest one that is absent, so every public field of a returned binding is non-null.
 * The root is available through both getRoot and the coordinatorLayout field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentSortBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private DialogFragmentSortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull MaterialButton buttonClear,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton imageButtonBack,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.coordinatorLayout = coordinatorLayout;
    this.imageButtonBack = imageButtonBack;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes layout params, and the addView
    // below attaches it, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Failed lookups leave through this label, skipping the return, so the error path below always
    // knows which id was being searched.
    missingId: {
      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      // No id is recorded here, so a root that is not a CoordinatorLayout throws
      // ClassCastException while id still names buttonClear.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogFragmentSortBinding((CoordinatorLayout) rootView, buttonApply, buttonClear,
          coordinatorLayout, imageButtonBack, layoutContainer, recyclerView, textViewTitle);
    }
    // Example: if both buttons and imageButtonBack resolve but layoutContainer does not, the
    // message ends with a name of the form package:id/layoutContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
