/*
 * Application that creates one ViewModelStore at startup and owns it. View models obtained through
 * getAppViewModelProvider therefore live as long as the process rather than any one screen.
 * onCreate installs Ktx before creating the store.
 */
package me.hgj.jetpackmvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application base: owns the store of the app-wide view models (AppViewModel and the like), so
 * every screen gets the same instance.
 */
public class BaseApp extends Application implements ViewModelStoreOwner {

    private ViewModelStore appViewModelStore;

    private ViewModelProvider.Factory factory;

    @Override
    public void onCreate() {
        super.onCreate();
        Ktx.Companion.install(this);
        appViewModelStore = new ViewModelStore();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        // The AndroidViewModelFactory is fetched once and reused for every provider returned.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return factory;
    }
}
