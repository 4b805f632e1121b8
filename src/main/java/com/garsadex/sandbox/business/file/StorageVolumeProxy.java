/*
 * Registers one MethodProxy on a StorageVolumeStub that post-processes the results of
 * getVolumeList and getVolumes, dropping volumes judged removable so callers see only the
 * remaining storage. Each array is filtered by reflection on the framework StorageVolume or
 * VolumeInfo class and copied into a new array of the same component type. If nothing is dropped,
 * or reflection fails, the original array is returned. Results of any other method pass through
 * untouched.
 */
package com.garsadex.sandbox.business.file;

import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.FileConfig;
import com.garsadex.sandbox.stub.storage.StorageVolumeStub;
import com.garsadex.sdk.utils.SFLogN;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * @Description: StorageVolume管理Proxy
 */
public class StorageVolumeProxy extends BaseBusiness {
    private static final String TAG="StorageVolumeProxy";

    /**
     * Compared case-insensitively with a VolumeInfo id; an emulated volume with this id counts as
     * internal and is kept.
     */
    public final static String ID_EMULATED_INTERNAL = "emulated";
    public final static String ID_PRIVATE_INTERNAL = "private";

    /**
     * The filter below uses the literals 0 and 2, which equal TYPE_PUBLIC and TYPE_EMULATED.
     */
    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_EMULATED = 2;

    private StorageVolumeStub mStorageVolumeStub;
    private FileConfig mConfig;

    public StorageVolumeProxy(StorageVolumeStub activityManagerStub) {
        mStorageVolumeStub = activityManagerStub;
        mConfig = (FileConfig) ConfigManager.getConfig("file_operation");
    }

    @Override
    public void initBusiness() {
        if (null == mStorageVolumeStub) {
            SFLogN.error(TAG, "mStorageVolumeStub is NULL");
            return;
        }

        // isEnable checks the name "hook_all", while afterCall chooses its filter by the real
        // method name.
        mStorageVolumeStub.addMethodProxy(new MethodProxy() {
            @Override

            public boolean isEnable() {
                return mConfig.isMethodEnable(getMethodName());
            }

            @Override
            public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
                // Null results are returned unchanged for every method.
                if (null == result) {
                    return null;
                }

                SFLogN.info(TAG, "StorageVolumeStub recv method:" + method.getName());

                if ("getVolumeList".equals(method.getName())) {
                    result = handleGetVolumeListResult(result);
                }
                else if ("getVolumes".equals(method.getName())) {
                    result = handleGetVolumesResult(result);
                }

                return result;

            }

            /**
             * 分区可移动的sdcard，在沙盒化中隐藏
             * @param obj StorageVolume[]
             */
            private Object handleGetVolumeListResult(Object obj) {
                try {
                    // Array.getLength throws if the result is not an array; the catch below then
                    // returns it unchanged.
                    int len = Array.getLength(obj);
                    if (len == 0) {
                        return obj;
                    }

                    Object tempArrayList = new ArrayList<Object>();
                    Class<?> volumeClazz = Class.forName("android.os.storage.StorageVolume");
                    Method getPath = volumeClazz.getMethod("getPath");
                    Method isRemovable = volumeClazz.getMethod("isRemovable");

                    getPath.setAccessible(true);
                    isRemovable.setAccessible(true);

                    for (int i = 0; i < len; i++) {
                        Object volume = Array.get(obj, i);
                        String path = (String) getPath.invoke(volume);
                        // StorageVolume.isRemovable alone decides the outcome: removable volumes
                        // are dropped and all others are kept.
                        boolean removeable = (boolean) isRemovable.invoke(volume);

                        SFLogN.debug(TAG, "volume"
                                + "  path:" + path);

                        if (!removeable) {
                            ((ArrayList) tempArrayList).add(volume);
                        } else {
                            SFLogN.info(TAG, "remove volume! path:" + path);
                        }
                    }

                    // When no volume was dropped, the caller gets back the very same array
                    // instance.
                    if(((ArrayList) tempArrayList).size() == len){
                        return obj;
                    }

                    // The new array has the original component type, so the result still casts to
                    // StorageVolume[]. toArray fills the exactly sized array in place.
                    Object newVolumes = Array.newInstance(obj.getClass().getComponentType(), ((ArrayList) tempArrayList).size());
                    ((ArrayList) tempArrayList).toArray((Object[]) newVolumes);

                    return newVolumes;

                } catch (Exception e) {
                    SFLogN.warn(TAG, "filter storage volume failed!", e);
                    return obj;
                }
            }

            private Object handleGetVolumesResult(Object obj) {
                try{
                    // Same filtering pattern as handleGetVolumeListResult, but the removable test
                    // uses VolumeInfo type and id.
                    int len = Array.getLength(obj);
                    if (len == 0) {
                        return obj;
                    }

                    Object tempArrayList = new ArrayList<Object>();
                    Class<?> volumeClazz = Class.forName("android.os.storage.VolumeInfo");
                    Method getType = volumeClazz.getMethod("getType");
                    Method getId = volumeClazz.getMethod("getId");
                    Method getPath = volumeClazz.getMethod("getPath");

                    getType.setAccessible(true);
                    getId.setAccessible(true);
                    getPath.setAccessible(true);

                    for (int i = 0; i < len; i++) {
                        Object volume = Array.get(obj, i);
                        int type = (int)getType.invoke(volume);
                        // VolumeInfo.getPath returns a File here, unlike the String from
                        // StorageVolume.
                        File path = (File)getPath.invoke(volume);
                        String id = (String)getId.invoke(volume);

                        boolean removeable;
                        // Type 0 is always dropped, and type 1 is always kept. Type 2 with id
                        // "emulated" is kept, while type 2 with any other id, or a null id, is
                        // dropped.
                        if(type == 0 || (type == 2 && !ID_EMULATED_INTERNAL.equalsIgnoreCase(id))){
                            removeable = true;
                        }
                        else{
                            removeable = false;
                        }

                        SFLogN.debug(TAG, "volume"
                                + "  path:" + path + " removable:" + removeable);

                        if (!removeable) {
                            ((ArrayList) tempArrayList).add(volume);
                        } else {
                            SFLogN.info(TAG, "remove volume. path:" + path);
                        }
                    }

                    // An unchanged count returns the original instance, just as in the volume-list
                    // filter.
                    if(((ArrayList) tempArrayList).size() == len){
                        return obj;
                    }

                    Object newVolumes = Array.newInstance(obj.getClass().getComponentType(), ((ArrayList) tempArrayList).size());
                    ((ArrayList) tempArrayList).toArray((Object[]) newVolumes);

                    return newVolumes;

                } catch (Exception e) {
                    // Any reflection or cast failure falls back to the unfiltered result.
                    SFLogN.warn(TAG, "filter volume failed!", e);
                    return obj;
                }
            }

            @Override
            public String getMethodName() {
                return "hook_all";
            }
        });
    }
}
