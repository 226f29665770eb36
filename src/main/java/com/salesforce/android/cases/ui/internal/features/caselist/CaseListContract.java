package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListViewModel;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

/**
 * Pairs the case list presenter with its view. The view forwards user actions to the presenter,
 * the presenter drives the view, and the presenter reports exit through Presenter.Listener.
 */
public interface CaseListContract {

    /**
     * Holds at most one Listener at a time. A second setListener replaces the first, and
     * clearListener must be called once the listener goes away. CaseListActivityDelegate does this
     * in onDestroy. While presentation is disabled, refresh may be deferred until resume. resume
     * also replays removed items that failed to delete and snackbars delayed while the view was
     * hidden.
     */
    interface Presenter extends BasePresenter<Void, View> {

        /**
         * Defines the listener for the presenter.
         * <p>
         * Only one listener is supported at a time, so calling this method assumes that
         * the specified listener is the only listener. If this method is called a second
         * time with a new listener, the first listener will no longer be called.
         * <p>
         * You must call `CaseListContract.Presenter#clearListener()` when your listener
         * no longer needs to listen so that memory leaks will not result. This is especially
         * true if your listener is a view with a context.
         */
        void setListener(Listener listener);

        /**
         * Clears the Listener from listening.
         */
        void clearListener();

        /**
         * Refreshes the list of case list items, if needed.
         * <p>
         * Note: this method will not refresh immediately if presentation is disabled.
         */
        void refresh();

        /**
         * Resumes the presenter and resumes any suspended UI. During resumption:
         * <p>
         * * Refreshes the case list, if needed
         * * Presents removed items that failed to delete while the view was hidden
         * * Presents snackbars that were delayed while the view was hidden
         */
        void resume();

        /**
         * Handle back clicks from the view.
         */
        void handleBack();

        /**
         * Handle the create case button click.
         */
        void createCaseButtonClicked();

        /**
         * Handle case list item clicks.
         *
         * @param caseButtonItem the entry that was clicked.
         */
        void caseListItemClicked(CaseListItemViewModel caseButtonItem);

        /**
         * Handle case list item swipes.
         *
         * @param caseButtonItem is the entry that was swiped.
         */
        void caseListItemSwiped(CaseListItemViewModel caseButtonItem);

        /**
         * Handles clicks on genericErrorSnackbar's retry button.
         */
        void genericErrorSnackbarRetryClicked();

        /**
         * Handles clicks on networkErrorSnackbar's retry button.
         */
        void networkErrorSnackbarRetryClicked();

        /**
         * Handles clicks on caseListItemRemovedSnackbar's undo button.
         */
        void caseListItemRemovedSnackbarUndoClicked(CaseListItemViewModel caseButtonItemViewModel);

        /**
         * CaseListActivityDelegate implements this, and its exit finishes the activity.
         */
        interface Listener {
            /**
             * Collapses and exits the Case Inbox.
             */
            void exit();
        }
    }

    /**
     * getContext may return null, so callers must check it before use. insertListItem takes a
     * 0-based position. For example, position 0 places the item at the top of the list.
     */
    interface View extends BaseView {
        /**
         * Sets the presenter as the presenter for this view.
         *
         * @param presenter this view's presenter
         */
        void setPresenter(@NonNull CaseListContract.Presenter presenter);

        /**
         * Sets the header title.
         *
         * @param title the title to show.
         */
        void setTitle(String title);

        /**
         * Shows the loading indicator.
         */
        void showLoadingIndicator();

        /**
         * Hides the loading indicator.
         */
        void hideLoadingIndicator();

        /**
         * Shows the refresh indicator.
         */
        void showRefreshingIndicator();

        /**
         * Hides the refresh indicator.
         */
        void hideRefreshingIndicator();

        /**
         * Shows the generic error view.
         */
        void showGenericErrorView();

        /**
         * Shows the network error view.
         */
        void showNetworkErrorView();

        /**
         * Shows the create case button.
         */
        void showCreateCaseButton();

        /**
         * Can be called to check if the case list entries are being displayed
         *
         * @return true if the case list is empty, false otherwise.
         */
        boolean isCaseListEmpty();

        /**
         * Shows the empty view.
         */
        void showEmptyView();

        /**
         * Hides the empty view.
         */
        void hideEmptyView();

        /**
         * Hides the create case button.
         */
        void hideCreateCaseButton();

        /**
         * Updates a current caseButtonItem in the list.
         *
         * @param caseButtonItem to update.
         */
        void updateListItem(CaseListItemViewModel caseButtonItem);

        /**
         * Inserts a new caseButtonItem into the list.
         *
         * @param caseButtonItem new caseButtonItem to add to the list.
         * @param position       index position of the item (0-based)
         */
        void insertListItem(CaseListItemViewModel caseButtonItem, int position);

        /**
         * Removes a caseButtonItem from the list.
         *
         * @param caseButtonItem to remove.
         */
        void removeListItem(CaseListItemViewModel caseButtonItem);

        /**
         * Shows the data to the user.
         *
         * @param viewModel the data to show.
         */
        void showCaseList(CaseListViewModel viewModel);

        /**
         * Shows a generic error snackbar.
         */
        void showGenericErrorSnackbar();

        /**
         * Shows a network error snackbar.
         */
        void showNetworkErrorSnackbar();

        /**
         * Shows a refresh snackbar.
         */
        void showRefreshSnackbar();

        /**
         * Shows a snackbar indicating that the specified caseButtonItem was removed.
         *
         * @param caseButtonItem that was removed
         */
        void showListItemRemovedSnackbar(CaseListItemViewModel caseButtonItem);

        /**
         * @return Current View Context or null
         */
        @Nullable
        Context getContext();

    }
}
