/*
 * Binds the feature-brand layout: the root ConstraintLayout, the brand RecyclerView, the view-all
 * container and the view-all card, each found by id. Both inflate overloads create the tree
 * unattached, add it to the parent only on request, and pass it to bind. bind checks the three
 * children in field order and either builds the binding or throws, naming the first child that is
 * missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import tech.valteno.tops.R;

/**
 * View binding for R.layout.fragment_feature_brand.
 */
public final class FragmentFeatureBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBrandList;

  @NonNull
  public final ConstraintLayout viewAllRootCl;

  @NonNull
  public final MaterialCardView viewAllCardView;

  private FragmentFeatureBrandBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerViewBrandList, @NonNull ConstraintLayout viewAllRootCl, @NonNull MaterialCardView viewAllCardView) {
    this.rootView = rootView;
    this.recyclerViewBrandList = recyclerViewBrandList;
    this.viewAllRootCl = viewAllRootCl;
    this.viewAllCardView = viewAllCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not resolved against any container. A
    // caller that will add the view to a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_brand, parent, false);
    // parent must be non-null when attachToParent is true. addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureBrandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both the list and the card are absent, the message names
    // the list. Example: a layout lacking only viewAllCardView passes the first two checks and
    // throws after the third, naming that id.
    missingId: {
      id = R.id.recyclerViewBrandList;
      RecyclerView recyclerViewBrandList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandList == null) {
        break missingId;
      }

      id = R.id.viewAllRootCl;
      ConstraintLayout viewAllRootCl = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRootCl == null) {
        break missingId;
      }

      id = R.id.viewAllCardView;
      MaterialCardView viewAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCardView == null) {
        break missingId;
      }

      return new FragmentFeatureBrandBinding((ConstraintLayout) rootView, recyclerViewBrandList, viewAllRootCl, viewAllCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
