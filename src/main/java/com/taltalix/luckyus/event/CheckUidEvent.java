/*
 * Serializable event that carries one int uid, fixed in the constructor; GpsTimeUitl posts it with
 * uid 1.
 */
package com.taltalix.luckyus.event;

import java.io.Serializable;

public class CheckUidEvent implements Serializable {
    private int uid;

    public int getUid() {
        return uid;
    }

    public CheckUidEvent(int uid) {
        this.uid = uid;
    }
}
