/*
 * Pooled progress snapshot holding a total byte count and the bytes read, where a total of -1
 * marks a download of unknown length (chunk mode). obtain takes an instance from a shared pool
 * under its lock, or creates one, then fills it and marks it in use. recycle resets an instance
 * and returns it to the pool while fewer than 100 are held. The setters reject writes once an
 * instance is marked in use, so values are set only inside obtain.
 */
package com.calbedor.library.glide;

import java.util.ArrayList;
import java.util.List;

public class ProcessInfo {

    private long count;
    private long read;
    private boolean isUsed = false;
    private boolean isCompleted = false;

    private ProcessInfo() {
    }

    static List<ProcessInfo> idlePool = new ArrayList<>();
    static int maxCacheSize = 100;

    /**
     * 获取一个实体类
     */
    public static ProcessInfo obtain(long count, long read) {
        synchronized (idlePool) {
            ProcessInfo info = null;
            if (idlePool.size() > 0) {
                info = idlePool.remove(idlePool.size() - 1);
                // isUsed is cleared so the private setters accept the new values.
                info.isUsed = false;
            }
            if (info == null) {
                info = new ProcessInfo();
            }
            info.setCount(count);
            info.setRead(read);
            info.isUsed = true;
            return info;
        }
    }

    public void recycle() {
        synchronized (idlePool) {
            isUsed = false;
            // The count is reset to -1, the chunk-mode marker, so a pooled instance reads as chunk
            // mode until obtain fills it.
            count = -1;
            read = 0;
            isCompleted = false;
            // Instances beyond 100 are not pooled and are left for garbage collection.
            if (idlePool.size() < maxCacheSize) {
                idlePool.add(this);
            }
        }
    }

    public boolean isChunkMode(){
        return count==-1;
    }

    public boolean isComplete(){
        return isCompleted;
    }
    public void completedDownload(){
        isCompleted = true;
    }

    private void setCount(long count) {
        if (isUsed) {
            throw new RuntimeException("已经初始化，不可调用改方法");
        }
        this.count = count;
    }

    private void setRead(long read) {
        if (isUsed) {
            throw new RuntimeException("已经初始化，不可调用改方法");
        }
        this.read = read;
    }

    public long getRead() {
        return read;
    }

    public long getCount() {
        return count;
    }
}
