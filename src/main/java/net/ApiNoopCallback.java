package net;

/**
 * For calls whose answer is not needed: success is ignored, errors are only logged.
 */
public class ApiNoopCallback<T> extends ApiCallback<T> {

    @Override
    public void onSuccess(T data) {
    }
}
