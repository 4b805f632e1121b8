/*
 * Shows a screen for creating or editing a release plan, with a title field and a rich text body
 * that can take pictures, videos and media from remote repositories. Callers go through
 * toCheckLockAndCompose, which stores the plan and site ids in static fields and starts the screen
 * only when the server lock check emits false. The user can also force an unlock from that check.
 * For an existing plan, onCreate locks the plan and asks the view model for its detail, and
 * observeLiveData copies the returned title and HTML into the views. onSave copies the views back
 * into the view model, validates them and saves. onBack and a finished save both unlock the plan,
 * and the screen closes once the unlock reports back or the back action finishes it.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ActivityEditReleasePlanBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.content.RichEditorMediaInsertUtil;
import com.calbedor.mediacloud.edit.operation.result.DraftLockResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.richeditor.DraftEditRichEditorToolbarView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbar;

/**
 * 发布计划编辑、创建Activity
 */
public class EditReleasePlanActivity extends DataBindingFragmentActivity<EditReleasePlanViewModel, ActivityEditReleasePlanBinding> {

    /**
     * Static so toCheckLockAndCompose can set it before any instance exists. Each call overwrites
     * it. onCreate reads it to choose edit or create, and onSave and onBack pass it on. Null means
     * a new plan.
     */
    private static String planId;
    /**
     * Site id sent with each save. The view model reports success only when the saved plan's site
     * id equals this value.
     */
    private static String siteId;
    /**
     * Returned by bindRichEditor. onResume shows it after a delay, and onDestroy unbinds it.
     */
    private RichEditorToolbar richEditorToolbar;
    private DraftEditRichEditorToolbarView toolbarView;
    /**
     * Created in initRichEditor. It inserts media picked from remote sources or from the local
     * file picker into the editor body.
     */
    private RichEditorMediaInsertUtil richEditorMediaInsertUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor("#FFFFFF").statusBarDarkFont(true).keyboardEnable(false).init();
        binding.setActivity(this);

        // Both null and an empty id are treated as a new plan here, so no lock or detail request
        // is made and focus goes to the title.
        if (planId != null && !planId.isEmpty()) {
            luckReleasePlan();
            viewModel.getPlanDetail(planId);
            initViewFocus(binding.richEditor);
        } else {
            initViewFocus(binding.etTitle);
        }
        // Must run before initRedoUndoEvent, because the redo and undo observers call toolbarView,
        // which is created here.
        initRichEditor();
        WebView.setWebContentsDebuggingEnabled(false);
        initRedoUndoEvent();
    }

    /**
     * Makes the view focusable in touch mode before requesting focus, so requestFocus can succeed,
     * then opens the soft keyboard on it.
     */
    private void initViewFocus(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        KeyboardUtils.showSoftInput(v);
    }

    /**
     * Asks the server to lock the plan being edited. The screen closes on a request error or when
     * ISSUCCESS is "false". Any other value leaves it open.
     */
    private void luckReleasePlan() {
        HttpDisposableObserver lockReleasePlan = EditComposeRepo.lockReleasePlan(planId).subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
            @Override
            public void _onError(RuntimeException e) {
                TipDialog.show(EditReleasePlanActivity.this, "服务器返回异常，发版计划暂时无法打开!", TipDialog.TYPE.ERROR);
                finish();
            }

            @Override
            public void onNext(OperationResultItem operationResultItem) {
                if (operationResultItem.getISSUCCESS().equals("false")) {
                    TipDialog.show(EditReleasePlanActivity.this, "上锁失败，发版计划暂时无法打开!", TipDialog.TYPE.ERROR);
                    finish();
                }
            }

        });
    }

    /**
     * Entry point. It sets the static ids first, then opens the screen at once for a new plan
     * (null id). For an existing plan it opens the screen only after checkLock emits false.
     */
    public static void toCheckLockAndCompose(Activity activity, String pId, String sId) {
        planId = pId;
        siteId = sId;
        if (planId == null) {
            toCompose(activity);
        }else {
            // Only false starts the screen. A true emission, meaning blocked or cancelled, does
            // nothing here.
            checkLock(activity, planId).subscribe(aBoolean -> {
                if (!aBoolean) {
                    toCompose(activity);
                }
            });
        }

    }

    private static void toCompose(Context context) {
        Intent intent = new Intent(context, EditReleasePlanActivity.class);
        context.startActivity(intent);
    }

    /**
     * 检查锁定状态
     */
    private static Observable<Boolean> checkLock(Context o, String releasePlanId) {
        // Emits true to keep the screen closed and false to open it. ISLOCK "false" emits false.
        // ISLOCK "true" shows a dialog: cancel emits true, and force unlock hands the emitter to
        // forcedUnLockReleasePlan. Any other ISLOCK value only shows an error tip and emits
        // nothing. A request error emits true.
        return Observable.<Boolean>create(emitter -> {
            if (releasePlanId == null) {
                emitter.onNext(true);
                return;
            }

            /*
             * 否则调用服务检查锁定状态
             */
            EditComposeRepo.checkReleasePlanLock(releasePlanId).subscribeWith(new Observer<DraftLockResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DraftLockResult draftLockResult) {
                    /*
                     * 未锁定的情况
                     */
                    if ("false".equals(draftLockResult.getISLOCK())) {
                        emitter.onNext(false);
                    } else if ("true".equals(draftLockResult.getISLOCK())) {
                        // The context is cast to AppCompatActivity for the dialogs, so callers
                        // must pass such an activity.
                        MessageDialog.build((AppCompatActivity) o)
                                .setTitle("").setTitle("提示")
                                .setMessage("稿件已经被【" + draftLockResult.getLOCKUSERDEPT() + "-" + draftLockResult.getLOCKUSER() + "】锁定,暂时不能进行操作")
                                .setButtonPositiveTextInfo(new TextInfo().setFontColor(o.getResources().getColor(R.color.colorPrimary)))
                                .setOkButton("强制解锁", new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        forcedUnLockReleasePlan(releasePlanId, emitter);
                                        return false;
                                    }
                                })
                                .setCancelButton("取消", new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        emitter.onNext(true);
                                        return false;
                                    }
                                })
                                .show();
                    } else {
                        TipDialog.show((AppCompatActivity) o, "稿件打开失败!服务器返回异常", TipDialog.TYPE.ERROR);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    emitter.onNext(true);
                    TipDialog.show((AppCompatActivity) o, "稿件打开失败!解锁:" + e.getMessage(), TipDialog.TYPE.ERROR);
                }

                @Override
                public void onComplete() {

                }
            });
        }).flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(Boolean aBoolean) throws Exception {
                return Observable.just(aBoolean);
            }
        });
    }

    /*
     * 强制解锁
     */
    private static void forcedUnLockReleasePlan(String releasePlanId, ObservableEmitter<Boolean> observableEmitter) {
        // Emits false, which opens the screen, only when the server answers ISSUCCESS "true". A
        // different answer or a request error emits true.
        EditComposeRepo.forcedUnLockReleasePlan(releasePlanId)
                .subscribeWith(new Observer<OperationResultItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        observableEmitter.onNext(!operationResultItem.getISSUCCESS().equals("true"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        observableEmitter.onNext(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Redo and undo requests arrive as bus events and go to toolbarView. The observers are tied to
     * this activity's lifecycle.
     */
    private void initRedoUndoEvent() {
        LiveDataBus.get().with("rich_editor_redo_event").observe(this, o -> {
            //恢复
            toolbarView.redo();
        });

        LiveDataBus.get().with("rich_editor_undo_event").observe(this, o -> {
            //撤销
            toolbarView.undo();
        });
    }

    private void initRichEditor() {
        richEditorMediaInsertUtil = new RichEditorMediaInsertUtil(this, binding.richEditor);
        binding.richEditor.setPlaceholder("输入正文");
        binding.richEditor.setPadding(20, 20, 20, 40);
        toolbarView = new DraftEditRichEditorToolbarView(this);
        // Mirrors the toolbar's redo and undo availability into the view model.
        toolbarView.setOnRedoUndoStateChangeListener((canRedo, canUndo) -> {
            viewModel.getCanRedoLiveData().setValue(canRedo);
            viewModel.getCanUndoLiveData().setValue(canUndo);
        });
        // Both repository choices use pickNewsDraftRemoteSource, with false for the media
        // repository and true for the remote material repository. Local pictures use request code
        // 8000 and local videos use 8001, and onActivityResult matches these same numbers.
        toolbarView.setOnChooseMaterialCallback(type -> {
            switch (type) {
                case TYPE_MEDIA_REPO:
                    richEditorMediaInsertUtil.pickNewsDraftRemoteSource(EditReleasePlanActivity.this, false);
                    break;
                case TYPE_LOCAL_PICTURE:
                    FilePicker.with()
                            .type(8000)
                            .useCustomCamera(true)
                            .go(EditReleasePlanActivity.this);
                    break;
                case TYPE_LOCAL_VIDEO:
                    FilePicker.with()
                            .useCustomCamera(true)
                            .type(8001)
                            .isSingleDirectReturn(false)
                            .go(EditReleasePlanActivity.this);
                    break;
                case TYPE_REMOTE_MATERIAL_REPO:
                    richEditorMediaInsertUtil.pickNewsDraftRemoteSource(EditReleasePlanActivity.this, true);
                    break;
            }
        });
        richEditorToolbar = RichEditorToolbar.bindRichEditor(binding.richEditor, toolbarView);
        binding.richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String s) {
                // Gives the toolbar both the HTML and the plain text on every change.
                toolbarView.onRichEditorTextChange(s, binding.richEditor.getPlainText());
            }
        });
        toolbarView.setOnRichEditorFocusChangeListener((v, hasFocus) -> {
            viewModel.getHaveRichEditorFocusLiveData().setValue(hasFocus);
        });
        // Posted so it runs after layout, when the measured height is known. If the editor is
        // shorter than 260dp in pixels, setEditorHeight(260) is applied.
        binding.richEditor.post(new Runnable() {
            @Override
            public void run() {
                if (binding.richEditor.getHeight() < ConvertUtils.dp2px(260)) {
                    binding.richEditor.setEditorHeight(260);
                }
            }
        });
    }

    @Override
    protected void observeLiveData() {
        // Skips values that equal what the editor already holds. For example, onSave writes
        // getHtml() back into this live data, and the check prevents reloading the editor with the
        // same content.
        viewModel.getHtmlContentLiveData().observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String html) {
                if (TextUtils.equals(html, binding.richEditor.getHtml())) {
                    return;
                }
                binding.richEditor.setHtml(html);
                toolbarView.updateWordsCount(binding.richEditor.getPlainText().length());
            }
        });

        // Same guard as for the HTML. When the title is replaced, the cursor moves to the end of
        // the new text.
        viewModel.getTitleLiveData().observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.equals(s, binding.etTitle.getText().toString())) {
                    return;
                }
                binding.etTitle.setText(s);
                binding.etTitle.setSelection(s.length());
            }
        });


        viewModel.getSavePlanResult().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the toast is shown here. The waiting dialog opened by onSave is not closed
                // in this file.
                String result = aBoolean ? "计划保存成功" : "计划保存失败";
                Toast.makeText(EditReleasePlanActivity.this, result, Toast.LENGTH_LONG).show();
            }
        });

        // Closes the screen on any value, whether the unlock succeeded or failed. After a
        // successful save the view model unlocks the plan, and that unlock result ends here.
        viewModel.getIsLockPlan().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    /**
     * The order matters. checkCommit reads the title and content set just before it, and it fills
     * the word count that save sends. Content is the editor's plain text, while the HTML is stored
     * separately.
     */
    public void onSave(View view) {
        viewModel.getTitleLiveData().setValue(binding.etTitle.getText().toString());
        viewModel.getContent().setValue(binding.richEditor.getPlainText());
        viewModel.getHtmlContentLiveData().setValue(binding.richEditor.getHtml());
        String checkResult = viewModel.checkCommit();
        if (TextUtils.isEmpty(checkResult)) {
            showWaitingDialog("保存中...");
            viewModel.save(planId, siteId);
        } else {
            TipDialog.show(EditReleasePlanActivity.this, checkResult, TipDialog.TYPE.WARNING);
        }
    }

    /**
     * Sends the unlock request for an existing plan without waiting for its answer, then closes
     * the screen.
     */
    public void onBack(View view) {
        if (planId != null) {
            viewModel.unLockReleasePlan(planId);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getBinding().richEditor != null) {
            // Shows the toolbar after RichEditorToolbar.SHOW_DELAYED_TIME rather than at once.
            getBinding().richEditor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    richEditorToolbar.showAtLocation(EditReleasePlanActivity.this);
                }
            }, RichEditorToolbar.SHOW_DELAYED_TIME);
        }
    }

    /**
     * Unbinds the toolbar and hides the keyboard if it is still visible.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        richEditorToolbar.unbind();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            //键盘是显示的
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    protected Class<EditReleasePlanViewModel> getViewModelClass() {
        return EditReleasePlanViewModel.class;
    }

    /**
     * Files from request codes 8000 and 8001 are each inserted into the editor as local images or
     * videos, with the current time in milliseconds passed as the second argument. Request code 1
     * with result code 50 is handled outside the RESULT_OK check and hands over the serialized
     * "result" list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {

            if (requestCode == 8000) {
                List<FileEntity> fileEntities = FilePicker.obtainResults(8000, data);
                if (fileEntities != null && fileEntities.size() > 0) {
                    for (FileEntity fileEntity : fileEntities) {
                        richEditorMediaInsertUtil.insertLocalImage(fileEntity.getLocalPath(), System.currentTimeMillis());
                    }
                }
            }
            if (requestCode == 8001) {
                List<FileEntity> fileEntities = FilePicker.obtainResults(8001, data);
                if (fileEntities != null && fileEntities.size() > 0) {
                    for (FileEntity fileEntity : fileEntities) {
                        richEditorMediaInsertUtil.insertLocalVideo(fileEntity.getLocalPath(), System.currentTimeMillis());
                    }
                }
            }

        }
        if (requestCode == 1 && resultCode == 50) {
            if (data != null) {
                List result = (List) data.getSerializableExtra("result");
                richEditorMediaInsertUtil.onMediumResourcePicked(result);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_release_plan;
    }

}
