/*
 * Writes one log line to a per-day file. The path comes from LogUtils2's static config and the
 * date part of the current time. Missing parent folders and the file are created, with a header
 * written only into a new file, and a line of time, a character chosen by stackIndex, tag and file
 * tag goes to LogUtils2.writeLogAsync. If the file cannot be made ready, only an error is logged.
 */
package app.utils;

import android.util.Log;


import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogWriteTask implements Runnable {

    public final int stackIndex;
    public final LogUtils2.LogConfig config;
    public final String suffix;

    public LogWriteTask(int stackIndex, LogUtils2.LogConfig config, String suffix) {
        this.stackIndex = stackIndex;
        this.config = config;
        this.suffix = suffix;
    }

    @Override
    public void run() {
        String file;
        int stackIndex = this.stackIndex;
        String tag = config.tag;
        // The tag and file tag come from the config given to this task, while the path below uses
        // the static LogUtils2.config.
        String fileTag = config.prefix + suffix;
        if (LogUtils2.dateFormat == null) {
            LogUtils2.dateFormat = new SimpleDateFormat("", Locale.getDefault());
        }

        SimpleDateFormat format = LogUtils2.dateFormat;
        String timeStr = format.format(new Date());
        boolean created = false;
        // The formatted time must be at least 11 characters: its first 10 are the date, the
        // character at index 10 is dropped and the rest is the time.
        String date = timeStr.substring(0, 10);
        String time = timeStr.substring(11);
        StringBuilder temp = new StringBuilder();
        temp.append(LogUtils2.config.getBaseDir());
        temp.append(LogUtils2.config.prefix).append("").append(date).append("");
        temp.append(LogUtils2.config.getLogDir());
        temp.append(LogUtils2.config.fileExtension);
        file = temp.toString();
        File logFile = new File(file);
        if (logFile.exists()) {
            created = logFile.isFile();
        } else {
            File parentFile = logFile.getParentFile();
            if (parentFile != null) {
                boolean isMkdirs;
                if (parentFile.exists()) {
                    isMkdirs = parentFile.isDirectory();
                } else {
                    isMkdirs = parentFile.mkdirs();
                }
                if (isMkdirs) {
                    try {
                        LogUtils2.prepareFile(file, date);
                        boolean createNewFile = logFile.createNewFile();
                        if (createNewFile) {
                            LogUtils2.writeFileHead(file, date);
                        }
                        created = createNewFile;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (!created) {
            Log.e("LogUtils", "create " + file + " failed!");
        } else {
            StringBuilder builder2 = new StringBuilder().append(time);
            char[] indexChars = LogUtils2.indexChars;
            // stackIndex is offset by 2, so it must be at least 2.
            builder2.append(indexChars[stackIndex - 2]);
            builder2.append("/");
            builder2.append(tag);
            builder2.append(fileTag);
            builder2.append(LogUtils2.fileExtension);
            LogUtils2.writeLogAsync(builder2.toString(), file);
        }
    }
}
