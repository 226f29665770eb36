/*
 * Holds typed references to the payment method layout: an action button, a content constraint
 * layout, a linear list container with its recycler view, and a text view. bind checks the five
 * looked-up views in field order, treats the root as the coordinator layout, and returns a new
 * holder only when every one is present. The inflate overloads feed a freshly inflated root into
 * the same bind.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class FragmentNewPaymentMethodBinding implements ViewBinding {
    /**
     * Same object as coordinatorLayout; both come from the root passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayoutCompat llList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView tvPrime;

    private FragmentNewPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnAction, @NonNull ConstraintLayout clContent,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayoutCompat llList,
            @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tvPrime) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.clContent = clContent;
        this.coordinatorLayout = coordinatorLayout;
        this.llList = llList;
        this.recyclerView = recyclerView;
        this.tvPrime = tvPrime;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, for callers that add the root to a
        // hierarchy themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens through addView below;
        // with attachToParent true, a null parent makes that call throw.
        View root = inflater.inflate(R.layout.fragment_new_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPaymentMethodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return; since lookups run from
        // btnAction to tvPrime, a layout missing both llList and tvPrime reports llList.
        missingId: {
            id = R.id.btnAction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // Needs no null check because it is the root cast, which throws ClassCastException for
            // a root of any other type.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.llList;
            LinearLayoutCompat llList = ViewBindings.findChildViewById(rootView, id);
            if (llList == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvPrime;
            MaterialTextView tvPrime = ViewBindings.findChildViewById(rootView, id);
            if (tvPrime == null) {
                break missingId;
            }

            return new FragmentNewPaymentMethodBinding((CoordinatorLayout) rootView, btnAction,
                    clContent, coordinatorLayout, llList, recyclerView, tvPrime);
        }
        // Turns the id of the first missing view into its resource name, so the exception message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
