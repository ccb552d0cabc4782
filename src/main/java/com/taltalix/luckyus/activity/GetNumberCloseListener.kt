package com.taltalix.luckyus.activity

import android.app.Dialog
import android.view.View

class GetNumberCloseListener(private val mCameraDialog: Dialog) :
    View.OnClickListener {
    /**
     * Closing the number dialog only dismisses it; no state changes.
     */
    override fun onClick(v: View) {
        mCameraDialog.dismiss()
    }
}
