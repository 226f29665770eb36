package app.ui.toolbar;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbar extends Toolbar {
    public static final int DEFAULT_HEIGHT;

    static {
        // Assigned only here, so DEFAULT_HEIGHT is always 0.
        DEFAULT_HEIGHT = 0;
    }

    protected BaseToolbar() {
        super(null, null);
    }
}
