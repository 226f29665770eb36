// Stand-in for the creditcarddesign library (no registry serves it): a FrameLayout in place of the drawn card.
package com.cooltechworks.creditcarddesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CreditCardView extends FrameLayout {
    public CreditCardView(Context context) {
        super(context);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
