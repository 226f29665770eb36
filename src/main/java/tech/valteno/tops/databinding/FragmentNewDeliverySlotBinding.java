/*
 * Binds the fragment_new_delivery_slot layout: it finds each required child by id, wraps two
 * included sub-layouts in their own binding classes and hands everything to a private constructor
 * as public final fields. inflate builds the view tree and passes its root to bind; bind checks
 * the children one by one in a fixed order and, if any is absent, throws a NullPointerException
 * naming the first missing id. A finished binding therefore always has every field set, and the
 * fields keep pointing at the same views for the binding's whole life.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import tech.valteno.tops.R;

public final class FragmentNewDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * A nested binding, not a view: its own fields reach into the included app bar layout.
   */
  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Holds the same object as root, since bind casts rootView for both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references in
   * the layout, so it has no drawing of its own.
   */
  @NonNull
  public final Group groupExceptPager;

  @NonNull
  public final ShapeableImageView ivPrimeBanner;

  @NonNull
  public final MaterialCardView layoutConfirm;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Another nested binding, built from the included slot header view in bind.
   */
  @NonNull
  public final ListNewItemDeliverySlotHeaderBinding slotHeader;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final MaterialTextView textViewDay;

  @NonNull
  public final MaterialTextView tvSlotError;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewDeliverySlotBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarNewTypicalBinding appBarNewTypical, @NonNull MaterialButton btnConfirm,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group groupExceptPager,
      @NonNull ShapeableImageView ivPrimeBanner, @NonNull MaterialCardView layoutConfirm,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull ListNewItemDeliverySlotHeaderBinding slotHeader,
      @NonNull SmartTabLayout tabLayout, @NonNull MaterialTextView textViewDay,
      @NonNull MaterialTextView tvSlotError, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBarNewTypical = appBarNewTypical;
    this.btnConfirm = btnConfirm;
    this.coordinatorLayout = coordinatorLayout;
    this.groupExceptPager = groupExceptPager;
    this.ivPrimeBanner = ivPrimeBanner;
    this.layoutConfirm = layoutConfirm;
    this.layoutRoot = layoutRoot;
    this.slotHeader = slotHeader;
    this.tabLayout = tabLayout;
    this.textViewDay = textViewDay;
    this.tvSlotError = tvSlotError;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeliverySlotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw, with id left
    // at the id that was just searched for.
    missingId: {
      id = R.id.appBarNewTypical;
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The included view is found by its include id and then handed to the nested binding's own
      // bind, which looks up that layout's children.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so it can never trigger the missing-id branch; a root
      // that is not a CoordinatorLayout throws ClassCastException here instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.groupExceptPager;
      Group groupExceptPager = ViewBindings.findChildViewById(rootView, id);
      if (groupExceptPager == null) {
        break missingId;
      }

      id = R.id.ivPrimeBanner;
      ShapeableImageView ivPrimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeBanner == null) {
        break missingId;
      }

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

      id = R.id.slotHeader;
      View slotHeader = ViewBindings.findChildViewById(rootView, id);
      if (slotHeader == null) {
        break missingId;
      }
      ListNewItemDeliverySlotHeaderBinding binding_slotHeader = ListNewItemDeliverySlotHeaderBinding.bind(slotHeader);

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      MaterialTextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.tvSlotError;
      MaterialTextView tvSlotError = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotError == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // coordinatorLayout.
      return new FragmentNewDeliverySlotBinding((CoordinatorLayout) rootView,
          binding_appBarNewTypical, btnConfirm, coordinatorLayout, groupExceptPager, ivPrimeBanner,
          layoutConfirm, layoutRoot, binding_slotHeader, tabLayout, textViewDay, tvSlotError,
          viewPager);
    }
    // Only the first missing view is reported: if btnConfirm and viewPager are both absent, the
    // checks stop at btnConfirm and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
