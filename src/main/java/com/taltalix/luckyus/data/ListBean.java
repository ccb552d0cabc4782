package com.taltalix.luckyus.data;

import java.io.Serializable;

/**
 * One winner in the marquee: nickname, what was won, minutes ago and the avatar link.
 */
public class ListBean implements Serializable {
    private String nickname;
    private String transfer;
    private String time;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }
}
