/*
 * Holds the Paint and Indicator that the drawer subclasses share; the constructor stores both
 * references as given.
 */
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.rd.draw.data.Indicator;

class BaseDrawer {

    Paint paint;
    Indicator indicator;

    BaseDrawer(@NonNull Paint paint, @NonNull Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }

}
