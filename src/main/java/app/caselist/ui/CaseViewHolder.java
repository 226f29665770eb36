package app.caselist.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Basic ViewHolder class to display a single case list item.
 */
public final class CaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * These views stay null until CaseListAdapter.onCreateViewHolder assigns them after
     * construction.
     */
    public TextView titleView;

    public TextView subtitleView;

    public TextView bodyView;

    public ImageView iconView;

    public CaseViewHolder(View itemView) {
        super(itemView);
    }
}
