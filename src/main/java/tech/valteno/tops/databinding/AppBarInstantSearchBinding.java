/*
 * Binds the app_bar_instant_search layout: an AppBarLayout root holding a CollapsingToolbarLayout,
 * a MaterialCardView, an AppCompatEditText, a MaterialButton, a filter RecyclerView and two nested
 * sections that have their own binding classes. bind resolves every child in a fixed order and
 * hands the two section views to those binding classes. It then passes all the results to the
 * private constructor. Any missing child aborts the bind with an exception naming its id. The
 * inflate overloads only create the view tree and then delegate to bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class AppBarInstantSearchBinding implements ViewBinding {
  /**
   * rootView and appBarLayout hold the same object, because bind takes the root itself for the
   * appBarLayout field instead of looking it up.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonBarcode;

  @NonNull
  public final MaterialCardView cardViewSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatEditText editTextQuery;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Held as a child binding rather than the raw View, so callers reach that section's children
   * through the binding's fields.
   */
  @NonNull
  public final ViewAutoSuggestionSectionBinding viewAutoSuggestionSection;

  @NonNull
  public final ViewSuggestionSectionBinding viewSuggestionSection;

  private AppBarInstantSearchBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonBarcode,
      @NonNull MaterialCardView cardViewSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatEditText editTextQuery, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout layoutSearch, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RecyclerView recyclerViewFilter, @NonNull MaterialToolbar toolbar,
      @NonNull ViewAutoSuggestionSectionBinding viewAutoSuggestionSection,
      @NonNull ViewSuggestionSectionBinding viewSuggestionSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBarcode = buttonBarcode;
    this.cardViewSearch = cardViewSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editTextQuery = editTextQuery;
    this.imageView = imageView;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewFilter = recyclerViewFilter;
    this.toolbar = toolbar;
    this.viewAutoSuggestionSection = viewAutoSuggestionSection;
    this.viewSuggestionSection = viewSuggestionSection;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: no parent is given and nothing is attached.
   */
  @NonNull
  public static AppBarInstantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarInstantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_instant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarInstantSearchBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so when a break leaves the labeled block it names
    // the view that came back null.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not an AppBarLayout fails with
      // ClassCastException before any lookup runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.buttonBarcode;
      // findChildViewById searches beneath rootView, so the root itself never matches any of these
      // ids.
      MaterialButton buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      MaterialCardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.editTextQuery;
      AppCompatEditText editTextQuery = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuery == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAutoSuggestionSection;
      // Looked up as a plain View because only its binding class knows the inner structure. A null
      // here breaks out before that nested bind is reached.
      View viewAutoSuggestionSection = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoSuggestionSection == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws leaves this method before the
      // remaining lookups.
      ViewAutoSuggestionSectionBinding binding_viewAutoSuggestionSection = ViewAutoSuggestionSectionBinding.bind(viewAutoSuggestionSection);

      id = R.id.viewSuggestionSection;
      View viewSuggestionSection = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestionSection == null) {
        break missingId;
      }
      ViewSuggestionSectionBinding binding_viewSuggestionSection = ViewSuggestionSectionBinding.bind(viewSuggestionSection);

      // Reached only if all eleven lookups succeed. The root is passed twice, as rootView and as
      // appBarLayout.
      return new AppBarInstantSearchBinding((AppBarLayout) rootView, appBarLayout, buttonBarcode,
          cardViewSearch, collapsingToolbarLayout, editTextQuery, imageView, layoutSearch,
          layoutToolbar, recyclerViewFilter, toolbar, binding_viewAutoSuggestionSection,
          binding_viewSuggestionSection);
    }
    // id is the lookup that returned null. getResourceName turns it into the package:type/entry
    // form, for example tech.valteno.tops:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to toolbar resolves but R.id.viewSuggestionSection is absent, id
    // still holds that value, so the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
