/*
 * Holds typed references to the views of the store change dialog layout, including a nested
 * binding for an included app bar layout. inflate builds the layout and passes its root to bind.
 * bind resolves each required child by ID in order and throws a NullPointerException naming the
 * first ID that is absent. The root must be a ConstraintLayout because bind casts it.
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

public final class DialogFragmentStoreChangeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChangeStore;

  @NonNull
  public final MaterialButton buttonSameStore;

  @NonNull
  public final Group groupAffectedItem;

  /**
   * A binding object, not a view: the included layout's children are reached through it, and its
   * root view through its getRoot.
   */
  @NonNull
  public final AppBarDialogBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewAffectedTitle;

  private DialogFragmentStoreChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChangeStore, @NonNull MaterialButton buttonSameStore,
      @NonNull Group groupAffectedItem, @NonNull AppBarDialogBinding include,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textViewAffectedTitle) {
    this.rootView = rootView;
    this.buttonChangeStore = buttonChangeStore;
    this.buttonSameStore = buttonSameStore;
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
  public static DialogFragmentStoreChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately,
    // so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.dialog_fragment_store_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStoreChangeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. The first null breaks to the throw, with id still set to
    // the missing view's ID.
    missingId: {
      id = R.id.buttonChangeStore;
      MaterialButton buttonChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeStore == null) {
        break missingId;
      }

      id = R.id.buttonSameStore;
      MaterialButton buttonSameStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSameStore == null) {
        break missingId;
      }

      id = R.id.groupAffectedItem;
      Group groupAffectedItem = ViewBindings.findChildViewById(rootView, id);
      if (groupAffectedItem == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because the included layout is wrapped by its own binding class in
      // the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs after the null check, so the nested bind never receives a null view.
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

      // Hands over the nested binding rather than the raw include view, so callers reach the app
      // bar's views through this.include.
      return new DialogFragmentStoreChangeBinding((ConstraintLayout) rootView, buttonChangeStore,
          buttonSameStore, groupAffectedItem, binding_include, recyclerView, textView,
          textViewAffectedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
