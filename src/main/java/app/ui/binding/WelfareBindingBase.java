package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Welfare;

/**
 * Base for layouts bound to one Welfare held in welfare. How the value is set is left to setWelfare
 * in each subclass.
 */
public abstract class WelfareBindingBase extends ViewDataBinding {

    protected Welfare mWelfare;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public WelfareBindingBase(Object component, View view,
                              int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public Welfare getWelfare() {
        return mWelfare;
    }

    /**
     * This method will set the model
     * for the data binding objects in this
     * layout.
     * @param model The Welfare to set.
     */
    public abstract void setWelfare(Welfare welfare);
}
