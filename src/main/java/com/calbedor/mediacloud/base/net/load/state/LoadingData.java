/*
 * Loading state that carries an operation name and a progress value, where -1 means the progress
 * is unknown.
 */
package com.calbedor.mediacloud.base.net.load.state;

/**
 * @Description: 正在加载的数据
 */
public final class LoadingData extends StateData {
    float progress = -1;

    public LoadingData(String opName) {
        super(opName);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
