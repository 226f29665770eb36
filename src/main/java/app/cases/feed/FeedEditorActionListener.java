package app.cases.feed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedView;

// handles the "Send" action on the keyboard
public final class FeedEditorActionListener implements TextView.OnEditorActionListener {
    public final CaseFeedView feedView;

    public FeedEditorActionListener(CaseFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false lets every other action, and a send while the send button is disabled,
        // fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            CaseFeedView caseFeedView = this.feedView;
            if (caseFeedView.sendButton.isEnabled()) {
                CaseFeedView.readText(caseFeedView);
                return true;
            }
        }
        return false;
    }
}
