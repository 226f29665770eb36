/*
 * Holds typed references to the views of the thank-you dialog layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind. bind looks up the
 * button, the container and the list by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class DialogFragmentThankyouBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Refers to the same object as getRoot, since bind assigns the root view to it instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentThankyouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentThankyouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root itself needs no lookup, so this field can never be reported missing. The cast
      // throws ClassCastException if the layout root is not a CoordinatorLayout, and this happens
      // before layoutContainer and recyclerView are looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      return new DialogFragmentThankyouBinding((CoordinatorLayout) rootView, buttonContinue,
          coordinatorLayout, layoutContainer, recyclerView);
    }
    // Reached only through a break, when id holds the last ID tried, such as the one for
    // layoutContainer if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
