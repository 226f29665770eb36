/*
 * Click listener for a case feed view whose action code picks the response; action 0 finishes the
 * activity hosting the view.
 */
package app.cases.feed;

import android.view.View;

import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedView;

public final class RetryClickListener implements View.OnClickListener {
    public final CaseFeedView feedView;
    public final int action;

    public RetryClickListener(CaseFeedView feedView, int action) {
        this.action = action;
        this.feedView = feedView;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            // Requires the view's context to be an Activity, otherwise the cast fails.
            case 0:
                ((android.app.Activity) feedView.getContext()).finish();
                break;

            // Every action other than 0 triggers CaseFeedView.readText on the held view.
            default:
                CaseFeedView.readText(feedView);
                break;
        }
    }
}
