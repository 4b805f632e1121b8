/*
 * Central logger for the SDK. Each method tags its output with a shared prefix, drops everything
 * while the static switch is off, and sends the text to the matching android.util.Log level. The
 * varargs methods pass the message and arguments through format. The Throwable and reason
 * overloads log the message text unchanged.
 */
package com.garsadex.sdk.utils;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Logger of the security SDK parts. Messages with arguments are formatted with String.format;
 * a message that does not fit its arguments is logged as it stands.
 */
public final class SFLogN {

    /**
     * Put before every tag, so a tag of "Net" is logged as "SF.Net".
     */
    private static final String PREFIX = "SF.";

    /**
     * Volatile, so a switch made on one thread is seen by loggers on any other thread without
     * locking.
     */
    private static volatile boolean sEnabled = true;

    private SFLogN() {
    }

    /**
     * When off, messages are not formatted and nothing reaches Log.
     */
    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void debug(String tag, String msg, Object... args) {
        if (sEnabled) {
            Log.d(PREFIX + tag, format(msg, args));
        }
    }

    public static void info(String tag, String msg, Object... args) {
        if (sEnabled) {
            Log.i(PREFIX + tag, format(msg, args));
        }
    }

    public static void warn(String tag, String msg, Object... args) {
        if (sEnabled) {
            Log.w(PREFIX + tag, format(msg, args));
        }
    }

    /**
     * A Throwable as the third argument selects this overload over the varargs one, because Java
     * tries non-varargs candidates first. The stack trace is then logged rather than formatted
     * into the text.
     */
    public static void warn(String tag, String msg, Throwable tr) {
        if (sEnabled) {
            Log.w(PREFIX + tag, msg, tr);
        }
    }

    public static void error(String tag, String msg, Object... args) {
        if (sEnabled) {
            Log.e(PREFIX + tag, format(msg, args));
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (sEnabled) {
            Log.e(PREFIX + tag, msg, tr);
        }
    }

    /**
     * An error with the reason that is thought to cause it.
     */
    public static void error2(String tag, String msg, String reason) {
        if (sEnabled) {
            // The reason is appended as it stands: ("Open failed", "timeout") logs "Open failed
            // (reason: timeout)".
            Log.e(PREFIX + tag, msg + " (reason: " + reason + ")");
        }
    }

    public static void error2(String tag, String msg, String reason, Throwable tr) {
        if (sEnabled) {
            Log.e(PREFIX + tag, msg + " (reason: " + reason + ")", tr);
        }
    }

    /**
     * A warning with the reason that is thought to cause it.
     */
    public static void warn2(String tag, String msg, String reason) {
        if (sEnabled) {
            Log.w(PREFIX + tag, msg + " (reason: " + reason + ")");
        }
    }

    public static void warn2(String tag, String msg, String reason, Throwable tr) {
        if (sEnabled) {
            Log.w(PREFIX + tag, msg + " (reason: " + reason + ")", tr);
        }
    }

    /**
     * A null message yields the text "null". With no arguments the message is returned untouched,
     * so a lone "%" in plain text is never read as a format specifier.
     */
    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            return msg;
        }
    }
}
