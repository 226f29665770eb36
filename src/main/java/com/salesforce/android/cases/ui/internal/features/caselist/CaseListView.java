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


/**
 * Case list screen: a toolbar, a pull-to-refresh list with dividers, and empty, error and
 * restricted panels from the inflated layout.
 */
public class CaseListView extends CoordinatorLayout implements CaseListView2, SwipeRefreshLayout.OnRefreshListener {
    public CaseListAdapter adapter;
    public CaseListContract presenter;
    public final ViewGroup emptyView;
    public int itemCount;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final SalesforceTitleTextToolbar toolbar;

    public CaseListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The styled attributes are obtained and recycled straight away; a TypedArray must be
        // recycled after use, and no value is read here.
        context.getTheme().obtainStyledAttributes(attrs, new int[]{2130968759}, 0, 0).recycle();
        LayoutInflater.from(context).inflate(2131492906, this, true);

        toolbar = findViewById(2131296871);
        SalesforceProgressSpinner progressSpinner = findViewById(2131296732);
        refreshLayout = findViewById(2131296372);
        recyclerView = findViewById(2131296371);
        ViewGroup errorView = findViewById(2131296370);
        emptyView = findViewById(2131296367);
        ViewGroup restrictedView = findViewById(2131296375);

        FloatingActionButton fab = findViewById(2131296559);
        if (fab != null) {
            fab.setOnClickListener(new CaseListClickListener(this, 0));
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), 2131230820, null));
            toolbar.setNavigationOnClickListener(new CaseListClickListener(this, 1));
            toolbar.setNavigationContentDescription(2131820608);
        }

        // The empty panel's message is set in code, so it replaces whatever text the layout gives
        // that view.
        if (emptyView != null) {
            ((TextView) emptyView.findViewById(2131296365)).setText(2131820617);
        }

        if (refreshLayout != null) {
            // This view is its own refresh listener, so pull-to-refresh calls onRefresh() below.
            refreshLayout.setOnRefreshListener(this);
        }

        // All list setup depends on the list view existing; without it there is no adapter,
        // divider or swipe handling.
        if (recyclerView != null) {
            final Resources resources = getResources();
            getContext();

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            final Drawable divider = ContextCompat.getDrawable(getContext(), 2131230828);
            final int dividerHeight = resources.getDimensionPixelSize(2131165274);
            // The decoration gets the divider drawable and a height already converted to whole
            // pixels by getDimensionPixelSize.
            DividerDecoration dividerDecoration = new DividerDecoration();
            dividerDecoration.divider = divider;
            dividerDecoration.dividerHeight = dividerHeight;
            recyclerView.addItemDecoration(dividerDecoration);

            adapter = new CaseListAdapter(this, getContext());

            recyclerView.setAdapter(adapter);

            new ItemTouchHelper(new CaseSwipeCallback(this)).attachToRecyclerView(recyclerView);

        }

    }

    @Override
    public void setPresenter(@NonNull CaseListContract presenter) {
        this.presenter = presenter;

    }

    public void setTitle(String s) {
        toolbar.setTitleText(s);
    }

    @Override
    public final void onRefresh() {

    }
}
