/*
 * Binds the dialog_fragment_prime_membership_cancelled layout, whose root is a LinearLayoutCompat,
 * to two buttons, a nested button row, two text views and the View field vDivider. Unlike the
 * children, layoutRoot is not looked up: bind takes it from the root argument itself, so it and
 * getRoot return one object. inflate builds the tree and delegates to bind, which throws on the
 * first missing child.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentPrimeMembershipCancelledBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * layoutRoot refers to the same object as rootView; no separate view with its own ID is required
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final MaterialTextView tvText;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDivider;

  private DialogFragmentPrimeMembershipCancelledBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnClose,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat llButton,
      @NonNull MaterialTextView tvText, @NonNull MaterialTextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.layoutRoot = layoutRoot;
    this.llButton = llButton;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrimeMembershipCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrimeMembershipCancelledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_prime_membership_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrimeMembershipCancelledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast instead of searched, so no ID check happens for it and id keeps
      // R.id.btnClose; a root that is not a LinearLayoutCompat throws ClassCastException here,
      // before llButton is looked up.
      LinearLayoutCompat layoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvText;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object as layoutRoot and cannot fail once the
      // earlier cast succeeded.
      return new DialogFragmentPrimeMembershipCancelledBinding((LinearLayoutCompat) rootView,
          btnAdd, btnClose, layoutRoot, llButton, tvText, tvTitle, vDivider);
    }
    // If, for example, tvText is missing, id equals R.id.tvText here and tvTitle and vDivider are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
