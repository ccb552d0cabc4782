/*
 * Handles the result of a Facebook login started from PayActivity. On success it fetches the
 * profile with a Graph "me" request, then binds the Facebook id, name and email to the local uid
 * through the user API. After a successful bind it stores the email and reopens PayActivity;
 * request and bind failures only show a toast. A cancelled login shows a toast, while a login
 * error suggests phone login and calls the activity's getNumber().
 */
package com.taltalix.luckyus.activity

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.taltalix.luckyus.api.Api
import com.taltalix.luckyus.api.RxHelper
import com.taltalix.luckyus.event.CheckUidEvent
import com.taltalix.luckyus.utils.AppUtils
import com.taltalix.luckyus.utils.RxBus
import com.taltalix.youtime.utils.toast

import android.content.Intent

class FacebookLoginCallback(private val activity: PayActivity) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        Log.e("xy", "登录成功")
        var request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { `object`, response ->
            Log.e("xy", response.toString())
            // A failed request (e.g. no network) has no JSON object: its error is shown and nothing is bound.
            if (response.jsonObject == null) {
                activity.toast(response.error?.errorMessage)
                return@newMeRequest
            }
            // JSONObject's get throws when id or name is absent; email below uses optString, which
            // yields an empty string instead.
            val id = response.jsonObject["id"].toString()
            val name = response.jsonObject["name"].toString()
            //获取email
            val email = `object`.optString("email").toString()
            Log.e("xy", "email:$email")

            Api.getApiService("user")
                .bind(AppUtils.getUid(), "facebook", id, name, email)
                .compose(RxHelper.handleMainResult(activity))
                .subscribe({
                    RxBus.getDefault().postSticky(CheckUidEvent(7))
                    // A profile without an email keeps the placeholder, so the account still counts as bound.
                    AppUtils.setEmail(email.ifEmpty { "111" })
                    Toast.makeText(activity, "Bind Success", Toast.LENGTH_SHORT).show()
                    // A fresh PayActivity is started and this one finished, so the screen reopens
                    // once the account is bound.
                    val intent = Intent(activity, PayActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }, {
                    activity.toast(it.message)
                })
        }
        var parameters = Bundle()
        parameters.putString("fields", "id,name,email,gender, birthday")
        request.parameters = parameters
        // executeAsync returns at once; the binding steps above run later, inside the request
        // callback.
        request.executeAsync()
    }

    override fun onCancel() {
        Log.e("xy", "登录取消")
        Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: FacebookException) {
        Log.e("xy", "登录错误")
        Log.e("xy", "登录错误$error")
        Toast.makeText(
            activity,
            "facebook login request failed, please try mobile phone login.",
            Toast.LENGTH_SHORT
        ).show()
        // After the toast, control passes to the activity's getNumber(), the phone path the
        // message points to.
        activity.getNumber()
    }
}
