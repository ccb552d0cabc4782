/*
 * Handles the confirm click of the phone-binding form. It takes the dialing code after '+' in the
 * tv_number label, which CountryEventConsumer fills, and joins "+", that code and the digits typed
 * in ed_number. PayActivity.isPhoneNumberValid checks the result. A valid number is bound to the
 * local uid through the user API behind a non-cancelable loading dialog; on success the phone is
 * stored and PayActivity reopened. An invalid number only reveals tv_sorry.
 */
package com.taltalix.luckyus.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.taltalix.luckyus.R
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.luckyus.view.LoadingDialog

class GetNumberClickListener(val activity: PayActivity, val root: LinearLayout) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: a label "US +1" splits into ["US ", "1"], so str[1] is "1" and the number
        // becomes "+1" plus the typed digits; the label must contain a '+' for str[1] to exist.
        val str = root.findViewById<TextView>(R.id.tv_number).text.toString().split("+")
        Log.e("xz", root.findViewById<TextView>(R.id.tv_number).text.toString())
        Log.e("xz", "+" + str[1] + root.findViewById<EditText>(R.id.ed_number).text.toString())
        Log.e("xz", str[1])
        if (activity.isPhoneNumberValid(
                "+" + str[1] + root.findViewById<EditText>(R.id.ed_number).text.toString(),
                str[1]
            )
        ) {
            // 绑定手机号
            activity.loadingDialog = LoadingDialog(activity)
            // Not cancelable, so it stays up until one of the two callbacks below dismisses it.
            activity.loadingDialog!!.setCancelable(false)
            activity.loadingDialog!!.show()

            // Only the last argument carries the number; the empty strings fill the fields the
            // phone path does not use.
            Api.getApiService("user")
                .bind(
                    AppUtils.getUid(),
                    "phone",
                    "",
                    "",
                    "",
                    "",
                    "+" + str[1] + root.findViewById<EditText>(R.id.ed_number).text.toString()
                )
                .compose(RxHelper.handleMainResult(activity))
                .subscribe({
                    // The dialog lives in a field shared with the activity, so both callbacks
                    // check that it exists and is still showing before dismissing.
                    if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                        activity.loadingDialog!!.dismiss()
                    }
                    RxBus.getDefault()
                        .postSticky(
                            CheckUidEvent(
                                7
                            )
                        )
                    // The number is rebuilt from ed_number as it reads when the reply arrives.
                    AppUtils.setPhone("+" + str[1] + root.findViewById<EditText>(R.id.ed_number).text.toString())
                    Toast.makeText(activity, "Bind Success", Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, PayActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }, {
                    if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                        activity.loadingDialog!!.dismiss()
                    }
                    Toast.makeText(
                        activity,
                        "Network request failed, please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                })
        } else {
            root.findViewById<TextView>(R.id.tv_sorry).visibility = View.VISIBLE
        }
    }
}
