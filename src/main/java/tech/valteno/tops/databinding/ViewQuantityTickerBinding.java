/*
 * Binds the quantity ticker layout: a ConstraintLayout root holding add and remove image buttons
 * and a TickerView for the count. inflate creates the view tree and hands it to bind, which looks
 * up the three children in a fixed order and stores them in final public fields for direct use.
 * Binding fails fast with a NullPointerException naming the first child that cannot be found, so a
 * half-filled binding is never returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import tech.valteno.tops.R;

/**
 * Handle views in quantity ticker view.
 */
public final class ViewQuantityTickerBinding implements ViewBinding {

    private final ConstraintLayout root;

    @NonNull
    public final ImageButton imageButtonAdd;

    @NonNull
    public final ImageButton imageButtonRemove;

    @NonNull
    public final TickerView textViewQuantity;

    private ViewQuantityTickerBinding(ConstraintLayout root, ImageButton imageButtonAdd, ImageButton imageButtonRemove,
            TickerView textViewQuantity) {
        this.root = root;
        this.imageButtonAdd = imageButtonAdd;
        this.imageButtonRemove = imageButtonRemove;
        this.textViewQuantity = textViewQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewQuantityTickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewQuantityTickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, since the view is added to it
        // directly after inflating.
        View view = layoutInflater.inflate(R.layout.view_quantity_ticker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewQuantityTickerBinding bind(@NonNull View view) {
        // Tracks the ID of the view currently looked up, for the error message
        int missingId = R.id.imageButtonAdd;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it. For example, with imageButtonAdd found but imageButtonRemove absent, the
        // chain stops with missingId = R.id.imageButtonRemove, and the message ends with that id's
        // name.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButtonAdd);
        if (imageButton != null) {
            missingId = R.id.imageButtonRemove;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageButtonRemove);
            if (imageButton2 != null) {
                missingId = R.id.textViewQuantity;
                TickerView tickerView = (TickerView) ViewBindings.findChildViewById(view, R.id.textViewQuantity);
                if (tickerView != null) {
                    // The cast assumes the layout root is a ConstraintLayout; another root type
                    // throws ClassCastException.
                    return new ViewQuantityTickerBinding((ConstraintLayout) view, imageButton, imageButton2, tickerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
