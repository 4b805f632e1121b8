/*
 * Shows one resource detail for the list type and draft type taken from the launching intent.
 * onPostCreate copies those extras into the view model and adjusts the header before the parent
 * setup runs; loadDetail hands off to the view model, and observeLiveData renders whatever detail
 * it posts. Rendering is chosen by draftType, and draft type 12 inflates an audio layout that
 * binds the shared AudioPlayer singleton to a play area, an animated icon and duration labels.
 * onPause and onDestroy stop that player and replace its callbacks with empty ones so the
 * singleton stops calling into this screen. A static helper turns an OperationResult into a
 * message dialog.
 */
package com.calbedor.mediacloud.resource.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.resource.SkipDetailType;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Subclasses supply the view model type; this class pushes listType, draftType and the search flag
 * into it, and loadDetail relies on those values.
 */
public abstract class ResourceBaseDetailNewsActivity<VM extends ResourceBaseDetailViewModel> extends EditBaseDetailActivity<VM> {
    public final static String RESOURCE_DETAIL_LIST_TYPE = "resourceListType";
    protected int listType;
    public final static String RESOURCE_DETAIL_DRAFT_TYPE = "resourceDraftType";
    protected int draftType;
    protected String nodeId;

    /**
     * Last detail posted by the view model; null until loading finishes, and reset to null if the
     * view model posts null.
     */
    protected EditDetail detail;
    private int fromSearch;
    /**
     * Background duration lookup, started only for audio whose stored duration is 0; disposed in
     * onDestroy.
     */
    private Disposable durationDisposable;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The view model setters run before super.onPostCreate at the end of this method, so the
        // list and draft types are already set when the parent's post-create logic runs.
        if (getIntent() != null) {
            // A missing extra falls back to ResourceListType.SHARE for the list type, and to 1 for
            // the draft type on the next lines.
            listType = getIntent().getIntExtra(RESOURCE_DETAIL_LIST_TYPE, ResourceListType.SHARE);
            viewModel.setListType(listType);
            draftType = getIntent().getIntExtra(RESOURCE_DETAIL_DRAFT_TYPE, 1);
            viewModel.setDraftType(draftType);
            //判断是否从搜索过来的
            fromSearch = getIntent().getIntExtra(SkipDetailType.class.getSimpleName(), 0);
            viewModel.setFromSearchFlag(fromSearch);
            // Draft type 2 gets a black status bar and black top bar with light status icons, and
            // hides the title and divider.
            if (2 == draftType) {
                ImmersionBar.with(this).
                        statusBarView(binding.topHolder)
                        .statusBarColor("#000000")
                        .statusBarDarkFont(false)
                        .init();
                binding.rlTop.rlTopInternal.setBackgroundColor(Color.BLACK);
                binding.tvTitle.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }
        }
        // With no intent, listType keeps its default of 0 and this takes the else branch; only the
        // DEPT and HISTORY lists get the first label.
        if (ResourceListType.DEPT == listType || ResourceListType.HISTORY == listType) {
            binding.tvFlowRecord.setText("操作日志:");
        } else {
            binding.tvFlowRecord.setText("取签流程:");
        }

        super.onPostCreate(savedInstanceState);
    }


    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // A false rights result shows a toast and finishes the activity 400 ms later through a
        // Handler created on the observing thread.
        viewModel.getHasRight().observe(this, aBoolean -> {
            if (!aBoolean) {
                TRSToastUtil.showLong("您没有权限查看当前稿件详情!");
                new Handler().postDelayed(this::finish, 400);
            }

        });
        // Every emission overwrites the stored detail; a null value shows a toast and leaves the
        // page unrendered.
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            if (this.detail == null) {
                TRSToastUtil.showShort("获取详情数据为空");
                return;
            }
            setDetailTitle(this.detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            // draftType picks the renderer; values other than 1, 2, 4, 7 and 12 set only the title
            // and word count.
            switch (this.draftType) {
                case 1:
                    // Text drafts from the XJRB and ORDER lists render the CONTENT field, and
                    // every other list renders HTMLCONTENT.
                    if (listType == ResourceListType.XJRB ||
                            listType == ResourceListType.ORDER)
                        setDetailNewsContent(this.detail.getCONTENT());
                    else
                        setDetailNewsContent(this.detail.getHTMLCONTENT());
                    break;
                case 2:
                    setDetailPicsContent(this.detail);
                    break;
                case 7:
                    // Case 7 uses the XHS-specific video renderer only when this instance is a
                    // ResourceXHSDetailActivity.
                    if (this instanceof ResourceXHSDetailActivity)
                        setXHSDetailVideoContent(this.detail);
                    else
                        setDetailVideoContent(this.detail);
                    break;
                case 4:
                    setDetailLinkContent(this.detail);
                    break;
                case 12:
                    setDetailAudioContent(this.detail);
                    break;
            }
        });
    }

    /**
     * Inflates the audio stub at most once: after inflate the ViewStub leaves the view tree, so a
     * later call finds null and does nothing.
     */
    private void setDetailAudioContent(EditDetail detail) {
        ViewStub stub = findViewById(R.id.vs_audio);
        if (stub != null) {
            View audio = stub.inflate();
            RichEditor mWebView = (RichEditor) audio.findViewById(R.id.wv_audio);
            initWebView(mWebView);
            // HTML passes through UrlReplaceUtil.replaceIP2Domain before display, and this editor
            // becomes the inherited richEditor field.
            mWebView.setHtml(UrlReplaceUtil.replaceIP2Domain(detail.getHTMLCONTENT()));
            richEditor = mWebView;
            // Removing before adding keeps the layout listener registered exactly once on this
            // editor.
            richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
            richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
            TextView tvDuration = (TextView) audio.findViewById(R.id.tv_duration);
            // Only the first VIDEOREL entry supplies the duration and the playback URL.
            if (null != detail.getVIDEOREL() && detail.getVIDEOREL().size() > 0) {
                // A DURATION that is not an integer string of milliseconds is treated as 0.
                int duration;
                try {
                    duration = Integer.parseInt(detail.getVIDEOREL().get(0).getDURATION());
                } catch (NumberFormatException e) {
                    duration = 0;
                }
                tvDuration.setText("音频时长：" + TimeFormatUtil.convertMillis(duration));
                // A stored duration of 0 (missing, unparsable or really zero) is looked up from
                // the audio URL on an io thread, and the label is updated on the main thread. For
                // example, a DURATION of "abc" first shows 0, then the fetched length.
                if (duration == 0L) {
                    durationDisposable = Observable.just(duration).map(integer -> {
                        if (integer <= 0) {
                            return AudioPlayer.getInstance().getDuration(detail.getVIDEOREL().get(0).getURL());
                        }
                        return integer;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> tvDuration.setText("音频时长：" + TimeFormatUtil.convertMillis(integer)));
                }
            }

            RelativeLayout audioLink = (RelativeLayout) audio.findViewById(R.id.ll_audio_link);

            // imgPlay is searched in the whole activity view tree, after inflate has attached the
            // audio layout.
            imgPlay = (ImageView) findViewById(R.id.voice_play_anim);

            // Callback passed at prepare time; it shows the icon only while the player reports
            // playing.
            AudioPlayer.Callback callback = isPlaying -> imgPlay.setVisibility(isPlaying ? View.VISIBLE : View.GONE);

            // The singleton player is prepared only when the first entry has a URL; its playing
            // and pausing callbacks start and stop the icon animation.
            if (null != detail.getVIDEOREL() && detail.getVIDEOREL().size() > 0
                    && detail.getVIDEOREL().get(0).getURL() != null) {
                AudioPlayer.getInstance().setPlayingCallback(isPlaying -> ViewAnimStart(true, imgPlay)).setPausingCallback(isPlaying -> {
                    //暂停动画
                    ViewAnimStart(false, imgPlay);
                }).preparedWithThread(detail.getVIDEOREL().get(0).getURL(), callback);
            }
            TextView tvCurrentDuration = (TextView) audio.findViewById(R.id.tv_current_duration);
            // Position updates go through runOnUiThread, so the current-position label is only
            // written on the main thread.
            AudioPlayer.getInstance().setOnCurrentPositionListener(position -> runOnUiThread(() -> {
                tvCurrentDuration.setText("/ " + TimeFormatUtil.convertMillis(position));
            }));
            // Tapping toggles playback: if playing, pause and stop the animation; otherwise start
            // the animation and then playback.
            audioLink.setOnClickListener(view -> {
                if (null != detail.getVIDEOREL() && detail.getVIDEOREL().size() > 0 && detail.getVIDEOREL().get(0) != null) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().pausePlay();
                        ViewAnimStart(false, imgPlay);
                    } else {
                        ViewAnimStart(true, imgPlay);
                        AudioPlayer.getInstance().startPlayWithThread();
                    }
                }
            });
        }
    }

    ImageView imgPlay;

    /**
     * Starting swaps in the play_voice_message drawable and starts it as an AnimationDrawable.
     * Stopping acts only when the current drawable is an AnimationDrawable, then restores the
     * static audio icon. Does nothing when the view or its drawable is null.
     */
    private void ViewAnimStart(boolean status, ImageView view) {
        if (null != view && null != view.getDrawable()) {
            if (status) {
                //开始动画
                view.setImageResource(R.drawable.play_voice_message);
                AnimationDrawable voiceAnimation = (AnimationDrawable) view.getDrawable();
                if (null != voiceAnimation) {
                    voiceAnimation.start();
                }

            } else {
                if (view.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable voiceAnimation = (AnimationDrawable) view.getDrawable();
                    if (null != voiceAnimation) {
                        voiceAnimation.stop();
                    }
                    view.setImageResource(R.drawable.edit_ic_detail_content_audio);
                }
            }
        }
    }

    @Override
    protected void loadDetail(String docId) {
        // The view model picks the request from the list and draft types it was given in
        // onPostCreate.
        viewModel.loadDetail(docId);
    }

    /**
     * The success message, with the OK listener attached, appears only when ISSUCCESS equals the
     * string "true". Otherwise the dialog shows the first report's DETAIL if reports exist, else
     * failureMsg. A null result or a null ISSUCCESS also shows failureMsg.
     */
    public static void dealAddPersonalOperationResult(AppCompatActivity activity, OperationResult operationResult
            , String successMsg, String failureMsg, OnDialogButtonClickListener okButtonClickListener) {
        if (operationResult != null && operationResult.getISSUCCESS() != null) {
            if (operationResult.getISSUCCESS().equals("true")) {
                MessageDialog.show(activity, "操作结果", successMsg, "知道了").setOnOkButtonClickListener(okButtonClickListener);

            } else {
                if (operationResult.getREPORTS() != null && operationResult.getREPORTS().size() != 0) {
                    MessageDialog.show(activity, "操作结果", operationResult.getREPORTS().get(0).getDETAIL(), "知道了");
                } else {
                    MessageDialog.show(activity, "操作结果", failureMsg, "知道了");
                }

            }
        } else {
            MessageDialog.show(activity, "操作结果", failureMsg, "知道了");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses shared playback and resets the icon; imgPlay is still null if
        // no audio was shown, which ViewAnimStart tolerates.
        AudioPlayer.getInstance().pausePlay();
        ViewAnimStart(false, imgPlay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending duration lookup from writing to this screen's label.
        if (durationDisposable != null) {
            durationDisposable.dispose();
        }
        // The player is a singleton, so its callbacks are swapped for no-ops and no longer reach
        // this activity's views.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().setPlayingCallback(isPlaying -> { }).setPausingCallback(isPlaying -> { });
        AudioPlayer.getInstance().setOnCurrentPositionListener(position -> { });
    }

}
