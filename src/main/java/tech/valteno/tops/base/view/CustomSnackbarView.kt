/*
 * Content view of the custom snackbar: a ConstraintLayout that inflates a layout holding a
 * check-mark image and a message text, and that acts as the snackbar's content callback. When the
 * bar animates in, the check mark grows from zero to full size on both axes with an overshoot.
 * Nothing is animated out.
 */
package tech.valteno.tops.base.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.textview.MaterialTextView

import tech.valteno.tops.R

class CustomSnackbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    lateinit var imageCheckMark: AppCompatImageView
    lateinit var textViewMessage: MaterialTextView

    init {
        // The layout is inflated with this view as root, so the children exist before findViewById
        // runs below.
        View.inflate(context, R.layout.view_success, this)
        clipToPadding = false
        imageCheckMark = findViewById(R.id.imageCheckMark)
        textViewMessage = findViewById(R.id.textViewMessage)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleDown = ObjectAnimator.ofFloat(imageCheckMark, View.SCALE_X, 0f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(imageCheckMark, View.SCALE_Y, 0f, 1f)

        val animation = AnimatorSet()
        animation.interpolator = OvershootInterpolator()
        // The length is fixed at 500 ms and ignores the delay and duration the bar passes in.
        animation.duration = 500
        animation.playTogether(scaleDown, scaleDownY)
        animation.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {}
}
