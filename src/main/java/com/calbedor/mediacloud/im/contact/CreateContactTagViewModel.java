/*
 * Wraps the tag save and delete requests for the tag dialog, and converts an existing tag's
 * members into Contact objects. saveTag and deleteTag each start a request and return a new
 * LiveData. It receives true only for a response code of "200", and false for any other code or an
 * error. A toast shows the server message or a default text. Both subscriptions go into
 * mCompositeDisposable so they are disposed with the view model.
 */
package com.calbedor.mediacloud.im.contact;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.im.contact.entity.ContactTagEntity;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CreateContactTagViewModel extends BaseViewModel {
    public CreateContactTagViewModel() {
        super();
    }

    /**
     * An empty tagid is how the dialog requests a new tag. checkedIds is a comma-separated list of
     * user ids.
     */
    public MutableLiveData<Boolean> saveTag(String userId, String tagName, String tagid, String checkedIds) {
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        Disposable disposable = IMRepo.saveTag(userId, "TENCENT_IM", tagName, tagid, checkedIds)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<ContactTagList, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<ContactTagList, Object> entity) {
                        // The code is compared as a string, so only exactly "200" counts as
                        // success; a null code would throw here.
                        if (entity.getCode().equals("200")) {
                            isSuccess.setValue(true);
                            // The server message is preferred, and the default text appears only
                            // when that message is empty.
                            TRSToastUtil.showLong(TextUtils.isEmpty(entity.getMsg()) ? "操作成功" : entity.getMsg());
                        } else {
                            isSuccess.setValue(false);
                            TRSToastUtil.showLong(TextUtils.isEmpty(entity.getMsg()) ? "操作失败" : entity.getMsg());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException exception) {
                        isSuccess.setValue(false);
                        TRSToastUtil.showLong(TextUtils.isEmpty(exception.getMessage()) ? "操作失败" : exception.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);

        // Returned before the request finishes. It holds no value until a response or error
        // arrives, so callers must observe it.
        return isSuccess;
    }

    /**
     * Same flow as saveTag, keyed only by the tag id.
     */
    public MutableLiveData<Boolean> deleteTag(String tagid) {
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        Disposable disposable = IMRepo.deleteTag("TENCENT_IM", tagid)
                .subscribeWith(new HttpDisposableObserver<MaterialBaseResult<List<ContactTagEntity>, Object>>() {
                    @Override
                    public void onNext(MaterialBaseResult<List<ContactTagEntity>, Object> entity) {
                        if (entity.getCode().equals("200")) {
                            isSuccess.setValue(true);
                            TRSToastUtil.showLong(TextUtils.isEmpty(entity.getMsg()) ? "操作成功" : entity.getMsg());
                        } else {
                            isSuccess.setValue(false);
                            TRSToastUtil.showLong(TextUtils.isEmpty(entity.getMsg()) ? "操作失败" : entity.getMsg());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException exception) {
                        isSuccess.setValue(false);
                        TRSToastUtil.showLong(TextUtils.isEmpty(exception.getMessage()) ? "操作失败" : exception.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
        return isSuccess;
    }

    /**
     * Returns an empty list for a null tag. Otherwise it builds one Contact per member, copying
     * only id and name, so flags such as canClick keep their defaults. Integer.valueOf throws
     * NumberFormatException for a non-numeric account id.
     */
    public List<Contact> getCurrentExecutorValueToContact(ContactTagList entity) {
        List<Contact> result = new ArrayList<>();
        if (entity == null) {
            return result;
        }
        for (ContactTagEntity executor : entity.getTaguserlist()) {
            Contact temp = new Contact();
            temp.setUSERID(Integer.valueOf(executor.getAccountid()));
            temp.setTRUENAME(executor.getAccountname());
            result.add(temp);
        }
        return result;
    }
}
