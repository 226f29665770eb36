/*
 * Binds the fragment_new_delivery_slot_express layout: a CoordinatorLayout root with an included
 * app bar, a confirm card and button, a RecyclerView and an error text. inflate builds the tree
 * and passes the root to bind, which looks up each child in a fixed order and either returns a
 * binding with every field set or throws on the first id it cannot find.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentNewDeliverySlotExpressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * A nested binding over the included app bar layout, not a plain view.
   */
  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Holds the same object as root, because bind casts rootView for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialCardView layoutConfirm;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvSlotError;

  private FragmentNewDeliverySlotExpressBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarNewTypicalBinding appBarNewTypical, @NonNull MaterialButton btnConfirm,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialCardView layoutConfirm,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvSlotError) {
    this.root = root;
    this.appBarNewTypical = appBarNewTypical;
    this.btnConfirm = btnConfirm;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutConfirm = layoutConfirm;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvSlotError = tvSlotError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewDeliverySlotExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeliverySlotExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that its layout params apply, but attaching is always done by hand
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_delivery_slot_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeliverySlotExpressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and id still holds the
    // id that was searched for.
    missingId: {
      id = R.id.appBarNewTypical;
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The view found under the include id is passed on to the nested binding's bind, which
      // resolves that layout's own children.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of another type fails here with ClassCastException,
      // not with the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layoutConfirm;
      MaterialCardView layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSlotError;
      MaterialTextView tvSlotError = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotError == null) {
        break missingId;
      }

      return new FragmentNewDeliverySlotExpressBinding((CoordinatorLayout) rootView,
          binding_appBarNewTypical, btnConfirm, coordinatorLayout, layoutConfirm, layoutRoot,
          recyclerView, tvSlotError);
    }
    // The lookup order fixes which id is reported: with both layoutRoot and tvSlotError absent,
    // the message names layoutRoot, e.g. ...:id/layoutRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
