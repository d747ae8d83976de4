package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.R;

public class RefreshListBindingImpl extends RefreshListBinding4 {

    public static final ViewDataBinding.e_2 includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayoutBindingBase topTitleBinding;
    public long dirtyFlags = -1L;

    static {
        // The included base_top_title layout sits at bindings index 1, which the constructor casts
        // to RelativeLayoutBindingBase.
        includes = new ViewDataBinding.e_2(4);
        includes.a(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{2131558439});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.recyclerList, 3);
    }

    public RefreshListBindingImpl(j.m.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RefreshListBindingImpl(j.m.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout.setTag(null);
        this.topTitleBinding = (RelativeLayoutBindingBase) bindings[1];
        if (topTitleBinding != null) {
            topTitleBinding.k = this;
        }
        root.setTag(R$id.dataBinding, this);
        e();
    }

    /**
     * Pending changes in the included title binding also count. A rebind is reported when either
     * this binding or the title has work.
     */
    @Override
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topTitleBinding.d()) {
            return true;
        }
        return false;
    }

    /**
     * The included title binding receives the same lifecycle owner as this binding.
     */
    @Override
    public void a(j.q.p_2 lifecycleOwner) {
        super.a(lifecycleOwner);
        topTitleBinding.a(lifecycleOwner);
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The full-rebind request is forwarded to the included title binding before f() runs.
        topTitleBinding.e();
        f();
    }

    /**
     * This layout binds no values of its own. The pass only clears the flag and hands off to the
     * included title binding.
     */
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        topTitleBinding.b();
    }
}
