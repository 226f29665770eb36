// Stand-in for the Salesforce service SDK's styled text view (no registry serves it).
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SalesforceTextView extends AppCompatTextView {
    public SalesforceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
