// Stand-in for mobile-ffmpeg's MediaInformation: size and duration as text, like ffprobe's format section.
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    private final String filename;
    private final String size;
    private final String duration;

    MediaInformation(String filename, String size, String duration) {
        this.filename = filename;
        this.size = size;
        this.duration = duration;
    }

    public String getFilename() {
        return filename;
    }

    /** Bytes. */
    public String getSize() {
        return size;
    }

    /** Seconds, or null when the container is not read here. */
    public String getDuration() {
        return duration;
    }
}
