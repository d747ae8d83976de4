/*
 * Caches one SharedPreferences wrapper per name. getInstance maps a null or blank name to
 * "spUtils" and returns the cached wrapper or builds one; getString defaults to an empty string.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ApplySharedPref")
public final class SPUtils {


    /**
     * Keyed by name only, so a later call with another mode still gets the wrapper made with the
     * first mode.
     */
    public static final Map<String, SPUtils> cache = new HashMap<>();
    public SharedPreferences sp;

    public SPUtils(String spName, int mode) {
        this.sp = Utils.getApp().getSharedPreferences(spName, mode);
    }

    /**
     * 根据键获取值
     */
    public String getString(String key) {
        // A null key throws NullPointerException instead of reaching SharedPreferences.
        if (key == null) {
            throw new NullPointerException("Argument 'key' of type String (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        } else {
            return sp.getString(key, "");
        }
    }

    public static SPUtils getInstance(String spName, int mode) {
        boolean isSpace = true;
        String spCode;
        //如果没有名字，则使用默认spUtils
        if (spName != null) {
            for (int i = 0, length = spName.length(); i < length; i++) {
                if (!Character.isWhitespace(spName.charAt(i))) {
                    isSpace = false;
                    break;
                }
            }
        }
        spCode = isSpace ? "spUtils" : spName;

        //双重锁保护
        SPUtils spUtils = cache.get(spCode);
        // The lookup is repeated under the class lock so that two threads that both missed still
        // create only one wrapper per name.
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                spUtils = cache.get(spCode);
                if (spUtils == null) {
                    spUtils = new SPUtils(spCode, mode);
                    cache.put(spCode, spUtils);
                }
            }
        }
        return spUtils;
    }
}
