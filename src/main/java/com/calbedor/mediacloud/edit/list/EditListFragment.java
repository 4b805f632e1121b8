/*
 * Base fragment for the manuscript-library list screens: it shows a paged list of drafts and
 * decorates the title and top buttons from `getType()`. It also offers a right-side filter drawer
 * and a multi-select mode whose bottom bar launches share and submit operations. Subclasses supply
 * the type, the bar's operation items and the `hasQuGangChuan` flag, and they can react to the
 * filter through the two listener interfaces. Locally saved drafts follow a second path:
 * LiveDataBus upload events and the upload icon drive `saveLocalDraft` through
 * `EditComposeDraftViewModel`. `listAdapter`, its `isMultiSelect` flag and `currentCount` are
 * shared by the click handlers, the bus observers, back handling and the activity results.
 */
package com.calbedor.mediacloud.edit.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.OnBackPressedInterface;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.databinding.EditFragmentListBinding;
import com.calbedor.mediacloud.edit.adapter.EditListAdapter;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.LocalEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.compose.offline.UploadResult;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.resource.utils.DateFilter;
import com.calbedor.mediacloud.resource.utils.ExteriorTwoCalendarView;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class EditListFragment<VM extends ListViewModelBRVAH> extends ListFragmentBRVAH<VM, EditFragmentListBinding> implements OnOperationItemClick, OnBackPressedInterface {
    /**
     * Bus key for a full reload; every post on it leaves multi-select mode and reloads the first
     * page.
     */
    public static final String EVENT_EDIT_LIST_REFRESH = "edit_list_event_refresh";

    /**
     * Only the filter drawer's confirm and reset handlers in this class write these three fields;
     * they are protected so subclasses can read them.
     */
    protected int draftType = DraftType.ALL;//筛选的稿件类型
    protected boolean isOnlyMine = false;//是否只展示本人创建稿
    protected boolean isHandle = false;//是否只展示本人经手稿
    /**
     * Created in `initAdapter`; the bus observers, back handling and every multi-select method
     * dereference it without a null check.
     */
    protected EditListAdapter listAdapter;
    /**
     * Both listeners may be set at once; filter confirm calls each one that is non-null, plain
     * listener first.
     */
    private OnFilterListener filterListener;
    private onFilterReleasePlanListener filterReleasePlanListener;
    /**
     * Number of drafts currently marked selected. Item clicks and select-all keep it up to date,
     * and it is compared with the adapter's item count to choose the select-all button label.
     */
    private int currentCount = 0;
    /**
     * The filter drawer, rebuilt each time the view is created; `onFilter` and `canBackPressed`
     * query its visibility.
     */
    public BasePopupView editListFilter;

    private EditComposeDraftViewModel composeDraftViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it must exist before any upload result reaches
        // `saveLocalDraft`.
        composeDraftViewModel = ViewModelProviders.of(this).get(EditComposeDraftViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // An unknown type gets an empty title, because `getTitle` falls through to its default.
        binding.tvTitle.setText(getTitle(getType()));

        decorateTop(getType());

        binding.obb.setOperationListener(this);
        // `EditListFilter`'s constructor only caches its views; its popup `onCreate` later fills
        // the radio groups according to `getType()`.
        editListFilter = new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)//右边
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(true)
                .asCustom(new EditListFilter(getContext()));

        // The payload must be a `long[]` of length two, holding a draft creation time and a
        // status; any other payload is ignored. For each row, a draft whose creation time differs
        // is flagged as uploading. A matching draft is saved only when the status is 0 and its
        // time is still in `EditComposeDraftViewModel.uploadingLocalDraftSet`. For example, `{t,
        // 0}` with `t` in the set triggers `saveLocalDraft`, while `{t, 1}` leaves that row
        // untouched.
        LiveDataBus.get().with("event_attachment_upload_completed").observe(getViewLifecycleOwner(), o -> {
            if (o instanceof long[]) {
                long[] d = (long[]) o;
                if (d.length == 2) {
                    long createTime = d[0];
                    long status = d[1];
                    // 遍历列表中所有item，非当前稿件的都更新为显示上传中的状态
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        final Draft draft = listAdapter.getData().get(i);
                        // Several rows can share a creation time, and each one is handled
                        // separately.
                        if (draft.getLocalDraftCreateTime() == createTime) {
                            if (status != 0L) {
                                continue;
                            }
                            // uploading done
                            if (!EditComposeDraftViewModel.uploadingLocalDraftSet.contains(createTime)) {
                                continue;
                            }
                            // save local draft record
                            saveLocalDraft(draft);
                        } else {
                            draft.setLocalDraftUploading(true);
                            listAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

        });
        // The payload is cast to `UploadResult` unchecked, so anything else posted on this key
        // throws `ClassCastException`.
        LiveDataBus.get().with("event_attachment_upload_failed").observe(getViewLifecycleOwner(), o -> {
            final UploadResult result = (UploadResult) o;
            final long createTime = result.getCreateTime();
            // 这里要遍历处理下
            onLocalDraftUploadEnd(createTime);
        });
        // This observer, like the two upload observers above, is bound to the view lifecycle.
        // Setting isMultiSelect to true first makes onMultiple take its
        // exit branch, so multi-select always ends and the top bar is restored. The list then
        // reloads from the first page with 20 items per page.
        LiveDataBus.get().with(EVENT_EDIT_LIST_REFRESH).observe(getViewLifecycleOwner(), o -> {
            listAdapter.isMultiSelect = true;
            onMultiple(null);
            // The reload replaces the data, so the selection count and label restart from zero.
            currentCount = 0;
            binding.tvAll.setText("全选");
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        });
    }

    /**
     * Clears the uploading flag on every row whose creation time matches and redraws only those
     * rows. Both the upload-failure observer and the start of every `saveLocalDraft` result call
     * it, so the spinner stops whatever the outcome.
     */
    private void onLocalDraftUploadEnd(long createTime) {
        // 这里要遍历处理下
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            final Draft draft = listAdapter.getData().get(i);
            if (draft.getLocalDraftCreateTime() != createTime) {
                continue;
            }
            // 合成的本地草稿，恢复状态
            draft.setLocalDraftUploading(false);
            listAdapter.notifyItemChanged(i);
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter is told the list type so it can lay out rows per library.
        listAdapter = new EditListAdapter();
        listAdapter.setGaokuType(getType());
        // The archive list (type 3) has no multi-select, so a long press returns false and is not
        // consumed. In other types it calls `onMultiple`, which toggles the mode, so a long press
        // inside multi-select leaves it again.
        listAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (getType() != 3) {
                onMultiple(null);
                return true;
            } else {
                return false;
            }
        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In multi-select a tap only toggles selection, and local drafts are refused with a
            // toast. Example: with 3 rows and 2 selected, selecting the third makes `currentCount`
            // 3, which equals the item count, so the label becomes "取消全选". Deselecting one brings
            // it back to "全选".
            if (listAdapter.isMultiSelect) {
                final Draft currentItem = (Draft) adapter.getItem(position);
                if (currentItem.isLocalDraft()) {
                    // 本地稿件无法进行批量操作，直接返回
                    TRSToastUtil.showShort("本地稿件无法进行批量操作");
                    return;
                }
                // The previous state decides whether the counter goes down or up.
                boolean b = currentItem.isSelected();
                ((Draft) adapter.getItem(position)).setSelected(!b);
                if (b) {
                    currentCount--;
                } else {
                    currentCount++;
                }
                if (currentCount == listAdapter.getItemCount()) {
                    binding.tvAll.setText("取消全选");
                } else {
                    binding.tvAll.setText("全选");
                }
                listAdapter.notifyDataSetChanged();
            } else {
                final Draft clickDraft = (Draft) adapter.getItem(position);
                // On the first open of an unread draft, the row is marked read and the unread
                // counter is decremented. The new unread map is then posted on `event_key_read`,
                // and the `readMessage` hook runs, once per draft.
                if (clickDraft.isRead == 0) {
                    ((Draft) adapter.getItem(position)).isRead = 1;
                    listAdapter.notifyItemChanged(position);
                    UnReadMessage.countDownMessage(122);
                    LiveDataBus.get().with("event_key_read", HashMap.class).setValue(UnReadMessage.getCurrentUnReadMap());
                    readMessage(clickDraft);
                }

                // 本地草稿
                if (clickDraft.isLocalDraft()) {
                    EditBaseDetailActivity.toLocalDraftDetail(getActivity(), clickDraft.getMETADATAID(), clickDraft.getLocalDraftCreateTime(), Integer.parseInt(clickDraft.getDOCTYPEID()), false);
                } else {
                    // 交给子类处理点击事件
                    if (interceptClickEvent(clickDraft)) {
                        // 子类已处理点击事件，直接返回
                        return;
                    }
                    clickToDetailRemote(clickDraft);
                }
            }
        });
        // The upload icon on rows is only clickable when the global config enables auto-save
        // (value 1).
        if (BaseApplication.appConfig.getGlobal().getIsEnableAutoSaveDoc() == 1) {
            listAdapter.addChildClickViewIds(R.id.iv_upload);
            listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                final Draft draft = (Draft) adapter.getData().get(position);
                // A second tap while the draft is uploading does nothing.
                if (draft.isLocalDraftUploading()) {
                    return;
                }
                // 先检查是否做过上传
                OfflineDraftAttachmentUtil.checkAndUploadDraftAttachment(draft.getLocalDraftCreateTime()).observe(EditListFragment.this, result -> {
                    // `result < 0` means the attachment check failed, so the flag is cleared.
                    // `result > 0` means an upload is still running, so the row only shows the
                    // uploading state. `result 0` marks the row and continues to `saveLocalDraft`.
                    // The observer uses the fragment's lifecycle, not the view's.
                    if (result < 0) {
                        TRSToastUtil.showShort("本地稿件保存失败，请重试!");
                        draft.setLocalDraftUploading(false);
                        listAdapter.notifyDataSetChanged();
                        return;
                    }

                    if (result > 0) {
                        if (!draft.isLocalDraftUploading()) {
                            draft.setLocalDraftUploading(true);
                            listAdapter.notifyDataSetChanged();
                        }
                        // 还在上传里
                        return;
                    }
                    if (!draft.isLocalDraftUploading()) {
                        draft.setLocalDraftUploading(true);
                        listAdapter.notifyDataSetChanged();
                    }
                    saveLocalDraft(draft);
                });
            });
        }
        return listAdapter;
    }

    /**
     * Hook for subclasses: return true to consume a click on a remote draft before the default
     * detail page opens.
     */
    protected boolean interceptClickEvent(Draft draft) {
        return false;
    }

    /**
     * Empty hook, called after a draft is first marked read in the list.
     */
    public void readMessage(Draft draft) {

    }

    /**
     * Default click target for remote drafts; the list type is passed on to the detail page, and
     * `DOCTYPEID` must parse as an int.
     */
    protected void clickToDetailRemote(Draft draft) {
        EditBaseDetailActivity.toDetailFromEditList(getActivity(), draft.getMETADATAID(), draft.getCHNLDOCID(), Integer.parseInt(draft.getDOCTYPEID()), getType());
    }

    /**
     * Saves the local draft record. `onLocalDraftUploadEnd` runs first, so the spinner stops even
     * on failure, and a null result stops there. A non-empty detail means the save failed. If
     * `checkCommit` also reports an error, a dialog offers to reopen the compose screen for this
     * draft; otherwise the detail text is toasted. On success the related topic task is linked,
     * the list refreshes, and a non-empty reply triggers a long toast saying the link failed.
     */
    private void saveLocalDraft(Draft draft) {
        // 先保存本地草稿记录
        composeDraftViewModel.saveLocalDraft(Integer.valueOf(draft.getDOCTYPEID()), draft.getLocalDraftCreateTime()).observe(this, result -> {
            onLocalDraftUploadEnd(draft.getLocalDraftCreateTime());
            if (result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.getDetail())) {
                final String errorMsg = composeDraftViewModel.checkCommit();
                if (!TextUtils.isEmpty(errorMsg)) {
                    MessageDialog.show((AppCompatActivity) getActivity(), "提示", "本地图片或视频被删除了，请重新编辑")
                            .setOkButton("去编辑", new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    EditComposeDraftActivity.toCompose(EditListFragment.this.getContext(), new LocalEditComposeArgs()
                                            .withArgs(Integer.valueOf(draft.getDOCTYPEID()), draft.getLocalDraftCreateTime()));
                                    return false;
                                }
                            });
                } else {
                    TRSToastUtil.showShort(result.getDetail());
                }
                return;
            }
            composeDraftViewModel.doRelateOperation(result).observe(this, s -> {
                onRefresh();
                if (!TextUtils.isEmpty(s)) {
                    TRSToastUtil.showLong("本地稿件保存时关联选题任务失败，请在保存后编辑");
                }
            });
        });
    }


    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh and load-more are driven by the `ptr` layout, which `onMultiple` enables
        // and disables.
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is supplied for this list.
        return null;
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are numbered from 1; the refresh event also reloads from this index.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_list;
    }

    /**
     * Sets the visibility of the plus, filter and QuGangChuan buttons per list type. Types 1 and 2
     * show the QuGangChuan button only when `hasQuGangChuan()` is true. Type 3 keeps only the
     * filter, and types 5 and 6 hide all three. Unknown types leave the layout defaults.
     * `onMultiple` calls it on exit to restore the buttons hidden on entry.
     */
    private void decorateTop(int type) {
        switch (type) {
            case 1:
                binding.rlPlus.setVisibility(View.VISIBLE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                if (hasQuGangChuan()) {
                    binding.rlQuGangChuan.setVisibility(View.VISIBLE);
                } else {
                    binding.rlQuGangChuan.setVisibility(View.GONE);
                }
                break;
            case 2:
                binding.rlPlus.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                if (hasQuGangChuan()) {
                    binding.rlQuGangChuan.setVisibility(View.VISIBLE);
                } else {
                    binding.rlQuGangChuan.setVisibility(View.GONE);
                }
                break;
            case 3://稿件档案
                binding.rlPlus.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                binding.rlQuGangChuan.setVisibility(View.GONE);
                break;
            case 4:
                binding.rlQuGangChuan.setVisibility(View.GONE);
                binding.rlPlus.setVisibility(View.VISIBLE);
                binding.rlFilter.setVisibility(View.VISIBLE);
                break;
            case 5://待修订
                binding.rlQuGangChuan.setVisibility(View.GONE);
                binding.rlPlus.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.GONE);
                break;
            case 6:
                binding.rlQuGangChuan.setVisibility(View.GONE);
                binding.rlPlus.setVisibility(View.GONE);
                binding.rlFilter.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the list type to its title; types outside 1–6 give an empty string.
     */
    private String getTitle(int type) {
        switch (type) {
            case 1:
                return "个人稿库";
            case 2:
                return "已收稿库";
            case 4:
                return "发版计划";
            case 5:
                return "待修订";
            case 6:
                return "已经修订";
            case 3:
                return "稿件档案";
            default:
                return "";
        }
    }

    public void onSearch(View view) {
        Bundle bundle = new Bundle();
        // The search page receives the list type under the simple name of `EditListType` as key.
        bundle.putInt(EditListType.class.getSimpleName(), getType());
        WrapperActivity.go(getActivity(), android.R.color.white, true, EditSearchFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Toggles the drawer: it closes when showing and opens otherwise.
     */
    public void onFilter(View view) {
        if (editListFilter.isShow()) {
            editListFilter.dismiss();
        } else {
            editListFilter.show();
        }
    }

    public void onQuGangChuan(View view) {

    }

    public void onPlus(View view) {

    }

    public void onBack(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Returns true, letting back proceed, only when multi-select is off and the filter drawer is
     * hidden. In multi-select, back leaves that mode and is consumed; both inner branches return
     * false.
     */
    @Override
    public boolean canBackPressed() {
        if (listAdapter.isMultiSelect) {
            onMultiple(null);
            if (editListFilter.isShow()) {
                return false;
            }
            return false;
        } else {
            if (editListFilter.isShow()) {
                return false;
            }
            return true;
        }
    }

    /**
     * Toggles multi-select. Entering hides back and the three top buttons, shows select-all,
     * cancel and the bottom operation bar, and disables refresh and load-more so the data stays
     * fixed. Leaving reverses this through `decorateTop`. The flag is flipped only after the
     * branch, so each branch reads the old value. Selection marks on items are not cleared here.
     */
    public void onMultiple(View view) {
        if (!listAdapter.isMultiSelect) {
            binding.tvAll.setVisibility(View.VISIBLE);
            binding.rlBack.setVisibility(View.GONE);
            binding.tvCancelMultiple.setVisibility(View.VISIBLE);
            binding.rlQuGangChuan.setVisibility(View.GONE);
            binding.rlPlus.setVisibility(View.GONE);
            binding.rlFilter.setVisibility(View.GONE);
            onShowBottomOperationBar();
            binding.ptr.setEnableRefresh(false);
            binding.ptr.setEnableLoadMore(false);
        } else {
            binding.tvAll.setVisibility(View.GONE);
            binding.rlBack.setVisibility(View.VISIBLE);
            binding.tvCancelMultiple.setVisibility(View.GONE);
            decorateTop(getType());
            onDismissBottomOperationBar();
            binding.ptr.setEnableRefresh(true);
            binding.ptr.setEnableLoadMore(true);
        }
        listAdapter.isMultiSelect = !listAdapter.isMultiSelect;
        listAdapter.notifyDataSetChanged();
    }

    /**
     * The branch is chosen by the current button label, so the label must stay in step with the
     * selection. Selecting all sets `currentCount` to the adapter's item count; clearing sets it
     * to 0.
     */
    public void onAll(View view) {
        if (binding.tvAll.getText().toString().equals("全选")) {
            binding.tvAll.setText("取消全选");
            for (Draft item : listAdapter.getData()) {
                item.setSelected(true);
            }
            currentCount = listAdapter.getItemCount();
            listAdapter.notifyDataSetChanged();
        } else {
            binding.tvAll.setText("全选");
            for (Draft item : listAdapter.getData()) {
                item.setSelected(false);
            }
            currentCount = 0;
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the subclass returns null items, a toast asks for a refresh and the bar stays hidden,
     * though multi-select mode is still entered.
     */
    private void onShowBottomOperationBar() {
        List<RightItem> items = getRightItems();
        if (items == null) {
            TRSToastUtil.showLong("未获取到相关权限，请刷新页面重试！");
            return;
        }
        binding.obb.refreshItems(items);
        binding.obb.setVisibility(View.VISIBLE);
    }

    protected abstract List<RightItem> getRightItems();


    private void onDismissBottomOperationBar() {
        binding.obb.setVisibility(View.GONE);
    }

    protected abstract boolean hasQuGangChuan();

    protected abstract int getType();

    /**
     * Collects the selected drafts in list order; an empty list means nothing is selected.
     */
    protected List<Draft> getSelectedItems() {
        List<Draft> result = new ArrayList<>();
        for (Draft item : listAdapter.getData()) {
            if (item.isSelected()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Handles a tap on a bottom-bar operation, with at least one draft selected. Both submit
     * operations require every selected draft to share the first one's `DOCTYPEID`, and that type
     * is passed to the submit page. Request codes 5001 (share), 5002 (submit) and 5003 (department
     * submit) match those checked in `onActivityResult`. Unknown operation names are ignored.
     */
    @Override
    public void onItemClick(RightItem rightItem) {
        List<Draft> selectedItems = getSelectedItems();
        if (selectedItems.size() == 0) {
            TRSToastUtil.showLong("请选择至少一篇稿件");
            return;
        }
        //多渠道提交只能选择同一种类型的稿件
        if (rightItem.getOPERNAME().equals("iwo.personal.tijiao")
                || rightItem.getOPERNAME().equals("iwo.received.tijiao")) {
            // The first selected draft is the reference type; one mismatch aborts the whole
            // operation.
            Draft draft = selectedItems.get(0);
            for (Draft item : selectedItems) {
                if (!item.getDOCTYPEID().equals(draft.getDOCTYPEID())) {
                    TRSToastUtil.showLong("多渠道提交只能选择同一种类型的稿件");
                    return;
                }
            }
        }
        switch (rightItem.getOPERNAME()) {
            case "iwo.personal.gongxiang"://分享个人
                OperationHelper.toShare(this, "iwo.personal", Draft.getChnlDocIds(selectedItems), Draft.getMetaDataIds(selectedItems), 5001);
                break;
            case "iwo.received.gongxiang"://分享收稿
                OperationHelper.toShare(this, "iwo.received", Draft.getChnlDocIds(selectedItems), Draft.getMetaDataIds(selectedItems), 5001);
                break;
            case "iwo.personal.tijiao"://多渠道提交
                OperationHelper.toSubmit(this, "iwo.personal", rightItem.getOPERNAMETITLE(), selectedItems.get(0).getDOCTYPEID(), Draft.getMetaDataIds(selectedItems), Draft.getChnlDocIds(selectedItems), 5002);
                break;
            case "iwo.received.tijiao"://多渠道提交
                OperationHelper.toSubmit(this, "iwo.received", rightItem.getOPERNAMETITLE(), selectedItems.get(0).getDOCTYPEID(), Draft.getMetaDataIds(selectedItems), Draft.getChnlDocIds(selectedItems), 5002);
                break;
            case "iwo.personal.bumentijiao"://部门提交
                OperationHelper.toSubmitDept(this, "iwo.personal", Draft.getMetaDataIds(selectedItems), 5003);
                break;
            case "iwo.received.bumentijiao"://部门收稿库提交
                OperationHelper.toSubmitDept(this, "iwo.received", Draft.getMetaDataIds(selectedItems), 5003);
                break;
            default:

                break;
        }
    }

    /**
     * Reacts only to an OK result with data for codes 5001, 5002, 5003 or 7000, and only if the
     * `ResultBundle` extra holds an `OperationResult`. It then calls `onMultiple`, which toggles
     * the mode (out of multi-select when it was on), and auto-refreshes the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && (requestCode == 5001 || requestCode == 5002 || requestCode == 5003 || requestCode == 7000)) {
            Bundle bundle = data.getBundleExtra("ResultBundle");
            if (bundle != null) {
                OperationResult result = (OperationResult) bundle.getSerializable(OperationResult.class.getSimpleName());
                if (result != null) {
                    onMultiple(null);
                    binding.ptr.autoRefresh();
                }

            }
        }
    }

    /**
     * Subclasses register here to hear a plain filter confirm and then read `draftType`,
     * `isOnlyMine` and `isHandle`.
     */
    protected void setFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    public void setFilterReleasePlanListener(onFilterReleasePlanListener listener) {
        this.filterReleasePlanListener = listener;
    }

    public interface OnFilterListener {
        void onFilterConfirm();
    }

    public interface onFilterReleasePlanListener {
        void onFilterPlanListConfirm(FilterDataItem filterDataItem);
    }

    /**
     * Filter values for the release-plan list. The enclosing fragment's drawer writes the fields
     * directly, and the listener receives the same instance on every confirm.
     */
    public static class FilterDataItem {
        private Calendar startCalendar;
        private Calendar endCalendar;
        private String DateType;
        private MediaBigDataModuleNameEntity entity;

        public Calendar getEndCalendar() {
            return endCalendar;
        }

        public Calendar getStartCalendar() {
            return startCalendar;
        }

        public String getDateType() {
            return DateType;
        }


        public MediaBigDataModuleNameEntity getEntity() {
            return entity;
        }


    }

    /**
     * Inner, not static, so its confirm and reset handlers write the enclosing fragment's filter
     * fields.
     */
    public class EditListFilter extends DrawerPopupView {

        public EditListFilter(@NonNull Context context) {
            super(context);
            initView();
        }


        private TextView tv_type;
        private RadioGroup rg_type;
        private TextView tv_category;
        private RadioGroup rg_category;
        private TextView tv_date;
        private ExteriorTwoCalendarView ec_date;
        private TextView tv_paper_type;
        private RadioGroup rg_paper_type;
        private List<MediaBigDataModuleNameEntity> paperTypeList;
        private FilterDataItem filterDataItem = new FilterDataItem();


        /**
         * A non-empty list replaces the current one, and an empty list is ignored, keeping the
         * previous entries. The paper-type grid is then rebuilt in two columns whenever its view
         * exists.
         */
        public void setPaperTypeList(List<MediaBigDataModuleNameEntity> result) {
            if (result == null || result.size() > 0) {
                paperTypeList = result;
            }
            if (rg_paper_type != null) {
                rg_paper_type.setRadioGroupGrid(getPaperTypeListString(), 2);
            }
        }

        /**
         * Builds radio items from the paper types and preselects the first one, also storing it as
         * the default `entity`. Example: for types [A, B], A is checked and
         * `filterDataItem.entity` is A until confirm picks otherwise.
         */
        private List<RadioItem> getPaperTypeListString() {
            List<RadioItem> r = new ArrayList<>();
            if (paperTypeList != null) {
                for (int i = 0; i < paperTypeList.size(); i++) {
                    if (i == 0) {
                        r.add(new RadioItem(paperTypeList.get(i).getModuleName(), true));
                        filterDataItem.entity = paperTypeList.get(i);
                    } else {
                        r.add(new RadioItem(paperTypeList.get(i).getModuleName(), false));
                    }
                }
            }
            return r;
        }

        /**
         * Finds the first paper type whose module name equals `name`, or returns null when none
         * matches.
         */
        private MediaBigDataModuleNameEntity getEntity(String name) {
            for (MediaBigDataModuleNameEntity entity : paperTypeList) {
                if (name.equals(entity.getModuleName())) {
                    return entity;
                }
            }
            return null;
        }

        public String getRgPaperTypeSelectedItem() {
            return rg_paper_type.getSelectedItem().name;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            List<RadioItem> typeList = new ArrayList<>();
            typeList.add(new RadioItem("全部", true));
            typeList.add(new RadioItem("文字", false));
            typeList.add(new RadioItem("图集", false));
            typeList.add(new RadioItem("视频", false));
            typeList.add(new RadioItem("链接", false));
            typeList.add(new RadioItem("音频", false));
            rg_type.setRadioGroupGrid(typeList, 3);
            if (EditListFragment.this.getType() == 3) {
                // 稿件档案可按创建人/经手人筛选
                List<RadioItem> categoryList = new ArrayList<>();
                categoryList.add(new RadioItem("全部", true));
                categoryList.add(new RadioItem("本人创建稿", false));
                categoryList.add(new RadioItem("本人经手稿", false));
                rg_category = findViewById(R.id.rg_category);
                rg_category.setRadioGroupGrid(categoryList);
            } else if (EditListFragment.this.getType() == 4) {
                // 发版计划按日期和报纸类型筛选
                tv_category.setVisibility(View.GONE);
                // In the release-plan list the type group is hidden, so confirm never changes
                // `draftType` there.
                tv_type.setVisibility(View.GONE);
                rg_type.setVisibility(View.GONE);
                rg_category.setVisibility(View.GONE);
                tv_date.setVisibility(View.VISIBLE);
                ec_date.setVisibility(View.VISIBLE);
                tv_paper_type.setVisibility(View.VISIBLE);
                rg_paper_type.setVisibility(View.VISIBLE);
                rg_paper_type.setRadioGroupGrid(getPaperTypeListString(), 2);
            } else {
                tv_category.setVisibility(View.GONE);
                rg_category.setVisibility(View.GONE);
            }
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            // Only visible groups with a selection are applied. Unrecognized type names map to
            // `DraftType.ALL`, and the category choice sets at most one of `isOnlyMine` or
            // `isHandle`. The plain listener is notified first. The release-plan listener then
            // gets the date range, the date type and the chosen paper entity, and the drawer
            // closes.
            tvConfirm.setOnClickListener(v -> {
                if (rg_type.getVisibility() == View.VISIBLE && rg_type.getSelectedItem() != null) {
                    switch (rg_type.getSelectedItem().getName()) {
                        case "文字":
                            EditListFragment.this.draftType = DraftType.DRAFT_TYPE_NEWS;
                            break;
                        case "图集":
                            EditListFragment.this.draftType = DraftType.DRAFT_TYPE_PICS;
                            break;
                        case "视频":
                            EditListFragment.this.draftType = DraftType.DRAFT_TYPE_VIDEO;
                            break;
                        case "链接":
                            EditListFragment.this.draftType = DraftType.DRAFT_TYPE_LINK;
                            break;
                        case "音频":
                            EditListFragment.this.draftType = DraftType.DRAFT_TYPE_VOICE;
                            break;
                        default:
                            EditListFragment.this.draftType = DraftType.ALL;
                            break;
                    }
                }
                if (rg_category.getVisibility() == View.VISIBLE && rg_category.getSelectedItem() != null) {
                    switch (rg_category.getSelectedItem().getName()) {
                        case "本人创建稿":
                            EditListFragment.this.isOnlyMine = true;
                            EditListFragment.this.isHandle = false;
                            break;
                        case "本人经手稿":
                            EditListFragment.this.isOnlyMine = false;
                            EditListFragment.this.isHandle = true;
                            break;
                        default:
                            EditListFragment.this.isOnlyMine = false;
                            EditListFragment.this.isHandle = false;
                            break;
                    }
                }
                if (rg_paper_type.getVisibility() == View.VISIBLE && rg_paper_type.getSelectedItem() != null) {
                    filterDataItem.entity = getEntity(rg_paper_type.getSelectedItem().name);
                }
                if (EditListFragment.this.filterListener != null) {
                    EditListFragment.this.filterListener.onFilterConfirm();
                }
                if (EditListFragment.this.filterReleasePlanListener != null) {
                    filterDataItem.startCalendar = ec_date.getStartCalendar();
                    filterDataItem.endCalendar = ec_date.getEndCalendar();
                    filterDataItem.DateType = ec_date.getDataRgType();
                    EditListFragment.this.filterReleasePlanListener.onFilterPlanListConfirm(filterDataItem);
                }
                dismiss();
            });
            TextView tvReset = findViewById(R.id.tv_reset);
            // Reset only restores the fragment fields and the radio groups. It does not notify
            // listeners or close the drawer, so the list changes on the next confirm. The date
            // view and `filterDataItem` are left as they were.
            tvReset.setOnClickListener(v -> {
                EditListFragment.this.draftType = DraftType.ALL;
                EditListFragment.this.isOnlyMine = false;
                EditListFragment.this.isHandle = false;
                rg_category.reset();
                rg_type.reset();
                rg_paper_type.reset();
            });
        }

        /**
         * Called from the constructor to cache the drawer's views, start with an empty paper-type
         * list and load six date filter options into the date view.
         */
        private void initView() {
            tv_type = findViewById(R.id.tv_type);
            rg_type = findViewById(R.id.rg_type);
            tv_category = findViewById(R.id.tv_category);
            rg_category = findViewById(R.id.rg_category);
            tv_date = findViewById(R.id.tv_date);
            ec_date = findViewById(R.id.ec_date);

            tv_paper_type = findViewById(R.id.tv_paper_type);
            rg_paper_type = findViewById(R.id.rg_paper_type);
            paperTypeList = new ArrayList<>();
            ArrayList<DateFilter> listDate = new ArrayList<>();
            listDate.add(new DateFilter(0));
            listDate.add(new DateFilter(1));
            listDate.add(new DateFilter(2));
            listDate.add(new DateFilter(4));
            listDate.add(new DateFilter(5));
            listDate.add(new DateFilter(6));
            ec_date.initByAll(listDate);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.edit_layout_list_filter;
        }


    }
}
