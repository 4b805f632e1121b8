/*
 * Plays one media file in a VideoView with a MediaController. onCreate reads the FileEntity extra
 * and uses the local file when its path names an existing file, or else the parsed remote path.
 * When neither is usable it shows a toast and finishes. Playback starts once the view is prepared;
 * onPause pauses it and onDestroy stops it.
 */
package com.calbedor.mediacloud.fileopener;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.filepicker.FileEntity;

import java.io.File;

/**
 * Plays one audio or video FileEntity, passed as a Serializable extra keyed by the class's simple
 * name: the local file when it exists, else the remote one.
 */
public class MediaPlayerActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_opener_activity_media_player);
        FileEntity file = getIntent() == null ? null : (FileEntity) getIntent().getSerializableExtra(FileEntity.class.getSimpleName());

        TextView tvBack = findViewById(R.id.tv_start);
        TextView tvTitle = findViewById(R.id.tv_center);
        // The back arrow sits at the start of tv_start, and a tap on it finishes the activity.
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvBack.setOnClickListener(view -> finish());
        // Assigned before the early returns, so onPause and onDestroy find a view even when the
        // activity finishes at once.
        videoView = findViewById(R.id.video_view);

        if (file == null) {
            TRSToastUtil.showLong("文件不存在");
            finish();
            return;
        }
        tvTitle.setText(file.getName());
        Uri uri;
        // A local path whose file is gone falls back to the remote path. If the remote path is
        // also empty, the screen closes.
        if (!TextUtils.isEmpty(file.getLocalPath()) && new File(file.getLocalPath()).exists()) {
            uri = Uri.fromFile(new File(file.getLocalPath()));
        } else if (!TextUtils.isEmpty(file.getRemotePath())) {
            uri = Uri.parse(file.getRemotePath());
        } else {
            TRSToastUtil.showLong("文件不存在");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(mp -> videoView.start());
        // Returning true marks the error as handled, so VideoView shows no dialog of its own; the
        // screen stays open after the toast.
        videoView.setOnErrorListener((mp, what, extra) -> {
            TRSToastUtil.showLong("无法播放此文件");
            return true;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
