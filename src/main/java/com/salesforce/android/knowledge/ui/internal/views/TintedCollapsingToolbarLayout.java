/*
 * Collapsing toolbar layout that styles its titles from the XML attributes and can tint its
 * toolbar's icons. The constructor applies one typeface to both the expanded and the collapsed
 * title and restyles the title text. Before each measure and draw, the first Toolbar child is
 * found and cached. setToolbarTint then recolours that toolbar's navigation icon and each menu
 * icon.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import collapsing.PackageRecord;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

public class TintedCollapsingToolbarLayout extends PackageRecord {

    public Toolbar toolbar;
    public ValueAnimator tintAnimator;
    /**
     * This holds the last colour passed to setToolbarTint while a toolbar was cached.
     */
    public int tintColor = 0xFFFFFF;

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SalesforceStyleHelper styleHelper = SalesforceStyleHelper.initialize(context, attrs);
        this.setExpandedTitleTypeface(styleHelper.getTypeface());
        this.setCollapsedTitleTypeface(styleHelper.getTypeface());
        this.setTitle(styleHelper.applyTextStyle(this.getTitle()));

    }

    /**
     * The search runs only while nothing is cached, and a found toolbar is kept from then on. If
     * no child is a Toolbar, the field stays null and the next call searches again.
     */
    public final void ensureToolbar() {
        if (toolbar == null) {
            int count = getChildCount();
            Toolbar toolbar = null;
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                if (childView instanceof Toolbar) {
                    toolbar = (Toolbar) childView;
                    break;
                }
            }
            this.toolbar = toolbar;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Both measuring and drawing refresh the cache first, so a Toolbar child added before any
        // were found is picked up.
        ensureToolbar();
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureToolbar();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setToolbarTint(final int targetColor) {
        // Before a toolbar has been found, the call does nothing and does not store the colour.
        if (toolbar != null) {
            this.tintColor = targetColor;
            Drawable navDrawable = toolbar.getNavigationIcon();
            if (navDrawable != null) {
                // mutate gives this drawable its own state, so the filter does not spread to other
                // drawables from the same resource.
                navDrawable.mutate().setColorFilter(targetColor, PorterDuff.Mode.SRC_IN);
            }
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate().setColorFilter(targetColor, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
}
