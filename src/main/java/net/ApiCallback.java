package net;

import android.util.Log;

public abstract class ApiCallback<T> implements ApiResultCallback<T> {

    /**
     * Only logs; subclasses that show the error call this first.
     */
    @Override
    public void onError(ApiError error) {
        Log.w("ApiCallback", "request failed: " + error.code + " " + error.message, error.getCause());
    }
}
