package com.taltalix.luckyus.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A marquee list: after start() it scrolls itself a little every frame until stop() or until it
 * leaves the window.
 */
class NewAutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            if (running) {
                scrollBy(2, 2)
                postDelayed(this, 16)
            }
        }
    }

    /** Starts scrolling; calling it again restarts rather than doubling the speed. */
    fun start() {
        stop()
        running = true
        postDelayed(tick, 16)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
