/*
 * Reports whether a removable storage volume is mounted. From Android 7.0 every volume the
 * StorageManager lists is checked; before that only the primary external storage is checked.
 */
package com.garsadex.sandbox.common.compat;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

/** Storage checks across Android versions. */
public final class StorageManagerCompat {

    private StorageManagerCompat() {
    }

    /** Whether a removable volume (an SD card) is mounted. */
    public static boolean isExternalSDCardMounted(Context context) {
        // getStorageVolumes exists from API 24, hence the split.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // With no storage service there are no volumes to check, so the answer is false.
            if (sm == null) {
                return false;
            }
            for (StorageVolume volume : sm.getStorageVolumes()) {
                // Both conditions must hold: a removable but unmounted card, or a mounted built-in
                // volume, gives false.
                if (volume.isRemovable() && Environment.MEDIA_MOUNTED.equals(volume.getState())) {
                    return true;
                }
            }
            return false;
        }
        // Here only the primary external storage is looked at, so a secondary card is not seen.
        return Environment.isExternalStorageRemovable()
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
