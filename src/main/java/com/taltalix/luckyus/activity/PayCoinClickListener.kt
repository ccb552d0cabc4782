/*
 * Runs when the user confirms spending coins: it shows a non-cancelable loading dialog and sends
 * the uid and activity.coin to the pay API. Only the reply "Success" deducts the coins locally,
 * refreshes the balance label and opens the success dialog. Any other reply, or an error, closes
 * the loading dialog and shows the toast about tomorrow's challenge.
 */
package com.taltalix.luckyus.activity

import android.content.DialogInterface
import android.util.Log
import android.widget.Toast

import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.view.LoadingDialog

class PayCoinClickListener(val activity: PayActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        //loading Dialog 开启 网络请求
        activity.loadingDialog = LoadingDialog(activity)
        activity.loadingDialog!!.setCancelable(false)
        activity.loadingDialog!!.show()

        //pay接口请求
        Api.getApiService("")
            .pay(AppUtils.getUid(), activity.coin)
            .compose(RxHelper.handleMainResult(activity))
            .subscribe({
                Log.e("xz", "str:" + it)
                if (it == "Success") {
                    // Example: a stored balance "12.0" becomes 12, and with activity.coin 5 the
                    // saved balance is "7".
                    AppUtils.setCoin((AppUtils.getCoin().toDouble().toInt() - activity.coin).toString())
                    activity.binding.only.text = activity.ms1 +" " + AppUtils.getCoin()  + " "+ activity.ms2

                    if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                        activity.loadingDialog!!.dismiss() //loading Dialog 取消
                    }
                    activity.showDialog_succ()
                } else {
                    if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                        activity.loadingDialog!!.dismiss() //loading Dialog 取消
                    }
                    Toast.makeText(activity, "You have participated in tomorrow's challenge", Toast.LENGTH_SHORT).show()
                }

            }, {
                if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                    activity.loadingDialog!!.dismiss() //loading Dialog 取消
                }
                Toast.makeText(activity, "You have participated in tomorrow's challenge", Toast.LENGTH_SHORT).show()
                // The error path alone logs the cause, since the toast is the same as for a
                // non-Success reply.
                Log.e("xz222", "" + it.message)
            })
    }
}
