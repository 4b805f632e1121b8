/*
 * Holds the list of authors chosen for a draft as LiveData, along with the author whose edit
 * screen is open. Adding and deleting change the current list in place and set it again so that
 * observers redraw. Entries are matched through List.remove, which uses Staff.equals.
 */
package com.calbedor.mediacloud.edit.compose.choose_author;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName EditComposeAuthorChooseViewModel
 * @Description 已选择作者VM
 */
public class EditComposeAuthorChooseViewModel extends BaseViewModel {

    /**
     * 当前用户选择的作者列表
     */
    private MutableLiveData<List<Staff>> selectedAuthorLiveData = new MutableLiveData<>();

    /**
     * 当前正在编辑的作者
     */
    private Staff currentEditAuthor;

    public LiveData<List<Staff>> getSelectedAuthorLiveData() {
        return selectedAuthorLiveData;
    }

    /**
     * 初始加载作者列表
     * @param initAuthor
     */
    public void setInitAuthor(List<Staff> initAuthor) {
        // A null list is ignored, so any list set earlier stays in place.
        if(initAuthor == null){
            return;
        }
        selectedAuthorLiveData.setValue(initAuthor);
    }

    /**
     * @description 增加新增作者
     */
    public void addAuthor(Staff staff){
        List<Staff> staffList = selectedAuthorLiveData.getValue();
        if(staffList == null){
            staffList = new ArrayList<>();
            staffList.add(staff);
        }else {
            // 不允许重复
            staffList.remove(staff);
            staffList.add(staff);
        }
        selectedAuthorLiveData.setValue(staffList);
    }

    /**
     * @description 移除作者
     * @param staff
     */
    public void deleteAuthor(Staff staff){

        // A null list is replaced by an empty one, so observers still get a non-null value. An
        // author not in the list leaves the list unchanged, but the list is set again anyway.
        List<Staff> staffList = selectedAuthorLiveData.getValue();
        // 异常处理如果不包含则无需处理
        if(staffList == null){
            staffList  = new ArrayList<>();
        }else if (staffList.size()>0){
            staffList.remove(staff);
        }

        selectedAuthorLiveData.setValue(staffList);
    }

    public void setCurrentEditAuthor(Staff staff){
        // Set when a row is tapped and read when the editor returns with the delete flag.
        currentEditAuthor = staff;
    }

    public Staff getCurrentEditAuthor(){
        return currentEditAuthor;
    }


}
