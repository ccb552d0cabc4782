/*
 * Serializable event that holds one int flag, set at construction and read back through getMeInfo.
 */
package com.taltalix.luckyus.event;

import java.io.Serializable;

public class MeInfoEvent implements Serializable {
    private int flag;

    public int getMeInfo() {
        return flag;
    }

    public MeInfoEvent(int flag) {
        this.flag = flag;
    }
}
