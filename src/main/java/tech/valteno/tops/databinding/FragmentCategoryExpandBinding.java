/*
 * Gives callers typed references to the image view, recycler view and title text of the
 * fragment_category_expand layout, so they do not repeat view lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds the three children under a
 * ConstraintLayout root and stores them with the root in an immutable instance. If any child is
 * not found, bind throws, naming the id it could not find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentCategoryExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewContentTitle;

  /**
   * Private, so bind is the only place that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentCategoryExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewContent, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewContentTitle) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.recyclerView = recyclerView;
    this.textViewContentTitle = textViewContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root can get layout params from it; attaching
    // is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, if imageViewContent is found but recyclerView is not, the
    // message ends with recyclerView's resource name.
    missingId: {
      id = R.id.imageViewContent;
      AppCompatImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewContentTitle;
      MaterialTextView textViewContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCategoryExpandBinding((ConstraintLayout) rootView, imageViewContent,
          recyclerView, textViewContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
