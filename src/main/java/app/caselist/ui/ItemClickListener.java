package app.caselist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

public final class ItemClickListener implements View.OnClickListener {
    public final CaseViewHolder presenter;
    public final CaseListAdapter holder;

    @Override
    public final void onClick(View view) {
        int adapterPosition = this.presenter.getAdapterPosition();
        // NO_POSITION means the holder has no adapter position, e.g. while it is being removed.
        // In that case no item is looked up.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            CaseListItemViewModel it = (CaseListItemViewModel) this.holder.items.get(adapterPosition);
            this.holder.listView.presenter.caseListItemClicked(it);
        }
    }

    public ItemClickListener(CaseListAdapter caseListAdapter, CaseViewHolder caseViewHolder) {
        this.holder = caseListAdapter;
        this.presenter = caseViewHolder;
    }
}
