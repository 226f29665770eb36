/*
 * Renders a case's message feed with a text input and a send button, and forwards user actions to
 * a BasePresenter. The constructor inflates the layout and wires each part only if its view
 * exists: the input's watcher, editor-action and focus listeners, swipe-to-refresh, toolbar
 * navigation, the send button, and a MessageFeedAdapter bound to the recycler. setPresenter must
 * come before setCaseId, which stores the id on the presenter and starts it. A swipe refresh
 * starts the presenter again. The send button follows the input's text through onAfterTextChanged.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import app.cases.feed.BasePresenter;
import app.cases.feed.CaseView;
import app.cases.feed.FeedEditorActionListener;
import app.cases.feed.FocusBackgroundListener;
import app.cases.feed.Presenter;
import app.cases.feed.RetryClickListener;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.cases.ui.internal.features.casefeed.adapter.MessageViewFactory;
import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;
import com.salesforce.android.cases.R;


public class CaseFeedView extends CoordinatorLayout implements CaseView, SalesforceTextWatcher.OnAfterTextChangedListener {

    public final RecyclerView recyclerView;
    public final View sendButton;
    public final EditText messageEditText;
    public final SalesforceTitleTextToolbar toolbar;
    public final SalesforceTextWatcher textWatcher;
    public final MessageFeedAdapter feedAdapter;
    /**
     * Null until setPresenter. The swipe-refresh listener checks for null, while setCaseId and
     * readText expect it to be set.
     */
    public BasePresenter presenter;

    public CaseFeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.cases_view_case_feed, this, true);

        toolbar = findViewById(R.id.cases_toolbar);
        findViewById(R.id.cases_feed_header);
        recyclerView = findViewById(R.id.cases_feed_recycler);
        SalesforceProgressSpinner progressSpinner = findViewById(R.id.cases_progress);
        ViewGroup errorView = findViewById(R.id.cases_empty_view);
        ViewGroup emptyView = findViewById(R.id.cases_restricted_view);
        messageEditText = findViewById(R.id.cases_feed_input);
        sendButton = findViewById(R.id.cases_feed_send);

        textWatcher = new SalesforceTextWatcher();
        textWatcher.setOnAfterTextChangedListener(this);

        if (messageEditText != null) {
            messageEditText.getBackground().setColorFilter(
                    ContextCompat.getColor(context.getApplicationContext(), R.color.cases_feed_input_tint),
                    PorterDuff.Mode.SRC_IN);

            // Read after the color filter is applied, so the focus listener is handed the tinted
            // background.
            final Drawable defaultDrawable = messageEditText.getBackground();
            // Together with the unlimited line count below, this lets long messages wrap and grow
            // vertically instead of scrolling sideways.
            messageEditText.setHorizontallyScrolling(false);
            messageEditText.setMaxLines(Integer.MAX_VALUE);
            messageEditText.addTextChangedListener(textWatcher);

            messageEditText.setOnEditorActionListener(new FeedEditorActionListener(this));
            messageEditText.setOnFocusChangeListener(new FocusBackgroundListener(this, context, defaultDrawable));
        }

        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.cases_feed_refresh);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (presenter != null) presenter.start();
                // Hides the spinner straight after start() is called, without waiting for the
                // presenter to finish.
                swipeRefreshLayout.setRefreshing(false);
            });
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.cases_ic_back, null));
            toolbar.setNavigationOnClickListener(new RetryClickListener(this, 0));
            toolbar.setNavigationContentDescription(R.string.cases_feed_back_description);
        }

        final MessageFeedAdapter.Builder adapterBuilder = new MessageFeedAdapter.Builder()
                .viewHolderFactory(new MessageViewFactory())
                .layoutInflaterFactory(new LayoutInflaterFactory());

        MessageFeedAdapter adapter = adapterBuilder.build();
        feedAdapter = adapter;

        if (recyclerView != null) {
            adapter.bind(recyclerView);
        }

        if (sendButton != null) {
            // Starts disabled because the input is empty. onAfterTextChanged turns it on once text
            // exists.
            sendButton.setEnabled(false);
            sendButton.setOnClickListener(new RetryClickListener(this, 1));
        }

    }

    @Override
    public void setPresenter(@NonNull Presenter presenter) {
        this.presenter = (BasePresenter) presenter;

    }

    public void setTitle(String s) {
        toolbar.setTitleText(s);
    }

    @Override
    public void setCaseId(String s) {
        if (presenter == null || s == null) {
            throw new IllegalStateException("CaseFeedContract.Presenter and caseId cannot be null.");
        }
        // The id is stored before start(), so start() runs with the new id already in place.
        presenter.caseId = s;
        presenter.start();
    }

    @Override
    public final void refresh() {
        // Only disables the send button; nothing is reloaded here.
        sendButton.setEnabled(false);
    }

    @Override
    public final void showFeed() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Posted to the view's message queue, so the keyboard request runs after the current UI
        // pass rather than inside it.
        post(() -> imm.showSoftInput(messageEditText, 0));
    }

    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    public static void readText(CaseFeedView view) {
        // Hands the whole input text to the presenter's postComment. The input is not cleared
        // here.
        view.presenter.postComment(view.messageEditText.getText().toString());
    }

    @Override
    public final void onAfterTextChanged(Editable s) {
        // Any character counts: "" disables the button, while " " (length 1) enables it.
        boolean isValid = s.length() > 0;
        sendButton.setEnabled(isValid);
    }
}
