/*
 * Closes the given dialog when run, on the owning Timer's thread.
 */
package com.taltalix.luckyus.fragment

import android.app.Dialog

import java.util.TimerTask

class DismissDialogTask(private val dialog: Dialog) : TimerTask() {
    override fun run() {
        dialog.dismiss()
    }
}
