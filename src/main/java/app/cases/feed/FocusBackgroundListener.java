/*
 * Focus listener that swaps the feed view's message field background: a transparent colour while
 * the field has focus, and the drawable given at construction once focus leaves. The context is
 * used only to resolve the transparent colour.
 */
package app.cases.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedView;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final Context context;
    public final CaseFeedView feedView;
    public final Drawable background;

    public FocusBackgroundListener(CaseFeedView feedView, Context context, Drawable background) {
        this.feedView = feedView;
        this.context = context;
        this.background = background;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CaseFeedView caseFeedView = this.feedView;

        if (hasFocus) {
            // While the field has focus, it shows a transparent colour resolved from `context`.
            caseFeedView.messageEditText.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent));
        } else {
            // The same Drawable instance is set back on every focus loss, so it should be the look
            // wanted for the unfocused field.
            caseFeedView.messageEditText.setBackground(this.background);
        }

    }
}
