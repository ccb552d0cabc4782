/*
 * Checked error carrying a message, which SimpleObserver hands unchanged to onFailure.
 */
package com.taltalix.luckyus.api;

public class CookieExpireException extends Throwable {
    public CookieExpireException(String message){
        super(message);
    }
}
