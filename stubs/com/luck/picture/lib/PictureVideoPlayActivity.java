// Stand-in for PictureSelector (io.github.lucksiege:pictureselector; the served v2.7.3 has another API): plays one chosen video (LocalMedia under "mediaKey") in a VideoView; back returns.
package com.luck.picture.lib;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class PictureVideoPlayActivity extends PictureBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        LocalMedia media = getIntent().getParcelableExtra(PictureConfig.EXTRA_MEDIA_KEY);
        if (media == null || media.getPath() == null) {
            finish();
            return;
        }
        String path = media.getPath();
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path) ? Uri.parse(path) : Uri.fromFile(new java.io.File(path)));
        videoView.setOnCompletionListener(mp -> setResult(RESULT_OK));
        videoView.start();
    }
}
