// Stand-in for the PageIndicatorView library's view (no registry serves it): a row of dots drawn with the
// project's com.rd drawers, the selected one stretched over it.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.rd.animation.data.type.WormAnimationValue;
import com.rd.draw.data.Indicator;
import com.rd.draw.drawer.type.WormDrawer;
import com.rd.utils.CoordinatesUtils;

public class PageIndicatorView extends View {
    private final Indicator indicator = new Indicator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final WormDrawer drawer = new WormDrawer(paint, indicator);
    private final WormAnimationValue value = new WormAnimationValue();

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // Only the density-scaled defaults below are set, and attrs goes only to View, so the
        // library's piv_ layout attributes are never read.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        indicator.setRadius((int) (3 * density));
        indicator.setPadding((int) (6 * density));
        indicator.setSelectedColor(Color.DKGRAY);
        indicator.setUnselectedColor(Color.LTGRAY);
    }

    public void setCount(int count) {
        indicator.setCount(count);
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return indicator.getCount();
    }

    /**
     * The selection is clamped into range and jumps there at once, with none of the worm animation
     * the library plays.
     */
    public void setSelection(int position) {
        indicator.setSelectedPosition(Math.max(0, Math.min(position, indicator.getCount() - 1)));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.getCount();
        int diameter = indicator.getRadius() * 2;
        int width = count <= 0 ? 0 : count * diameter + (count - 1) * indicator.getPadding();
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(diameter + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        indicator.setWidth(getMeasuredWidth());
        indicator.setHeight(getMeasuredHeight());
        indicator.setPaddingLeft(getPaddingLeft());
        indicator.setPaddingTop(getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = indicator.getRadius();
        int selected = CoordinatesUtils.getXCoordinate(indicator, indicator.getSelectedPosition());
        value.setRectStart(selected - radius);
        value.setRectEnd(selected + radius);
        for (int i = 0; i < indicator.getCount(); i++) {
            int x = CoordinatesUtils.getXCoordinate(indicator, i);
            int y = CoordinatesUtils.getYCoordinate(indicator, i);
            if (i == indicator.getSelectedPosition()) {
                drawer.draw(canvas, value, x, y);
            } else {
                paint.setColor(indicator.getUnselectedColor());
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }
}
