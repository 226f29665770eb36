/*
 * Binds the view_new_custom_delivery_slot_tab layout: a FrameLayout root containing a
 * MaterialCardView, a ConstraintLayout named layoutTimeSlot, and date and day text views. bind
 * checks cardView, layoutTimeSlot, textViewDate and textViewDay in that order and throws on the
 * first one missing. The inflate overloads end in bind. The root itself is exposed twice, through
 * getRoot and through the public layoutRoot field.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewNewCustomDeliverySlotTabBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Same object as rootView, because bind sets both from the root view. The public field lets
     * callers reach the root without calling getRoot.
     */
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutTimeSlot;
    @NonNull
    public final MaterialTextView textViewDate;
    @NonNull
    public final MaterialTextView textViewDay;
    
    private ViewNewCustomDeliverySlotTabBinding(@NonNull final FrameLayout rootView, @NonNull final MaterialCardView cardView, @NonNull final FrameLayout layoutRoot, @NonNull final ConstraintLayout layoutTimeSlot, @NonNull final MaterialTextView textViewDate, @NonNull final MaterialTextView textViewDay) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.layoutRoot = layoutRoot;
        this.layoutTimeSlot = layoutTimeSlot;
        this.textViewDate = textViewDate;
        this.textViewDay = textViewDay;
    }
    
    @NonNull
    public static ViewNewCustomDeliverySlotTabBinding bind(@NonNull final View view) {
        final int cardView = R.id.cardView;
        // Searches below the root. A null result throws through the outermost else, naming
        // cardView.
        final MaterialCardView viewChild = ViewBindings.findChildViewById(view, R.id.cardView);
        if (viewChild != null) {
            // layoutRoot is taken from the root itself rather than looked up by ID, so it needs no
            // null check. The cast throws ClassCastException if the root is not a FrameLayout.
            final FrameLayout layoutRoot = (FrameLayout)view;
            final int layoutTimeSlot = R.id.layoutTimeSlot;
            final ConstraintLayout timeSlotLayout = ViewBindings.findChildViewById(view, R.id.layoutTimeSlot);
            if (timeSlotLayout != null) {
                final int textViewDate = R.id.textViewDate;
                final MaterialTextView dateTextView = ViewBindings.findChildViewById(view, R.id.textViewDate);
                if (dateTextView != null) {
                    final int textViewDay = R.id.textViewDay;
                    final MaterialTextView dayTextView = ViewBindings.findChildViewById(view, R.id.textViewDay);
                    if (dayTextView != null) {
                        // The root is cast a second time for rootView; both casts yield the one
                        // object also stored as layoutRoot.
                        return new ViewNewCustomDeliverySlotTabBinding((FrameLayout)view, viewChild, layoutRoot, timeSlotLayout, dateTextView, dayTextView);
                    }
                    // Example: if textViewDate is present but textViewDay is missing, the message
                    // ends with the resource name of textViewDay, in the form
                    // package:id/textViewDay.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewDay)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textViewDate)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(layoutTimeSlot)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(cardView)));
        }
    }
    
    @NonNull
    public static ViewNewCustomDeliverySlotTabBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ViewNewCustomDeliverySlotTabBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false and attaching by hand keeps viewGroup as the source of layout parameters
        // without adding the view twice. If attachToParent is true and viewGroup is null, addView
        // throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.view_new_custom_delivery_slot_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
