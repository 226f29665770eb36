// Stand-in for the Salesforce service SDK's toolbar with a title text (no registry serves it).
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SalesforceTitleTextToolbar extends Toolbar {
    public SalesforceTitleTextToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }
}
