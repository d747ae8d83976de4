// Stand-in for UnionPay's UPPayAssistEx (com.unionpay): no wallet app. startPay hands the activity the result
// "cancel" in onActivityResult unless a test has called setTestPaid(true); then "success".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;
    private static volatile boolean testPaid;

    /** Test hook: whether the next payments succeed. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static boolean checkWalletInstalled(Context context) {
        return true;
    }

    public static int startPay(final Activity activity, String spId, String sysProvider, String tn, String mode) {
        final Intent data = new Intent().putExtra("pay_result", testPaid ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return 0;
    }
}
