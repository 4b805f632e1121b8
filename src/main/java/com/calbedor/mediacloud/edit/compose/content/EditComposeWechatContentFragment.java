/*
 * Reuses the news content form for WeChat drafts and replaces only the toolbar's material handling
 * and the result handling. Local pictures go through the file picker, local video opens a WeChat
 * video selector inside a wrapper activity, and both remote library types share one picker call.
 * The selector returns an iframe snippet, which is parsed, wrapped with a note button and inserted
 * into the editor as HTML.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.content.Intent;
import android.os.Bundle;

import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.edit.compose.content.wechat.WechatVideoSelectFragment;
import com.calbedor.mediacloud.filepicker.FilePicker;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 微信稿件撰写
 */
public class EditComposeWechatContentFragment extends EditComposeNewsContentFragment {

    /**
     * Request code that marks the WeChat video selector's result in onActivityResult.
     */
    public static final int WECHAT_REQUEST_CODE = 51;

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected void setBoardClick() {
        toolbarView.setOnChooseMaterialCallback(type -> {
            switch (type) {
                case TYPE_LOCAL_PICTURE: {
                    //选择相册媒体
                    FilePicker.with().type(FilePicker.REQUEST_LOCAL_IMG).useCustomCamera(true).go(this);
                    break;
                }
                case TYPE_LOCAL_VIDEO: {
                    //选择微信视频
                    WrapperActivity.go(this, WechatVideoSelectFragment.class.getCanonicalName(), null, WECHAT_REQUEST_CODE, false);
                    break;
                }
                // Both library types fall through to one call with false.
                case TYPE_REMOTE_MATERIAL_REPO:
                case TYPE_MEDIA_REPO: {
                    //远程素材库、媒资库
                    richEditorMediaInsertUtil.pickLWeiBoDraftRemoteSource(this, false);
                    break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the parent's handling whenever data comes back with this code. The first
        // iframe of the parsed snippet is wrapped with a note button and stripped of newlines
        // before insertion.
        if (requestCode == WECHAT_REQUEST_CODE && data != null) {
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            String iframe = resultBundle.getString("iframe");

            Document doc = Jsoup.parse(iframe);
            String noteHtmlContent = getBinding().richEditor
                    .generateHtmlCodeForIFrameTagWithNoteButton(doc, doc.getElementsByTag("iframe").get(0), "iframe")
                    .replace("\n", "");

            getBinding().richEditor.insertHtml(noteHtmlContent);
        }
    }
}
