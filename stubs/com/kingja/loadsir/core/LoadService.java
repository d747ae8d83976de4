// Stand-in for LoadSir's LoadService (com.kingja.loadsir): puts a frame where the target view was and swaps
// the target for a callback's layout and back.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> prototypes) {
        this.onReloadListener = onReloadListener;
        View view = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        successView = view;
        Context context = view.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), copyOf(prototype));
        }
    }

    // each service gets its own callback instances, as state pages hold views
    private static Callback copyOf(Callback prototype) {
        try {
            // New copies come from the no-argument constructor, and the prototype itself is shared
            // when that fails; LoadSir's own Callback makes its copy by serializing the prototype
            // instead.
            return prototype.getClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return prototype;
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        }
        // Showing the state that is already current detaches it and re-adds its view here, while
        // LoadSir returns at once when the state has not changed.
        Callback old = callbacks.get(current);
        if (old != null) old.onDetach();
        for (int i = loadLayout.getChildCount() - 1; i >= 0; i--) {
            if (loadLayout.getChildAt(i) != successView) loadLayout.removeViewAt(i);
        }
        current = callback;
        Callback state = callbacks.get(callback);
        if (state == null) {
            successView.setVisibility(View.VISIBLE);
            return;
        }
        View stateView = state.getRootView(loadLayout.getContext(), loadLayout, onReloadListener);
        if (stateView.getParent() != null) ((ViewGroup) stateView.getParent()).removeView(stateView);
        loadLayout.addView(stateView);
        successView.setVisibility(state.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
        state.onAttach(loadLayout.getContext(), stateView);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        // A callback that was never registered is silently skipped here, where LoadSir throws an
        // IllegalArgumentException.
        Callback state = callbacks.get(callback);
        if (state != null) {
            transport.order(loadLayout.getContext(), state.getRootView(loadLayout.getContext(), loadLayout, onReloadListener));
        }
        return this;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
