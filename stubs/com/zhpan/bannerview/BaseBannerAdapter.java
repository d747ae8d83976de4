// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview): makes and binds the banner pages.
package com.zhpan.bannerview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();

    public List<T> getData() {
        return mList;
    }

    public int getViewType(int position) {
        return 0;
    }

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    final void bind(VH holder, int position) {
        onBind(holder, mList.get(position), position, mList.size());
    }
}
