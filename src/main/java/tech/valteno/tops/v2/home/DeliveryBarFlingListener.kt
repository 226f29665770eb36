package tech.valteno.tops.v2.home

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import tech.valteno.tops.databinding.AppBarNewHomeDeliveryLocationV2Binding

class DeliveryBarFlingListener(private val binding: AppBarNewHomeDeliveryLocationV2Binding) : RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // A zero vertical velocity counts as not scrolling up, so the row stays shown.
        val isScrollingUp = velocityY > 0
        // Hide the delivery method row on a positive vertical fling, show it otherwise
        binding.layoutDeliveryMethod.isGone = isScrollingUp
        // Returning false leaves the fling unconsumed, so RecyclerView still performs its normal
        // fling scrolling.
        return false
    }
}
