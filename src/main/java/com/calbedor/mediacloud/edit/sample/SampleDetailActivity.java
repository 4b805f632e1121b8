/*
 * Shows one typeset sample page in detail and lets the user step through its sibling pages,
 * annotate it, sign or unsign it, and forward it to chats. The intent supplies the starting page,
 * the site id and the site name. dataViewModel first fetches that page from the network, then
 * either loads the whole sample list (when showAll is set) or publishes a one-item list into
 * mPages. Each mPages update merges in the fetched copy, picks the page to show, rebuilds the
 * parallel URL and name lists and calls setViewByEntity, which loads the images and reloads the
 * annotation and log view models for that page. The rights query and sign results adjust toolbar
 * buttons separately, and refToolbar applies its status checks after both.
 */
package com.calbedor.mediacloud.edit.sample;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.GlideApp;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.TRSGloadingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.net.load.state.observer.StateDataObserver;
import com.calbedor.mediacloud.base.net.load.stateview.impl.TaskStateView;
import com.calbedor.mediacloud.databinding.SampleDetailActivityBinding;
import com.calbedor.mediacloud.dyps.DYPSActivity;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sample.adapter.DetailAdapter;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sample.glide.GlideComponent;
import com.calbedor.mediacloud.edit.sample.glide.ImageLoadComponent;
import com.calbedor.mediacloud.edit.sample.view.PZToolBar;
import com.calbedor.mediacloud.edit.sample.viewmodel.PZLogViewModel;
import com.calbedor.mediacloud.edit.sample.viewmodel.PZViewModel;
import com.calbedor.mediacloud.edit.sample.viewmodel.ZBLCViewModel;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.kareluo.imaging.TRSIMGEditor;

/**
 * 展示某个大样整版信息
 */
public class SampleDetailActivity extends DataBindingFragmentActivity<SampleDetailActivityViewModel, SampleDetailActivityBinding> {
    /**
     * Action string passed to SimpleBigImageActivity and compared in onActivityReenter to
     * recognise a return from the full-page image viewer.
     */
    private static final String KEY_ACTION_BM = "查看版面";
    /**
     * Intent extra key; when true, the first successful fetch triggers the full sample list query
     * instead of showing only the passed page. It defaults to false.
     */
    public static final String KEY_SHOW_ALL = SampleDetailActivity.class.getName() + "_key_show_all";
    /**
     * Page currently displayed, set by setViewByEntity and read by signing, sending and the
     * toolbar; it can be null until the first mPages update.
     */
    public ComposePageEntity mShowComposPageEntity;
    public MutableLiveData<Boolean> isAdapt = new MutableLiveData<>(false);
    public String objectIds;
    /**
     * Site id from the "site" extra; used for the rights query, for signing and as the paper id
     * when forwarding.
     */
    public String mSiteEntityId;
    /**
     * Site name from the "sitename" extra, used as the PDF file name prefix; the app name is used
     * instead when it is empty.
     */
    public String mSiteDesc;
    private ZBLCViewModel zblcViewModel;
    private PZLogViewModel pzLogsViewModel;
    private DetailAdapter listAdapter;
    /**
     * Pages in navigation order as last published by mPages; it stays null until the first update,
     * which showPre and showNext use to trigger a deferred query.
     */
    private List<ComposePageEntity> composePageEntityList;
    private PaperSampleListFragmentViewModel dataViewModel;
    /**
     * Both rights flags are recomputed from scratch on every rightData emission.
     */
    private boolean hasQianFaRight = false;
    private boolean hasPiZhuRight = false;
    /**
     * Set when showPre or showNext is called before the list exists; the mPages observer consumes
     * and clears them, so the step runs once the list arrives.
     */
    private boolean doShowPre = false;
    private boolean doShowNext = false;
    private PZViewModel pzViewModel = null;
    /**
     * picUrls, pdfUrls and pdfname are parallel to composePageEntityList: the same index addresses
     * the same page in all of them, so getIndex works for each. They are rebuilt on every mPages
     * update.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ArrayList<String> pdfUrls = new ArrayList<>();
    private ArrayList<String> pdfname = new ArrayList<>();
    private boolean showAll = false;
    /**
     * Id of the page passed in the intent; it is kept for retries and to locate that page when
     * merging entityFromNet into the list.
     */
    private String composePageId = null;
    /**
     * Page as fetched by getComposeEntity; it replaces the list entry with the same id and is the
     * fallback page to show.
     */
    ComposePageEntity entityFromNet = null;
    /**
     * Makes listAdapter.notifyDataSetChanged run only on the first annotation list emission; later
     * emissions only update the count and the tab title.
     */
    private boolean notifyDataSetChange = false;

    @Override
    protected Class<SampleDetailActivityViewModel> getViewModelClass() {
        return SampleDetailActivityViewModel.class;
    }

    @Override
    protected void observeLiveData() {

        // Maps the view model status to the waiting dialog; any other status value is ignored.
        viewModel.getStatus().observe(this, (v) -> {
            switch (v) {
                case SampleDetailActivityViewModel.STATUS_LOADING:
                    showWaitingDialog("加载中...");
                    break;
                case SampleDetailActivityViewModel.STATUS_LOAD_END:
                    dismissWaitingDialog();
                    break;
            }

        });


        binding.tvTitle.setOnClickListener((v) -> {

        });

        // The entity extra must be present, because its id and publish date seed the fetch below.
        ComposePageEntity entity = (ComposePageEntity) getIntent().getSerializableExtra("entity");
        mSiteEntityId = getIntent().getStringExtra("site");
        mSiteDesc = getIntent().getStringExtra("sitename");
        showAll = getIntent().getBooleanExtra(KEY_SHOW_ALL, false);
        composePageId = entity.getComposePageInfoId();

        // All four view models come from this activity's provider with the same factory, so they
        // share its lifetime.
        dataViewModel = ViewModelProviders.of(this, getViewModelFactory())
                .get(PaperSampleListFragmentViewModel.class);


        pzViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(PZViewModel.class);
        zblcViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ZBLCViewModel.class);
        pzLogsViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(PZLogViewModel.class);


        // The list query needs a site and a date; only the site id is filled in here, taken from
        // the intent.
        SiteEntity site = new SiteEntity();
        site.setSiteId(mSiteEntityId);
        dataViewModel.targetSite = site;
        dataViewModel.curDateText = entity.getPublishDate();

        // First network step. On success the toolbar is shown, and the fetched page either
        // triggers the full list query or is wrapped in a one-item list; both paths end in mPages.
        // A null payload leaves the page list untouched.
        dataViewModel.getComposePageData().observeState(this, new StateDataObserver<>(
                new TaskStateView<ComposePageEntity>(this) {
                    @Override
                    public void onSuccess(String taskName, ComposePageEntity data) {
                        super.onSuccess(taskName, data);

                        binding.toolbar.setVisibility(View.VISIBLE);

                        if (data != null) {
                            entityFromNet = data;
                            if (showAll) {
                                dataViewModel.querySamples();
                            } else {
                                ArrayList<ComposePageEntity> data2 = new ArrayList<>();

                                data2.add(entityFromNet);
                                dataViewModel.mPages.setValue(data2);
                            }
                        }
                    }
                }.withTopBar("大样审阅")

        ));
        // Central refresh: merges in the network copy, reselects the shown page by id so a
        // reloaded list keeps the same page, runs any pending previous or next step, rebuilds the
        // URL lists, then renders.
        dataViewModel.mPages.observe(this, new Observer<List<ComposePageEntity>>() {
            @Override
            public void onChanged(List<ComposePageEntity> composePageEntities) {
                composePageEntityList = composePageEntities;
                doUpdateEntity();
                mShowComposPageEntity = findShownEntity();

                // Pending steps run after findShownEntity, so they move relative to the page
                // already being viewed; the render below then reuses the page they selected.
                if (doShowPre) {
                    doShowPre = false;
                    showPre(null);
                }

                if (doShowNext) {
                    doShowNext = false;
                    showNext(null);
                }

                picUrls.clear();
                pdfUrls.clear();
                pdfname.clear();
                // For two pages, index 1 of every list belongs to the second page. The file name
                // joins the site name (or the app name), the OPERTIME field and the page name with
                // underscores.
                for (ComposePageEntity e : composePageEntityList) {
                    Uri uri = SampleRepo.getImageUri(0, e.getComposePageInfoId());
                    picUrls.add(uri.toString());
                    uri = SampleRepo.getPdfUri(e.getPaperId(), e.getComposePageInfoId());
                    pdfUrls.add(uri.toString());

                    pdfname.add((TextUtils.isEmpty(mSiteDesc) ? AppUtils.getAppName() : mSiteDesc) + "_" + e.OPERTIME + "_" + e.getPageName());
                }

                setPreNextVisibly();
                setViewByEntity(mShowComposPageEntity);
            }
        });


        binding.setActivity(this);

        // Operation names must match exactly. refToolbar runs last, so its status-based disabling
        // overrides what the rights allow.
        viewModel.rightData.observe(this, (v) -> {
            hasQianFaRight = false;
            hasPiZhuRight = false;

            for (RightItem r : v) {
                if (r.getOPERNAME().equals("paper.dysy.publishornot"))
                    hasQianFaRight = true;
                if (r.getOPERNAME().equals("paper.dysy.reviewopinions"))
                    hasPiZhuRight = true;
            }

            binding.toolbar.setPZEnable(hasPiZhuRight);
            binding.toolbar.setShowSignature(hasQianFaRight);

            refToolbar(mShowComposPageEntity);
        });

        // Only successful results change state. The shown entity is updated in place, so later
        // renders and forwarded JSON carry the new status: "45" when signed and "46" otherwise,
        // which matches the "45" check in setViewByEntity.
        viewModel.signSuccess.observe(this, (v -> {
            if (v.isSuccess) {
                binding.infoLayout.tvSignatureStatus.setText(v.isSigned ? "已签发" : "未签发");

                binding.toolbar.setSignState(v.isSigned);

                if (mShowComposPageEntity != null) {
                    mShowComposPageEntity.setIssuedStatus(v.isSigned ? "已签发" : "取消签发");
                    mShowComposPageEntity.setStatus(v.isSigned ? "45" : "46");
                }
            }
        }));
        // The rights-gated buttons are hidden further down and are only enabled once this query's
        // result arrives through rightData.
        viewModel.queryRight(mSiteEntityId);

        // Routes toolbar actions. Drawing needs the full page bitmap, added images, voice and text
        // go to pzViewModel for the page it was last pointed at, and send and sign reuse the same
        // flows as the layout buttons.
        binding.toolbar.setOptionLister(new PZToolBar.OptionLister() {
            @Override
            public void getNeedDrawBitmap(PZToolBar.BitmapGetter getter) {
                TRSIMGEditor.disable(64);
                // Without page images there is nothing to draw on, so the getter is never called.
                if (picUrls.isEmpty()) {
                    return;
                }
                // Loads the shown page's image (picked by getIndex) as a bitmap. The waiting
                // dialog stays up until the load ends either way, and the getter is called only on
                // success.
                viewModel.getStatus().setValue(SampleDetailActivityViewModel.STATUS_LOADING);
                GlideComponent glideComponent = new GlideComponent("")
                ;
                glideComponent.load(SampleDetailActivity.this, picUrls.get(getIndex()), new ImageLoadComponent.ImageLoadable() {
                    @Override
                    public void notifyResource(Drawable resource) {
                        viewModel.getStatus().setValue(SampleDetailActivityViewModel.STATUS_LOAD_END);
                        getter.onBitmapGet(((BitmapDrawable) resource).getBitmap());
                    }

                    @Override
                    public void loadfail(Drawable resource) {
                        viewModel.getStatus().setValue(SampleDetailActivityViewModel.STATUS_LOAD_END);
                    }

                    @Override
                    public boolean isBitmap() {
                        return true;
                    }

                    @Override
                    public ImageView targetView() {
                        return null;
                    }
                });
            }

            @Override
            public void onAddImage(String url) {
                pzViewModel.sendImageMessage(SampleDetailActivity.this, url);
            }

            @Override
            public void onAddVoice(String url, int time) {
                pzViewModel.sendAudioMessage(SampleDetailActivity.this, url, time);
            }

            @Override
            public void onAddTxt(String text) {
                pzViewModel.sendTextMsg(SampleDetailActivity.this, text);
            }

            @Override
            public void onDoSend() {
                toSend(null);
            }

            @Override
            public void onDoSign(boolean isEnable) {
                // isEnable is the current signed state: true asks to cancel signing, false asks to
                // sign.
                showConfirm(null, isEnable);
            }
        });

        // Collapses the app bar whenever the toolbar leaves its MAIN UI and expands it again on
        // return.
        binding.toolbar.setUiChangeListener((v) -> {
            if (v != PZToolBar.UIType.MAIN) {
                binding.appBarLayout.setExpanded(false, true);
            } else {
                binding.appBarLayout.setExpanded(true, true);
            }
        });


        // The adapter is attached before any page data arrives, and the tabs follow the pager's
        // pages.
        listAdapter = new DetailAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(listAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A null list counts as zero annotations. Tab 0 must exist by this time, because its title
        // shows the count.
        pzViewModel.getMsgList().observe(this, (v) -> {
            int size = v == null ? 0 : v.size();
            listAdapter.setPzCount(size);
            if (!notifyDataSetChange) {
                notifyDataSetChange = true;
                listAdapter.notifyDataSetChanged();
            }
            //标题带上批注信息
            binding.tabLayout.getTabAt(0).setText("批注(" + size + ")");
        });

        // Rights-gated actions start hidden until rightData arrives.
        binding.toolbar.setPZEnable(false);
        binding.toolbar.setShowSignature(false);

        // Starts the load chain. Every observer above must already be registered so that it
        // receives the result.
        dataViewModel.getComposeEntity(entity.getComposePageInfoId());
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Guard so that the loading holder wraps the coordinator only once.
        if (mHolder != null) {
            return;
        }
        TRSGloadingAdapter gloadingAdapter = new TRSGloadingAdapter();
        gloadingAdapter.setInitAction((v) -> {
            v.setLoadFailIcon(R.drawable.data_fail_ic);
        });
        // Retry shows the loading view, waits 500 ms on the main thread and then calls onRetry;
        // the subscription is kept in timerDispose.
        mHolder = Gloading.from(gloadingAdapter).wrap(findViewById(R.id.coordinator))
                .withRetry(
                        new Runnable() {
                            @Override
                            public void run() {

                                showLoading();

                                timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                onRetry();
                                            }
                                        });
                            }
                        }
                );

    }

    /**
     * Background loader: the shown page's preview is converted to a bitmap when it is not already
     * a BitmapDrawable, blurred through toBlur and set on aivBg. A failed load leaves the previous
     * background in place.
     */
    private final ImageLoadComponent.ImageLoadable imageLoadable = new ImageLoadComponent.ImageLoadable() {
        @Override
        public ImageView targetView() {
            return binding.aivBg;
        }

        @Override
        public void notifyResource(Drawable resource) {
            Bitmap bitmap = null;
            if (resource instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) resource).getBitmap();
            } else {
                bitmap = GlideComponent.drawableToBitmap(resource);
            }

            Bitmap newMap = GlideComponent.toBlur(SampleDetailActivity.this, bitmap, 10, 8);
            binding.aivBg.setImageBitmap(newMap);
        }

        @Override
        public void loadfail(Drawable resource) {
        }

        @Override
        public boolean isBitmap() {
            return false;
        }
    };

    /**
     * Renders a page and reloads everything tied to its id; the entity must be non-null. The page
     * image bypasses Glide's memory and disk caches, so it is fetched anew each time. The sign
     * state is read as status "45". The annotation, ZBLC and log view models are pointed at the
     * page id before their loads.
     */
    private void setViewByEntity(ComposePageEntity entity) {
        mShowComposPageEntity = entity;


        setPreNextVisibly();


        // The preview URI is cached on the entity object. Entities from a newly loaded list
        // compute it again.
        if (mShowComposPageEntity.preViewUri == null)
            mShowComposPageEntity.preViewUri = SampleRepo.getImageUri(228,
                    mShowComposPageEntity.getComposePageInfoId());
        GlideApp.with(this)
                .load(mShowComposPageEntity.preViewUri.toString())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(ComposePageEntity.getErrorImageId(mShowComposPageEntity))
                .into(binding.aivPage);
        binding.setEntity(mShowComposPageEntity);
        binding.toolbar.setShowSignature(hasQianFaRight);
        binding.toolbar.setSignState(mShowComposPageEntity.getStatus().equals("45"));

        // Second load of the same preview, this time for the blurred background.
        new GlideComponent("").load(this, mShowComposPageEntity.preViewUri.toString(), imageLoadable);

        pzViewModel.setComposeId(mShowComposPageEntity.getComposePageInfoId());
        pzViewModel.setDyFileName(mShowComposPageEntity.getDyFilePath());
        pzViewModel.loadMsgList(SampleDetailActivity.this);

        zblcViewModel.setComposeId(mShowComposPageEntity.getComposePageInfoId());
        zblcViewModel.loadLogList(this);

        pzLogsViewModel.setComposeId(mShowComposPageEntity.getComposePageInfoId());

        pzLogsViewModel.loadLogList(this);


        refToolbar(entity);


    }

    /**
     * Send is enabled unless IM is hidden, whatever the page. For a page whose issued status is
     * neither of the two listed strings, signing and annotation are turned off even when the user
     * has the rights. Callers set the rights-based state first and call this afterwards so these
     * restrictions win.
     */
    private void refToolbar(ComposePageEntity entity) {
        binding.toolbar.setFaSongEnable(!DemoApplication.instance().getHideIM());
        if (entity == null) {
            return;
        }
        if (!entity.getIssuedStatus().equals("组版完毕") && !entity.getIssuedStatus().equals("已签发")) {
            binding.toolbar.setShowSignature(false);
            binding.toolbar.setPZEnable(false);
        }
    }

    /**
     * Moves one page back. With no list yet it records the request and queries the list, and the
     * step then runs in the mPages observer. Nothing happens at the first page or when the shown
     * page is not in the list (index -1).
     */
    public void showPre(View view) {
        if (composePageEntityList == null) {
            doShowPre = true;
            dataViewModel.querySamples();
            return;
        }
        int index = composePageEntityList.indexOf(mShowComposPageEntity);
        if (index <= 0) return;
        ComposePageEntity nextEntity = composePageEntityList.get(index - 1);
        setViewByEntity(nextEntity);
    }

    /**
     * Hides both arrows when there is no list or only one page. Otherwise the previous arrow hides
     * at index 0 or below and the next arrow at the last index. Example: with 3 pages and index 2
     * shown, previous is visible and next is hidden.
     */
    private void setPreNextVisibly() {
        if (composePageEntityList == null || composePageEntityList.size() == 1) {

            binding.ivPre.setVisibility(View.GONE);
            binding.ivNext.setVisibility(View.GONE);
        } else {
            int index = composePageEntityList.indexOf(mShowComposPageEntity);
            if (index <= 0) {
                binding.ivPre.setVisibility(View.GONE);
            } else {
                binding.ivPre.setVisibility(View.VISIBLE);
            }
            if (index >= composePageEntityList.size() - 1) {
                binding.ivNext.setVisibility(View.GONE);

            } else {
                binding.ivNext.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Mirror of showPre. If the shown page is absent, index -1 passes the bound check for a
     * non-empty list and the first page is shown.
     */
    public void showNext(View view) {
        if (composePageEntityList == null) {
            doShowNext = true;
            dataViewModel.querySamples();
            return;
        }
        int index = composePageEntityList.indexOf(mShowComposPageEntity);
        if (index >= composePageEntityList.size() - 1) return;
        ComposePageEntity nextEntity = composePageEntityList.get(index + 1);
        setViewByEntity(nextEntity);
    }

    /**
     * Retries whichever step has not succeeded yet: the single-page fetch if it never returned
     * data, otherwise the list query.
     */
    @Override
    protected void onRetry() {
        if (entityFromNet == null) {
            dataViewModel.getComposeEntity(composePageId);
        } else {
            dataViewModel.querySamples();
        }
    }

    /**
     * Replaces the list entry whose id equals the intent page id with the fetched entity, so that
     * page shows the network data even when the list query returns its own copy. Only the first
     * match is replaced, and nothing changes when there is no match.
     */
    private void doUpdateEntity() {
        if (entityFromNet != null && composePageEntityList != null) {
            int findIndex = -1;
            int i = 0;
            for (ComposePageEntity e : composePageEntityList) {
                if (TextUtils.equals(e.getComposePageInfoId(), composePageId)) {
                    findIndex = i;
                    break;
                }
                ++i;
            }
            if (findIndex >= 0) {
                composePageEntityList.set(findIndex, entityFromNet);
            }
        }
    }

    /**
     * Returns this list's object with the same id as the current page, so later indexOf calls on
     * the list find it. When nothing is shown yet or no id matches, it falls back to
     * entityFromNet, which is the intent page on the first load.
     */
    private ComposePageEntity findShownEntity() {
        if (mShowComposPageEntity != null && composePageEntityList != null) {
            for (ComposePageEntity e : composePageEntityList) {
                if (TextUtils.equals(e.getComposePageInfoId(), mShowComposPageEntity.getComposePageInfoId())) {
                    return e;
                }
            }
        }
        return entityFromNet;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_detail_activity;
    }

    /**
     * Opens the full-screen viewer at the shown page with all page images, PDFs and names. The
     * viewer reports its last index back through onActivityReenter.
     */
    public void showImage(View view) {
        if (picUrls != null && !picUrls.isEmpty()) {
            SimpleBigImageActivity.showImage(this, KEY_ACTION_BM, picUrls, pdfUrls, pdfname, getIndex(), view);
        }


    }

    /**
     * Index of the shown page, which also indexes picUrls, pdfUrls and pdfname. It is 0 when there
     * is no list and -1 when the page is absent.
     */
    private int getIndex() {
        return composePageEntityList == null ? 0 : composePageEntityList.indexOf(mShowComposPageEntity);
    }


    public void showConfirm(View view, boolean isEnable) {
        if (mShowComposPageEntity == null) {
            return;
        }
        MessageDialog.show(this, isEnable ? "确定取消签发该大样？" : "确定签发该大样？", "")
                .setOkButton("确定", (baseDialog, v) -> {

                    // Sends the inverse of the current signed state; the result comes back through
                    // signSuccess.
                    viewModel.signatureSample(mSiteEntityId, mShowComposPageEntity.getComposePageInfoId(), !isEnable);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> {

                    return false;
                });
    }

    /**
     * Opens DYPSActivity for the shown page with its id and file path; it does nothing before a
     * page is shown.
     */
    public void showDyps(View view) {
        if (mShowComposPageEntity == null) {
            return;
        }
        String path = mShowComposPageEntity.getDyFilePath();
        DYPSActivity.start(this, mShowComposPageEntity.getComposePageInfoId(), path);
    }

    /**
     * Opens the chat selection. onActivityResult forwards the shown page when request code 85
     * returns with RESULT_OK.
     */
    public void toSend(View view) {
        DraftSendToGroupUtil.openSelect(this);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {

        super.onActivityReenter(resultCode, data);
        // On a return from the image viewer with the matching action, moves to the page last
        // viewed there if it differs. That index follows picUrls order, so it also indexes
        // composePageEntityList.
        String action = data.getStringExtra(SimpleBigImageActivity.KEY_ACTION);
        if (KEY_ACTION_BM.equals(action)) {
            int lastIndex = data.getIntExtra(SimpleBigImageActivity.KEY_LAST_INDEX, -1);
            if (lastIndex != -1 && lastIndex != getIndex()) {
                setViewByEntity(composePageEntityList.get(lastIndex));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result bundle holds a JSON list of ConversationInfo under the class's simple
            // name plus "s". Each entry becomes a ChatInfo, and only groups get an explicit type.
            // The shown page is then serialised into the message's extra info, wrapped in
            // SendMessageBody and sent as JSON to all chosen chats.
            case 85:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Bundle result = data.getBundleExtra("ResultBundle");
                        if (result != null) {
                            String json = result.getString(ConversationInfo.class.getSimpleName() + "s");
                            List<ConversationInfo> contacts = GsonUtils.fromJson(json, new TypeToken<List<ConversationInfo>>() {
                            }.getType());

                            List<ChatInfo> chatInfos = new ArrayList<>();

                            for (ConversationInfo g : contacts) {
                                ChatInfo info = new ChatInfo();
                                if (g.isGroup()) {
                                    // 2 表示群聊
                                    info.setType(2);
                                }
                                info.setChatName(g.getTitle());
                                info.setId(g.getId());
                                chatInfos.add(info);
                            }


                            SendBean.MessageBodiesBean entity = DraftSendToGroupUtil.generateMessageBody(mShowComposPageEntity.getPageName(),
                                    "DA_YANG",
                                    mShowComposPageEntity.getComposePageInfoId(),
                                    mSiteEntityId, mShowComposPageEntity.getPageName());
                            // These setters change the shown entity itself before it is
                            // serialised, so the values stay on the displayed page afterwards.
                            mShowComposPageEntity.setPaperId(mSiteEntityId);
                            mShowComposPageEntity.setOprType("paper.dysy");
                            Gson gson = new Gson();
                            entity.setExtraInfo(gson.toJson(mShowComposPageEntity));
                            SendMessageBody sendMessageBody = new SendMessageBody();
                            sendMessageBody.setBody(entity);
                            DraftSendToGroupUtil.ReportSendToGroups(chatInfos, gson.toJson(sendMessageBody));
                        }
                    }
                }
                break;
        }
    }


}
