/*
 * Wraps each observer in a guard that remembers the version count when it subscribed and forwards
 * a value only if setValue has run since then. guards maps each caller's observer to its wrapper,
 * so removeObserver can remove the right one.
 */
package me.hgj.jetpackmvvm.callback.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData that does not replay: an observer gets only the values set after it started
 * observing, never the one held before.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    private final Map<Observer<? super T>, Observer<T>> guards = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, guard(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(guard(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> guard = guards.remove(observer);
        // If the caller passed a guard itself, it is removed from the map by value.
        if (guard == null) guards.values().remove(observer);
        super.removeObserver(guard != null ? guard : observer);
    }

    private Observer<T> guard(Observer<? super T> observer) {
        final int start = version;
        Observer<T> guard = value -> {
            // Example: version is 3 at subscription, so the immediate replay of the held value is
            // skipped; the next setValue makes it 4, and that value is delivered.
            if (version > start) observer.onChanged(value);
        };
        guards.put(observer, guard);
        return guard;
    }
}
