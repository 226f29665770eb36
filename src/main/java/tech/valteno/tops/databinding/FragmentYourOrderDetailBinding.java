/*
 * Wraps the fragment_your_order_detail layout, whose single root view is a RecyclerView. Both
 * inflate overloads lead into bind. bind stores the cast root twice, as the root and as
 * recyclerView, because the layout has no separate child to look up.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class FragmentYourOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentYourOrderDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_your_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourOrderDetailBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException naming rootView, instead of
    // building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // For any other view type the cast throws ClassCastException, so this binding works only while
    // the layout's root is a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentYourOrderDetailBinding((RecyclerView) rootView, recyclerView);
  }
}
