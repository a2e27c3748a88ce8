/*
 * Wraps a Retrofit Call. If the body is a successful HttpResponse envelope, only its data goes to
 * the callback; any other response, or a transport failure, becomes an ApiError. Factory lets
 * Retrofit build these wrappers for service methods. Every answer from enqueue is posted to the
 * main looper, where it is dropped if cancel was called before it ran.
 */
package net;

import android.os.Handler;
import android.os.Looper;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A server call that unwraps the HttpResponse envelope and answers on the main thread. A
 * cancelled call answers nothing.
 */
public class ApiCall<T> {

    /**
     * A single main-looper handler shared by all calls; every answer goes through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    /**
     * Requires the service method's response type to be an HttpResponse whose data matches D,
     * because the body is cast to that type.
     */
    @SuppressWarnings("unchecked")
    public <D> void enqueue(ApiResultCallback<D> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                HttpResponse<D> body = (HttpResponse<D>) response.body();
                if (body != null && body.isSuccess()) {
                    deliver(() -> callback.onSuccess(body.data));
                } else {
                    // When there is an envelope, its code and message are used; when there is no
                    // body, for example an HTTP 500 with an empty body, the HTTP status code and
                    // reason are used.
                    int code = body != null ? body.code : response.code();
                    String message = body != null ? body.message : response.message();
                    deliver(() -> callback.onError(new ApiError(code, message, null)));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // The throwable is kept as the cause, so callers can tell a transport failure from
                // a server error.
                deliver(() -> callback.onError(new ApiError(-1, t.getMessage(), t)));
            }
        });
    }

    /**
     * The cancel check runs on the main thread when the answer is delivered, not when the response
     * arrives. A cancel made after the network answer but before the posted runnable runs still
     * suppresses it.
     */
    private void deliver(Runnable answer) {
        MAIN.post(() -> {
            if (!call.isCanceled()) {
                answer.run();
            }
        });
    }

    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    /**
     * Lets service methods return ApiCall&lt;HttpResponse&lt;X&gt;&gt;.
     */
    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try its other adapter factories for other return types.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<HttpResponse<X>> this is HttpResponse<X>, the type Retrofit's converter
            // decodes the body into.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
