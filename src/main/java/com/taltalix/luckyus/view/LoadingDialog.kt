package com.taltalix.luckyus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.taltalix.luckyus.databinding.LayoutLoadingDialogBinding

/**
 * A spinner without frame or title, shown while a request runs (layout_loading_dialog).
 */
class LoadingDialog(context: Context?) : Dialog(context!!) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutLoadingDialogBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
