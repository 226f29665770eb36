/*
 * Draws a thin worm frame: the unselected dot at (x, y), then over it a selected rounded bar from
 * rectStart to rectEnd along the axis. The bar's thickness across the axis comes from the
 * animation value's height rather than from the radius. It reuses the rect field and the shared
 * paint it inherits from WormDrawer.
 */
package com.rd.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.animation.data.Value;
import com.rd.animation.data.type.ThinWormAnimationValue;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class ThinWormDrawer extends WormDrawer {

    public ThinWormDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        super(paint, indicator);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Value value, int x, int y) {
        // Values of any other animation type draw nothing.
        if(!(value instanceof ThinWormAnimationValue)) {
            return;
        }

        ThinWormAnimationValue thinWormAnimationValue = (ThinWormAnimationValue) value;
        int rectStart = thinWormAnimationValue.getRectStart();
        int rectEnd = thinWormAnimationValue.getRectEnd();
        // Halved so the bar is centred on y, or on x when vertical: height 8 gives top y-4 and
        // bottom y+4.
        int height = thinWormAnimationValue.getHeight() / 2;
        int radius = indicator.getRadius();

        int unselectedColor = indicator.getUnselectedColor();
        int selectedColor = indicator.getSelectedColor();

        Orientation orientation = indicator.getOrientation();
        if (orientation == Orientation.HORIZONTAL){
            rect.left = rectStart;
            rect.right = rectEnd;

            rect.top = y - height;
            rect.bottom = y + height;
        } else {
            rect.left = x - height;
            rect.right = x + height;

            rect.top = rectStart;
            rect.bottom = rectEnd;
        }

        paint.setColor(unselectedColor);
        canvas.drawCircle(x, y, radius, paint);

        // The corner radius stays the indicator radius even when the bar is thinner than two
        // radii.
        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
