// Stand-in for the Sogou speech SDK's RingBufferFlip: a bounded FIFO of 16-bit samples; when full, the
// oldest samples give way.
package com.sogou.sogocommon.utils;

public class RingBufferFlip {
    private final short[] buffer;
    private int head;
    private int size;

    public RingBufferFlip(int capacity) {
        buffer = new short[capacity];
    }

    public synchronized void reset() {
        head = 0;
        size = 0;
    }

    public synchronized int available() {
        return size;
    }

    public synchronized void put(short[] data, int length) {
        for (int i = 0; i < length; i++) {
            buffer[(head + size) % buffer.length] = data[i];
            if (size < buffer.length) {
                size++;
            } else {
                head = (head + 1) % buffer.length;
            }
        }
    }

    /** Moves up to length samples into out; returns how many. */
    public synchronized int take(short[] out, int length) {
        int n = Math.min(length, size);
        for (int i = 0; i < n; i++) {
            out[i] = buffer[head];
            head = (head + 1) % buffer.length;
        }
        size -= n;
        return n;
    }
}
