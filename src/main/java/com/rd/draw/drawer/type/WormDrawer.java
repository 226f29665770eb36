/*
 * Draws one worm animation frame: the dot at (x, y) in the unselected colour, then over it a
 * rounded rectangle in the selected colour. The rectangle stretches from rectStart to rectEnd
 * along the indicator's axis and is two radii thick across it. The rect field is reused, so each
 * draw overwrites it.
 */
package com.rd.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.rd.animation.data.Value;
import com.rd.animation.data.type.WormAnimationValue;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class WormDrawer extends BaseDrawer {

    /**
     * Mutated by every draw call, including ThinWormDrawer's.
     */
    public RectF rect = new RectF();

    public WormDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        super(paint, indicator);
    }

    public void draw(@NonNull Canvas canvas, @NonNull Value value, int x, int y) {
        if(!(value instanceof WormAnimationValue)) {
            return;
        }

        WormAnimationValue wormAnimationValue = (WormAnimationValue)value;
        int rectStart = wormAnimationValue.getRectStart();
        int rectEnd = wormAnimationValue.getRectEnd();
        int radius = indicator.getRadius();

        int unselectedColor = indicator.getUnselectedColor();
        int selectedColor = indicator.getSelectedColor();

        Orientation orientation = indicator.getOrientation();
        // Horizontal: start and end set left and right, and y±radius sets top and bottom; vertical
        // swaps the axes.
        if (orientation == Orientation.HORIZONTAL){
            rect.left = rectStart;
            rect.right = rectEnd;

            rect.top = y - radius;
            rect.bottom = y + radius;
        } else {
            rect.left = x - radius;
            rect.right = x + radius;

            rect.top = rectStart;
            rect.bottom = rectEnd;
        }

        paint.setColor(unselectedColor);
        canvas.drawCircle(x, y, radius, paint);

        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

}
