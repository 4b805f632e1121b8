/*
 * Shows a search page with an input box above a department document list, opened through
 * WrapperActivity with a channel and a document id. onCreate reads both values back from the
 * arguments. initView then creates the list as a child fragment, hands it those values and passes
 * false to setEnableInitLoadData. After that, each non-empty text change in the box is forwarded
 * to the list with setKeyWord.
 */
package com.calbedor.mediacloud.edit.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditLayoutSearchBinding;
import com.calbedor.mediacloud.resource.dept.ResourceDeptListFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

public class DepartSearchFragment extends DataBindingFragment<BaseViewModel
        , EditLayoutSearchBinding> {

    /**
     * 搜索记录
     */
    private static final String KEY_SEARCH_HISTORY = DepartSearchFragment.class.getName() + "_key_search_history";

    /**
     * The channel is stored under ResourceChannel's canonical name and the id under
     * "DepartmentalDocId", the exact keys onCreate reads back. WrapperActivity.go receives this
     * class's canonical name and a white color resource.
     */
    public static void start(Fragment fragment, ResourceChannel itemChannel, String departmentalDocId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), itemChannel);
        bundle.putString("DepartmentalDocId",departmentalDocId);
        WrapperActivity.go(fragment, android.R.color.white, true,
                DepartSearchFragment.class.getCanonicalName(), bundle);
    }

    //----------------------------------------------------------------------------------参数和view
    private ResourceChannel itemChannel;
    private String nodeId;
    private String docShareMedia = "";
    private EditText etSearch;// 搜索输入框
    private ResourceDeptListFragment currentFragment;
    private String departmentalDocId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must have been set, as start does, because getArguments() is used without
        // a null check. When no activity is attached, both fields keep their null defaults.
        if (getActivity() != null) {
            this.itemChannel = ((ResourceChannel) (getArguments().getSerializable(
                    ResourceChannel.class.getCanonicalName())));
            // A missing id becomes "" rather than null before it is passed to the list.
            departmentalDocId = getArguments().getString("DepartmentalDocId","");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        etSearch = view.findViewById(R.id.et_search);// 搜索输入框
        // 监听输入改变
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only non-empty text reaches the list, so clearing the box leaves the list on its
            // last keyword. For example, typing "a" and then "b" sends "a" and then "ab". Deleting
            // one character sends "a" again, but deleting the last one sends nothing, so the list
            // keeps "a".
            @Override
            public void afterTextChanged(Editable s) {
                // currentFragment is assigned further down in initView, after this listener is
                // attached, so the null check covers edits that arrive before that assignment.
                if (currentFragment != null && !TextUtils.isEmpty(s.toString())) {
                    // 将关键词交给列表进行搜索
                    currentFragment.setKeyWord(s.toString());
                }

            }
        });
        // The keyboard request is posted to the current thread's looper 300 ms later instead of
        // running at once. It therefore runs only after initView and the transaction below have
        // returned.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch), 300);
        // The list is built from its class name through the child manager's FragmentFactory. It
        // gets a fresh Bundle holding only the channel under the same key. The document id goes in
        // through a setter, not the bundle.
        currentFragment = (ResourceDeptListFragment)
                getChildFragmentManager().getFragmentFactory().instantiate(
                        ResourceDeptListFragment.class.getClassLoader(),
                        ResourceDeptListFragment.class.getCanonicalName()
                );
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), itemChannel);
        currentFragment.setArguments(bundle);
        currentFragment.setDepartmentalDocId(departmentalDocId);
        currentFragment.setEnableInitLoadData(false);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // binding.fragment's id names the container inside edit_layout_search that receives the
        // list.
        fragmentTransaction.replace(binding.fragment.getId(), currentFragment);
        // replace drops a list restored with this page. It still goes through if state was already
        // saved. In that case the child is not kept in the saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        // EditSearchFragment uses this same layout, so both pages rely on its et_search box and
        // its fragment container.
        return R.layout.edit_layout_search;
    }


    @Override
    protected void observeLiveData() {

    }

}
