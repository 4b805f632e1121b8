/*
 * Keeps the author being created or edited as LiveData, starting from new Staff(0). The name
 * search and contact fill both call queryStaffDetailByName. It posts a form to the portal's
 * /wcm/mlfappcenter.do with method queryUsersByName and parses the reply as a list of Staff. The
 * first match replaces the whole author; with no match or a failed request, nothing changes. check
 * validates the form for saving, and updateBank changes just the bank field.
 */
package com.calbedor.mediacloud.edit.compose.choose_author;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName EditComposeAuthorCreateViewModel
 * @Description 包含各种作者搜索的类
 */
public class EditComposeAuthorCreateViewModel extends BaseViewModel {

    /**
     * 加载作者信息
     */
    private MutableLiveData<Staff> authorInfoLiveData;

    public EditComposeAuthorCreateViewModel(){
        authorInfoLiveData = new MutableLiveData<>();
        // A non-null starting value lets check and fillDataFromContact read the author without a
        // null test.
        authorInfoLiveData.setValue(new Staff(0));
    }

    public MutableLiveData<Staff> getAuthorInfoLiveData() {
        return authorInfoLiveData;
    }

    /**
     * Each call returns a new, empty LiveData that nothing here ever sets.
     */
    public MutableLiveData<Draft> getDraftLiveData() {
        return new MutableLiveData<>();
    }

    /**
     * An empty string means valid. A null or empty name, for example, returns the message that the
     * name cannot be empty.
     */
    public String check(){
        // 姓名不能为空
        if(TextUtils.isEmpty(authorInfoLiveData.getValue().getName())){
            return "姓名不能为空";
        }

        return "";
    }

    /**
     * 初始化作者信息
     * @param staff
     */
    public void initAuthorInfo(Staff staff){
        authorInfoLiveData.setValue(staff);
    }

    /**
     * @description 搜索推荐联想
     */
    public void searchAndSetRecommendUserInfo(String search){
        // An empty search string sends no request.
        if(TextUtils.isEmpty(search)){
            return;
        }

        // The first match replaces the whole author object, including any fields the user already
        // typed. onError does nothing, so a failed lookup leaves the form as it was.
        queryStaffDetailByName(search).subscribe(new Observer<List<Staff>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<Staff> staffs) {
                if(staffs!= null && staffs.size()>0){
                    // 取第一个
                    authorInfoLiveData.setValue(staffs.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * @description 填充通讯录中的数据
     */
    public void fillDataFromContact(Contact contact){
        // The contact's id and name are written into the current author at once, so the form shows
        // them before the server replies. Example: USERID 42 becomes id "42". The later lookup by
        // name may then replace the whole author with the first match.
        Staff staff = authorInfoLiveData.getValue();
        staff.setId(""+contact.getUSERID());
        staff.setName(contact.getTRUENAME());
        authorInfoLiveData.setValue(staff);
        queryStaffDetailByName(contact.getTRUENAME()).subscribe(new Observer<List<Staff>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<Staff> staffs) {
                if(staffs!= null && staffs.size()>0){
                    // 取第一个
                    authorInfoLiveData.setValue(staffs.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * @description 根据人名查询对应的作者信息
     */
    private Observable<List<Staff>> queryStaffDetailByName(String name){
        // Form fields for the lookup: the service id and method name, BaseRepo's shared data
        // value, the name to find, and IsSearchAll set to true.
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryUsersByName");
        map.put("data", BaseRepo.data);
        map.put("serviceid", "mlf_extuser");
        map.put("Name", name);
        map.put("IsSearchAll", "true");
        Type type = new TypeToken<List<Staff>>(){}.getType();
        return HttpUtil.getInstance()
                .postData(BaseRepo.getPortal() + "/wcm/mlfappcenter.do",
                        map, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * @description 更新银行
     */
    public void updateBank(String bankName){
        // With no current author, a fresh Staff is created so the bank can still be set.
        Staff staff = authorInfoLiveData.getValue();
        if(staff == null){
            staff = new Staff();
        }
        staff.setBank(bankName);
        authorInfoLiveData.setValue(staff);
    }


}
