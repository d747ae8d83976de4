/*
 * Computes storage path strings once, when the class is first loaded, and offers two small file
 * helpers. appDir is the application's external files directory with a trailing separator.
 * downloadDir sits beneath it, and picturesDir sits under the shared external storage root.
 */
package app.common;

import android.os.Environment;

import com.landarix.hnxy.box.app.MphApplcation;

import java.io.File;

public class AppPaths {
    public static final String appDir;
    public static final String downloadDir;
    public static final String externalRoot;
    public static final String picturesDir;

    static {
        appDir = MphApplcation.getInstance().getExternalFilesDir((String) null) + File.separator;
        String uploadPhotoPath = appDir + "a_upload_photos/";
        String webCachePath = appDir + "app_web_cache/";
        downloadDir = appDir + "downLoad/";
        String compressDir = appDir + "compress/";

        externalRoot = Environment.getExternalStorageDirectory() + File.separator;
        picturesDir = externalRoot + "Pictures/hnxy";
    }


    /**
     * Joins parent and suffix directly, so parent must end with a separator; for example, appDir
     * plus "logs" gives appDir + "logs/". mkdirs also creates any missing parent directories.
     */
    public static File ensureDir(String parent, String suffix) {
        String path = parent + suffix + '/';
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Returns null both when nothing exists at the path and when building or checking the File
     * throws, for example for a null path.
     */
    public static File fileIfExists(String path) {
        try {
            File file = new File(path);
            return file.exists() ? file : null;
        } catch (Exception e) {
            return null;
        }
    }
}
