package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of promotion_activity_day_privilege_get; its screen looks its views up by id.
 */
public abstract class ActivityDayPrivilegeGetBinding extends ViewDataBinding {
    public ActivityDayPrivilegeGetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
