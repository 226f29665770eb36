/*
 * Gives typed, final references to the views of the fragment_prime_membership_detail layout, whose
 * root is a CoordinatorLayout. inflate creates that layout's tree and delegates to bind; callers
 * with an existing root can call bind directly. bind checks each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. When all are found,
 * it passes them to the private constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentPrimeMembershipDetailBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, since both are the view handed to bind, cast to
   * CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivCardLogo;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final SwitchCompat sRenewal;

  @NonNull
  public final MaterialTextView tvCardBank;

  @NonNull
  public final MaterialTextView tvCardDigit;

  @NonNull
  public final MaterialTextView tvInfo;

  @NonNull
  public final MaterialTextView tvMoreFaq;

  @NonNull
  public final MaterialTextView tvRenewal;

  /**
   * Private, so bind is the only source of instances, and it calls this only after every lookup
   * has succeeded; fields are final and set once.
   */
  private FragmentPrimeMembershipDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnPayment, @NonNull NestedScrollView clContent,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivCardLogo,
      @NonNull RecyclerView rvFaq, @NonNull SwitchCompat sRenewal,
      @NonNull MaterialTextView tvCardBank, @NonNull MaterialTextView tvCardDigit,
      @NonNull MaterialTextView tvInfo, @NonNull MaterialTextView tvMoreFaq,
      @NonNull MaterialTextView tvRenewal) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.clContent = clContent;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCardLogo = ivCardLogo;
    this.rvFaq = rvFaq;
    this.sRenewal = sRenewal;
    this.tvCardBank = tvCardBank;
    this.tvCardDigit = tvCardDigit;
    this.tvInfo = tvInfo;
    this.tvMoreFaq = tvMoreFaq;
    this.tvRenewal = tvRenewal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, not attached, and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here, and attaching is left to addView
    // below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeMembershipDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Before each lookup, id is set to the view being checked, so after a break it names the
      // first failure. For example, if sRenewal and tvRenewal are both absent, sRenewal comes
      // first, and only it appears in the message.
      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.clContent;
      NestedScrollView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root; any other root type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivCardLogo;
      AppCompatImageView ivCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.sRenewal;
      SwitchCompat sRenewal = ViewBindings.findChildViewById(rootView, id);
      if (sRenewal == null) {
        break missingId;
      }

      id = R.id.tvCardBank;
      MaterialTextView tvCardBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.tvCardDigit;
      MaterialTextView tvCardDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDigit == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMoreFaq;
      MaterialTextView tvMoreFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFaq == null) {
        break missingId;
      }

      id = R.id.tvRenewal;
      MaterialTextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      // Reached only when all nine lookups above returned a view, so no constructor argument is
      // null.
      return new FragmentPrimeMembershipDetailBinding((CoordinatorLayout) rootView, btnPayment,
          clContent, coordinatorLayout, ivCardLogo, rvFaq, sRenewal, tvCardBank, tvCardDigit,
          tvInfo, tvMoreFaq, tvRenewal);
    }
    // getResourceName renders the failing id as package:id/name, so the message shows the layout's
    // own name for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
