/*
 * Shows one chat group's picture and video messages as a paged list and turns the user's selection
 * into actions from the operation bar. initAdapter builds the GroupPicAdapter and a
 * ChatFileOperateUtil over binding.obb. It links the adapter's multi-select flag to showing or
 * hiding that bar, and the combined select type to which compose buttons are enabled. onItemClick
 * reads the selection back from the adapter to create a picture or video draft, upload the files
 * to the material library, or delete them. A successful view-model operation clears multi-select
 * and reloads through onResume.
 */
package com.calbedor.mediacloud.im.chat;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.databinding.ImFragmentFileListBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.NormalEditComposeArgs;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadManager;

import java.util.ArrayList;
import java.util.List;

public class GroupPicVideoListFragment extends ListFragmentBRVAH<ImGroupFileViewModel, ImFragmentFileListBinding> implements  OnOperationItemClick{
    /**
     * Set by the pager adapter that creates this fragment, before it is shown; copied into the
     * view model on each onResume.
     */
    public String queryGroupId;
    protected GroupPicAdapter groupFileAdapter;

    /**
     * The message types this list queries; they are also handed to ChatFileOperateUtil in
     * initAdapter, so they must be assigned before the adapter is built.
     */
    public String[] messageSearchTypes;

    private ChatFileOperateUtil chatFileOperateUtil;
    private int currentCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The search and filter rows are hidden on every resume, and the list reloads from page 1
        // with the current group id and types.
        binding.rlSearch.setVisibility(View.GONE);
        binding.rlFilter.setVisibility(View.GONE);
        viewModel.queryGroupId=queryGroupId;
        viewModel.messageSearchTypes = messageSearchTypes;
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }


    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Fires after a view-model operation such as deleteFile; on success, multi-select is
        // switched off and the list is reloaded through onResume.
        viewModel.opSuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                groupFileAdapter.mIsMultiSelect.setValue(false);
                onResume();
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    /**
     * Leaves multi-select and reloads, so the nested selection state is rebuilt from fresh data.
     */
    public void hideSelectModel(){
        groupFileAdapter.mIsMultiSelect.setValue(false);
        onResume();
    }

    /**
     * Returns the adapter's multi-select flag, which starts as false.
     */
    public Boolean getCurrentState(){
       return  groupFileAdapter.mIsMultiSelect.getValue();
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter takes this fragment as the lifecycle owner for its nested observers.
        groupFileAdapter=new GroupPicAdapter(this);
        // Dereferences binding.obb, so the view must already be bound when initAdapter runs.
        chatFileOperateUtil = new ChatFileOperateUtil(this.messageSearchTypes, binding.obb, this);
        groupFileAdapter.mIsMultiSelect.observe(this,new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Both branches pass the flag straight through, so showOrHide gets true on
                        // entering multi-select and false on leaving it.
                        if(aBoolean){
                            //根据需要修改rightbar
                            chatFileOperateUtil.showOrHide(aBoolean);
                        }
                        else{
                            //根据需要修改rightbar
                            chatFileOperateUtil.showOrHide(aBoolean);
                        }
                    }
                });
        groupFileAdapter.setOnItemSelectListener(new GroupPicAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int select) {
                        // Maps the OR-combined select type to the bottom bar: 3 sets only the
                        // first flag and 5 only the second. 1 or any other mix, such as 7 from
                        // mixed beans, sets neither.
                        if(select==1){

                            chatFileOperateUtil.refreshImageVideoBottom(false, false);
                        }
                        else if(select==3){
                            chatFileOperateUtil.refreshImageVideoBottom(true, false);
                        }
                        else if(select==5){
                            chatFileOperateUtil.refreshImageVideoBottom(false, true);
                        }
                        else{
                            chatFileOperateUtil.refreshImageVideoBottom(false, false);
                        }

                }
                });
        return groupFileAdapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_fragment_file_list;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected Class getViewModelClass() {
        return ImGroupFileViewModel.class;
    }

    @Override
    public void onItemClick(RightItem data) {
        // Each action reads the selection from the adapter at click time; create_pic and
        // create_video do nothing unless the combined select type is 3 or 5 respectively.
        switch (data.getOPERNAME()) {
            case "create_pic": {
                if (groupFileAdapter.getSelectType()==3){
                List<ImFileBean> selectFiles= groupFileAdapter.getSelectFiles();
                if(selectFiles!=null&&selectFiles.size()>0) {
                    List<String> fileUrls = new ArrayList<>();
                    for (ImFileBean selectFile : selectFiles) {

                        fileUrls.add(selectFile.getImageurl());
                    }
                    // Document type 2 with the image URLs; the returned LiveData yields a draft
                    // index, and a negative value means generation failed.
                    EditComposeDraftViewModel.generateEditState(getContext(), 2, null, fileUrls,null
                            ).observe(getActivity(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            if (integer >= 0) {
                                EditComposeDraftActivity.toCompose(getActivity(), new NormalEditComposeArgs().withArgs(integer, null));
                            } else {
                                TRSToastUtil.showLong("生成稿件失败，请重试");
                            }
                        }
                    });
                }
                else{
                    ToastUtil.toastLongMessage("至少选择一张图片生成稿件");
                }
                }
            }
            break;
            case "create_video": {
                if(groupFileAdapter.getSelectType()==5) {
                    List<ImFileBean> selectFiles = groupFileAdapter.getSelectFiles();
                    // Exactly one file is required; zero files and several files each get their
                    // own message.
                    if (selectFiles!=null&&selectFiles.size() == 1) {
                     String vidoeurl=   selectFiles.get(0).getVideourl();
                        // Document type 7 carries only the video URL, with the image list passed
                        // as null.
                        EditComposeDraftViewModel.generateEditState(getContext(), 7, null, (List<String>) null, vidoeurl
                        ).observe(getActivity(), new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                if (integer >= 0) {
                                    EditComposeDraftActivity.toCompose(getActivity(), new NormalEditComposeArgs().withArgs(integer, null));
                                } else {
                                    TRSToastUtil.showLong("生成稿件失败，请重试");
                                }
                            }
                        });
                    } else {
                        if (selectFiles==null||selectFiles.size() == 0) {
                        ToastUtil.toastLongMessage("请选择一个视频生成稿件");
                        }
                        if (selectFiles!=null&&selectFiles.size() > 1) {
                        ToastUtil.toastLongMessage("只能选择一个视频生成稿件");
                        }
                    }
                }
            }
            break;
            case "save_material": {
                // Shown before the upload starts; the outcome is reported later by onComplete or
                // _onError.
                ToastUtil.toastLongMessage("正在添加至素材库");
                List<ImFileBean> selectFiles= groupFileAdapter.getSelectFiles();
                List<MediumResourceUploadManager.UploadNetSourceEntity> req = new ArrayList<>();
                if(selectFiles!=null) {
                    for (ImFileBean selectFile : selectFiles) {

                        // Only IMAGE and VIDEO messages become upload entries and other types are
                        // skipped; getMessagetype must not return null here.
                        if(selectFile.getMessagetype().equals("IMAGE")){
                            // The file name is the part after the last slash, so dir/a.jpg gives
                            // a.jpg; a URL without a slash has lastIndexOf -1, so the whole string
                            // is kept.
                            req.add(MediumResourceUploadManager.UploadNetSourceEntity.createImg(selectFile.getImageurl().substring(selectFile.getImageurl().lastIndexOf("/")+1),selectFile.getImageurl()));

                        }
                        else if(selectFile.getMessagetype().equals("VIDEO")){
                            req.add(MediumResourceUploadManager.UploadNetSourceEntity.createVideo(selectFile.getVideourl().substring(selectFile.getVideourl().lastIndexOf("/")+1),selectFile.getVideourl()));
                        }
                    }
                }

                // The request is sent even when req is empty.
                MediumResourceUploadManager.uploadNetSource(req).subscribeWith(new HttpDisposableObserver<MediumResourceHttpResult<List<MaterialEntity>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        ToastUtil.toastLongMessage("添加至素材库失败！");
                    }

                    @Override
                    public void onNext(MediumResourceHttpResult<List<MaterialEntity>> listMediumResourceHttpResult) {


                        // Success is announced from onComplete, not from this result.
                        listMediumResourceHttpResult.getCode();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtil.toastLongMessage("添加至素材库成功，请到素材库查看");

                    }
                });
            }
            break;
            case "delete": {
                // Deletion asks for confirmation first and sends the comma-joined sendids; a
                // successful delete comes back through opSuccess, which clears the selection and
                // reloads.
                if(groupFileAdapter.getSelectFiles().size()>0) {
                    MessageDialog.show((AppCompatActivity) getActivity(), "确认删除？", null)
                            .setOkButton("确认", new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    //删除调用接口

                                    viewModel.deleteFile(groupFileAdapter.getSelectFilesString());

                                    return false;
                                }
                            })
                            .setCancelButton("取消", new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    return false;
                                }
                            });
                }
                else {
                    ToastUtil.toastLongMessage("请选择要删除的图片或视频");
                }
            }
            break;

        }
    }
}
