/*
 * Binds the top-picks home list item: a MaterialCardView root holding an image, a main text and a
 * read-more text. inflate creates the view from list_item_home_topspicks and delegates to bind, or
 * bind can be called on an existing view from that layout. bind casts the root into cardView, then
 * looks up the three children by id. It constructs the binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomeTopspicksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root returned by getRoot(), since bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewReadMore;

  private ListItemHomeTopspicksBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textViewReadMore) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
    this.textViewReadMore = textViewReadMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeTopspicksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeTopspicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card itself; attaching, if asked
    // for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.list_item_home_topspicks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeTopspicksBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a MaterialCardView fails with
      // ClassCastException before any lookup is tried.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewReadMore;
      MaterialTextView textViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadMore == null) {
        break missingId;
      }

      return new ListItemHomeTopspicksBinding((MaterialCardView) rootView, cardView, imageView,
          textView, textViewReadMore);
    }
    // The checks run as imageView, textView, then textViewReadMore. If only textViewReadMore is
    // missing, the two earlier lookups succeed, and the message names textViewReadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
