package com.taltalix.luckyus.view

import android.content.Context
import android.util.AttributeSet

/**
 * The round avatar of the lists and the home page; drawn as a circle, like CircleImageView.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr)
