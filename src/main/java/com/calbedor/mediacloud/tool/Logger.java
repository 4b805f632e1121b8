/*
 * Writes OkHttp request and response summaries to Logcat under the tag Logger, one line per call
 * to d. logRequest prints the URL and headers. logResponse prints the headers plus the body's
 * length and content type. Both frame their lines with start and end markers. Each d call also
 * builds a file name by putting time into FILENAME.
 */
package com.calbedor.mediacloud.tool;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Logger {

    final private static String FILENAME = "示例媒体大样图片日志%s.txt";

    final private static String TAG = "Logger";

    public static void d(String log, String time) {
        Log.d(TAG, log);
        // time fills the %s in FILENAME; for example, time "abc" gives a name ending in "abc.txt".
        String name = String.format(FILENAME, time);
    }

    public static void logRequest(Request request, String time) {
        d("-------------------------Request start------------------------------", time);
        d("---Request url = " + request.url().toString(), time);
        d("---Request headers=" + request.headers().toString(), time);
        d("-------------------------Request end------------------------------", time);
    }

    public static void logResponse(Response response, ResponseBody body, String time) {
        d("-------------------------Response start------------------------------", time);
        d("---Response headers=" + response.headers().toString(), time);
        // With a null body only the headers and markers are logged; OkHttp's contentLength() gives
        // -1 when the length is unknown.
        if (body != null) {
            d("---Response body contentLength=" + body.contentLength(), time);
            d("---Response body contentType=" + body.contentType(), time);
        }
        d("-------------------------Response End------------------------------", time);
    }

    /**
     * Appends log plus a newline to the file name in the external storage root, creating it if
     * absent; an IOException is printed and not rethrown.
     */
    private static void writeToFile(String log, String name) {

        File file = new File(Environment.getExternalStorageDirectory(), name);

        try {
            FileWriter writer = new FileWriter(file, true);
            writer.write(log + "\n");
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
