// Stand-in for BannerViewPager (com.zhpan.bannerview): shows the adapter's pages from a list in a ViewPager,
// with page clicks, looping and an optional indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private IIndicator indicator;
    private int indicatorGravity = 0;
    private int indicatorVisibility = View.VISIBLE;
    private Lifecycle lifecycle;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages live in a plain ViewPager here, while the real banner pages with ViewPager2 and
        // RecyclerView holders, so page views come from instantiateItem below.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
    }

    /** Real looping needs endless paging; here the pages stay as listed. */
    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicator instanceof View) ((View) indicator).setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /**
     * The lifecycle is only stored here; the real banner observes it to stop its automatic paging
     * on pause and resume it afterwards, and this stub never pages on its own.
     */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        if (indicator instanceof View && ((View) indicator).getParent() == null) {
            View view = (View) indicator;
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(indicatorGravity == 4 ? ALIGN_PARENT_RIGHT : indicatorGravity == 2 ? ALIGN_PARENT_LEFT : CENTER_HORIZONTAL);
            view.setVisibility(indicatorVisibility);
            addView(view, params);
            viewPager.addOnPageChangeListener(indicator);
        }
        viewPager.setAdapter(new Pages());
        if (data != null) refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        adapter.mList.clear();
        if (data != null) adapter.mList.addAll(data);
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        if (indicator != null) indicator.notifyDataChanged(adapter.mList.size());
        viewPager.setCurrentItem(0, false);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter.mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            int viewType = adapter.getViewType(position);
            View itemView = LayoutInflater.from(container.getContext())
                    .inflate(adapter.getLayoutId(viewType), container, false);
            VH holder = adapter.createViewHolder(itemView, viewType);
            adapter.bind(holder, position);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) onPageClickListener.onPageClick(position);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
