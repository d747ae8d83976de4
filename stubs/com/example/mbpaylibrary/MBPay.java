// Stand-in for the original app's local payment module com.example.mbpaylibrary.MBPay: no payment gateway;
// records the order it was given (nothing reports a result back to the app).
package com.example.mbpaylibrary;

import android.content.Context;

public class MBPay {
    public static String lastOrder;

    public static void MBAliyPay(String params, Context context) {
        lastOrder = params;
    }
}
