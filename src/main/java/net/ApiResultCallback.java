package net;

/**
 * Answer of a server call, always delivered on the main thread.
 */
public interface ApiResultCallback<T> {

    void onSuccess(T data);

    void onError(ApiError error);
}
