package app.caselist.ui;

import app.mvp.ViewPresenter;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

/**
 * Presenter contract for the case list MVP pattern.
 */
public interface CaseListContract extends ViewPresenter {
    void caseListItemClicked(CaseListItemViewModel item);

    void createCaseButtonClicked();
}
