/*
 * Subscribes without reacting to results: the success and null-data callbacks are empty, so only
 * SimpleObserver's error mapping and logging still run.
 */
package com.taltalix.luckyus.api;

/** 数据为空
 */
public class NullDataObserver<T> extends SimpleObserver<T> {
    private boolean isShowMsg = true;

    public NullDataObserver() {
    }

    public NullDataObserver(boolean isShowMsg) {
        this.isShowMsg = isShowMsg;
    }

    @Override
    public void onSuccess(T value) {

    }

    @Override
    public void onNullData(String err) {
    }
}
