/*
 * Binds the crash screen layout, whose root is a NestedScrollView, to typed fields for its two
 * buttons, content container, Lottie animation and two text views. The inflate methods create the
 * view tree and hand it to bind. bind finds every required child by id and fails with a
 * NullPointerException naming the first one it cannot find. The binding is constructed only once
 * all six children are found.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ActivityCrashBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the view the layout was inflated
     * into.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonRestart;

    @NonNull
    public final MaterialButton buttonStacktrace;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final MaterialTextView textViewHint;

    @NonNull
    public final MaterialTextView textViewTitle;

    private ActivityCrashBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton buttonRestart, @NonNull MaterialButton buttonStacktrace,
            @NonNull ConstraintLayout layoutContent,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull MaterialTextView textViewHint, @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonRestart = buttonRestart;
        this.buttonStacktrace = buttonStacktrace;
        this.layoutContent = layoutContent;
        this.lottieAnimationView = lottieAnimationView;
        this.textViewHint = textViewHint;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is what bind needs. The parent is still used for layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_crash, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id naming the view that was missing. The search order decides which id is reported when
        // several are absent, with buttonRestart checked first.
        missingId: {
            id = R.id.buttonRestart;
            MaterialButton buttonRestart = ViewBindings.findChildViewById(rootView, id);
            if (buttonRestart == null) {
                break missingId;
            }

            id = R.id.buttonStacktrace;
            MaterialButton buttonStacktrace = ViewBindings.findChildViewById(rootView, id);
            if (buttonStacktrace == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.textViewHint;
            MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHint == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new ActivityCrashBinding((NestedScrollView) rootView, buttonRestart,
                    buttonStacktrace, layoutContent, lottieAnimationView, textViewHint,
                    textViewTitle);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
