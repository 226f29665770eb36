/*
 * Wraps the fragment_intro_existing_user layout, whose root is a ConstraintLayout holding an
 * included app bar, a ProgressBar and a WebView. inflate builds the tree and calls bind. bind
 * first finds the include and binds it with AppBarTypicalTopsBinding, then finds the progress bar
 * and the web view. The first missing id aborts with a NullPointerException that carries the
 * resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentIntroExistingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included app bar layout. Its views are reached through this field, not directly
   * on this class.
   */
  @NonNull
  public final AppBarTypicalTopsBinding layoutAppbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentIntroExistingUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarTypicalTopsBinding layoutAppbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutAppbar = layoutAppbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroExistingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroExistingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens through addView
    // below when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_existing_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroExistingUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      View layoutAppbar;
      if ((layoutAppbar = ViewBindings.findChildViewById(rootView, id = R.id.layoutAppbar)) == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before progressBar and webView are checked, so the
      // nested bind happens even if a later lookup fails.
      AppBarTypicalTopsBinding binding_layoutAppbar = AppBarTypicalTopsBinding.bind(layoutAppbar);

      ProgressBar progressBar;
      if ((progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar)) == null) {
        break missingId;
      }

      WebView webView;
      if ((webView = ViewBindings.findChildViewById(rootView, id = R.id.webView)) == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentIntroExistingUserBinding((ConstraintLayout) rootView,
          binding_layoutAppbar, progressBar, webView);
    }
    // id is the first failed lookup. For example, if layoutAppbar exists but progressBar does not,
    // the message names progressBar and webView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
