package com.taltalix.luckyus.api;

/** 服务器异常。
 */
public class ServerException extends Throwable {
    /**
     *
     * @param message error message, 在onError()的回调里可以拿到。
     */
    public ServerException(String message){
        // This message is what SimpleObserver hands to onFailure unchanged.
        super(message);
    }
}
