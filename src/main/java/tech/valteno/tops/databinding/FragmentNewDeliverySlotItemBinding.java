/*
 * Binds the fragment_new_delivery_slot_item layout, whose root is a ConstraintLayout. Its children
 * are a Group, a SquareImageView, a RecyclerView, a text view and a plain divider View. inflate
 * builds the tree and passes the root to bind, which looks up all five children in order and
 * returns a binding only when every one is found.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.SquareImageView;

public final class FragmentNewDeliverySlotItemBinding implements ViewBinding {
  /**
   * Unlike the fragment bindings, the root here is a ConstraintLayout, and it is not also exposed
   * as a separate public field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Group gPrime;

  @NonNull
  public final SquareImageView ivPrime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tvPrime;

  /**
   * Typed as plain View, so any view class under that id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vPrimeDivider;

  private FragmentNewDeliverySlotItemBinding(@NonNull ConstraintLayout root,
      @NonNull Group gPrime, @NonNull SquareImageView ivPrime, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView tvPrime, @NonNull View vPrimeDivider) {
    this.root = root;
    this.gPrime = gPrime;
    this.ivPrime = ivPrime;
    this.recyclerView = recyclerView;
    this.tvPrime = tvPrime;
    this.vPrimeDivider = vPrimeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewDeliverySlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeliverySlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but attaches only by hand below, so bind
    // always gets the layout's own root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_delivery_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeliverySlotItemBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw after this labelled block, with id left at the failing
    // id.
    missingId: {
      id = R.id.gPrime;
      Group gPrime = ViewBindings.findChildViewById(rootView, id);
      if (gPrime == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      SquareImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPrime;
      MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrime == null) {
        break missingId;
      }

      id = R.id.vPrimeDivider;
      View vPrimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPrimeDivider == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentNewDeliverySlotItemBinding((ConstraintLayout) rootView, gPrime, ivPrime,
          recyclerView, tvPrime, vPrimeDivider);
    }
    // Only the first absent view is named: if both ivPrime and tvPrime are missing, the message
    // ends with ...:id/ivPrime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
