/*
 * Shows toasts through the application context from Utils, so callers pass no Context; Utils.init
 * must have run first.
 */
package app.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtil {

    public static void show(CharSequence msg, int duration) {
        Toast.makeText(Utils.getApp(), msg, duration).show();
    }

    public static void show(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        // The resource id is turned into text first, then shown like any other message.
        show(Utils.getApp().getText(resId), duration);
    }

    /**
     * Both this and showSuccess show the text exactly as show does.
     */
    public static void showToast(int resId, int duration) {
        show(resId, duration);
    }

    public static void showSuccess(int resId, int duration) {
        show(resId, duration);
    }
}
