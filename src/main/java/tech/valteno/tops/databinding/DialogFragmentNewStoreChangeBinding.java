/*
 * Binds the store-change dialog layout, rooted in a ConstraintLayout, to typed references for its
 * two buttons, dividers, list and texts. Callers get an instance from either inflate overload,
 * which inflates and then calls bind, or from bind on an existing view. bind resolves ten children
 * by id in order, throws naming the first absent one, and treats the root itself as layoutRoot.
 * The holder keeps no state beyond these final references, set once in the constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentNewStoreChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a drawn view, yet it is still required and
   * looked up by id like the others.
   */
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialButton buttonStay;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final View dividerVerticalButton;

  @NonNull
  public final Group groupContent;

  /**
   * The root itself, shared with getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private DialogFragmentNewStoreChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButton, @NonNull MaterialButton buttonChange,
      @NonNull MaterialButton buttonStay, @NonNull View dividerButton,
      @NonNull View dividerContent, @NonNull View dividerVerticalButton,
      @NonNull Group groupContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.barrierButton = barrierButton;
    this.buttonChange = buttonChange;
    this.buttonStay = buttonStay;
    this.dividerButton = dividerButton;
    this.dividerContent = dividerContent;
    this.dividerVerticalButton = dividerVerticalButton;
    this.groupContent = groupContent;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewStoreChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewStoreChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; a given parent still
    // shapes its layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_new_store_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewStoreChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup sets id first, so the reported view is the earliest one that fails: a missing
    // buttonStay is reported even if textViewTitle is also absent.
    missingId: {
      id = R.id.barrierButton;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.buttonChange;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.buttonStay;
      MaterialButton buttonStay = ViewBindings.findChildViewById(rootView, id);
      if (buttonStay == null) {
        break missingId;
      }

      id = R.id.dividerButton;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.dividerVerticalButton;
      View dividerVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalButton == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches below rootView, so the root is taken by cast,
      // and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The rootView and layoutRoot arguments are the same object.
      return new DialogFragmentNewStoreChangeBinding((ConstraintLayout) rootView, barrierButton,
          buttonChange, buttonStay, dividerButton, dividerContent, dividerVerticalButton,
          groupContent, layoutRoot, recyclerView, textViewDescription, textViewTitle);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
