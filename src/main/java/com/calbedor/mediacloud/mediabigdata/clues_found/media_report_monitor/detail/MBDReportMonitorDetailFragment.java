/*
 * Shows the details of one reporter tip: a two-character badge, the channel name, the content, the
 * post time, and separate lists of picture, video and audio attachments. observeLiveData drives
 * the whole screen. It first settles which entity to show, then fills the title bar and text
 * views, and then builds each attachment list from a JSON array string held on the entity. Every
 * init step reads mNormalEntity, so the entity must be resolved before any of them runs. Tapping a
 * video or audio row opens a preview fragment inside WrapperActivity with the attachment URL.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataReportMonitorActivityDetailBinding;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewAudioFragment;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewVideoFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MBDReportMonitorDetailFragment
        extends BaseImmersionFragment<BaseViewModel, MediabigdataReportMonitorActivityDetailBinding> {
    /**
     * Factory that stores the entity directly in the field without an arguments bundle. If
     * arguments are later attached under the entity key, observeLiveData replaces this value with
     * the one from the bundle.
     */
    public static MBDReportMonitorDetailFragment getInstance(MediaReportMonitorItem.NormalEntity normalEntity) {
        MBDReportMonitorDetailFragment fragment = new MBDReportMonitorDetailFragment();
        fragment.mNormalEntity = normalEntity;
        return fragment;
    }

    /**
     * The entity being displayed. It comes either from getInstance or from the Serializable
     * argument that the list screen puts under the entity class's simple name.
     */
    MediaReportMonitorItem.NormalEntity mNormalEntity;

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_report_monitor_activity_detail;
    }

    @Override
    protected void observeLiveData() {
        // Instances made by getInstance carry the entity in the field instead of arguments
        if (getArguments() != null) {
            // The bundle key must match the one the list fragment uses when it opens this screen:
            // NormalEntity's simple class name.
            mNormalEntity = (MediaReportMonitorItem.NormalEntity) getArguments()
                    .getSerializable(MediaReportMonitorItem.NormalEntity.class.getSimpleName());
        }
        initTitleBar();
        // The badge shows at most the first two characters of the name, so "ABCD" becomes "AB" and
        // names of length two or less are shown whole.
        String suffix = mNormalEntity.getTruename();
        if (suffix.length() > 2) {
            suffix = suffix.substring(0, 2);
        }
        binding.tvSuffix.setText(suffix);
        // The tint is applied to the existing background drawable, which is then set back on the
        // badge layout. Index 0 always gives the first colour in getTagColor.
        Drawable tagIconBg = binding.rlIcTenant.getBackground();
        tagIconBg.setTint(getTagColor(0));
        binding.rlIcTenant.setBackground(tagIconBg);
        binding.tvReleaseChannel.setText(mNormalEntity.getTruename());
        binding.tvContent.setText(mNormalEntity.getArticleHtmlCon());
        binding.tvTime.setText(mNormalEntity.getPostTime());

        initPictureList();
        initVideoList();
        initAudioList();
    }

    /**
     * Picks one of five colours by iconId % 5, for example 7 % 5 = 2 gives the third colour. A
     * negative id gives a negative remainder, such as -1 % 5 = -1, which falls through to the
     * default branch.
     */
    private static int getTagColor(int iconId) {
        switch (iconId % 5) {
            case 0:
                return Color.parseColor("#EC67FF");
            case 1:
                return Color.parseColor("#FFA400");
            case 2:
                return Color.parseColor("#62C664");
            case 3:
                return Color.parseColor("#58C2FE");
            case 4:
                return Color.parseColor("#F5443F");
            default:
                return Color.parseColor("#FFA400");
        }
    }

    private AttachmentPictureItemAdapter pictureAdapter;

    private void initPictureList() {
        pictureAdapter = new AttachmentPictureItemAdapter(new ArrayList<>());
        // Pictures are laid out three per row.
        binding.rvPictures.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPictures.setItemAnimator(null);
        binding.rvPictures.setAdapter(pictureAdapter);

        try {
            // getImages is expected to be a JSON array of strings. Each one is rewritten with
            // replaceIP2Domain before it is stored, so the adapter holds display-ready URLs. If
            // the string fails to parse, the constructor throws before anything is added and the
            // grid stays empty.
            JSONArray pictures = new JSONArray(mNormalEntity.getImages());
            for (int i = 0; i < pictures.length(); i++) {
                pictureAdapter.addData(UrlReplaceUtil.replaceIP2Domain((String) pictures.get(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private AttachmentVideoItemAdapter videoAdapter;

    private void initVideoList() {
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvVideo.setItemAnimator(null);

        // Unlike pictures, video entries are stored exactly as parsed. The URL rewrite happens
        // only at click time, when the item at the tapped position is cast to String.
        videoAdapter = new AttachmentVideoItemAdapter(new ArrayList<>());
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", UrlReplaceUtil.replaceIP2Domain((String) videoAdapter.getData().get(position)));
            // Opens MaterialPreviewVideoFragment in a WrapperActivity, with the flag and the
            // rewritten path in the bundle.
            WrapperActivity.go(getActivity(), R.color.colorPrimary, true, MaterialPreviewVideoFragment.class.getCanonicalName(), bundle);
        });
        binding.rvVideo.setAdapter(videoAdapter);

        try {
            JSONArray videos = new JSONArray(mNormalEntity.getVideos());
            for (int i = 0; i < videos.length(); i++) {
                videoAdapter.addData(videos.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private AttachmentAudioItemAdapter audioAdapter;

    private void initAudioList() {
        audioAdapter = new AttachmentAudioItemAdapter(new ArrayList<>());
        binding.rvAudio.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAudio.setItemAnimator(null);

        audioAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            // Audio rows pass the rewritten URL under the same "isExternalPreviewVideo" and
            // "videoPath" keys as video rows, but open MaterialPreviewAudioFragment instead.
            bundle.putString("videoPath", UrlReplaceUtil.replaceIP2Domain((String) audioAdapter.getData().get(position)));
            WrapperActivity.go(getActivity(), R.color.colorPrimary, true, MaterialPreviewAudioFragment.class.getCanonicalName(), bundle);
        });
        binding.rvAudio.setAdapter(audioAdapter);

        try {
            JSONArray audios = new JSONArray(mNormalEntity.getAudios());
            for (int i = 0; i < audios.length(); i++) {
                // A parse failure is handled as in the other lists: the stack trace is printed and
                // the audio list stays empty.
                audioAdapter.addData(audios.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitleBar() {
        binding.titleBarDetail.tvTitle.setText("通讯员爆料");
        binding.titleBarDetail.rlTimeSelect.setVisibility(View.GONE);
        // Back closes only the host activity, and does nothing once the fragment is detached from
        // it.
        binding.titleBarDetail.ivBack.setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        });
        // Back-home finishes every open WrapperActivity through ActivityUtils, not just the
        // current one.
        binding.titleBarDetail.ivBackHome.setOnClickListener(view -> {
            ActivityUtils.finishActivity(WrapperActivity.class);
        });
        // The font button is hidden and its click listener is empty.
        binding.titleBarDetail.ivFontSelect.setVisibility(View.GONE);
        binding.titleBarDetail.ivFontSelect.setOnClickListener(view -> {

        });
    }

    /**
     * Left empty, so this screen sets up no immersion bar of its own.
     */
    @Override
    public void initImmersionBar() {
    }
}
