// Stand-in for mobile-ffmpeg's FFmpeg (native ffmpeg, not served). It runs no codec: a command
// "-i <input> ... <output>" copies the input's bytes to the output (an existing output only with "-y"),
// logging ffmpeg-style progress lines ("size=… time=…", from the probed duration) to Config's log callback.
// The callback gets RETURN_CODE_SUCCESS, 1 when the input can't be read or the output can't be written,
// or RETURN_CODE_CANCEL after cancel(); it runs on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong nextId = new AtomicLong(3000);
    private static final Map<Long, AtomicBoolean> running = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = nextId.incrementAndGet();
        AtomicBoolean cancelled = new AtomicBoolean();
        running.put(id, cancelled);
        executor.execute(() -> {
            int rc = run(id, arguments, cancelled);
            running.remove(id);
            if (callback != null) {
                main.post(() -> callback.apply(id, rc));
            }
        });
        return id;
    }

    public static void cancel(long executionId) {
        AtomicBoolean cancelled = running.get(executionId);
        if (cancelled != null) {
            cancelled.set(true);
        }
    }

    /** Cancels every running execution. */
    public static void cancel() {
        for (AtomicBoolean cancelled : running.values()) {
            cancelled.set(true);
        }
    }

    private static int run(long id, String[] args, AtomicBoolean cancelled) {
        String input = null;
        boolean overwrite = false;
        for (int i = 0; i < args.length; i++) {
            if ("-i".equals(args[i]) && i + 1 < args.length) {
                input = args[++i];
            } else if ("-y".equals(args[i])) {
                overwrite = true;
            }
        }
        // Only -i and -y are read, and the last argument is always taken as the output. Every
        // other option, codec or filter is ignored, unlike ffmpeg, which applies them and can
        // write several outputs.
        String output = args.length > 0 ? args[args.length - 1] : null;
        File in = input == null ? null : new File(input);
        if (in == null || !in.isFile() || output == null || output.equals(input)) {
            Config.log(id, (input == null ? "no input" : input) + ": No such file or directory");
            return 1;
        }
        File out = new File(output);
        if (out.exists() && !overwrite) {
            Config.log(id, "File '" + output + "' already exists. Exiting.");
            return 1;
        }
        MediaInformation info = FFprobe.getMediaInformation(input);
        double duration = info != null && info.getDuration() != null ? Double.parseDouble(info.getDuration()) : 0;
        Config.log(id, "Input #0, from '" + input + "'");
        Config.log(id, "Output #0, to '" + output + "'");
        long total = in.length();
        long done = 0;
        byte[] buf = new byte[64 * 1024];
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            int n;
            while ((n = is.read(buf)) > 0) {
                if (cancelled.get()) {
                    break;
                }
                os.write(buf, 0, n);
                done += n;
                double t = total == 0 ? duration : duration * done / total;
                Config.log(id, String.format(Locale.ROOT, "size=%8dkB time=%s", done / 1024, clock(t)));
            }
        } catch (IOException e) {
            Config.log(id, output + ": " + e.getMessage());
            return 1;
        }
        if (cancelled.get()) {
            out.delete();
            return Config.RETURN_CODE_CANCEL;
        }
        return Config.RETURN_CODE_SUCCESS;
    }

    private static String clock(double seconds) {
        long cs = Math.round(seconds * 100);
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%02d", cs / 360000, cs / 6000 % 60, cs / 100 % 60, cs % 100);
    }
}
