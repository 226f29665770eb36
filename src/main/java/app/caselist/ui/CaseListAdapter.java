/*
 * RecyclerView adapter for case list rows. onCreateViewHolder inflates a row, looks up its title,
 * subtitle, body and icon views and attaches a click listener; onBindViewHolder fills those views
 * from the CaseListItemViewModel at the bound position. The adapter owns the items list, which
 * starts empty and whose size is the item count, so callers that change it must notify the adapter
 * themselves. Clicks go through ItemClickListener to the list view's presenter.
 */
package app.caselist.ui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

import java.util.ArrayList;
import tech.valteno.tops.R;

public final class CaseListAdapter extends RecyclerView.Adapter {
    public final CaseListView listView;
    public final LayoutInflater inflater;
    public final ArrayList items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaseViewHolder caseViewHolder = (CaseViewHolder) viewHolder;
        CaseListItemViewModel caseItem = (CaseListItemViewModel) this.items.get(position);
        // These getClass() calls throw NullPointerException when the holder or the item is null,
        // before any view is changed.
        caseViewHolder.getClass();
        caseItem.getClass();
        // bodyText stays null unless the HTML parse returns text.
        String bodyText = null;
        caseViewHolder.titleView.setText(caseItem.getSubject());
        caseViewHolder.subtitleView.setText(caseItem.getLastModifiedDate());
        String body = caseItem.getDescription();
        boolean isBlank = TextUtils.isEmpty(body);
        TextView bodyView = caseViewHolder.bodyView;
        // The body is VISIBLE only when the text is not blank. Otherwise it is GONE and
        // takes no space.
        if (!isBlank) {
            if (!TextUtils.isEmpty(body)) {
                // Line breaks become <br /> so that Html.fromHtml keeps them as breaks instead of
                // folding them into spaces; the result is then turned into plain text and trimmed,
                // e.g. "a\nb" becomes "a<br />b" and parses back to "a\nb".
                Spanned fromHtml = Html.fromHtml(body.replaceAll("(\r\n|\n)", "<br />"));
                if (fromHtml != null) {
                    bodyText = fromHtml.toString().trim();
                }
            }
            bodyView.setText(bodyText);
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView.setVisibility(View.GONE);
        }
        // INVISIBLE hides the icon but keeps its space.
        caseViewHolder.iconView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = this.inflater.inflate(R.layout.cases_item_case_list, viewGroup, false);
        CaseViewHolder caseViewHolder = new CaseViewHolder(view);
        caseViewHolder.titleView = (TextView) view.findViewById(R.id.cases_item_title);
        caseViewHolder.subtitleView = (TextView) view.findViewById(R.id.cases_item_subtitle);
        caseViewHolder.bodyView = (TextView) view.findViewById(R.id.cases_item_body);
        caseViewHolder.iconView = (ImageView) view.findViewById(R.id.cases_item_icon);
        // The listener keeps the holder rather than a position, so it reads the current adapter
        // position when the click happens.
        caseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, caseViewHolder));
        return caseViewHolder;
    }

    public CaseListAdapter(CaseListView caseListView, Context context) {
        this.listView = caseListView;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }
}
