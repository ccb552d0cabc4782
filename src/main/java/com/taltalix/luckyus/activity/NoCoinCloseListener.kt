/*
 * Click listener that dismisses the dialog it was built with.
 */
package com.taltalix.luckyus.activity

import android.app.Dialog
import android.view.View

class NoCoinCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
