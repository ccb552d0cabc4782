package com.taltalix.luckyus.event;

import java.io.Serializable;

/**
 * Event carrying an int code telling which screen should show a coin reward.
 */
public class GetCoinEvent implements Serializable {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public GetCoinEvent(int coin) {
        this.coin = coin;
    }
}
