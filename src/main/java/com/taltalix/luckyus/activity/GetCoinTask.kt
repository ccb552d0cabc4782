/*
 * Timer callback that dismisses its dialog once the scheduled delay passes.
 */
package com.taltalix.luckyus.activity

import android.app.Dialog

import java.util.TimerTask

class GetCoinTask(private val dialog: Dialog) : TimerTask() {
    override fun run() {
        dialog.dismiss()
    }
}
