/*
 * A stateless g_2 with an empty id whose a method returns the given k unchanged, whatever width
 * and height are requested. getInstance returns the one shared instance cast to the caller's type.
 */
package app.resource;

import f5.g_2;

import h5.k;

@SuppressWarnings("unchecked")
public class IdentityTransformation<T> implements g_2<T> {

    private static final g_2<?> INSTANCE = new IdentityTransformation<>();

    @Override
    public String getId() { return ""; }

    @Override
    public k<T> a(k<T> resource, int outWidth, int outHeight) { return resource; }

    public static <T> IdentityTransformation<T> getInstance() { return (IdentityTransformation<T>) INSTANCE; }
}
