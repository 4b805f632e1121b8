// Stand-in for mobile-ffmpeg's FFprobe (native, not served): reads the file's size, and its duration from a
// WAV header or an MP4/MOV 'mvhd' box; null for a file that can't be read.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        Double seconds = null;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            seconds = wavDuration(in);
            if (seconds == null) {
                // Containers other than WAV and MP4/MOV, such as MP3 or MKV, get a null duration
                // here, though ffprobe reports one for them.
                seconds = mp4Duration(in, 0, in.length());
            }
        } catch (IOException | RuntimeException e) {
            seconds = null;
        }
        return new MediaInformation(path, String.valueOf(file.length()),
                seconds == null ? null : String.format(java.util.Locale.ROOT, "%.6f", seconds));
    }

    private static Double wavDuration(RandomAccessFile in) throws IOException {
        if (in.length() < 44) {
            return null;
        }
        byte[] h = new byte[12];
        in.seek(0);
        in.readFully(h);
        if (!new String(h, 0, 4, "US-ASCII").equals("RIFF") || !new String(h, 8, 4, "US-ASCII").equals("WAVE")) {
            return null;
        }
        long pos = 12;
        long byteRate = 0;
        while (pos + 8 <= in.length()) {
            in.seek(pos);
            byte[] id = new byte[4];
            in.readFully(id);
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            String name = new String(id, "US-ASCII");
            if (name.equals("fmt ")) {
                in.skipBytes(8);
                byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            } else if (name.equals("data")) {
                return byteRate == 0 ? null : (double) size / byteRate;
            }
            pos += 8 + size + (size & 1);
        }
        return null;
    }

    private static Double mp4Duration(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, "US-ASCII");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) {
                return null;
            }
            if (name.equals("moov")) {
                return mp4Duration(in, pos + header, pos + size);
            }
            if (name.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.skipBytes(16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                }
                return timescale == 0 ? null : (double) duration / timescale;
            }
            pos += size;
        }
        return null;
    }
}
