/*
 * Static helpers for the running app: getAppVersionName looks up the version name of the app's own
 * package, and the other two pass an app status listener to AppUtils after rejecting null.
 */
package app.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public final class VersionUtils {

    public static String getAppVersionName() {

        String packageName = Utils.getApp().getPackageName();

        boolean isSpace = true;

        if (packageName != null) {
            for (int i = 0, len = packageName.length(); i < len; i++) {
                if (!Character.isWhitespace(packageName.charAt(i))) {
                    isSpace = false;
                    break;
                }
            }
        }

        // A null or all-whitespace package name returns an empty string without querying the
        // package manager.
        if(isSpace) return "";

        String versionName = "";

        try {
            PackageInfo pi = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            // Returns null when there is no PackageInfo, and the empty string when the package is
            // not found, since the exception is only printed.
            versionName = pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static void registerAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        // A null listener throws NullPointerException here, before AppUtils sees it; unregistering
        // below follows the same rule.
        if (listener == null) {
            throw new NullPointerException("Argument 'listener' of type Utils.OnAppStatusChangedListener (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        } else {
            AppUtils.registerAppStatusChangedListener(listener);
        }
    }

    public static void unregisterAppStatusChangedListener(Utils.OnAppStatusChangedListener listener) {
        if (listener == null) {
            throw new NullPointerException("Argument 'listener' of type Utils.OnAppStatusChangedListener (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        } else {
            AppUtils.unregisterAppStatusChangedListener(listener);
        }
    }
}
