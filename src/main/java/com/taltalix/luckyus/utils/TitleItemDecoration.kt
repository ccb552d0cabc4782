/*
 * Draws grey letter titles from its own copy of the rows. getItemOffsets opens a gap above each
 * row that starts a group, onDraw paints that title under the rows, and onDrawOver paints the
 * first visible row's title on top. Both the gaps and the titles use startsGroup, so they always
 * agree.
 */
package com.taltalix.luckyus.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltalix.luckyus.data.ItemBean

/**
 * Letter titles of the country list: a title row above the first row of each letter group, and
 * the title of the group at the top pinned over the list. The rows must be given by addData in
 * the adapter's order.
 */
class TitleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var data: List<ItemBean> = emptyList()
    private val dm = context.resources.displayMetrics
    /**
     * Sizes are converted from dp and sp to pixels once; at a density of 2 the title band is 60 px
     * high.
     */
    private val titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, dm).toInt()
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, dm)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, dm)
    }

    fun addData(list: List<ItemBean>) {
        data = ArrayList(list)
    }

    /**
     * A position outside the rows, such as -1 for a view no longer in the adapter, never starts a
     * group.
     */
    private fun startsGroup(pos: Int) =
        pos in data.indices && (pos == 0 || data[pos].letters != data[pos - 1].letters)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsGroup(parent.getChildAdapterPosition(view))) outRect.set(0, titleHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (startsGroup(pos)) drawTitle(c, parent, child.top - titleHeight, data[pos].letters)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a LinearLayoutManager nothing is pinned. An empty list gives -1, which the range
        // check skips.
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        if (first in data.indices) drawTitle(c, parent, parent.paddingTop, data[first].letters)
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, letter: String) {
        paint.color = Color.parseColor("#F2F2F2")
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
            (parent.width - parent.paddingRight).toFloat(), (top + titleHeight).toFloat(), paint)
        paint.color = Color.DKGRAY
        // The baseline centres the text in the band: with a 60 px band, ascent −30 and descent 8,
        // it lies (60 + 30 − 8) / 2 = 41 px below top.
        c.drawText(letter, parent.paddingLeft + padding,
            top + (titleHeight - paint.ascent() - paint.descent()) / 2, paint)
    }
}
