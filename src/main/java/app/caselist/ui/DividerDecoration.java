/*
 * Spaces and paints row dividers in a RecyclerView: getItemOffsets reserves a strip of
 * dividerHeight pixels under each row, the last included, and onDraw, which runs before the rows
 * are drawn, paints the drawable into that strip for each attached row.
 */
package app.caselist.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider below every case row but the last, dividerHeight pixels tall.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int dividerHeight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Compared with the adapter's item count, not the child count, so only the final data
            // item is skipped, and only while it is on screen.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight);
            divider.draw(canvas);
        }
    }
}
