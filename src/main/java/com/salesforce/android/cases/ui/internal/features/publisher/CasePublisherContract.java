package com.salesforce.android.cases.ui.internal.features.publisher;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.ui.internal.features.publisher.viewmodel.CasePickListViewModel;
import com.salesforce.android.cases.ui.internal.features.publisher.viewmodel.CaseTextInputViewModel;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

/**
 * MVP contract for filling in case fields and submitting them as a new case
 */
public interface CasePublisherContract {
    /**
     * Show and hide methods come in pairs. The presenter calls them to switch between the loading,
     * form, progress, error and created states.
     */
    interface View extends BaseView {
        /**
         * Given a {@link CaseField} configuration object, add a pick list view to the case layout.
         */
        CasePickListViewModel addPickListView(CaseField caseField);

        /**
         * Given a {@link CaseField } configuration object, add a text input view to the case
         * layout.
         */
        CaseTextInputViewModel addTextInputView(CaseField caseField);

        /**
         * Set the fragment manager in the view
         */
        void setFragmentManager(@NonNull FragmentManager fragmentManager);

        /**
         * Set the presenter for the view
         */
        void setPresenter(@NonNull Presenter presenter);

        void hideCaseLayout();

        void showCaseLayout();

        void showCreatingCaseProgressDialog();

        void hideSendingCaseProgressDialog();

        void hideLoadingIndicator();

        void showLoadingIndicator();

        /**
         * The snackbar's retry action is reported through
         * Presenter.caseCreateErrorSnackbarRetryClicked.
         */
        void showCaseCreateErrorSnackbar();

        void dismissCaseCreateErrorSnackbar();

        void showCaseCreatedView();

        void showNetworkError();

        void showGenericError();

        void showSendButton();

        void hideSendButton();

        /**
         * Confirming this dialog is reported through
         * Presenter.caseDiscardDialogContinueButtonClicked.
         */
        void showDiscardDialog();
    }

    /**
     * The presenter holds one listener at a time. CasePublisherActivityDelegate sets itself as the
     * listener when the presenter is created and clears it in onDestroy.
     */
    interface Presenter extends BasePresenter<Void, View> {
        /**
         * Set a listener to be notified about parent actions taken
         */
        void setListener(Listener listener);

        /**
         * Remove the set listener so that no call backs will be called.
         */
        void clearListener();

        /**
         * Handle user clicking the send button in the toolbar
         */
        void sendButtonClicked();

        /**
         * Handle user clicking the navigation icon in the toolbar
         */
        void toolbarNavigationIconClicked();

        /**
         * Handle user clicking the retry snackbar button in the case create error message
         */
        void caseCreateErrorSnackbarRetryClicked();

        /**
         * Handle user clicking the continue button in the discard dialog
         */
        void caseDiscardDialogContinueButtonClicked();

        /**
         * Handle a user-requested back press; returns whether it was handled
         */
        boolean handleBack();

        /**
         * CasePublisherActivityDelegate implements this by finishing the activity.
         */
        interface Listener {
            /**
             * Called when the Presenter believes that the {@link CasePublisherActivity} should exit
             */
            void exit();
        }
    }
}
