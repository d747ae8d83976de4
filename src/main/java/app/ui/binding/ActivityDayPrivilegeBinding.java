package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of promotion_activity_day_privilege; its screen looks its views up by id.
 */
public abstract class ActivityDayPrivilegeBinding extends ViewDataBinding {
    public ActivityDayPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
