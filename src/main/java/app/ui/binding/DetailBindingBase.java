/*
 * Stores eight option text views, handed in by a subclass constructor in the order s to z, as
 * public final fields. It holds no data and has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the price-range popup: its eight range options (all, balance and six ranges).
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    /**
     * Argument order fixes which layout view each field refers to: if a subclass swaps two
     * arguments, it silently swaps those two options.
     */
    public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
