/*
 * Converts between indicator item indexes and pixel coordinates, and turns pager scroll progress
 * into a target item and a fraction. The X and Y coordinate methods place an item's centre along
 * the main axis with getItemOffset and across it with getItemSpan, adding left or top padding.
 * getPosition maps a touch back to an index through getTouchedPosition, and getProgress may change
 * the indicator's selected position as a side effect.
 */
package com.rd.utils;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class CoordinatesUtils {

    /**
     * Expects x along the main axis and y across it; walks slots from 0 and returns the first
     * whose range holds x while y lies within the view's cross size, else -1.
     */
    private static int getTouchedPosition(@NonNull Indicator indicator, float x, float y){
        int position = -1;
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();
        int strokePlusRadius = radius + (stroke / 2);
        int distance = 0;

        int heightOrWidth;
        if (indicator.getOrientation() == Orientation.HORIZONTAL){
            heightOrWidth = indicator.getHeight();
        } else {
            heightOrWidth = indicator.getWidth();
        }

        for (int i = 0; i < count; i++) {
            int padding2 = padding;
            // The first slot gets half padding: radius 6, stroke 2, padding 8 makes slot 0 span
            // 0..17 and slot 1 span 17..38.
            if (i <= 0) {
                padding2 = padding / 2;
            }

            int bounds = distance + strokePlusRadius + radius + padding2;

            boolean xBounds = x >= distance && x <= bounds;
            boolean yBounds = y >= 0 && y <= heightOrWidth;

            if (xBounds && yBounds) {
                position = i;
                break;
            }

            distance = bounds;
        }

        return position;
    }

    /**
     * Main-axis centre of an item: the first sits at radius+stroke/2, and each later one is two
     * radii, the stroke and the padding further on; radius 6, stroke 2, padding 8 gives 7, 29, 51.
     */
    private static int getItemOffset(@NonNull Indicator indicator, int position){
        int offset = 0;

        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        int padding = indicator.getPadding();
        int baseOffset = radius + (stroke / 2);

        for (int i = 0; i < count; i++) {
            int currentOffset = offset + baseOffset;
            if (position == i) {
                return currentOffset;
            }
            offset = currentOffset + radius + padding + (stroke / 2);
        }

        // Reached only when position is outside 0..count-1; the offset is then past the last item,
        // plus two radii for DROP.
        AnimationType animationType = indicator.getAnimationType();
        if (animationType == AnimationType.DROP) {
            offset += radius * 2;
        }

        return offset;
    }

    /**
     * Cross-axis centre: the radius, or three radii for DROP.
     */
    private static int getItemSpan(@NonNull Indicator indicator) {
        int radius = indicator.getRadius();
        int span = radius;

        AnimationType animationType = indicator.getAnimationType();
        if (animationType == AnimationType.DROP) {
            span *= 3;
        }

        return span;
    }

    public static int getCoordinate(@Nullable Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate;
        Orientation orientation = indicator.getOrientation();
        if (orientation == Orientation.HORIZONTAL) {
            coordinate = CoordinatesUtils.getXCoordinate(indicator, position);
        } else {
            coordinate = CoordinatesUtils.getYCoordinate(indicator, position);
        }

        return coordinate;
    }

    /**
     * Vertical indicators swap the axes so getTouchedPosition always measures the main axis as x;
     * returns -1 for a null indicator.
     */
    public static int getPosition(@Nullable Indicator indicator, float coordinateX, float coordinateY) {
        if (indicator == null) {
            return -1;
        }

        float x;
        float y;

        Orientation orientation = indicator.getOrientation();

        if (orientation == Orientation.HORIZONTAL) {
            x = coordinateX;
            y = coordinateY;
        } else {
            x = coordinateY;
            y = coordinateX;
        }

        return getTouchedPosition(indicator, x, y);
    }

    /**
     * Returns the item to animate toward and a progress fraction clamped to 0..1, after possibly
     * moving the indicator's selected position.
     */
    public static Pair<Integer, Float> getProgress(
            @NonNull Indicator indicator, int position, float positionOffset, boolean reverse) {

        int count = indicator.getCount();
        int selectedPosition = indicator.getSelectedPosition();

        if (reverse) {
            // Reverse layouts mirror the index: with count 5, position 1 becomes 3.
            position = count - 1 - position;
        }

        if (position < 0) {
            position = 0;
        } else if (position > count - 1) {
            position = count - 1;
        }

        boolean isLeftOverPosition = (reverse && position - 1 < selectedPosition);
        boolean isRightOverPosition = (!reverse && position + 1 < selectedPosition);
        boolean isOverPosition = isRightOverPosition || isLeftOverPosition;

        // Forward scrolling resyncs the selection to position when position is ahead of it or more
        // than one behind it; in reverse mode the two conditions cover every position, so the
        // selection always resyncs.
        boolean recalculationRequired = position > selectedPosition || isOverPosition;
        if (recalculationRequired){
            indicator.setSelectedPosition(position);
            selectedPosition = position;
        }

        // Example with count 5, selected 2, forward: position 2 with offset 0.3 yields (3, 0.3),
        // while position 1 with offset 0.3 yields (1, 0.7) with the fraction inverted.
        boolean progressReverse = selectedPosition == position && positionOffset != 0;
        if (progressReverse) {
            if (reverse) {
                position = position - 1;
            } else {
                position = position + 1;
            }
        } else {
            positionOffset = 1 - positionOffset;
        }

        if (positionOffset > 1) {
            positionOffset = 1;
        } else if (positionOffset < 0) {
            positionOffset = 0;
        }

        return new Pair<>(position, positionOffset);
    }

    /**
     * Horizontal uses the item offset for x; vertical indicators share one x, the item span, so
     * position is ignored there.
     */
    public static int getXCoordinate(@Nullable Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate;
        Orientation orientation = indicator.getOrientation();
        if (orientation == Orientation.HORIZONTAL) {
            coordinate = CoordinatesUtils.getItemOffset(indicator, position) + indicator.getPaddingLeft();
        } else {
            coordinate = CoordinatesUtils.getItemSpan(indicator) + indicator.getPaddingLeft();
        }

        return coordinate;
    }

    public static int getYCoordinate(@Nullable Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate;
        Orientation orientation = indicator.getOrientation();
        if (orientation == Orientation.HORIZONTAL) {
            coordinate = CoordinatesUtils.getItemSpan(indicator) + indicator.getPaddingTop();
        } else {
            coordinate = CoordinatesUtils.getItemOffset(indicator, position) + indicator.getPaddingTop();
        }

        return coordinate;
    }

}
