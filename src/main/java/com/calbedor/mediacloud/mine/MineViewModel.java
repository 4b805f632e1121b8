/*
 * Computes the total size of two cache folders on disk and publishes it as a readable string
 * through the cacheCount LiveData. initCacheSize sums the image cache under the internal cache dir
 * and the video folder under the external cache dir with the recursive getFolderSize. It then
 * formats the total with getFormatSize, or publishes an empty string when the total is zero.
 */
package com.calbedor.mediacloud.mine;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BasicApplication;

import java.io.File;
import java.math.BigDecimal;

public class MineViewModel extends BaseViewModel {

    private MutableLiveData<String> cacheCount = new MutableLiveData<>();

    public MutableLiveData<String> getCacheCount() {
        return cacheCount;
    }

    /**
     * LiveData.setValue must run on the main thread, so this method has to be called from there.
     */
    public void initCacheSize(Context context) {
        long cacheSize = 0;
        try {
            //图片缓存大小
            File cacheDir = new File(context.getCacheDir().getAbsolutePath() + "/" + "image_manager_disk_cache");
            cacheSize += getFolderSize(cacheDir);

            //视频截图缓存大小
            File cacheDirVideo = new File(BasicApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator + "video" + File.separator);
            cacheSize += getFolderSize(cacheDirVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cacheCount.setValue(cacheSize == 0 ? "" : getFormatSize(cacheSize));
    }

    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing folder, so the length access throws, the
            // exception is caught, and 0 is returned. A failure partway through keeps the sum
            // counted so far, and subfolders are summed by recursion.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                size += fileList[i].isDirectory() ? getFolderSize(fileList[i])
                        : fileList[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 per step and uses the first unit whose value is below 1024, rounding HALF_UP
     * to two places. For example, 1536 gives "1.50KB" and 3145728 gives "3.00MB". Below 1024 the
     * raw double is concatenated, so 500 prints as "500.0Byte".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
