/*
 * Static helpers that fade views in and out, defer keyboard hiding and focus to the view's message
 * queue, tint the status bar from a darkened theme color, and recolor Snackbar background and
 * text.
 */
package com.salesforce.android.cases.ui.internal.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.cases.R;

/**
 * View utility class
 */
public class ViewUtils {

    private ViewUtils() {}

    public static void fadeIn(@NonNull final View view) {
        // If the view is already opaque and visible, nothing happens; otherwise it restarts from
        // alpha 0, so a half-faded view jumps to transparent first.
        if (view.getAlpha() != 1f || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.animate().alpha(1f).start();
        }
    }

    public static void fadeOut(@NonNull final View view) {
        if (view.getAlpha() != 0 || View.GONE != view.getVisibility()) {
            // Visibility becomes GONE only when the animation ends, so the view keeps its layout
            // space while fading.
            view.animate().alpha(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void hideKeyboard(@NonNull final View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is read when the posted task runs, not when this method is called.
        view.post(new Runnable() {
            @Override
            public void run() {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    public static void focus(@NonNull final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
            }
        });
    }

    @TargetApi(21)
    public static void setStatusBarColor(@NonNull Activity activity) {
        final TypedArray attrColor = activity.getTheme().obtainStyledAttributes(new int[] {R.attr.salesforceToolbarBackgroundColor});
        final int defaultColor = ContextCompat.getColor(activity, R.color.salesforce_brand_primary);
        // Falls back to the brand primary color when the theme lacks the toolbar attribute.
        final int colorId = attrColor.getColor(0, defaultColor);
        attrColor.recycle();

        // The status bar should be slightly darker, 20% should be enough
        int statusBarColor = ColorUtils.darken(colorId, 0.20f);

        // Darkening by 0.20 keeps 80% of each channel, so a red of 200 becomes 160.
        activity.getWindow().setStatusBarColor(statusBarColor);
    }

    public static void styleSnackbar(@NonNull Snackbar snackbar, @ColorInt int textColor) {
        // Passing 0 as the background leaves the Snackbar's existing background untouched.
        styleSnackbar(snackbar, 0, textColor);
    }

    public static void styleSnackbarTextColor(@NonNull Snackbar snackbar, @ColorInt int textColor) {
        // Change its text color
        final TextView textView = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // If the text view is not found, the text color is left unchanged.
        if (textView != null) { textView.setTextColor(textColor); }
    }

    public static void styleSnackbar(@NonNull Snackbar snackbar, @ColorInt int backgroundColor, @ColorInt int textColor) {
        // Change the background color
        final View view = snackbar.getView();
        // Zero means keep the current background, so this method cannot set a fully transparent
        // black one.
        if (backgroundColor != 0) { view.setBackgroundColor(backgroundColor); }

        // Change its text color
        styleSnackbarTextColor(snackbar, textColor);
    }
}
