/*
 * Binds the fragment_credit_card layout: a ConstraintLayout root with buttons for adding and
 * scanning a card and a RecyclerView. Both inflate overloads end in bind. bind finds the three
 * children by id in the order add button, scan button, list, and returns a binding only when all
 * exist.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.valteno.tops.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final MaterialButton buttonScanCard;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddCard, @NonNull MaterialButton buttonScanCard,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.buttonScanCard = buttonScanCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here. Attachment happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For instance, with buttonAddCard present and
    // buttonScanCard absent, id is R.id.buttonScanCard and the exception names that view.
    missingId: {
      id = R.id.buttonAddCard;
      MaterialButton buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.buttonScanCard;
      MaterialButton buttonScanCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type gives
      // ClassCastException, not the missing-view error.
      return new FragmentCreditCardBinding((ConstraintLayout) rootView, buttonAddCard, buttonScanCard, recyclerView);
    }
    // Only reached via break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
