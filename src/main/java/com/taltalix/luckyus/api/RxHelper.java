package com.taltalix.luckyus.api;

import com.taltalix.luckyus.data.Wrapper;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers on the main thread and unwraps the Wrapper: code 200
 * gives its data, 401 a CookieExpireException and any other code a ServerException, each with the
 * server's message.
 */
public class RxHelper {
    private static final int SUCCESS = 200;
    private static final int COOKIE_EXPIRED = 401;

    public static <T> ObservableTransformer<Wrapper<T>, T> handleMainResult() {
        return upstream -> upstream.flatMap(RxHelper::<T>unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as handleMainResult(), and ends with the activity's or fragment's lifecycle.
     */
    public static <T> ObservableTransformer<Wrapper<T>, T> handleMainResult(LifecycleProvider<?> provider) {
        return upstream -> upstream.compose(RxHelper.<T>handleMainResult())
                .compose(provider.<T>bindToLifecycle());
    }

    private static <T> Observable<T> unwrap(Wrapper<T> wrapper) {
        if (wrapper.getCode() == SUCCESS) {
            // No data on success reaches SimpleObserver as a NullPointerException, its onNullData.
            return wrapper.getData() == null
                    ? Observable.error(new NullPointerException(wrapper.getMsg()))
                    : Observable.just(wrapper.getData());
        }
        if (wrapper.getCode() == COOKIE_EXPIRED) {
            return Observable.error(new CookieExpireException(wrapper.getMsg()));
        }
        return Observable.error(new ServerException(wrapper.getMsg()));
    }
}
