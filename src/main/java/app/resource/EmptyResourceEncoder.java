/*
 * A stateless f_2 whose id is empty and whose a method writes nothing and returns false. get hands
 * out the single shared instance cast to any element type; no state depends on T.
 */
package app.resource;

import f5.f_2;

import h5.k;

import java.io.OutputStream;

public class EmptyResourceEncoder<T> implements f_2<T> {

    private static final EmptyResourceEncoder<?> INSTANCE = new EmptyResourceEncoder<>();

    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean a(k<T> data, OutputStream os) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> EmptyResourceEncoder<T> get() {
        return (EmptyResourceEncoder<T>) INSTANCE;
    }
}
