/*
 * Keeps performance counters in a plain text file with one line per record, written as
 * key%%%sum#count, where the key is pid#tag#kind#status. writePerfs takes an exclusive lock on a
 * sibling file named after the data file plus .lock. Under that lock it reads the existing lines
 * with readMap, adds each record into the matching entry with accumulate, and rewrites the whole
 * file with writeMap. loadKeys takes the same lock before reading. readMap and writeMap take no
 * lock of their own.
 */
package com.xiaomi.cache;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.common.util.log.Logger;
import com.xiaomi.push.IoUtils;
import com.xiaomi.stats.data.PerfRecord;
import com.xiaomi.stats.data.PerfRecordArray;

import lib.common.io.file.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileCache {


    // sum#count
    public static PerfRecord readCounters(PerfRecord p, String counters) {
        // Fills sum and count of the given record and returns that same object, e.g. "40#3" sets
        // sum 40 and count 3. Returns null if the record is null or the string cannot be parsed.
        if (p == null) {
            return null;
        }

        long[] s = parseCounters(counters);
        if (s == null) {
            return null;
        }

        p.sum = s[0];
        p.count = s[1];
        return p;
    }

    public static String toKey(PerfRecord p) {
        // Joins the four key fields with # in the same order parseKey reads them back.
        return p.pid + "#" + p.tag + "#" + p.kind + "#" + p.status;
    }

    /**
     * New values are added to a stored entry only when its sum is above 0 and its count is not
     * negative; otherwise the entry is replaced. Example: stored "10#2" plus sum 5, count 1
     * becomes "15#3".
     */
    public static void accumulate(HashMap<String, String> maps, String key, long sum, long count) {
        String counters = maps.get(key);
        if (!TextUtils.isEmpty(counters)) {
            long[] oldValues = parseCounters(counters);
            if (oldValues != null && oldValues[0] > 0 && oldValues[1] >= 0) {
                sum = sum + oldValues[0];
                count = count + oldValues[1];
            }
        }

        maps.put(key, new StringBuilder()
                .append(sum).append("#").append(count).toString());
    }

    public static long[] parseCounters(String counters) {
        // A string with fewer than two #-separated parts leaves both values at 0 rather than
        // failing, so "7" yields {0, 0}. Parts after the second are ignored, and a non-numeric
        // part or null input is logged and gives null.
        long[] values = new long[2];
        try {
            String[] keys = counters.split("#");
            if (keys.length >= 2) {
                values[0] = Long.parseLong((keys[0].trim()));
                values[1] = Long.parseLong((keys[1].trim()));
            }
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }


        return values;

    }

    public static String[] splitKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // String.split drops trailing empty strings, so "1#a##" gives only two parts.
        return key.split("#");
    }

    // pid#tag#kind#status
    public static PerfRecord parseKey(String key) {
        PerfRecord p = null;
        try {
            String[] keys = splitKey(key);
            // All four fields must be non-empty, e.g. "123#net#1#0" gives pid 123, tag net, kind 1
            // and status 0; number parse errors are logged, not thrown.
            if (keys != null && keys.length >= 4 && !TextUtils.isEmpty(keys[0])
                    && !TextUtils.isEmpty(keys[1]) && !TextUtils.isEmpty(keys[2])
                    && !TextUtils.isEmpty(keys[3])) {
                p = PerfRecord.create();
                p.pid = Integer.parseInt(keys[0]);
                p.tag = keys[1];
                p.kind = Integer.parseInt(keys[2]);
                p.status = Integer.parseInt(keys[3]);


            }
        } catch (Exception e) {
            Logger.log("parse per key error");
        }

        return p;

    }

    public static HashMap<String, String> readMap(String file) {
        BufferedReader r = null;
        HashMap<String, String> map = new HashMap<String, String>();
        // A missing or unnamed file gives an empty map rather than null.
        if (TextUtils.isEmpty(file) || !FileUtils.fileExists(file)) {
            return map;
        }
        try {

            r = new BufferedReader(new FileReader(file));
            String line;
            while ((line = r.readLine()) != null) {
                String[] pair = line.split("%%%");
                // Lines lacking a non-empty key or value are skipped; a later line with the same
                // key replaces the earlier one.
                if (pair.length >= 2 && !TextUtils.isEmpty(pair[0]) && !TextUtils.isEmpty(pair[1])) {
                    map.put(pair[0], pair[1]);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            IoUtils.closeQuietly(r);
        }

        return map;
    }


    public static List<String> loadKeys(Context context, String filefullname) {


        BufferedReader r = null;
        FileLock fl = null;
        File lockFile = null;
        RandomAccessFile raf = null;
        List<String> keys = new ArrayList<String>();
        if (TextUtils.isEmpty(filefullname) || !FileUtils.fileExists(filefullname)) {
            return keys;
        }
        try {
            lockFile = new File(filefullname + ".lock");
            IoUtils.prepareFile(lockFile);
            raf = new RandomAccessFile(lockFile, "rw");
            // Blocks until no other process holds the lock on the .lock file.
            fl = raf.getChannel().lock();

            r = new BufferedReader(new FileReader(filefullname));
            String line;
            while ((line = r.readLine()) != null) {
                String[] pair = line.split("%%%");
                if (pair.length >= 2 && !TextUtils.isEmpty(pair[0]) && !TextUtils.isEmpty(pair[1])) {
                    // Only lines whose key and counters both parse contribute a key.
                    PerfRecord p = readCounters(parseKey(pair[0]), pair[1]);
                    if (p != null) {
                        keys.add(p.toKey());
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);

        } finally {
            if (fl != null && fl.isValid()) {
                try {
                    fl.release();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }

            IoUtils.closeQuietly(raf);
            IoUtils.closeQuietly(r);


        }

        return keys;
    }

    public static void writeMap(String fullname, HashMap<String, String> map) {
        // An empty map returns before the file is touched, so any existing file is left as it is.
        if (TextUtils.isEmpty(fullname) || map == null || map.size() == 0) {
            return;
        }

        File f = new File(fullname);
        // The file is deleted and rewritten in full, with lines in HashMap iteration order.
        if (f.exists()) {
            f.delete();
        }
        BufferedWriter w = null;
        try {
            w = new BufferedWriter(new FileWriter(f));
            for (String k : map.keySet()) {
                w.write(k + "%%%" + map.get(k));
                w.newLine();
            }

        } catch (Exception e) {
            Logger.error(e);
        } finally {
            IoUtils.closeQuietly(w);
        }

    }

    public static void writePerfs(String filefullname, PerfRecordArray[] ps) {
        FileLock fl = null;
        RandomAccessFile raf = null;
        if (ps == null || ps.length <= 0 || TextUtils.isEmpty(filefullname)) {
            return;
        }
        try {
            File lockFile = new File(filefullname + ".lock");
            IoUtils.prepareFile(lockFile);
            raf = new RandomAccessFile(lockFile, "rw");
            // The lock is held across both the read and the rewrite, so writers in other processes
            // cannot interleave their read-modify-write steps.
            fl = raf.getChannel().lock();
            HashMap<String, String> map = FileCache.readMap(filefullname);
            for (PerfRecordArray p : ps) {
                if (p == null) {
                    continue;
                }

                String k = toKey((PerfRecord) p);
                long s = ((PerfRecord) p).sum;
                long c = ((PerfRecord) p).count;
                // Null entries, records with no positive sum and records with a negative count are
                // skipped.
                if (!TextUtils.isEmpty(k) && s > 0 && c >= 0) {
                    accumulate(map, k, s, c);
                }
            }
            FileCache.writeMap(filefullname, map);
        } catch (Throwable e) {
            Logger.log("failed to write perf to file ");
        } finally {
            if (fl != null && fl.isValid()) {
                try {
                    fl.release();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
            IoUtils.closeQuietly(raf);
        }
    }
}
