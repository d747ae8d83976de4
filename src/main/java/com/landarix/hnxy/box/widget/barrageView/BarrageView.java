/*
 * Shows a looping strip of "user got goods" records as pills, each holding a round avatar and a
 * line of text, that slide across the view on two rows in turn. setBarrageItemList stores and
 * shuffles the records, and startBarrage creates a Handler whose first message fires 500 ms later.
 * Each message turns the record at nextIndex into a view, starts a 10-second linear slide on it,
 * and schedules the next message 2.2 s later. The lifecycle callbacks take effect only after the
 * view is added as an observer; they pause the loop, clear the views, resume it, or end it. The
 * handler thread, the view's fields and the child views are all touched from the same handler
 * loop.
 */
package com.landarix.hnxy.box.widget.barrageView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.BoxOpenRecordContent;

import app.image2.DefaultImageLoader;
import app.image2.ImageHelper;
import app.image2.ImageLoader;

import app.ui.barrage.BarrageItemAnimationListener;
import app.ui.barrage.BarrageItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.hgj.jetpackmvvm.base.Ktx;

/**
 * As a LifecycleObserver, the annotated methods below run only after registration; without it the
 * message loop runs until stopBarrage is called or running turns false.
 */
public class BarrageView extends RelativeLayout implements LifecycleObserver {
    //行高度
    public int rowHeight = 0;
    //弹幕数
    public int barrageCount = 0;
    //弹幕数据列表
    public List<BoxOpenRecordContent> barrageItems = new ArrayList<>();
    //头像边框
    public int itemPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    //头像大小
    public int headSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    //头像后面的空白
    public int headMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    //文字后面的空白
    public int textMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    //名称最大宽度
    public int maxTextWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 190.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    // 移动的距离
    public int travelDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    // 完成消息处理器
    public BarrageHandler handler;
    // 下一条数据索引
    public int nextIndex = 0;
    // 轮流显示的行数
    public int rowToggle = 1;
    //是否运行
    public boolean running = true;
    //上下文实例
    public Context context;

    /**
     * All three constructors lead to the last one, which only stores the context later used to
     * build each item's views.
     */
    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

    }

    //在activity 或者fragment 的onCreate 方法中添加 getLifecycle().addObserver(this)；
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void ON_DESTROY() {
        //生命周期回调停止发消息
        stopBarrage();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ON_RESUME() {
        // Resuming acts only after ON_STOP or stopBarrage has cleared running, so a plain resume
        // during normal running posts no second message chain.
        if (!running) {
            running = true;
            // After stopBarrage the handler is null, so no message is posted here and only
            // startBarrage can bring the loop back.
            if (handler != null) {
                //生命周期回调发数据
                handler.sendEmptyMessageDelayed(0, 2200);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void ON_STOP() {
        //是否执行 发消息
        running = false;
        // 清除弹幕View
        for (int i = 0; i < getChildCount(); i++) {
            // Animations are cleared before the views are removed, so no pill keeps sliding;
            // removeAllViewsInLayout drops them without asking for a layout pass.
            getChildAt(i).clearAnimation();
        }
        removeAllViewsInLayout();
        if (handler != null) {
            //停止发弹幕信息
            handler.removeCallbacksAndMessages(null);
        }
    }

    //完全停止弹幕
    public void stopBarrage() {
        // Clearing the flag makes any message still being handled return at its first check.
        running = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // With the handler gone, startBarrage sees null and builds a fresh one.
        handler = null;
    }

    //开启弹幕
    public void startBarrage() {
        // With no data, nothing is cleared and an existing loop goes on with its old count.
        if (barrageItems == null || barrageItems.isEmpty()) return;
        // 清除弹幕View
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViewsInLayout();
        // handleMessage wraps nextIndex at this snapshot, not at the live list size.
        barrageCount = barrageItems.size();
        // A handler that already exists is kept, so calling this again only refreshes the count
        // and clears the views, without starting a second message chain.
        if (handler == null) {
            // 实例化完成消息处理器
            handler = new BarrageHandler(context);
            // 延迟发送完成消息
            handler.sendEmptyMessageDelayed(0, 500);
        }
    }

    public int getBarrageCount() {
        return barrageCount;
    }

    /**
     * As an inner class it reads the view's fields directly. Each handled message posts the next
     * one, so one message keeps a steady chain at 2.2 s spacing until running is false or the
     * messages are removed.
     */
    public class BarrageHandler extends Handler {

        /**
         * The implicit no-argument Handler constructor ties messages to the Looper of the calling
         * thread.
         */
        public BarrageHandler(Context context) {
            // 弱引用对象
            new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 未运行
            if (!running) return;
            // 无数据
            if (barrageCount < 1) {
                // 延迟发送完成消息
                sendEmptyMessageDelayed(0, 2200);
                // With a count of zero the chain keeps polling every 2.2 s, so a later
                // startBarrage that sets a count is picked up without a new handler.
                return;
            }
            // 未运行
            if (!running) return;
            //弹幕属性
            final BarrageItem barrageItem = new BarrageItem();
            // 下一个索引超出总数
            if (nextIndex >= barrageCount) {
                // 下一个索引置零
                nextIndex = 0;
            }
            //弹幕数据
            BoxOpenRecordContent boxOpenRecordContent = barrageItems.get(nextIndex);
            // Round robin: with 3 records, messages show indexes 0, 1, 2, and the next message
            // resets to 0, repeating the shuffled order.
            nextIndex++;
            //实例化图片控件
            ImageView headView = new ImageView(context);
            //设置图片参数
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(headSize, headSize);
            //设置图片之间的间距
            iconParams.rightMargin = headMargin;
            int itemPadding = BarrageView.this.itemPadding;
            //设置图片与外容器的间距
            iconParams.leftMargin = itemPadding;
            // The avatar is padded left, top and bottom by 3dp, while its right side uses the 9dp
            // gap before the text; a 20dp avatar therefore takes 26dp of height.
            iconParams.topMargin = itemPadding;
            iconParams.bottomMargin = itemPadding;
            //将参数设置给图片
            headView.setLayoutParams(iconParams);
            // The default avatar shows whenever there is no loader, the URL is null or empty, or
            // Glide throws.
            headView.setImageResource(R.drawable.default_head_avatar);
            String url = boxOpenRecordContent.getHeadImg();
            // The loader is a static field read again on each message.
            ImageLoader imageLoader = ImageHelper.loader;
            // 已配置图片加载器时才加载头像
            if (imageLoader != null) {
                DefaultImageLoader defaultImageLoader = (DefaultImageLoader) imageLoader;
                //头像地址不为空时通过Glide 加载圆形头像
                if (url != null && url.length() != 0) {
                    try {
                        // CircleCrop makes the avatar round, with a 500 ms cross-fade. A thrown
                        // exception is swallowed so that the message still reaches the
                        // rescheduling call at the end.
                        Glide.with(headView).load(url).placeholder(null).apply(RequestOptions.bitmapTransform(new CircleCrop())).transition(DrawableTransitionOptions.withCrossFade(500)).into(headView);
                    } catch (Exception ignored) {
                    }
                }
            }

            //设置文字间距
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.rightMargin = textMargin;
            textParams.gravity = Gravity.CENTER_VERTICAL;

            //实例化文字
            TextView itemTextView = new TextView(context);
            // concat needs a non-null user name and goods name; a null in either one throws and
            // stops this message.
            String userName = boxOpenRecordContent.getUserName().concat(" 获得 ").concat(boxOpenRecordContent.getGoodsName());
            itemTextView.setText(userName);
            itemTextView.setTextSize(12f);
            itemTextView.setSingleLine();
            itemTextView.setEllipsize(TextUtils.TruncateAt.END);
            // With single line and end ellipsis, text wider than 190dp is cut off with an
            // ellipsis.
            itemTextView.setMaxWidth(maxTextWidth);
            itemTextView.setTextColor(ContextCompat.getColor(context, R.color.red));
            itemTextView.setGravity(Gravity.CENTER_VERTICAL);
            itemTextView.setLayoutParams(textParams);
            // 设置弹幕

            // 移动的距离
            barrageItem.distance = travelDistance;
            // 弹幕真实显示View
            barrageItem.container = new LinearLayout(context);
            barrageItem.container.setBackgroundResource(R.drawable.layer_barrage_bg);
            // 将头像View加入到弹幕显示View
            barrageItem.container.addView(headView);
            // 将弹幕内容View加入到弹幕显示View
            barrageItem.container.addView(itemTextView);
            // 移动的时间
            barrageItem.duration = 10000;
            // 顶部偏移
            if (rowToggle == 0) {
                // rowToggle starts at 1, so the first pill flips to row 0 and the second to row 1.
                rowToggle = 1;
            } else {
                rowToggle = 0;
            }
            // With rowHeight at 39dp, the offsets run 0, 39dp, 0, and so on.
            barrageItem.topOffset = rowToggle * rowHeight;
            // 父布局宽度
            final int parentWidth = getRight() - getLeft() - getPaddingLeft();
            final RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rllp.addRule(ALIGN_PARENT_TOP);
            // Each pill sits at the left edge with this top margin. The animation then moves it
            // from parentWidth to minus travelDistance; for example, 1080px plus 720px at 3x
            // density is 1800px over 10 s, or 180px per second. Fill-after holds the end position.
            rllp.topMargin = barrageItem.topOffset;
            // 添加弹幕View
            addView(barrageItem.container, rllp);
            // 实例化平移动画
            TranslateAnimation translateAnimation = new TranslateAnimation(parentWidth, -barrageItem.distance, 0, 0);
            // 移动动画的时间
            translateAnimation.setDuration(barrageItem.duration);
            // 实例化动画插值器（匀速）
            translateAnimation.setInterpolator(new LinearInterpolator());
            // 动画执行完之后是否停留在执行完的状态
            translateAnimation.setFillAfter(true);
            // 设置监听器
            translateAnimation.setAnimationListener(new BarrageItemAnimationListener(BarrageView.this, barrageItem));
            //弹幕容器进行动画
            barrageItem.container.startAnimation(translateAnimation);
            // 间隔2.2秒继续发信息
            sendEmptyMessageDelayed(0, 2200);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // rowHeight is reset on every focus change whatever the flag is; before the first callback
        // it is 0, so both rows share the top.
        super.onWindowFocusChanged(hasWindowFocus);
        // 计算行高
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 39.0f, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    }

    // 使弹幕内容随机排列
    public void setBarrageItemList(List<BoxOpenRecordContent> barrageItems) {
        // When the current list is null, the incoming list is not stored.
        if (this.barrageItems != null) {
            if (this.barrageItems != barrageItems) {
                // The same list is never cleared, since clearing it would also wipe the incoming
                // data.
                this.barrageItems.clear();
            }
            // The caller's list becomes the backing list and is shuffled in place, so the caller
            // sees the new order. A different old list is emptied first. barrageCount keeps its old value
            // until startBarrage runs again.
            this.barrageItems = barrageItems;
            Collections.shuffle(this.barrageItems);
        }
    }
}
