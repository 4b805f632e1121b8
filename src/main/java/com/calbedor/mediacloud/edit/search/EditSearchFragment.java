/*
 * Shows a search page for a media channel. The start overloads pack the channel, an operation type
 * and optionally a list type into the arguments, and onCreate restores them. initView chooses the
 * list child fragment from the channel's media type and hands it the search box itself. Each
 * non-empty edit is then forwarded to that list as a keyword.
 */
package com.calbedor.mediacloud.edit.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditLayoutSearchBinding;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;

/**
 * "搜索" 页面
 * 媒体类型为 "3" 时使用 DraftPaperListFragment，否则使用 ManuscriptSignatureListFragment
 */
public class EditSearchFragment extends DataBindingFragment<BaseViewModel
        , EditLayoutSearchBinding> {

    /**
     * 搜索记录
     */
    private static final String KEY_SEARCH_HISTORY = EditSearchFragment.class.getName() + "_key_search_history";


    /**
     * This overload stores no "paperListType", so onCreate leaves paperListType at -1.
     */
    public static void start(Activity activity, MediaChannel itemChannel, int opType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MediaChannel.class.getCanonicalName(), itemChannel);
        bundle.putInt("OP_TYPE",opType);
        WrapperActivity.go(activity, android.R.color.white, true,
                EditSearchFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Uses the same keys as the overload above, and adds "paperListType", which onCreate copies
     * only when the key is present.
     */
    public static void start(Activity activity, MediaChannel itemChannel, int opType,int paperListType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MediaChannel.class.getCanonicalName(), itemChannel);
        bundle.putInt("OP_TYPE",opType);
        bundle.putInt("paperListType",paperListType);
        WrapperActivity.go(activity, android.R.color.white, true,
                EditSearchFragment.class.getCanonicalName(), bundle);
    }

    //----------------------------------------------------------------------------------参数和view
    private MediaChannel itemChannel;
    private String nodeId;
    private String docShareMedia = "";
    /**
     * The initial 1 survives only when no activity is attached in onCreate. Otherwise a missing
     * "OP_TYPE" key gives 0.
     */
    private int opType = 1;
    /**
     * -1 stands for no list type given, and is passed to DraftPaperListFragment unchanged in that
     * case.
     */
    private int paperListType = -1;
    private EditText etSearch;// 搜索输入框
    private ListFragmentBRVAH currentFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            this.itemChannel = ((MediaChannel) (getArguments().getSerializable(
                    MediaChannel.class.getCanonicalName())));
            this.opType = getArguments().getInt("OP_TYPE",0);
            // Without containsKey, getInt would return 0 for a missing key and overwrite the -1
            // default.
            if (getArguments().containsKey("paperListType")) {
                paperListType = getArguments().getInt("paperListType");
            }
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

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is never sent, so after the box is cleared the list keeps the last
                // non-empty keyword it received.
                if (currentFragment != null && !TextUtils.isEmpty(s.toString())) {
                    // 将关键词交给列表进行搜索
                    currentFragment.setKeyWord(s.toString());
                }


            }
        });
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch), 300);
        getChildFragmentManager().getFragmentFactory();
        // itemChannel and its media type must both be non-null, because equals is called on the
        // media type value itself.
        if (itemChannel.getMediaType().equals("3")) {
            currentFragment = DraftPaperListFragment.getInstance(itemChannel, opType);
            ((DraftPaperListFragment) currentFragment).paperListType = paperListType;
        } else {
            currentFragment = ManuscriptSignatureListFragment.getInstance(itemChannel, opType);
        }
        // The list receives the search box through setSearchEdit in addition to keywords from the
        // watcher above.
        currentFragment.setSearchEdit(etSearch);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // binding.fragment's id names the container in edit_layout_search that the chosen list
        // fills.
        fragmentTransaction.replace(binding.fragment.getId(), currentFragment);
        // replace drops a list restored with this page. It still goes through if state was already
        // saved. In that case the child is not kept in the saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }




    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        // No custom view model is used, so the plain BaseViewModel class is handed to the base
        // class.
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_layout_search;
    }


    /**
     * This page observes no LiveData, so the hook is left empty.
     */
    @Override
    protected void observeLiveData() {

    }
}
