package com.dravaria;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the VPN/portal SDK. Everything goes to the Android log; with a log file set (IESSDK.init)
 * lines are also appended to it. Level 0 keeps only exceptions, 1 adds the protocol log
 * (writeLog), 2 and above adds the detail lines.
 */
public final class Logger {

    private static final String TAG = "IES";
    private static volatile File sLogFile;
    private static volatile int sLevel = 2;

    private Logger() {
    }

    static void init(String logPath, int level) {
        sLevel = level;
        if (logPath == null || logPath.isEmpty()) {
            sLogFile = null;
            return;
        }
        File file = new File(logPath);
        if (file.isDirectory() || logPath.endsWith(File.separator)) {
            file.mkdirs();
            file = new File(file, "ies.log");
        } else if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        sLogFile = file;
    }

    public static void writeLog(String msg) {
        if (sLevel >= 1) {
            Log.i(TAG, String.valueOf(msg));
            append("I", String.valueOf(msg));
        }
    }

    public static void saveDetailInfo(String msg) {
        if (sLevel >= 2) {
            Log.d(TAG, String.valueOf(msg));
            append("D", String.valueOf(msg));
        }
    }

    public static void saveExceptionToFile(Throwable e) {
        Log.e(TAG, "exception", e);
        File file = sLogFile;
        if (file == null) {
            return;
        }
        synchronized (Logger.class) {
            try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
                out.println(stamp() + " E " + e);
                e.printStackTrace(out);
            } catch (IOException ignored) {
                // the log file is best effort
            }
        }
    }

    private static void append(String level, String msg) {
        File file = sLogFile;
        if (file == null) {
            return;
        }
        synchronized (Logger.class) {
            try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
                out.println(stamp() + " " + level + " " + msg);
            } catch (IOException ignored) {
                // the log file is best effort
            }
        }
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
