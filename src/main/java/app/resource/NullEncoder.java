/*
 * A stateless b_2 with an empty id whose a method ignores both the data and the stream and returns
 * false. getInstance returns the single shared instance under any type parameter.
 */
package app.resource;

import f5.b_2;

import java.io.OutputStream;

public class NullEncoder<T> implements b_2<T> {

    private static final NullEncoder<?> INSTANCE = new NullEncoder<>();

    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean a(T data, OutputStream os) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> b_2<T> getInstance() {
        return (b_2<T>) INSTANCE;
    }
}
