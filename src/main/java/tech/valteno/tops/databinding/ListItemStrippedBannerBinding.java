/*
 * Binds a banner row whose whole layout is a single TextView. The root and txtBanner are the same
 * object, so bind performs no child lookups and never reports a missing id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.valteno.tops.R;

public final class ListItemStrippedBannerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtBanner;

  private ListItemStrippedBannerBinding(@NonNull TextView rootView, @NonNull TextView txtBanner) {
    this.rootView = rootView;
    this.txtBanner = txtBanner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStrippedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStrippedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the TextView layout params of the parent's type, and it
    // is attached below only on request.
    View root = inflater.inflate(R.layout.list_item_stripped_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStrippedBannerBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null succeeds. Without this check, a null
    // root would yield a holder whose non-null fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    TextView txtBanner = (TextView) rootView;

    return new ListItemStrippedBannerBinding((TextView) rootView, txtBanner);
  }
}
