/*
 * Holds typed references to the views of a store list item so callers can fill them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id and builds the instance only when every one is found. The
 * first missing child ends the lookup with a NullPointerException naming that id, and the root
 * must be a FrameLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemPickupStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewStoreLogo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDistance;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNo;

  @NonNull
  public final MaterialTextView textViewPickupAt;

  private ListNewItemPickupStoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatImageView imageViewStoreLogo,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textViewDistance, @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNo,
      @NonNull MaterialTextView textViewPickupAt) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewStoreLogo = imageViewStoreLogo;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textViewDistance = textViewDistance;
    this.textViewName = textViewName;
    this.textViewPhoneNo = textViewPhoneNo;
    this.textViewPickupAt = textViewPickupAt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemPickupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemPickupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply its layout params without adding the view;
    // adding happens below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_pickup_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemPickupStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // seeking, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewStoreLogo;
      AppCompatImageView imageViewStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStoreLogo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself, not a child lookup, so it can never be missing; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewDistance;
      MaterialTextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNo;
      MaterialTextView textViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNo == null) {
        break missingId;
      }

      id = R.id.textViewPickupAt;
      MaterialTextView textViewPickupAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupAt == null) {
        break missingId;
      }

      return new ListNewItemPickupStoreBinding((FrameLayout) rootView, imageViewCheck,
          imageViewStoreLogo, layoutContent, layoutRoot, textViewDistance, textViewName, textViewPhoneNo,
          textViewPickupAt);
    }
    // For example, if imageViewStoreLogo is absent, id is R.id.imageViewStoreLogo and
    // getResourceName gives a name of the form package:id/imageViewStoreLogo, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
