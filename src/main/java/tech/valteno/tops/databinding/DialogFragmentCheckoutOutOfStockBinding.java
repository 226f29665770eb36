/*
 * Binds the checkout out-of-stock dialog layout to typed fields, one of which is itself a binding
 * over an included app bar. inflate builds the tree from its layout resource and calls bind. bind
 * looks up six children in a fixed order and wraps the included view with
 * AppBarDialogBinding.bind. It constructs an instance only when every lookup succeeds, otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentCheckoutOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final Group groupAffectedItem;

  /**
   * Holds a binding object built over the included view, not the view itself. Views inside the
   * include are reached through its members.
   */
  @NonNull
  public final AppBarDialogBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewAffectedTitle;

  private DialogFragmentCheckoutOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull Group groupAffectedItem,
      @NonNull AppBarDialogBinding include, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textViewAffectedTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.groupAffectedItem = groupAffectedItem;
    this.include = include;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textViewAffectedTitle = textViewAffectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout parameters. Attaching is done below so the returned
    // root is this layout's, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_checkout_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckoutOutOfStockBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress so the message after the block names the child that failed.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.groupAffectedItem;
      Group groupAffectedItem = ViewBindings.findChildViewById(rootView, id);
      if (groupAffectedItem == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only AppBarDialogBinding.bind needs it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If it throws, that happens before any check on
      // recyclerView, textView or textViewAffectedTitle.
      AppBarDialogBinding binding_include = AppBarDialogBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewAffectedTitle;
      MaterialTextView textViewAffectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAffectedTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogFragmentCheckoutOutOfStockBinding((ConstraintLayout) rootView, buttonOk,
          groupAffectedItem, binding_include, recyclerView, textView, textViewAffectedTitle);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
