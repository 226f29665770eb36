/*
 * Plays a circular reveal on a view at its first layout while fading its background between two
 * color resources. registerCircularRevealAnimation attaches a one-shot layout listener. When that
 * listener fires, it starts the reveal and calls animateBackgroundColor, which runs an ARGB
 * ValueAnimator. Each update of that animator is written to the view by applyAnimatedColor.
 */
package tech.valteno.tops.base.extension

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import tech.valteno.tops.base.model.RevealAnimationSetting

/**
 * startColor and endColor are color resource ids resolved here, and ArgbEvaluator blends each
 * channel so every frame is a mixed color.
 */
private fun animateBackgroundColor(ctx: Context, view: View, startColor: Int, endColor: Int, duration: Int) {
    val colorAnimator = ValueAnimator()
    colorAnimator.setIntValues(
        ContextCompat.getColor(ctx, startColor),
        ContextCompat.getColor(ctx, endColor)
    )
    colorAnimator.setEvaluator(ArgbEvaluator())
    colorAnimator.addUpdateListener { animation -> applyAnimatedColor(view, colorAnimator, animation) }
    colorAnimator.duration = duration.toLong()
    colorAnimator.start()
}

private fun applyAnimatedColor(view: View, colorAnimator: ValueAnimator, animation: ValueAnimator) {
    val animatedValue = colorAnimator.animatedValue
    view.setBackgroundColor(animatedValue as Int)
}

fun View.registerCircularRevealAnimation(
    context: Context,
    revealAnimationSetting: RevealAnimationSetting,
    @ColorRes startColor: Int,
    @ColorRes endColor: Int
) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            view?.let {
                // The listener is removed first so later layout changes do not restart the
                // animations.
                view.removeOnLayoutChangeListener(this)
                val mediumAnimTime: Int =
                    context.resources.getInteger(android.R.integer.config_mediumAnimTime)

                // The radius is the diagonal of width by height, e.g. 300 by 400 gives 500, so the
                // circle covers the whole area from any center inside it.
                val revealRadius: Float = Math.sqrt(
                    (revealAnimationSetting.width * revealAnimationSetting.width + revealAnimationSetting.height * revealAnimationSetting.height).toDouble()
                ).toFloat()
                val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                    view, revealAnimationSetting.centerX,
                    revealAnimationSetting.centerY, 0F, revealRadius
                )
                circularReveal.interpolator = FastOutSlowInInterpolator()
                circularReveal.start()
                // The color fade lasts the system medium animation time, while the reveal keeps
                // its default duration.
                animateBackgroundColor(
                    context,
                    view,
                    startColor,
                    endColor,
                    mediumAnimTime
                )
            }
        }
    })
}
