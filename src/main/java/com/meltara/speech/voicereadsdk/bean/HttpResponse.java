package com.meltara.speech.voicereadsdk.bean;

/**
 * The server's envelope: code 200 carries data, any other code carries the reason in message.
 */
public class HttpResponse<T> {
    public int code;
    public String message;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
