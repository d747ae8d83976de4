/*
 * Lazily created singleton that holds the application context, the package manager and this
 * package's PackageInfo, with helpers to launch an APK install and to look up the current process
 * name. getInstance builds the instance under a class lock, so the first caller's context sets the
 * state and later context arguments are ignored.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.landarix.hnxy.box.app.MphApplcation;

import java.io.File;
import java.util.List;

public class AppUtils {
    public Context appContext;

    public PackageInfo packageInfo = null;

    public PackageManager packageManager;

    public static AppUtils instance;

    public static AppUtils getInstance(Context context) {
        if(instance == null) {
            synchronized (AppUtils.class) {
                if(instance == null) {
                    instance = new AppUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the given one, so the long-lived singleton holds
     * no Activity. packageInfo stays null if the package lookup fails.
     */
    public AppUtils(Context context) {
        appContext = context.getApplicationContext();
        packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安装应用apk
     */
    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the intent is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            StringBuilder sb = new StringBuilder();
            sb.append(MphApplcation.Companion.getInstance().getPackageName());
            sb.append(".fileprovider");
            uri = FileProvider.getUriForFile(MphApplcation.Companion.getInstance(), sb.toString(), file);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        appContext.startActivity(intent);
    }


    /**
     * Finds the running-process entry whose pid matches this process. Returns null when the system
     * gives no list or no matching entry has a name.
     */
    public String getCurrentProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
