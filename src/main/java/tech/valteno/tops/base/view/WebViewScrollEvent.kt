/*
 * Extends WebView to report every scroll-position change to an optional listener, passing the new
 * and previous horizontal and vertical offsets.
 */
package tech.valteno.tops.base.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WebViewScrollEvent : WebView {
    
    var onScrollChangedCallback: OnScrollChangeListener? = null
    
    interface OnScrollChangeListener {
        fun onScrollChanged(
            left: Int,
            top: Int,
            oldLeft: Int,
            oldTop: Int,
        )
    }
    
    /**
     * A null context fails with a NullPointerException from the !! before WebView is constructed.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(
        context!!, attributeSet
    )
    
    constructor(context: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(
        context!!, attributeSet, defStyle
    )
    
    override fun onScrollChanged(
        left: Int,
        top: Int,
        oldLeft: Int,
        oldTop: Int,
    ) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        // Forwarded after the superclass handles the change; with no listener set nothing happens.
        onScrollChangedCallback?.onScrollChanged(left, top, oldLeft, oldTop)
    }
}
