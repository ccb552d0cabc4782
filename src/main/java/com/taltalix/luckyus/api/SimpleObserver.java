/*
 * Base RxJava observer for both Observable and Single streams. Each emitted value goes to
 * onSuccess, and any error is turned into an English message for onFailure. A NullPointerException
 * is handled differently: its message goes to onNullData instead, and onFailure is not called.
 * Subclasses must implement onSuccess, which also serves as the SingleObserver callback; every
 * other hook does nothing by default.
 */
package com.taltalix.luckyus.api;

import com.taltalix.luckyus.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class SimpleObserver<T> implements Observer<T>, SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        // An Observable that emits several items triggers onSuccess once for each item.
        onSuccess(value);
    }

    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        String err;
        e.printStackTrace();
        // ServerException and CookieExpireException keep their own message, while network and
        // other errors get fixed text before being logged.
        if (e instanceof ServerException) {
            err = e.getMessage();
        } else if (e instanceof NullPointerException) {
            err = e.getMessage();
            onNullData(err);
            return;
        } else if (e instanceof UnknownHostException) {
            err = "No network, please check your network Settings and try again...";
        } else if(e instanceof SocketTimeoutException) {
            err = "Request timeout, please try again later...";
        } else  if (e instanceof CookieExpireException) {
            err = e.getMessage();
        }else {
            err = "The request failed, please try again later...";
        }
        LogUtils.e("err",err);
        onFailure(err);
    }

    /** 数据正常
     * @param value
     */
    public abstract void onSuccess(T value);

    /** 数据为空
     * @param err
     */
    public void onNullData(String err) {
    }

    public void onFailure(String err) {

    }

}
