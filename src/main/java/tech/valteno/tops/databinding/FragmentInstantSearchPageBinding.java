/*
 * Connects the two RecyclerViews of the fragment_instant_search_page layout to a holder whose root
 * is a FrameLayout. inflate creates the tree and delegates to bind, which checks
 * recyclerViewListProduct first and recyclerViewSearchFeature second. It throws on the first id it
 * cannot find, so a successful result always has both lists set.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentInstantSearchPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewListProduct;

  @NonNull
  public final RecyclerView recyclerViewSearchFeature;

  private FragmentInstantSearchPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewListProduct,
      @NonNull RecyclerView recyclerViewSearchFeature) {
    this.rootView = rootView;
    this.recyclerViewListProduct = recyclerViewListProduct;
    this.recyclerViewSearchFeature = recyclerViewSearchFeature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only provides layout params, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instant_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantSearchPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView recyclerViewListProduct;
      // Searched for under rootView. When this lookup returns null, id keeps
      // recyclerViewListProduct, and that name ends up in the exception.
      if ((recyclerViewListProduct = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewListProduct)) == null) {
        break missingId;
      }

      RecyclerView recyclerViewSearchFeature;
      if ((recyclerViewSearchFeature = ViewBindings.findChildViewById(rootView, id = R.id.recyclerViewSearchFeature)) == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException even after both
      // lists were found.
      return new FragmentInstantSearchPageBinding((FrameLayout) rootView,
          recyclerViewListProduct, recyclerViewSearchFeature);
    }
    // getResourceName turns the failed numeric id back into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
