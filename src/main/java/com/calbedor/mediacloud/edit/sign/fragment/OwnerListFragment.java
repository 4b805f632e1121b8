/*
 * Lets the user pick one or more owner entries from a list passed in as JSON, with a text filter
 * and drill-down into child entries. onViewCreated reads the arguments and pushes the list into
 * the view model's data. The observer in observeLiveData then marks preselected ids, builds the
 * adapter once and keeps originalData pointing at the latest list. An entry whose CHANNELID is
 * empty acts as the select-all row, and the select handlers keep it checked only while every other
 * row is checked. Confirming posts the checked rows on LiveDataBus, and uiState switches between
 * the choice view and the filter view.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.OnBackPressedInterface;
import com.calbedor.mediacloud.databinding.EditFragmentChannel4siteBinding;
import com.calbedor.mediacloud.edit.sign.adapter.Channel4SiteAdapter;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 所有者选择
 */
public class OwnerListFragment extends BaseImmersionFragment<Channel4SiteViewModel, EditFragmentChannel4siteBinding> implements OnBackPressedInterface {
    /**
     * Bundle keys read in onViewCreated; the list itself and the mode use the literal keys
     * "Channel4Site" and "SELECT_MODEL".
     */
    public static final String KEY_PLATFORM = "key_platform";
    public static final String KEY_SELECTED_OWNER_ID = "key_selected_OWNER_id";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_SITE_NAME = "key_site_name";
    public static final String KEY_SITE_ID = "key_site_id";
    public static final String KEY_EVENT_OWNER_SELECTED = "KEY_EVENT_OWNER_SELECTED";
    public static final String KEY_EVENT_SELECTED = "KEY_EVENT_SELECTED";
    /**
     * With SINGL_MODEL, selecting a row unchecks every row with a different CHANNELID; MUILT_MODEL
     * is 0, the value Bundle.getInt yields when "SELECT_MODEL" is absent.
     */
    public static final int SINGL_MODEL = 1;
    public static final int MUILT_MODEL = 0;
    String platform;
    /**
     * Breadcrumb text shown in tvName; starts as the site name and grows by ">" plus the child
     * description on each drill-down.
     */
    String mDefaultName;
    Channel4SiteAdapter mAdapter;
    /**
     * Full list the filter searches and restores; replaced by each list the view model emits.
     */
    private List<Channel4Site> originalData = new ArrayList<>();
    private String mSelectedChannelId;
    int SELECT_PAGE_MODEL = MUILT_MODEL;
    List<Channel4Site> list;
    /**
     * uiState gates the TextWatcher: only in UI_FILTER does a text change refilter, so clearing
     * the field after leaving the filter view leaves the list alone.
     */
    private static final int UI_CHOICE = 0;
    private static final int UI_FILTER = 1;
    private int uiState = UI_CHOICE;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        String title = getArguments() != null ? getArguments().getString(KEY_TITLE) : "";
        binding.rlTop.tvCenter.setText(TextUtils.isEmpty(title) ? "所有者选择" : title);
        // backEventdo(false) always returns true, so this back button just delegates to the
        // activity without posting a selection.
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (backEventdo(false)) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        if (SELECT_PAGE_MODEL == MUILT_MODEL) {
            binding.rlTop.tvEnd.setText("确定");
            // Confirm posts the selection and finishes the activity only when at least one row is
            // checked; otherwise backEventdo shows a toast and the page stays.
            binding.rlTop.tvEnd.setOnClickListener(v -> {
                if (backEventdo(true)) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        binding.rvSearch.setOnClickListener(v -> {
            if (getActivity()==null){
                return;
            }
            binding.rlTop.rlTopInternal.setVisibility(View.GONE);
            binding.rvSearch.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.GONE);
            binding.rvSearchActive.setVisibility(View.VISIBLE);
            mAdapter.mSearchString = "";
            uiState = UI_FILTER;
            // Runs 200 ms after the visibility change above; the activity is checked again inside
            // because the fragment can detach in that interval.
            binding.rvSearchActive.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.etSearch.setFocusable(true);
                    binding.etSearch.setFocusableInTouchMode(true);
                    binding.etSearch.requestFocus();

                    if (getActivity() == null) {
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED);
                }
            }, 200);
        });
        binding.tvSearchSubmit.setOnClickListener(v -> {
            binding.rlTop.rlTopInternal.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.rvSearchActive.setVisibility(View.GONE);
            mAdapter.mSearchString = "";
            // The filtered rows are the same objects as in originalData, since stream filtering
            // keeps references, so their checks already carry over; initList also resets the
            // select-all row from the other rows before the full list is shown again.
            initList(mAdapter.getData());
            mAdapter.setNewData(originalData);
            uiState = UI_CHOICE;

            // uiState is already UI_CHOICE here, so clearing the text does not refilter.
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.INVISIBLE);
        });

        binding.ivDelete.setOnClickListener(v -> {
            // In filter mode this fires the watcher with empty text, which matches every row and
            // shows the full list.
            binding.etSearch.setText("");
            mAdapter.mSearchString = "";
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (uiState == UI_FILTER) {
                    // The clear icon shows while any text remains.
                    if (s.length() > 0) {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                    // An empty trimmed query matches every row, and matching is case-sensitive on
                    // CHNLDESC; for example " new " is trimmed to "new" and keeps rows whose
                    // description contains "new".
                    String searchString = s.toString().trim();
                    List<Channel4Site> originalDatanew = originalData.stream().filter(channel4Site ->
                            channel4Site.CHNLDESC.contains(searchString)).collect(Collectors.toList());
                    mAdapter.mSearchString = searchString;
                    mAdapter.setNewData(originalDatanew);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        Bundle bundle = getArguments();
        if (bundle != null) {
            platform = bundle.getString(KEY_PLATFORM);
            mDefaultName = bundle.getString(KEY_SITE_NAME);
            mSelectedChannelId = bundle.getString(KEY_SELECTED_OWNER_ID);
            // Bundle.getInt returns 0 for a missing key, which is MUILT_MODEL.
            SELECT_PAGE_MODEL = getArguments() != null ? getArguments().getInt("SELECT_MODEL") : MUILT_MODEL;
            list = GsonUtils.fromJson(bundle.getString("Channel4Site"), new TypeToken<List<Channel4Site>>() {
            }.getType());
            binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            binding.tvName.setText(mDefaultName);
            // setValue hands the parsed list to the observer registered in observeLiveData, which
            // marks preselected ids and fills the adapter.
            viewModel.data.setValue(list);
        }
    }

    /**
     * Carries check flags from data onto originalData by CHANNELID, setting them only to true,
     * then recomputes the select-all row. A checked select-all row in data checks every original
     * row and returns at once. Example: original rows "", "a", "b" with only "a" checked leave the
     * empty-id row false; once "b" is also checked it becomes true.
     */
    private void initList(List<Channel4Site> data) {
        if (data == null) {
            return;
        }
        boolean isall;
        for (Channel4Site channel4Site : data) {
            if (channel4Site.CHANNELID.equals("") && channel4Site.isChecked) {
                for (Channel4Site site : originalData) {
                    site.isChecked = true;
                }
                return;
            }
            for (Channel4Site site : originalData) {
                if (site.CHANNELID.equals(channel4Site.CHANNELID) && channel4Site.isChecked) {
                    site.isChecked = true;
                }
            }
        }
        // The select-all row counts as checked only when no row with a nonempty id is left
        // unchecked.
        isall = true;
        for (Channel4Site site : originalData) {
            if (!"".equals(site.CHANNELID) && !site.isChecked) {
                isall = false;
            }
        }
        for (Channel4Site site : originalData) {
            if ("".equals(site.CHANNELID)) {
                site.isChecked = isall;
            }
        }
    }

    @Override
    protected Class<Channel4SiteViewModel> getViewModelClass() {
        return Channel4SiteViewModel.class;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_channel4site;
    }

    @Override
    protected void observeLiveData() {
        viewModel.data.observe(getViewLifecycleOwner(), new Observer<List<Channel4Site>>() {
            @Override
            public void onChanged(List<Channel4Site> data) {
                if (data != null) {
                    if (!TextUtils.isEmpty(mSelectedChannelId)) {
                        // mSelectedChannelId is a comma-separated id list; rows whose CHANNELID
                        // equals one of the ids are checked, and other rows keep their flag.
                        String[] ids = mSelectedChannelId.split(",");
                        for (Channel4Site site : data) {
                            for (String channel : ids) {
                                if (site.CHANNELID.equals(channel)) {
                                    site.isChecked = true;
                                }
                            }
                        }
                    } else {
                        for (Channel4Site site : data) {
                            site.isChecked = false;
                        }
                    }
                }
                // The adapter and its listeners are built only on the first emission; later lists
                // just replace its data below.
                if (mAdapter == null) {
                    mAdapter = new Channel4SiteAdapter(data);
                    binding.rvChannel4site.setAdapter(mAdapter);
                    binding.rvChannel4site.setLayoutManager(new LinearLayoutManager(getContext()));
                    mAdapter.setOnItemActionListener(new Channel4SiteAdapter.onItemActionListener() {
                        @Override
                        public void onItemUnSelect(Channel4Site channel4Site) {
                            // Unchecking the select-all row clears every row; unchecking any other
                            // row clears only the select-all row.
                            if (channel4Site.CHANNELID.equals("")) {
                                for (Channel4Site site : mAdapter.getData()) {
                                    site.isChecked = false;
                                }
                            } else {
                                for (Channel4Site site : mAdapter.getData()) {
                                    if ("".equals(site.CHANNELID)) {
                                        site.isChecked = false;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onItemSelected(Channel4Site channel4Site) {
                            // In SINGL_MODEL every row with another CHANNELID is cleared first.
                            // Selecting the select-all row then checks all rows, while selecting
                            // any other row sets the select-all row true only if no nonempty-id
                            // row is left unchecked.
                            boolean isall = true;
                            if (SELECT_PAGE_MODEL == SINGL_MODEL) {
                                for (Channel4Site site : mAdapter.getData()) {
                                    if (!channel4Site.CHANNELID.equals(site.CHANNELID)) {
                                        site.isChecked = false;
                                    }
                                }
                            }
                            if (channel4Site.CHANNELID.equals("")) {
                                for (Channel4Site site : mAdapter.getData()) {
                                    site.isChecked = true;
                                }
                            } else {
                                for (Channel4Site site : mAdapter.getData()) {
                                    if (!"".equals(site.CHANNELID) && !site.isChecked) {
                                        isall = false;
                                    }
                                }
                                for (Channel4Site site : mAdapter.getData()) {
                                    if ("".equals(site.CHANNELID)) {
                                        site.isChecked = isall;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onMoreClick(Channel4Site channel4Site) {
                            // Shows the child rows at once, then asks the view model to load
                            // children: platform "7" loads by channel id, and every other value,
                            // "1" included, loads by site.
                            mAdapter.setNewData(channel4Site.CHILDREN);
                            if ("1".equals(platform)) {
                                viewModel.loadChildrenBySites(platform, channel4Site);
                            } else if ("7".equals(platform)) {
                                viewModel.loadChildrenByCustom(channel4Site.CHANNELID, platform);
                            } else {
                                viewModel.loadChildrenBySites(platform, channel4Site);
                            }
                            // The previous path gets a no-op clickable span with no underline, and
                            // the new part, from the ">" to the end, is red. Example: "Site" and
                            // child "News" give "Site>News" with red on ">News" (indices 4 to 9);
                            // storing it in mDefaultName makes the next drill-down append to it.
                            String name = mDefaultName + ">" + channel4Site.CHNLDESC;
                            SpannableStringBuilder builder = new SpannableStringBuilder(name);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                            ClickableSpan clickSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            };
                            builder.setSpan(clickSpan, 0, mDefaultName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.setSpan(redSpan, mDefaultName.length(), name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            binding.tvName.setTextColor(binding.tvName.getContext().getColor(R.color.tv_normal_black));
                            binding.tvName.setText(builder);
                            mDefaultName = name;
                        }
                    });
                }
                // originalData follows the latest emission, so filtering and restoring work on the
                // list now shown.
                mAdapter.setNewInstance(data);
                originalData = data;
            }
        });

    }

    /**
     * While the filter view is open (top bar hidden), back only restores the choice view and
     * returns false, without running initList as the submit button does. Otherwise it finishes the
     * activity and returns true, or returns false with no activity attached.
     */
    @Override
    public boolean canBackPressed() {
        if (binding.rlTop != null && binding.rlTop.rlTopInternal != null && binding.rlTop.rlTopInternal.getVisibility() == View.GONE) {
            binding.rlTop.rlTopInternal.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.rvSearchActive.setVisibility(View.GONE);
            mAdapter.mSearchString = "";
            mAdapter.setNewData(originalData);
            uiState = UI_CHOICE;
            binding.etSearch.setText("");
            binding.ivDelete.setVisibility(View.INVISIBLE);
            return false;
        }
        if (backEventdo(false)) {
            if (getActivity() != null) {
                getActivity().finish();
                return true;
            }
        }
        return false;
    }

    /**
     * With islist false this returns true and does nothing else. With true it needs at least one
     * checked row in the adapter's current data: with none it toasts and returns false, otherwise
     * it posts the list under KEY_EVENT_OWNER_SELECTED.
     */
    private boolean backEventdo(boolean islist) {
        if (!islist) {
            return true;
        }
        List<Channel4Site> selected_list = getSelectChannel();
        if (null == selected_list || selected_list.size() == 0) {
            TRSToastUtil.showLong("请选择");
            return false;
        } else {
            LiveDataBus.get().with(KEY_EVENT_OWNER_SELECTED, List.class).postValue(selected_list);
            return true;
        }
    }

    /**
     * Collects checked rows from whatever the adapter currently holds, which may be a filtered or
     * child list; empty when no adapter exists yet.
     */
    private List<Channel4Site> getSelectChannel() {
        List<Channel4Site> list = new ArrayList<>();
        if (mAdapter == null) return list;
        for (Channel4Site channel4Site : mAdapter.getData()) {
            if (channel4Site.isChecked) {
                list.add(channel4Site);
            }
        }
        return list;
    }
}
