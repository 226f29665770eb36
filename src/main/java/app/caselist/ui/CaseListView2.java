package app.caselist.ui;

import android.content.Context;

/**
 * View side of the case list contract.
 */
public interface CaseListView2 {

    /**
     * The presenter is handed over through this setter, not through a constructor.
     */
    void setPresenter(CaseListContract presenter);

    Context getContext();


}
