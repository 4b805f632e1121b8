/*
 * Wraps a RecyclerView with an alphabetic index bar and floating section headers to show groups as
 * ContactItemBean rows. loadDataSource fetches the group list from WCM, then asks the IM SDK for
 * joined groups to copy each matching group's avatar and member count, and hands the merged list
 * to setDataSource. setDataSource ticks rows whose ids are in selectIds and pushes the list to the
 * adapter, index bar and decoration. A load counter, bumped by each load and on detach, makes
 * stale IM callbacks return early, because those callbacks are not covered by disposing the Rx
 * subscription.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.im.search.IMSearchRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GroupListView extends LinearLayout {
    private final static String TAG = GroupListView.class.getSimpleName();
    private final static String INDEX_STRING_TOP = "↑";

    private RecyclerView mRv;
    private GroupAdapter mAdapter;
    private CustomLinearLayoutManager mManager;
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    /**
     * This list is given to the adapter and decoration in init; setDataSource may swap the
     * reference, and getGroupData returns whichever list is current without copying it.
     */
    private List<ContactItemBean> mData = new ArrayList<>();
    private GroupInfo mGroupInfo;
    private ProgressBar mContactLoadingBar;
    /**
     * Held by reference, so edits the caller makes to its list show up on the next setDataSource.
     */
    private List<String> selectIds;
    private Disposable mLoadDisposable;
    /**
     * Generation counter for loads; only callbacks carrying the current value may touch the list
     * or the loading bar.
     */
    private int mLoadId;

    public List<String> getSelectIds() {
        return selectIds;
    }

    public void setSelectIds(List<String> ids) {
        this.selectIds = ids;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean isSelected);
    }

    public GroupListView(Context context) {
        super(context);
        init();
    }

    public GroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // All three constructors run this, so every instance inflates contact_list and wires the
        // list, decoration and index bar before any data call.
        inflate(getContext(), R.layout.contact_list, this);
        mRv = this.findViewById(R.id.contact_member_list);
        mManager = new CustomLinearLayoutManager(getContext());
        mRv.setLayoutManager(mManager);
        mAdapter = new GroupAdapter(mData);
        mRv.setAdapter(mAdapter);
        mDecoration = new SuspensionDecoration(getContext(), mData);
        mRv.addItemDecoration(mDecoration);

        mTvSideBarHint = this.findViewById(R.id.contact_tvSideBarHint);//HintTextView部分
        mIndexBar = this.findViewById(R.id.contact_indexBar);//IndexBar部分
        mIndexBar.setPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setLayoutManager(mManager);//设置RecyclerView的LayoutManager

        mContactLoadingBar = this.findViewById(R.id.contact_loading_bar);
    }


    public GroupAdapter getAdapter() {
        return mAdapter;
    }

    public void setDataSource(List<ContactItemBean> list) {
        mContactLoadingBar.setVisibility(GONE);
        // When called from loadDataSource this is the same list as before, so the reference does
        // not change.
        mData = list;
        // Matching rows are set selected, but rows not in selectIds are left as they are rather
        // than unticked; the nested loop compares every id with every row, e.g. 3 ids over 40 rows
        // is 120 checks.
        if (selectIds != null) {
            for (ContactItemBean bean : list) {
                for (String selectId : selectIds) {
                    if (selectId.equals(bean.getId())) {
                        bean.setSelected(true);
                    }
                }
            }
        }
        mAdapter.setDataSource(mData);

        // The index bar and decoration receive the same list so letters and headers line up with
        // the adapter rows.
        mIndexBar.setSourceDatas(mData)//设置数据
                .invalidate();
        mDecoration.setDatas(mData);
    }

    public void setSingleSelectMode(boolean isSingleSelectMode) {
        mAdapter.setSingleSelectMode(isSingleSelectMode);
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        mAdapter.setOnSelectChangedListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    // groupType 未使用：群列表取自 WCM，再用已加入的 IM 群补全头像和人数
    public void loadDataSource(int groupType) {
        // The bar is hidden by setDataSource or by a failed query.
        if (mLoadDisposable != null) {
            // Disposing stops the previous WCM onNext, but an IM query that load already started
            // still calls back, which the id check below handles.
            mLoadDisposable.dispose();
        }
        // If load 1 is still pending when load 2 starts, mLoadId becomes 2, so load 1's late IM
        // callback compares 1 with 2 and returns.
        final int loadId = ++mLoadId;
        mContactLoadingBar.setVisibility(VISIBLE);
        // Clearing up front empties the rows shown while the new load runs.
        mData.clear();
        mLoadDisposable = IMSearchRepo.loadGroupFromWCM("").
                subscribeWith(new HttpDisposableObserver<List<ContactItemBean>>() {
                    @Override
                    public void onNext(List<ContactItemBean> contactItemBeans) {
                        TUIKitLog.i(TAG, "getGroupList success: " + contactItemBeans.size());
                        if (contactItemBeans.size() == 0) {
                            TUIKitLog.i(TAG, "getGroupList success but no data");
                        }
                        // Each nested callback clears again before filling. A new load disposes
                        // the previous one, so only the latest load fills the list.
                        mData.clear();

                        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                            @Override
                            public void onError(int code, String desc) {
                                // A stale callback also leaves the loading bar alone, since it
                                // belongs to the newer load.
                                if (loadId != mLoadId) {
                                    return;
                                }
                                TUIKitLog.e(TAG, "getGroupList err code = " + code + ", desc = " + desc);
                                // On IM failure the list stays empty: mData was cleared and the
                                // WCM beans are never added.
                                mContactLoadingBar.setVisibility(GONE);
                            }

                            @Override
                            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                                if (loadId != mLoadId) {
                                    return;
                                }
                                TUIKitLog.i(TAG, "getGroupList success: " + v2TIMGroupInfos.size());
                                if (v2TIMGroupInfos.size() == 0) {
                                    TUIKitLog.i(TAG, "getGroupList success but no data");
                                }
                                mData.clear();
                                // Beans and IM groups are matched by id; a match copies the face
                                // URL and the member count as a string, e.g. 12 becomes "12".
                                // Beans with no joined IM group keep their own fields and are
                                // still listed.
                                for (ContactItemBean contactItemBean : contactItemBeans) {

                                    for (V2TIMGroupInfo v2TIMGroupInfo : v2TIMGroupInfos) {
                                        if (contactItemBean.getId().equals(v2TIMGroupInfo.getGroupID())) {
                                            contactItemBean.setAvatarurl(v2TIMGroupInfo.getFaceUrl());
                                            contactItemBean.setUserCount(String.valueOf(v2TIMGroupInfo.getMemberCount()));
                                            break;
                                        }
                                    }
                                }
                                mData.addAll(contactItemBeans);
                                // Passing mData itself keeps adapter, index bar, decoration and
                                // getGroupData all on one list.
                                setDataSource(mData);
                            }
                        });

                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        TUIKitLog.e(TAG, "loadGroupFromWCM err: " + e.getMessage());
                        mContactLoadingBar.setVisibility(GONE);
                    }
                });


        // Runs right after subscribing, before any result, so the adapter redraws the just-cleared
        // list.
        mAdapter.notifyDataSetChanged();
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        // Bumping the id makes any pending IM callback of the last load return without touching
        // views after detach.
        mLoadId++;
        super.onDetachedFromWindow();
    }

    private void updateStatus(final List<ContactItemBean> beans) {
        // Nothing happens until setGroupInfo has supplied group details.
        if (mGroupInfo == null) {
            return;
        }
        List<GroupMemberInfo> groupMembers = mGroupInfo.getMemberDetails();
        boolean needNotify = false;
        // Rows whose id matches a member account are ticked and disabled, and the adapter refresh
        // is posted through BackgroundTasks to the UI thread only when at least one row matched.
        if (groupMembers.size() > 0) {
            for (GroupMemberInfo member : groupMembers) {
                for (ContactItemBean bean : beans) {
                    if (member.getAccount().equals(bean.getId())) {
                        bean.setSelected(true);
                        bean.setEnable(false);
                        needNotify = true;
                    }
                }
            }
        }
        if (needNotify) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public List<ContactItemBean> getGroupData() {
        return mData;
    }
}
