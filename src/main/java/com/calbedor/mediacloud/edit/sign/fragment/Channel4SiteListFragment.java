/*
 * A channel picker fragment that shows a channel tree from Channel4SiteViewModel one level at a
 * time, with a horizontal breadcrumb row above the list. The fragment arguments choose which
 * view-model load runs, and each tree emission then triggers loading of children. Changes to the
 * view model's titleList refresh both the breadcrumb and the list, showing the children of the
 * last visible breadcrumb item. A search mode (uiState UI_FILTER) swaps the list for name matches
 * from the whole tree and restores the previous level on exit. Confirm walks the whole tree for
 * checked nodes and posts them on LiveDataBus under a key suffixed with the platform.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.OnBackPressedInterface;
import com.calbedor.mediacloud.databinding.EditFragmentChannel4siteBinding;
import com.calbedor.mediacloud.edit.sign.adapter.Channel4SiteAdapter;
import com.calbedor.mediacloud.edit.sign.adapter.ChannelNameAdapter;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Channel4SiteListFragment extends BaseImmersionFragment<Channel4SiteViewModel,EditFragmentChannel4siteBinding> implements OnBackPressedInterface {


    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SITE_ID = "key_site_id";
    public static final String KEY_SITE_NAME = "key_site_name";
    public static final String KEY_PLATFORM = "key_platform";
    public static final String KEY_SELECTED_CHANNEL_ID = "key_selected_channel_id";
    public static final String KEY_EVENT_SELECTED = "KEY_EVENT_SELECTED";
    public static final String KEY_EVENT_BAN_MIAN_SELECTED = "KEY_EVENT_BAN_MIAN_SELECTED";
    /**
     * The stored key string is "KEY_PAGE_TYPE", not the constant's name, so callers must put the
     * flag using this constant.
     */
    public static final String KEY_IS_BANMIAN = "KEY_PAGE_TYPE";
    private String site;
    private String platform;
    private Channel4SiteAdapter mAdapter;
    private String mSelectedChannelId;
    InputMethodManager mInputMethodManager;
    /**
     * Shared accumulator for getChildChannelFromTreeByDesc; onTextChanged clears it before each
     * search, so the adapter gets the same list instance every time.
     */
    private List<Channel4Site> searchData = new ArrayList<>();
    /**
     * Channel ID of the last visible breadcrumb item when search starts; leaving search reloads
     * that level's children.
     */
    private String beforeSearch = "";
    ChannelNameAdapter channleNameAdapter;
    private boolean isBanMian=false;
    private boolean isNeedZhaoPaiBanMian=false;
    private String mDefaultName;
    /**
     * Value meanings for SELECT_MODEL: 0 is multi-select, 1 is single-select. The field default
     * below is overwritten in onViewCreated.
     */
    public static final int MUILT_MODEL=0;
    public static final int SINGL_MODEL=1;
    public static final String SELECT_MODEL="SELECT_MODEL"; // 多选  0 /单选  1
    private int SELECT_PAGE_MODEL=SINGL_MODEL;


    /**
     * While UI_FILTER holds, the text watcher filters, and the single-select confirm does not
     * finish the activity.
     */
    private static final int UI_CHOICE = 0;
    private static final int UI_FILTER = 1;
    private int uiState = UI_CHOICE;

    /**
     * backEventdo replaces this list, and getSelectChannel fills it during a tree walk.
     */
    private List<Channel4Site> selectedList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back

                , 0,0, 0);
        //设置标题
        String tile = "";
        if(getArguments() !=null){
            tile = getArguments().getString(KEY_TITLE);
        }
        binding.rlTop.tvCenter.setText(TextUtils.isEmpty(tile) ? "栏目选择" : tile);
        binding.rlTop.tvEnd.setVisibility(View.VISIBLE);
        binding.rlTop.tvEnd.setText("确定");
        // backEventdo(false) returns true without collecting anything, so the back arrow leaves
        // without posting a selection.
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (backEventdo(false)){
                if (getActivity() != null){
                    getActivity().onBackPressed();
                }
            }
        });
        // With no arguments, or no SELECT_MODEL key (Bundle.getInt then returns 0), the page runs
        // in multi-select mode.
        SELECT_PAGE_MODEL= getArguments() == null ? MUILT_MODEL : getArguments().getInt(SELECT_MODEL);
        if (SELECT_PAGE_MODEL==MUILT_MODEL){
            binding.rlTop.tvEnd.setText("确定");
            // If nothing is checked, backEventdo shows a toast and returns false, so the page
            // stays open.
            binding.rlTop.tvEnd.setOnClickListener(v -> {
                if (backEventdo(true)){
                    if (getActivity() != null){
                        getActivity().finish();
                    }
                }
            });
        }else{
            // The selection is posted even in search mode, but the activity only finishes when the
            // list view (UI_CHOICE) is showing.
            binding.rlTop.tvEnd.setOnClickListener(v -> {
                if (backEventdo(true)){
                    if (getActivity() != null && uiState == UI_CHOICE){
                        getActivity().finish();
                    }
                }
            });
        }
        binding.rvSearch.setOnClickListener(v -> {
            if(getActivity()==null){
                return;
            }
            // Needs a loaded breadcrumb, because the code calls getLastViewItem() without a null
            // check.
            beforeSearch = channleNameAdapter.getLastViewItem().getChannelID();
            binding.rlTop.rlTopInternal.setVisibility(View.GONE);
            binding.rvSearch.setVisibility(View.GONE);
            binding.rvName.setVisibility(View.GONE);
            binding.rvSearchActive.setVisibility(View.VISIBLE);

            mAdapter.mSearchString = "";
            uiState = UI_FILTER;
            //延时弹出键盘
            binding.rvSearchActive.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    binding.etSearch.setFocusable(true);
                    binding.etSearch.setFocusableInTouchMode(true);
                    binding.etSearch.requestFocus();
                    mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED);
                }
            }, 200L);

        });
        //搜索提交
        binding.tvSearchSubmit.setOnClickListener(v -> {
            binding.rlTop.rlTopInternal.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.rvName.setVisibility(View.VISIBLE);
            binding.rvSearchActive.setVisibility(View.GONE);

            mAdapter.mSearchString = "";
            // Returns to the level that was showing before the search, using the ID saved when
            // search began.
            List<Channel4Site> children = getChildChannelFromTreeById(viewModel.TreeData, beforeSearch);
            mAdapter.setNewInstance(children);
            //关闭键盘
            if (mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
            }
            // uiState must go back to UI_CHOICE before setText("") so the text watcher does not
            // re-run the filter on the cleared text.
            uiState = UI_CHOICE;
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.INVISIBLE);
        });
        //清空输入框
        binding.ivDelete.setOnClickListener( v -> {
            // In filter mode this fires onTextChanged with "", and "" is contained in every name.
            // The result is every tree node except those named mDefaultName and subtrees under
            // "全部" children.
            binding.etSearch.setText("");
            mAdapter.mSearchString = "";
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            /**
             * 数据过滤
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (uiState == UI_FILTER) {
                    if (charSequence.length() > 0){
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }else {
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                    // getChildChannelFromTreeByDesc appends to searchData, so it must be emptied
                    // first or old matches would pile up.
                    searchData.clear();
                    // Trimmed, so "  news " searches for "news" and a blank query becomes "".
                    String s = charSequence.toString().trim();
                    List<Channel4Site> children = getChildChannelFromTreeByDesc(viewModel.TreeData, s);
                    mAdapter.mSearchString = s;
                    mAdapter.setNewInstance(children);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        Bundle arguments = getArguments();
        if (arguments != null){
            site = arguments.getString(KEY_SITE_ID);
            platform = arguments.getString(KEY_PLATFORM);
            mDefaultName = arguments.getString(KEY_SITE_NAME);
            mSelectedChannelId = arguments.getString(KEY_SELECTED_CHANNEL_ID);
            // A comma-separated value such as "12,34" becomes ["12", "34"] for the view model.
            if (mSelectedChannelId != null) {
                viewModel.mSelectedChannelId = Arrays.asList(mSelectedChannelId.split(","));
            }
            isBanMian = arguments.getBoolean(KEY_IS_BANMIAN);
            // Both adapters are created before any load starts, because the LiveData observers
            // call into them.
            initRvName();
            initRvChannel();
            // The platform code picks the loader. "1" and "7" use channel loads, and other codes
            // load by site, with queryZhaoPaiBanMian used only when isBanMian is set and the
            // "isNeedZhaoPaiBanMian" key is present.
            if ("1".equals(platform)) {//byl媒资

                viewModel.loadChannel4Site(site,platform,mDefaultName);
            } else if ("7".equals(platform)) {//自定义
                viewModel.loadChannel4Custom(site,platform,mDefaultName);
            } else {
                if (isBanMian&&arguments.containsKey("isNeedZhaoPaiBanMian")){//照排版面
                    isNeedZhaoPaiBanMian = arguments.getBoolean("isNeedZhaoPaiBanMian");
                    viewModel.queryZhaoPaiBanMian(site,mDefaultName);
                }else{
                    viewModel.queryCaiBianBanMians(site,mDefaultName);
                }
            }
        }
    }

    private void initRvChannel() {
        mAdapter = new Channel4SiteAdapter();
        binding.rvChannel4site.setAdapter(mAdapter);
        binding.rvChannel4site.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnItemActionListener(new Channel4SiteAdapter.onItemActionListener() {
            @Override
            public void onItemUnSelect(Channel4Site item) {
                // In single-select mode, unchecking any row clears every row on the current level.
                if (SELECT_PAGE_MODEL==SINGL_MODEL){
                    for (Channel4Site datum : mAdapter.getData()) {
                        datum.isChecked = false;
                    }
                }else{
                    // In multi-select mode, unchecking "全部" clears the whole level. Unchecking any
                    // other row clears that row and "全部".
                    if (item.CHNLDESC.equals("全部")) {
                        for (Channel4Site datum : mAdapter.getData()) {
                            datum.isChecked = false;
                        }
                    } else {
                        for (Channel4Site datum : mAdapter.getData()) {
                            if (datum.CHNLDESC.equals("全部")) {
                                datum.isChecked = false;
                            }
                            if (datum.CHANNELID.equals(item.CHANNELID)) {
                                datum.isChecked = false;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSelected(Channel4Site item) {
                // In single-select mode, every other row is unchecked first, and then the "全部"
                // logic below still runs.
                if (SELECT_PAGE_MODEL==SINGL_MODEL){
                    for (Channel4Site datum : mAdapter.getData()) {
                        if (!item.CHANNELID.equals(datum.CHANNELID)) {//单选
                            datum.isChecked = false;
                        }
                    }
                }
                if (item.CHNLDESC.equals("全部")) {
                    for (Channel4Site datum : mAdapter.getData()) {
                        datum.isChecked = true;
                    }
                } else {
                    // The row with an empty CHANNELID is checked only when every row with an ID is
                    // checked. For example, with A and B checked, checking C checks it; with B
                    // unchecked, it stays unchecked.
                    boolean isSelectAll = true;
                    for (Channel4Site datum : mAdapter.getData()) {
                        if (!"".equals(datum.CHANNELID) && datum.isChecked == false) {
                            isSelectAll = false;
                        }
                    }
                    for (Channel4Site datum : mAdapter.getData()) {
                        if ("".equals(datum.CHANNELID)) {
                            datum.isChecked = isSelectAll;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreClick(Channel4Site item) {
                // If the tree already holds this channel's children, pushing a breadcrumb item
                // makes the titleList observer show them. Otherwise the view model is asked to
                // load them.
                List<Channel4Site> children = getChildChannelFromTreeById(viewModel.TreeData, item.CHANNELID);
                if (children!= null && children.size() > 0){
                    // The current list is changed in place and set again to notify observers, so
                    // titleList must already hold a value here.
                    List<ChannelNameAdapter.ChannelItem> value = viewModel.titleList.getValue();
                    ChannelNameAdapter.ChannelItem channelItem = new ChannelNameAdapter.ChannelItem(item.CHANNELID,item.CHNLDESC,true);
                    value.add(channelItem);
                    viewModel.titleList.setValue(value);
                }else {
                    if ("1".equals(platform)) {//byl媒资
                        viewModel.loadChildrenByChnl(platform,item.CHANNELID,true);
                    } else if ("7".equals(platform)) {//自定义
                        viewModel.loadChildrenByChnl(platform,item.CHANNELID,true);
                    }else {
                        viewModel.loadChildrenBySites(platform,item);
                    }
                }
            }
        });
    }

    private void initRvName() {
        binding.rvName.setVisibility(View.VISIBLE);
        binding.tvName.setVisibility(View.GONE);
        channleNameAdapter = new ChannelNameAdapter();
        binding.rvName.setAdapter(channleNameAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvName.setLayoutManager(layoutManager);
        // Tapping a breadcrumb hides every item after it. For example, with [root, A, B], tapping
        // A (position 1) hides B, and the observer then shows A's children.
        channleNameAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChannelNameAdapter.ChannelItem> data = channleNameAdapter.getData();
            for (int i = position + 1; i < data.size(); i++) {
                data.get(i).setShow(false);
            }
            viewModel.titleList.setValue(data);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_channel4site;
    }

    @Override
    protected Class<Channel4SiteViewModel> getViewModelClass() {
        return Channel4SiteViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.treeDataMutableLiveData.observe(getViewLifecycleOwner(),site -> {
            // Each tree emission starts child loading: platforms "1" and "7" use
            // loadAllChildrenByChnlFor, and the others use loadChildrenBySites.
            if ("1".equals(platform) || "7".equals(platform)) {
                viewModel.loadAllChildrenByChnlFor(platform,site);
            } else {
                viewModel.loadChildrenBySites(platform, site);
            }
        });
        viewModel.titleList.observe(getViewLifecycleOwner(),list ->{
            channleNameAdapter.setNewInstance(list);
            channleNameAdapter.notifyDataSetChanged();
            ChannelNameAdapter.ChannelItem lastViewItem = channleNameAdapter.getLastViewItem();
            List<Channel4Site> children = getChildChannelFromTreeById(viewModel.TreeData, lastViewItem.getChannelID());
            // When the last visible channel has no children in the tree, the list keeps its
            // current rows.
            if(children!= null && children.size() > 0){
                mAdapter.setNewInstance(children);
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 根据ID获取treeData的子数组
     */
    private static List<Channel4Site> getChildChannelFromTreeById(Channel4Site treeData,String chnlid) {
        // Depth-first search that returns the CHILDREN of the first node whose CHANNELID equals
        // chnlid, or null if none matches. A matching node with null CHILDREN also yields null, so
        // the search goes on to its siblings.
        if (treeData.CHANNELID.equals(chnlid)) {
            return treeData.CHILDREN;
        } else if (treeData.CHILDREN != null && treeData.CHILDREN.size() > 0) {
            for (Channel4Site children : treeData.CHILDREN) {
                List<Channel4Site> cc = getChildChannelFromTreeById(children,chnlid);
                if (cc != null) {
                    return cc;
                }
            }
        }
        return null;
    }

    /**
     * 根据名称在treeData中搜索栏目
     */
    private List<Channel4Site> getChildChannelFromTreeByDesc(Channel4Site treeData,String chnldesc) {
        // Pre-order walk that adds every node whose name contains the query, except nodes named
        // exactly mDefaultName. Children named "全部" are skipped together with their whole
        // subtrees, and the shared searchData list is returned.
        if (treeData.CHNLDESC.contains(chnldesc) && !treeData.CHNLDESC.equals(mDefaultName)) {
            searchData.add(treeData);
        }
        if (treeData.CHILDREN != null && treeData.CHILDREN.size() != 0) {
            for (Channel4Site children : treeData.CHILDREN) {
                if (!children.CHNLDESC.equals("全部")) {
                    getChildChannelFromTreeByDesc(children,chnldesc);
                }
            }
        }
        return searchData;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean canBackPressed() {
        // A hidden top bar means search mode is open. Back then restores the pre-search level and
        // returns false; otherwise it finishes the activity and returns true.
        if (binding.rlTop != null && binding.rlTop.rlTopInternal != null &&  binding.rlTop.rlTopInternal.getVisibility() == View.GONE ){
            binding.rlTop.rlTopInternal.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.rvName.setVisibility(View.VISIBLE);
            binding.rvSearchActive.setVisibility(View.GONE);
            mAdapter.mSearchString = "";
            List<Channel4Site> children = getChildChannelFromTreeById(viewModel.TreeData, beforeSearch);
            mAdapter.setNewInstance(children);
            mAdapter.notifyDataSetChanged();
            if (mInputMethodManager != null) {
                mInputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
            }
            uiState = UI_CHOICE;
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }else{
            if (backEventdo(false) && getActivity() != null) {
                getActivity().finish();
                return true;
            }
        }
        return false;
    }

    /**
     * 确认时收集选中的栏目并发送
     */
    private boolean backEventdo(boolean isEnwsureFinish){
        // With false, nothing is collected or posted, and the caller may leave.
        if (!isEnwsureFinish) {
            return true;
        }
        // A fresh list so that nodes from an earlier confirm are not reported again.
        selectedList = new ArrayList<>();
        List<Channel4Site> children = getSelectChannel(viewModel.TreeData);
        if (children == null || children.size() == 0) {
            TRSToastUtil.showLong("请选择");
            return false;
        }
        if (isBanMian) {
            // The event key gets the platform as a suffix, for example "KEY_EVENT_SELECTED" with
            // platform "7" gives "KEY_EVENT_SELECTED7", so receivers must listen with the same
            // suffix.
            LiveDataBus.get().with(KEY_EVENT_BAN_MIAN_SELECTED + platform, List.class).postValue(children);
        } else {
            LiveDataBus.get().with(KEY_EVENT_SELECTED + platform, List.class).postValue(children);
        }
        return true;
    }

    /**
     * 获取选中状态的栏目
     * 子栏目有选中时，父栏目不算选中
     */
    private List<Channel4Site> getSelectChannel(Channel4Site treeData) {
        // Before the list is set up this returns an empty list, which makes backEventdo show its
        // toast.
        if (mAdapter == null){
            return new ArrayList<>();
        }
        // Changes the tree: a node with any checked direct child is unchecked, so only the deeper
        // choice is reported. For example, root and child A both checked yields [A], and root
        // stays unchecked afterwards.
        if (treeData.CHILDREN != null && treeData.CHILDREN.size() != 0) {
            for (Channel4Site children : treeData.CHILDREN) {
                if (children.isChecked) {
                    treeData.isChecked = false;
                    break;
                }
            }
        }
        // selectedList is a field that backEventdo replaces before each collection. The contains
        // check stops a node from being added twice.
        if (treeData.isChecked && !selectedList.contains(treeData)){
            selectedList.add(treeData);
        }
        if (treeData.CHILDREN != null && treeData.CHILDREN.size() != 0) {
            for (Channel4Site children : treeData.CHILDREN) {
                getSelectChannel(children);
            }
        }
        return selectedList;
    }
}
