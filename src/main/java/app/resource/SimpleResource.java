/*
 * Wraps a non-null value as a k resource. The constructor rejects null with a
 * NullPointerException, and get returns the same object. The size is fixed at 1, and recycle does
 * nothing.
 */
package app.resource;

import h5.k;

import java.util.Objects;

public class SimpleResource<T> implements k<T> {

    /**
     * 装载的目标数据，不可能为空，
     */
    protected final T data;

    public SimpleResource(T data) { this.data = Objects.requireNonNull(data, "Data must not be null"); }

    @Override
    public final T get() { return data; }

    /**
     * 获取资源大小，固定返回 1
     *
     * @return 资源大小
     */
    @Override
    public final int getSize() { return 1; }

    /**
     * 无需回收
     */
    @Override
    public void recycle() { }
}
