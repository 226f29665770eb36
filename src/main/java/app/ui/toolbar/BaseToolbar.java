/*
 * Abstract AppCompat Toolbar base that passes context and attributes to Toolbar and exposes
 * DEFAULT_HEIGHT, set to 0 in a static initializer.
 */
package app.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbar extends Toolbar {
    public static final int DEFAULT_HEIGHT;

    static {
        DEFAULT_HEIGHT = 0;
    }

    protected BaseToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
