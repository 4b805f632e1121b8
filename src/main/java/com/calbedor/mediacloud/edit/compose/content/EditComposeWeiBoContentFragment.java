/*
 * Drives the screen for composing a Weibo draft: a text field with a toolbar, a grid of pictures
 * that can be reordered by dragging, an inline video player and an optional location topic. A
 * draft holds pictures or a video but not both, so choosing one clears the other, with a
 * confirmation dialog when something would be discarded. Picture and video state lives in the
 * shared draft view model's LiveData. A second view model holds the raw comma-separated picture
 * string and fetches bitmaps for the viewer. Picker, map and permission results return through
 * onActivityResult and are written back into that LiveData, and the observers then refresh the
 * views.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentWeiBoBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.weibo.SlidePictureAdapter;
import com.calbedor.mediacloud.edit.compose.content.weibo.WeiBoToolBarView;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.file.FileAndMaterialResultTool;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.map.LocationEntity;
import com.calbedor.mediacloud.map.LocationFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds its binding and shared draft view model through the DataBindingFragment base, which is
 * typed here with the draft view model and the Weibo layout binding.
 */
public class EditComposeWeiBoContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentWeiBoBinding> {
    /**
     * Per-fragment view model, obtained in observeLiveData, that receives the shared view model,
     * turns the stored picture string into a list and loads bitmaps for the image viewer.
     */
    private EditComposeWeiBoDraftViewModel weiBoDraftViewModel;

    /**
     * Backs the three-column picture grid; its data list is the working copy that the update
     * helpers snapshot and edit.
     */
    private SlidePictureAdapter adapter;
    /**
     * Created in initToolBar and unbound in onDestroy; the image viewer hides it while open and
     * shows it again on dismiss.
     */
    WeiBoToolBarView toolbarView;
    /**
     * Created in onViewCreated for the player's fullscreen rotation and released in onDestroyView.
     */
    private OrientationUtils orientationUtils;


    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The factory comes from the base class, and the provider is scoped to this fragment
        // rather than to the activity.
        weiBoDraftViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(EditComposeWeiBoDraftViewModel.class);
        getLifecycle().addObserver(weiBoDraftViewModel);
        // Hands the shared view model to the Weibo view model so that both act on the same draft
        // state.
        weiBoDraftViewModel.viewModel = viewModel;
        // Empty or null strings are ignored, so a draft without pictures leaves the current list
        // untouched.
        weiBoDraftViewModel.stringPicture.observe(this, pictures -> {
            if (TextUtils.isEmpty(pictures)) {
                return;
            }
            // Each comma-separated part becomes one PictureInfo named by that part, so
            // "a.jpg,b.jpg" yields two entries in that order.
            String[] urls = pictures.split(",");
            List<PictureInfo> pictureInfos = new ArrayList<>();
            for (String url : urls) {
                PictureInfo temp = new PictureInfo();
                temp.setName(url);
                pictureInfos.add(temp);
            }

            adapter.setViewModel(weiBoDraftViewModel);
            // Publishing here triggers the picture observer below, which fills the grid.
            viewModel.getPictureInfoLiveData().setValue(pictureInfos);
        });

        // Together with the picture observer below, this keeps the two media kinds exclusive:
        // whichever arrives non-null and non-empty clears the other.
        viewModel.getVideoInfoLiveData().observe(this, draftVid -> {
            showVideoInfo(draftVid);
            // 微博稿件 如果视频是存在的 那么图片数据需要置空
            if (null != draftVid) {
                // The new list is null, and the current list is passed as the previous value to
                // the update.
                if (null != viewModel.getPictureInfoLiveData().getValue() && viewModel.getPictureInfoLiveData().getValue().size() > 0) {
                    viewModel.updatePicture(viewModel.getPictureInfoLiveData().getValue(), null);
                }
                //视频播放
                binding.sgvp.setUp(draftVid.getURL(), true, draftVid.getURL());
            }
        });

        // A null or empty list changes nothing on screen, so clearing pictures leaves the grid's
        // last contents and visibility as they were.
        viewModel.getPictureInfoLiveData().observe(this, pictureInfos -> {
            if (null != pictureInfos && pictureInfos.size() > 0) {
                binding.llPics.setVisibility(View.VISIBLE);
                adapter.setList(pictureInfos);
                adapter.notifyDataSetChanged();
                // 当视频和图片是共存的时候  删除视频
                if (null != viewModel.getVideoInfoLiveData().getValue()) {
                    viewModel.updateVideo(null);
                }
            }
        });

        // Feeds the draft's stored picture string into stringPicture, whose observer above splits
        // it into the grid list.
        viewModel.getLoadDetailCompleteLiveData().observe(this, (Observer<EditDetail>) detail -> {
            // 稿件详情加载完成后 取出其中的图片
            weiBoDraftViewModel.stringPicture.setValue(detail.getPICTURE());
        });
        // Runs after every observer is registered, so the toolbar appears once the LiveData wiring
        // is in place.
        initToolBar();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);

        // Three columns, matching the grid layout of the picture area.
        getBinding().rvPictures.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new SlidePictureAdapter(this, new ArrayList<>());
        adapter.setOnPositionChanged(() -> {
            // Fires after a drag reorder and passes the previous LiveData list together with the
            // adapter's new order.
            viewModel.updatePicture(viewModel.getPictureInfoLiveData().getValue(), adapter.getData());
        });
        // Opens a full-screen viewer at the tapped position over every picture's name; ImageLoader
        // receives those names and casts them to String.
        adapter.setItemClickCallBack((v, position) -> {
            //图片展示放大
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                list.add(adapter.getData().get(i).getName());
            }
            ImageLoader imageLoader = new ImageLoader(weiBoDraftViewModel);
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated() {

                }

                @Override
                public void beforeShow() {
                    // Hides the keyboard and toolbar first so that neither overlaps the viewer.
                    KeyboardUtils.hideSoftInput(v);
                    toolbarView.dismiss();
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    // Reattaches the toolbar to the text field once the viewer closes, undoing the
                    // dismiss in beforeShow.
                    toolbarView.show(getBinding().etWeiBoContent, getActivity());
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }
            }).asImageViewer((ImageView) v, position
                    , list, false, true, -1, -1, 50, true, null, imageLoader).show();
        });
        getBinding().rvPictures.setAdapter(adapter);


        // 图片拖动排序
        SlideItemTouchHelper slideItemTouchHelper = new SlideItemTouchHelper(adapter);
        // The item touch callback works on the same adapter, so dragged items are reordered in the
        // adapter's list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(slideItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(getBinding().rvPictures);

        binding.tvVideoUpdate.setOnClickListener(v -> {
            //更新视频
            if (null != viewModel.getPictureInfoLiveData().getValue() && viewModel.getPictureInfoLiveData().getValue().size() > 0) {
                MessageDialog.build((AppCompatActivity) getActivity())
                        .setTitle("提示")
                        .setMessage("微博稿件只能发图片或者视频\n是否放弃发图片")
                        .setButtonPositiveTextInfo(new TextInfo().setFontColor(getContext().getResources().getColor(R.color.colorPrimary)))
                        .setOkButton("确定", (baseDialog, v1) -> {
                            // Result returns through onActivityResult under the video request
                            // code, where the pictures are cleared.
                            Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                            intent.putExtra("SELECT_TYPE", 1);
                            startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO);
                            return false;
                        })
                        .setCancelButton("取消").show();
            } else {
                Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                intent.putExtra("SELECT_TYPE", 1);
                startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO);
            }
        });

        binding.tvVideoEdit.setOnClickListener(v -> {
            // Packs the current video's URL as both local path and source, with a fixed id string,
            // into JSON for the edit screen.
            LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
            DraftVid video = viewModel.getVideoInfoLiveData().getValue();
            linkedTreeMap.put("localpath", video.getURL());
            linkedTreeMap.put("src", video.getURL());
            linkedTreeMap.put("videoid", "0");
            EditPictureInfoFragment.toEditPictureInfo(getActivity(), new Gson().toJson(linkedTreeMap));
        });

        // The player's own title and back controls are hidden so that only the inline preview
        // shows.
        binding.sgvp.getTitleTextView().setVisibility(View.INVISIBLE);
        binding.sgvp.getBackButton().setVisibility(View.INVISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), binding.sgvp);

        // The fullscreen button is hidden, yet its click handler is still attached below and
        // rotates through orientationUtils.
        binding.sgvp.getFullscreenButton().setVisibility(View.INVISIBLE);

        binding.sgvp.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        // Turns on the player's touch gesture handling.
        binding.sgvp.setIsTouchWiget(true);
        //关闭按钮
        binding.sgvp.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Tapping the time tag starts playback only when the player is not already playing, then
        // swaps the thumbnail for the player view.
        binding.ivVideoTimeTag.setOnClickListener(v -> {
            if (!binding.sgvp.isInPlayingState()) {
                binding.sgvp.startPlayLogic();
                binding.sgvp.setVisibility(View.VISIBLE);
                binding.ivVideoThumbPic.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_content_wei_bo;
    }

    @Override
    protected Object getViewModelActionScope() {
        // Actions are scoped to the hosting activity, which the activity-wide draft view model
        // shares.
        return getActivity();
    }

    /**
     * Request code for the map screen, checked in onActivityResult beside the picker codes.
     */
    private static final int REQUEST_TASK_COMPOSE_LOCATION = 1;

    /**
     * Builds the toolbar bound to the content field and routes each toolbar choice to its picker,
     * map or prompt.
     */
    private void initToolBar() {
        toolbarView = new WeiBoToolBarView(getActivity());
        toolbarView.setEditText(getBinding().etWeiBoContent);
        toolbarView.show(getBinding().etWeiBoContent, getActivity());
        toolbarView.setOnChooseWeiBoToolbarTypeCallback(weiBoToolbarType -> {
            switch (weiBoToolbarType) {
                case TYPE_LOCATION:
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    // Both fine and coarse location are requested together; the map opens only
                    // when the combined result is granted.
                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(hasPermission -> {
                                if (hasPermission) {
                                    // 进入地图
                                    WrapperActivity.go(this
                                            , LocationFragment.class.getCanonicalName(), null, REQUEST_TASK_COMPOSE_LOCATION, false);
                                } else {
                                    TRSToastUtil.showLong("没有权限 无法继续");
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                                TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                            });
                    break;
                case TYPE_LOCAL_PICTURE:
                    // An existing video triggers the discard prompt before the picture picker
                    // opens; the video is cleared in onActivityResult once pictures come back.
                    if (null != viewModel.getVideoInfoLiveData().getValue()) {
                        MessageDialog.build((AppCompatActivity) getActivity())
                                .setTitle("提示")
                                .setMessage("微博稿件只能发图片或者视频\n是否放弃发视频")
                                .setButtonPositiveTextInfo(new TextInfo().setFontColor(getContext().getResources().getColor(R.color.colorPrimary)))
                                .setOkButton("确定", (baseDialog, v1) -> {
                                    Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                                    intent.putExtra("SELECT_TYPE", 0);
                                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
                                    return false;
                                })
                                .setCancelButton("取消").show();
                    } else {
                        Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                        intent.putExtra("SELECT_TYPE", 0);
                        startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC);
                    }
                    break;
                case TYPE_LOCAL_VIDEO:
                    // Mirrors the picture case: existing pictures need confirmation before the
                    // video picker opens.
                    if (null != viewModel.getPictureInfoLiveData().getValue() && viewModel.getPictureInfoLiveData().getValue().size() > 0) {
                        MessageDialog.build((AppCompatActivity) getActivity())
                                .setTitle("提示")
                                .setMessage("微博稿件只能发图片或者视频\n是否放弃发图片")
                                .setButtonPositiveTextInfo(new TextInfo().setFontColor(getContext().getResources().getColor(R.color.colorPrimary)))
                                .setOkButton("确定", (baseDialog, v1) -> {
                                    Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                                    intent.putExtra("SELECT_TYPE", 1);
                                    // This extra is sent only from the toolbar's video choice, not
                                    // from the update button in onViewCreated.
                                    intent.putExtra("isSingleModel", true);
                                    startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO);
                                    return false;
                                })
                                .setCancelButton("取消").show();
                    } else {
                        Intent intent = new Intent(getContext(), MaterialsSelectActivity.class);
                        intent.putExtra("SELECT_TYPE", 1);
                        intent.putExtra("isSingleModel", true);
                        startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO);
                    }
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires non-null data, so a cancelled picker that returns no Intent
        // changes nothing.
        if (requestCode == MaterialsSelectActivity.RESOURCE_UPDATE_REQUEST_PIC && null != data) {
            getBinding().llVideo.setVisibility(View.VISIBLE);
            getBinding().llPics.setVisibility(View.GONE);
            // Only the first returned picture is used, and it replaces the one last tapped in the
            // grid.
            List<PictureInfo> results = FileAndMaterialResultTool.obtainResults(data);
            if (results.size() > 0) {
                // 替换当前点击的图片
                updataPics(adapter.currentClickPosition, results.get(0));

                //清除视频
                viewModel.getVideoInfoLiveData().setValue(null);
            }
        }

        // New pictures are appended after the existing ones rather than replacing them.
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_PIC && null != data) {
            getBinding().llVideo.setVisibility(View.GONE);
            getBinding().llPics.setVisibility(View.VISIBLE);
            List<PictureInfo> results = FileAndMaterialResultTool.obtainResults(data);
            // Appends and then reports the before and after lists to the Weibo view model.
            addPicsData(results);

            //清除视频
            viewModel.getVideoInfoLiveData().setValue(null);
        }

        // A result that carries no video leaves both the layout and the draft unchanged.
        if (requestCode == MaterialsSelectActivity.RESOURCE_SELECT_REQUEST_VIDEO && null != data) {
            DraftVid selectedVideo = FileAndMaterialResultTool.getVideo(data);
            if (null != selectedVideo) {
                getBinding().llVideo.setVisibility(View.VISIBLE);
                getBinding().llPics.setVisibility(View.GONE);
                // The video is set before the pictures are emptied; the empty list then passes
                // through the picture observer without effect because it has no items.
                viewModel.updateVideo(selectedVideo);

                // 清空图片
                viewModel.getPictureInfoLiveData().setValue(new ArrayList<>());

                //视频播放
                binding.sgvp.setUp(selectedVideo.getURL(), true, selectedVideo.getURL());
            }
        }

        // The map screen returns its pick inside a bundle extra, keyed by the entity's simple
        // class name.
        if (requestCode == REQUEST_TASK_COMPOSE_LOCATION && null != data) {
            Bundle bundle = data.getBundleExtra("ResultBundle");
            if (null != bundle) {
                LocationEntity locationEntity = (LocationEntity) bundle.getSerializable(LocationEntity.class.getSimpleName());
                getBinding().tvLocation.setVisibility(View.VISIBLE);
                String location;
                // The address is appended only when present: name "Park" with address "Main St"
                // gives "Park - Main St", and an empty address gives "Park".
                if (TextUtils.isEmpty(locationEntity.getAddress())) {
                    location = locationEntity.getName();
                } else {
                    location = locationEntity.getName() + " - " + locationEntity.getAddress();
                }
                getBinding().tvLocation.setText(location);
                // 微博#话题#插入[地点]#
                String content = viewModel.getTextContentLiveData().getValue() + "#" + location + "[地点]" + "#";
                // Appends the location as a topic after the current text: "hi" with location
                // "Park" becomes "hi#Park[地点]#".
                viewModel.getTextContentLiveData().setValue(content);
            }
        }
    }

    private void updataPics(int currentClickPosition, PictureInfo pictureInfo) {
        // The snapshot is taken before the edit because the list from getData is changed in place,
        // and the copy then holds the earlier order.
        ArrayList localPictureList = new ArrayList(adapter.getData());
        // 先删除原先的图片 再在同一位置插入新图片
        adapter.getData().remove(currentClickPosition);
        adapter.getData().add(currentClickPosition, pictureInfo);
        updateCurrentSelectedPictures(localPictureList);
    }

    private void addPicsData(List<PictureInfo> results) {
        // Snapshot before appending so that the update receives both the old and the new contents.
        ArrayList localPictureList = new ArrayList(adapter.getData());

        adapter.addData(results);
        updateCurrentSelectedPictures(localPictureList);
    }

    private void updateCurrentSelectedPictures(List localPictureList) {
        // Unlike the observers, this path reports changes through the Weibo view model instead of
        // the shared one.
        weiBoDraftViewModel.updatePicture(localPictureList, adapter.getData());
    }

    private void showVideoInfo(DraftVid video) {
        // A null video hides the video area and clears the thumbnail so that no stale frame stays
        // visible.
        if (null == video) {
            getBinding().llVideo.setVisibility(View.GONE);
            getBinding().ivVideoThumbPic.setImageDrawable(null);
        } else {
            getBinding().llVideo.setVisibility(View.VISIBLE);
            getBinding().llPics.setVisibility(View.GONE);
            // The delete button clears the video in the shared view model, and the observer then
            // calls back here with null.
            getBinding().ivVideoDelete.setOnClickListener(v -> viewModel.updateVideo(null));
            if (null != video.getDURATION()) {
                // The duration string is parsed as milliseconds and divided down to whole seconds:
                // "65000" becomes 65 before formatting.
                getBinding().tvVideoTime.setText(DateTimeUtil.formatSecondsTo00(Integer.parseInt(video.getDURATION()) / 1000));
            }
            // The thumbnail URL's host is rewritten before loading.
            GlideApp.with(this)
                    .load(HtmlSrcHostReplaceUtil.replaceHost(video.getTHUMBIMG()))
                    .into(getBinding().ivVideoThumbPic);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the rotation listener with the view and nulls the field so that it is not
        // released twice.
        if (null != orientationUtils) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the toolbar created in initToolBar; the toolbar exists whenever observeLiveData
        // has run.
        toolbarView.unbind();
    }

    /**
     * Lets the image viewer fetch pictures through the Weibo view model instead of loading the
     * viewer's URIs directly.
     */
    public class ImageLoader implements XPopupImageLoader {
        EditComposeWeiBoDraftViewModel viewModel;

        public ImageLoader(EditComposeWeiBoDraftViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // The bitmap is observed with this fragment's lifecycle, and the observer is removed
            // once the first value has been delivered.
            final LiveData<Bitmap> pictureLiveData = viewModel.getWeiboPicture((String) uri);
            // Observing with the fragment as owner limits delivery to while the fragment is
            // active.
            pictureLiveData.observe(EditComposeWeiBoContentFragment.this, new Observer<Bitmap>() {
                @Override
                public void onChanged(Bitmap bitmap) {
                    pictureLiveData.removeObserver(this);
                    // Memory and disk caching are both skipped and the original size is kept, so
                    // each open shows the bitmap just delivered.
                    GlideApp.with(EditComposeWeiBoContentFragment.this)
                            .load(bitmap)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_material_icon_default)
                            .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                            .into(imageView);
                }
            });
        }

        //下面是传入原图返回File的方法
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // Blocks the calling thread until the download finishes, and any failure leaves
                // the file null.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null when the download failed.
            return file;
        }
    }
}
