/*
 * Callback interface that hands implementers a position together with an arbitrary associated
 * object.
 */
package com.taltalix.luckyus.event;

public interface CallBackItem {
    public void callBackPosition(int position, Object obj);
}
