/*
 * Form screen for creating or editing one author. If a "Staff" JSON argument is present and parses
 * to an author, it fills the form and shows the delete button. Data binding calls onBack,
 * onDelete, onSave, onContact and onBankSelect. A keyboard name search, or a contact picked from
 * the contact list, queries the server through the view model and may replace the author with the
 * first match. The bank comes from a fixed list shown in a single-choice screen. When
 * WrapperActivity finishes, the delegate returns the author JSON together with the delete flag.
 */
package com.calbedor.mediacloud.edit.compose.choose_author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeCreateAuthorBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeAttrSingleChoiceFragment;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @ClassName EditComposeAuthorCreateFragment
 * @Description 撰稿页新增作者
 */
public class EditComposeAuthorCreateFragment extends DataBindingFragment<EditComposeAuthorCreateViewModel,
        EditFragmentComposeAttributeCreateAuthorBinding> {

    //==============================Param===============================

    private static final int REQUEST_SELECT_CONTACT = 1000;
    /**
     * Separate request codes let onActivityResult tell the contact picker (1000) apart from the
     * bank picker (1001).
     */
    private static final int REQUEST_SELECT_BANK = 1001;

    //==============================Life Cycle===============================


    @Override
    protected Class<EditComposeAuthorCreateViewModel> getViewModelClass() {
        return EditComposeAuthorCreateViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // This observer only manages focus. When an author with a name arrives while the name
        // field is focused, as after a search, the keyboard is hidden and focus is cleared.
        viewModel.getAuthorInfoLiveData().observe(this,staff -> {
            if(staff == null){
                return;
            }
            // 用户点击搜索了名字, 需要去除当前焦点, 关闭键盘显示
            if(staff.getName()!= null && getBinding().etAuthorName.hasFocus()){
                KeyboardUtils.hideSoftInput(getBinding().etAuthorName);
                getBinding().etAuthorName.clearFocus();
            }

        });

    }

    //==============================Action===============================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the layout's binding variables so its click handlers can call this fragment and its
        // fields can read the view model.
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);

        // The delegate is registered before any save or delete can call onFinish, so a result
        // bundle is always built then.
        initResultDelegate();

        // 设置初始化参数
        if(getArguments() != null){
            // Staff is not generic, so its class is enough for parsing here. An author that parses
            // shows up in the form through initAuthorInfo.
            Staff initData =GsonUtils.fromJson(getArguments().getString(Staff.class.getSimpleName()),Staff.class);
            if(initData != null){
                viewModel.initAuthorInfo(initData);
                // Delete is offered only when an existing author was passed in.
                getBinding().tvDelete.setVisibility(View.VISIBLE);
            }
        }

        initAuthorSearch();
    }

    /**
     * Bank names offered by the picker; the chosen string is stored as the author's bank.
     */
    private static String[] bankItems = new String[]{"中国工商银行","中国农业银行","中国银行","中国建设银行","中国交通银行","上海浦东发展银行",
            "兴业银行","光大银行","深圳发展银行","民生银行","中信银行","招商银行","广东发展银行","华夏银行"};

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_create_author;
    }

    /**
     * @description 作者搜索, 搜索事件是否存在
     */
    private void initAuthorSearch(){
        // Runs only on the keyboard search action with non-empty text. Returning true consumes
        // that action, while other actions return false and keep their default handling.
        getBinding().etAuthorName.setOnEditorActionListener((v,actionId,e)->{
            if(actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(getBinding().etAuthorName.getText())){
                viewModel.searchAndSetRecommendUserInfo(getBinding().etAuthorName.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * @description 返回
     */
    public void onBack(View view){
        if(getActivity() instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).onBackPressed();
        }
    }

    /**
     * Read by getFinishBundle to tell the caller whether to remove this author. onDelete sets it
     * to true and onSave sets it to false.
     */
    private boolean isDelete = false;

    /**
     * @description 编辑页移除该作者
     */
    public void onDelete(View view){
        // The flag is set before onFinish so the delegate sees it when it builds the result.
        isDelete = true;
        if(getActivity() instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).onFinish(true);
        }
    }

    /**
     * @description 保存
     */
    public void onSave(View view){
        // 数据检测移动到VM中, 如果合规则执行onFinish跳转
        String str = viewModel.check();
        // An empty message from check means the form is valid and the screen finishes. Any other
        // message is shown as a toast and the screen stays open.
        if(TextUtils.isEmpty(str)){
            isDelete = false;
            if(getActivity() instanceof WrapperActivity){
                ((WrapperActivity)getActivity()).onFinish(true);
            }
        } else{
            TRSToastUtil.showShort(str);
        }
    }

    /**
     * @description 通讯录搜索作者信息
     */
    public void onContact(View view){
        // The contact picker is asked for single selection, limited to the current user's tenant,
        // with immersion turned off.
        Bundle data = new Bundle();
        // 限制该用户选择的数量
        data.putInt("ContactSelectMode", ContactMode.SINGLE);
        data.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        data.putBoolean("ContactImmersionOn", false);
        WrapperActivity.go(this, ContactFragment.class.getCanonicalName(), data,
                REQUEST_SELECT_CONTACT, false);
    }

    /**
     * The current bank is passed so the picker can show it as preselected; null is passed when
     * there is no author.
     */
    public void onBankSelect(View view){
        /**
         * @description 选择对应银行
         */
        EditComposeAttrSingleChoiceFragment.toSelect(this,REQUEST_SELECT_BANK,"选择银行", bankItems,
                viewModel.getAuthorInfoLiveData().getValue() != null?viewModel.getAuthorInfoLiveData().getValue().getBank():null);
    }

    //==============================二级目录===============================



    /**
     * @description 初始化WrapperActivity的跳转时返回结果的回调
     */
    private void initResultDelegate(){
        if(getActivity()instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).setDelegate(()->{
                // 返回回调
                return getFinishBundle();
            });
        }

    }

    /**
     * @description 获取Finish时携带的数据到Result中
     */
    private Bundle getFinishBundle(){
        // Both the flag and the author JSON are added only when an author value exists. The view
        // model's constructor sets a non-null starting value.
        Bundle bundle = new Bundle();
        // 作者信息及是否删除放置到Bundle中
        if(viewModel.getAuthorInfoLiveData().getValue() != null){
            bundle.putBoolean("delete", isDelete);
            bundle.putString(Staff.class.getSimpleName(), GsonUtils.toJson(viewModel.getAuthorInfoLiveData().getValue()));
        }
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked contact comes back as a JSON list under "Contacts". Single mode is expected, so
        // only the first entry is used and an empty list changes nothing.
        if(requestCode == REQUEST_SELECT_CONTACT && resultCode == Activity.RESULT_OK
                && data != null){
            // 获取通讯录选择的联系人数据
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if(resultBundle != null){
                Type type = new TypeToken<List<Contact>>(){}.getType();
                List<Contact> contacts = GsonUtils.fromJson(resultBundle.getString(Contact.class.getSimpleName() + "s"),type);
                if(contacts!=null&& contacts.size()>0){
                    // 获取单选的, 索引0
                    Contact contact = contacts.get(0);
                    viewModel.fillDataFromContact(contact);
                }
            }
        } else if(requestCode == REQUEST_SELECT_BANK){
            String bankName = EditComposeAttrSingleChoiceFragment.getResultData(data);
            // An empty or missing bank name leaves the current bank unchanged.
            if(!TextUtils.isEmpty(bankName)){
                viewModel.updateBank(bankName);
            }
        }

    }
}
