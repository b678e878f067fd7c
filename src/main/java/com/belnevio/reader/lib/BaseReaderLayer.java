/*
 * Base for reader layers over data of type T: it keeps the ReaderClient it is attached to, the
 * current data and an oi named listeners, forwards ok registrations and each data update to that
 * oi, and drops the client when f() runs.
 */
package com.belnevio.reader.lib;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.novel.proguard.oi;
import com.bytedance.novel.proguard.ok;
import com.bytedance.novel.proguard.oo;
import com.bytedance.novel.proguard.oq;
import com.bytedance.novel.proguard.pt;

public abstract class BaseReaderLayer<T extends pt> implements oo<T>, oq {
    protected ReaderClient client;
    protected final oi<T> listeners = new oi<>(true);
    protected T data;

    @Override
    public void a(ok changeListener) {
        listeners.a(changeListener);
    }

    @Override
    public void b(ok<T> iChangeListener) {
        listeners.b(iChangeListener);
    }

    @Override
    @CallSuper
    public void f() {
        listeners.f();
        client = null;
    }

    // Hook invoked right after a client has been attached.
    protected void onClientAttached() {
    }

    @Override
    public void a(ReaderClient readerClient) {
        this.client = readerClient;
        onClientAttached();
    }

    @Override
    public void a(@Nullable T data) {
        // A null value skips the reset but is still passed on to listeners.a.
        if (data != null) {
            this.data.reset(data);
        }
        listeners.a(data);
    }

    @Override
    @NonNull
    public T b() {
        return data;
    }
}
