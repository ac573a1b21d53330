package com.pelnenex.sdk.util;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    /**
     * Safe on null and on an already disposed one.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
