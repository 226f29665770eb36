/*
 * Gives typed access to the card, image, list and title views of the fragment_intro layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up cardView,
 * imageView, recyclerView and textViewTitle in that order and stops at the first one that is
 * absent. It turns that id into a resource name inside a NullPointerException, so a binding that
 * is returned never holds a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. When attachToParent is true, addView below does
    // it instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      MaterialCardView cardView;
      // id is assigned inside each condition, so at any break it names the lookup that just
      // failed.
      if ((cardView = ViewBindings.findChildViewById(rootView, id = R.id.cardView)) == null) {
        break missingId;
      }

      AppCompatImageView imageView;
      if ((imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView)) == null) {
        break missingId;
      }

      RecyclerView recyclerView;
      // If the first two views exist but this one does not, the error names recyclerView and
      // textViewTitle is never checked.
      if ((recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView)) == null) {
        break missingId;
      }

      MaterialTextView textViewTitle;
      if ((textViewTitle = ViewBindings.findChildViewById(rootView, id = R.id.textViewTitle)) == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast to ConstraintLayout throws ClassCastException if the
      // layout root is a different type.
      return new FragmentIntroBinding((ConstraintLayout) rootView, cardView, imageView, recyclerView,
          textViewTitle);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
