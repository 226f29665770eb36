/*
 * Shows a list of cases with a create button, a close button in the toolbar, pull-to-refresh, an
 * empty-state message and swipe handling on rows. The constructor inflates the layout and wires
 * each piece only if its view exists. The list setup gives the recycler a linear layout, a divider
 * decoration, a CaseListAdapter and an ItemTouchHelper driven by CaseSwipeCallback. The create
 * button and the toolbar navigation both go through CaseListClickListener, told apart by the
 * integer passed in. The presenter from setPresenter is only stored here.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import app.caselist.ui.CaseListAdapter;
import app.caselist.ui.CaseListClickListener;
import app.caselist.ui.CaseListContract;
import app.caselist.ui.CaseListView2;
import app.caselist.ui.CaseSwipeCallback;
import app.caselist.ui.DividerDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;
import com.salesforce.android.cases.R;


public class CaseListView extends CoordinatorLayout implements CaseListView2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null when the layout has no recycler, since it is only built inside that branch.
     */
    public CaseListAdapter adapter;
    public CaseListContract presenter;
    public final ViewGroup emptyView;
    public int itemCount;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SalesforceTitleTextToolbar toolbar;

    public CaseListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        context.getTheme().obtainStyledAttributes(attrs, new int[]{2130968759}, 0, 0).recycle();
        LayoutInflater.from(context).inflate(R.layout.cases_view_case_list, this, true);

        toolbar = findViewById(R.id.cases_toolbar);
        SalesforceProgressSpinner progressSpinner = findViewById(R.id.cases_progress);
        refreshLayout = findViewById(R.id.cases_list_refresh);
        recyclerView = findViewById(R.id.cases_list_recycler);
        ViewGroup errorView = findViewById(R.id.cases_error_view);
        emptyView = findViewById(R.id.cases_empty_view);
        ViewGroup restrictedView = findViewById(R.id.cases_restricted_view);

        FloatingActionButton fab = findViewById(R.id.cases_create_button);
        if (fab != null) {
            fab.setOnClickListener(new CaseListClickListener(this, 0));
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.cases_ic_close, null));
            toolbar.setNavigationOnClickListener(new CaseListClickListener(this, 1));
            toolbar.setNavigationContentDescription(R.string.cases_list_close_description);
        }

        // Assumes the empty view contains cases_empty_text; the inner lookup and cast are not
        // null-checked.
        if (emptyView != null) {
            ((TextView) emptyView.findViewById(R.id.cases_empty_text)).setText(R.string.cases_list_empty);
        }

        if (refreshLayout != null) {
            // The view registers itself, so pull gestures call its onRefresh.
            refreshLayout.setOnRefreshListener(this);
        }

        // All list setup depends on the list view existing; without it there is no adapter,
        // divider or swipe handling.
        if (recyclerView != null) {
            final Resources resources = getResources();
            getContext();

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            final Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.cases_list_divider);
            // The height is read as whole pixels from the dimension resource and stored on the
            // decoration next to the drawable.
            final int dividerHeight = resources.getDimensionPixelSize(R.dimen.cases_list_divider_height);
            DividerDecoration dividerDecoration = new DividerDecoration();
            dividerDecoration.divider = divider;
            dividerDecoration.dividerHeight = dividerHeight;
            recyclerView.addItemDecoration(dividerDecoration);

            // The adapter is given this view and is stored in the field before it is set on the
            // recycler.
            adapter = new CaseListAdapter(this, getContext());

            recyclerView.setAdapter(adapter);

            // Attaches swipe gestures to the rows; the callback is given this view.
            new ItemTouchHelper(new CaseSwipeCallback(this)).attachToRecyclerView(recyclerView);

        }

    }

    @Override
    public void setPresenter(@NonNull CaseListContract presenter) {
        this.presenter = presenter;

    }

    public void setTitle(String s) {
        // Unlike the constructor, this does not check for a missing toolbar.
        toolbar.setTitleText(s);
    }

    @Override
    public final void onRefresh() {

    }
}
