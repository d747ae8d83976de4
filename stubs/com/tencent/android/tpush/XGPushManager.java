// Stand-in for Tencent push's XGPushManager (com.tencent.android.tpush): no push server; records the bound
// accounts, reports success, and reads the custom content a push click puts in the Intent.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class XGPushManager {
    public static final List<AccountInfo> accounts = new ArrayList<>();

    public enum AccountType {
        CUSTOM(0);

        public final int value;

        AccountType(int value) {
            this.value = value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        // Unlike the Tencent SDK, which registers with its push server and answers later, this
        // stub calls onSuccess at once with a fixed token.
        if (callback != null) callback.onSuccess("local-push-token", 0);
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfos, XGIOperateCallback callback) {
        accounts.clear();
        accounts.addAll(accountInfos);
        if (callback != null) callback.onSuccess(null, 0);
    }

    public static void clearAccounts(Context context) {
        accounts.clear();
    }

    public static String getCustomContentFromIntent(Context context, Intent intent) {
        if (intent == null) return null;
        String content = intent.getStringExtra("customContent");
        if (content == null && intent.getData() != null) content = intent.getData().getQueryParameter("customContent");
        return content;
    }
}
