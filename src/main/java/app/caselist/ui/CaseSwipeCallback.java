/*
 * ItemTouchHelper callback that lets case rows be swiped left or right, with no drag. While a
 * swipe is under way it draws a colored background over the strip the row uncovers and an icon
 * that grows and fades in as the swipe proceeds. The constructor loads the background color, the
 * icon drawable and the icon margin from the list view's resources once; onChildDraw reads them on
 * every frame.
 */
package app.caselist.ui;


import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import tech.valteno.tops.R;

/**
 * Swipe callback that draws a background and an icon behind a swiped case item.
 */
public final class CaseSwipeCallback extends ItemTouchHelper.Callback {
    public final ColorDrawable background;
    public final Drawable icon;
    public final CaseListView listView;
    public final int iconMargin;

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        CaseListAdapter adapter = this.listView.adapter;
        int adapterPosition = viewHolder.getAdapterPosition();

        // The range check skips NO_POSITION (-1) and positions beyond the current items.
        if (adapterPosition < adapter.items.size() && adapterPosition >= 0) {
            CaseListItemViewModel caseItem = (CaseListItemViewModel) adapter.items.get(adapterPosition);
            return;
        }

    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Drawing happens only while swiping. Other action states skip this and super.onChildDraw.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The refresh layout stays disabled while isCurrentlyActive is true and is re-enabled
            // once it turns false.
            this.listView.refreshLayout.setEnabled(!isCurrentlyActive);
            View view = viewHolder.itemView;
            // progress is the swiped fraction of the row width; e.g. width 1000 and dX=-400 give
            // 0.4.
            float progress = Math.abs(dX) / view.getWidth();
            int height = view.getBottom() - view.getTop();
            int right = view.getRight();
            int left = view.getLeft();
            int top = view.getTop();
            int bottom = view.getBottom();
            // The scale runs from 0 to 0.5, so the icon grows from its intrinsic size toward 1.5
            // times that size; e.g. progress 0.4 turns a 48 px icon into (int)(48*0.2+48)=57 px.
            float scale = 0.5F * progress;
            Drawable icon = this.icon;
            int intrinsicWidth = icon.getIntrinsicWidth();
            int intrinsicHeight = icon.getIntrinsicHeight();
            float widthF = intrinsicWidth;
            int iconWidth = (int) (widthF * scale + widthF);
            float heightF = intrinsicHeight;
            int iconHeight = (int) (scale * heightF + heightF);
            // The icon is centred vertically in the row.
            int iconTop = (height - iconHeight) / 2 + top;
            int iconBottom = iconHeight + iconTop;
            // Alpha grows with progress, e.g. 0.4 gives 102 out of 255.
            int alpha = (int) (progress * 255.0F);
            int margin = this.iconMargin;
            int backgroundLeft;
            int iconLeft;
            int iconRight;
            // dX > 0 means a rightward swipe: the background spans from the row's left edge to
            // left+dX and the icon starts margin px in from the left. Otherwise the background
            // spans from right+dX to the right edge and the icon ends margin px in from the right.
            if (dX > 0.0f) {
                backgroundLeft = view.getLeft();
                // right is reassigned here, so the background's right edge follows the finger.
                right = (int) (left + dX);
                iconLeft = left + margin;
                iconRight = iconWidth + iconLeft;
            } else {
                backgroundLeft = (int) (right + dX);
                iconRight = right - margin;
                iconLeft = iconRight - iconWidth;
            }
            ColorDrawable colorDrawable = this.background;
            colorDrawable.setBounds(backgroundLeft, top, right, bottom);
            colorDrawable.draw(canvas);
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            icon.setAlpha(alpha);
            icon.draw(canvas);

            // super then applies ItemTouchHelper's default translation of the row by dX and dY.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        }

    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions; swipes to the left and right.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Drag is off in getMovementFlags, so this only reports that no move took place.
        return false;
    }

    /**
     * Constructor.
     *
     * @param listView the CaseListView which uses this callback
     */
    public CaseSwipeCallback(CaseListView listView) {
        super();
        this.listView = listView;
        // Color, icon and margin are resolved with the list view's context, resources and theme at
        // construction, not on each draw.
        this.background = new ColorDrawable(ContextCompat.getColor(listView.getContext(), R.color.cases_swipe_background));
        this.icon = ResourcesCompat.getDrawable(listView.getResources(), R.drawable.cases_ic_swipe_hide, listView.getContext().getTheme());
        this.iconMargin = listView.getResources().getDimensionPixelSize(R.dimen.cases_swipe_icon_margin);
    }
}
