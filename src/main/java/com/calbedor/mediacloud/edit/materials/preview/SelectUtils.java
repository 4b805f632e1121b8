/*
 * Tracks multi-select state: a list of selected materials, a list of removed ones, and a LiveData
 * count that no method here updates. Two materials match when the stored item's resourceid equals
 * the candidate's, or failing that its personalmaterialid does; each id is compared only when the
 * stored item's value is non-null. The add methods add a material only when no match exists, and
 * the remove methods delete the first match and stop.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import java.util.ArrayList;

/**
 * 列表选中相关的逻辑处理
 * 多选判断有 resourceid和personalmaterialid
 *
 */
public class SelectUtils {
    public MutableLiveData<Integer> selectNumber=new MutableLiveData<>(0);//多选的已选个数
    public ArrayList<MaterialEntity> selectMaterials=new ArrayList<>();//选中的素材列表
    public ArrayList<MaterialEntity> removedMaterials=new ArrayList<>();//取消选中的素材列表
    /**
     * 判断多选列表中有没有这个素材，没有则添加
     */
    public void selectListNotHasItemAndAddIt(MaterialEntity material) {
        boolean exist=false;
        for (int i = 0; i < selectMaterials.size(); i++) {
            // A failed resourceid match still falls through to personalmaterialid, so a match on
            // either id counts; stored ("a","p") and candidate ("b","p") match on the second.
            if (selectMaterials.get(i).getResourceid() != null) {
                if ((selectMaterials.get(i).getResourceid()).equals(material.getResourceid())) {
                    exist=true;
                    break;
                }
            }
            if (selectMaterials.get(i).getPersonalmaterialid() != null) {
                if ((selectMaterials.get(i).getPersonalmaterialid()).equals(material.getPersonalmaterialid())) {
                    exist=true;
                    break;
                }
            }
        }
        // A candidate with a null id never matches a stored non-null id, because equals(null) is
        // false.
        if(!exist) {
            selectMaterials.add(material);
        }
    }

    /**
     * 将要移除的素材添加到移除素材列表中（判断这个素材是否存在于移除素材列表中）
     * @param currentMaterial 当前要移除的素材
     */
    public void removeListNotHasItemAndAddIt(MaterialEntity currentMaterial){
        boolean exist=false;
        for (int i = 0; i < removedMaterials.size(); i++) {
            if (removedMaterials.get(i).getResourceid() != null) {
                if (removedMaterials.get(i).getResourceid().equals(currentMaterial.getResourceid())) {
                    exist=true;
                    break;
                }
            }
            if (removedMaterials.get(i).getPersonalmaterialid() != null) {
                if (removedMaterials.get(i).getPersonalmaterialid().equals(currentMaterial.getPersonalmaterialid())) {
                    exist=true;
                    break;
                }
            }
        }
        if(!exist){
            removedMaterials.add(currentMaterial);
        }
    }
    /**
     * 遍历多选附件列表，如果已包含该item，就移除它
     */
    public void selectListHasItemAndRemoveIt(MaterialEntity currentMaterial) {
        for (int i = 0; i < selectMaterials.size(); i++) {
            if (selectMaterials.get(i).getResourceid() != null) {
                if ((selectMaterials.get(i).getResourceid()).equals(currentMaterial.getResourceid())) {
                    // The loop breaks right after removing by index, so the shifted indexes never
                    // matter.
                    selectMaterials.remove(i);
                    break;
                }
            }
            if (selectMaterials.get(i).getPersonalmaterialid() != null) {
                if ((selectMaterials.get(i).getPersonalmaterialid()).equals(currentMaterial.getPersonalmaterialid())) {
                    selectMaterials.remove(i);
                    break;
                }
            }
        }

    }
    /**
     * 遍历要移除的附件列表，移除这个currentMaterial（如果与之相同）
     */
    public void removeListHasItemAndRemoveIt(MaterialEntity currentMaterial) {
        for (int i = 0; i < removedMaterials.size(); i++) {
            if (removedMaterials.get(i).getResourceid() != null) {
                if (removedMaterials.get(i).getResourceid().equals(currentMaterial.getResourceid())) {
                    // This removes through List.remove(Object), so it depends on
                    // MaterialEntity.equals and not on the index where the match was found.
                    removedMaterials.remove(currentMaterial);
                    break;
                }
            }
            if (removedMaterials.get(i).getPersonalmaterialid() != null) {
                if (removedMaterials.get(i).getPersonalmaterialid().equals(currentMaterial.getPersonalmaterialid())) {
                    removedMaterials.remove(currentMaterial);
                    break;
                }
            }
        }

    }

}
