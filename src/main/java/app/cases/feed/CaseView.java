/*
 * Contract a presenter drives: receives presenter and case id, refreshes, shows feed.
 */
package app.cases.feed;

import android.content.Context;

public interface CaseView {
    Context getApplicationContext();

    void setPresenter(Presenter presenter);
    void setCaseId(String caseId);
    void refresh();
    void showFeed();
}
