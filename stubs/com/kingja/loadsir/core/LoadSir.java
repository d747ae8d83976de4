// Stand-in for LoadSir (com.kingja.loadsir): registers the state callbacks and wraps target views in a LoadService.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) defaultLoadSir = new Builder().build();
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        LoadService service = new LoadService(target, onReloadListener, callbacks);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            // Commit replaces the default with a new LoadSir here, so one fetched earlier by
            // getDefault keeps its old callbacks; LoadSir's commit instead reconfigures the
            // existing default instance.
            defaultLoadSir = build();
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
