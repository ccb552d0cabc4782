package com.taltalix.luckyus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside the country list: the letters stacked top to bottom, the current one
 * highlighted; touching or dragging over it reports the letter under the finger.
 */
class LetterSlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var letters: List<String> = emptyList()
    private var showLetter: String? = null
    private var listener: ((String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setLetters(letters: ArrayList<String>) {
        this.letters = letters
        invalidate()
    }

    /** Highlights [letter] (the group now at the top of the list). */
    fun setShowLetter(letter: String) {
        showLetter = letter
        invalidate()
    }

    fun setOnTouchLetterChangeListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat() / Math.max(letters.size, 1)
        val baseline = (h - paint.ascent() - paint.descent()) / 2
        letters.forEachIndexed { i, letter ->
            paint.color = if (letter == showLetter) Color.parseColor("#ED7670") else Color.GRAY
            canvas.drawText(letter, width / 2f, h * i + baseline, paint)
        }
    }

    /** Reports the letter on touch down and each time the finger moves onto another one. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            val i = (event.y * letters.size / Math.max(height, 1)).toInt().coerceIn(0, letters.size - 1)
            if (action == MotionEvent.ACTION_DOWN || letters[i] != showLetter) {
                setShowLetter(letters[i])
                listener?.invoke(letters[i])
            }
        }
        return true
    }
}
