package app.caselist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

public final class ItemClickListener implements View.OnClickListener {
    public final CaseViewHolder viewHolder;
    public final CaseListAdapter adapter;

    @Override
    public final void onClick(View view) {
        int adapterPosition = this.viewHolder.getAdapterPosition();
        // NO_POSITION means the holder has no adapter position, e.g. while it is being removed.
        // In that case no item is looked up.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            CaseListItemViewModel item = (CaseListItemViewModel) this.adapter.items.get(adapterPosition);
            this.adapter.listView.presenter.caseListItemClicked(item);
        }
    }

    public ItemClickListener(CaseListAdapter adapter, CaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
