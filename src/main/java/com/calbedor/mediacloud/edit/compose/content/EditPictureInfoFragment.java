/*
 * Shows and edits the descriptive details of one picture or video inside a composed article, then
 * hands the edited note back to the rich-text editor. onViewCreated reads the launch arguments and
 * decides whether the item is a local draft attachment that can be fully edited, or an item of a
 * published article where only the description can be changed. The nested ViewModel then loads
 * extra attributes from either the offline-draft database, with reverse geocoding of stored GPS
 * values, or the remote material service. Three label lists (event, person, place) live in
 * LiveData and feed horizontal adapters, and they are folded back into the PictureInfo whenever it
 * is read. onSave writes the attributes back to the draft attachment when the item is local, and
 * posts the description to the editor.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.databinding.EditFragmentEditPictureInfoBinding;
import com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectFragment;
import com.calbedor.mediacloud.edit.compose.content.picture_label.PlaceLabelSelectedAdapter;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

public class EditPictureInfoFragment extends DataBindingFragment<EditPictureInfoFragment.ViewModel, EditFragmentEditPictureInfoBinding> {

    /**
     * 0 for picture editing and 1 for video editing. It is set only on the rich-text launch path
     * and is copied into the ViewModel so that video items skip the label lists.
     */
    private int pageType = 0;

    /**
     * Request code for the place-label picker; onActivityResult matches it to replace the place
     * labels with the picker's result.
     */
    public static final int REQUEST_CODE_PLACE_LABEL = 1;

    private PlaceLabelSelectedAdapter eventLabelSelectedAdapter;
    private PlaceLabelSelectedAdapter personLabelSelectedAdapter;
    private PlaceLabelSelectedAdapter placeLabelSelectedAdapter;

    /**
     * Argument key for the creation time of the offline draft. Together with the local path, it
     * finds the attachment row in the database.
     */
    public static final String KEY_ARG_DRAFT_CREATE_TIME = "draft_create_time";

    /**
     * Launch from an Activity with a serialized PictureInfo. No draft time is stored here, so
     * getLong on this key later yields 0.
     */
    public static void toEditPictureInfo(Activity context, int requestCode, PictureInfo pictureInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(PictureInfo.class.getSimpleName(), GsonUtils.toJson(pictureInfo));
        WrapperActivity.go(context,R.color.white,true, EditPictureInfoFragment.class.getName(), bundle, requestCode, false);
    }

    /**
     * Launch from a Fragment with a serialized PictureInfo and the owning draft's creation time.
     * onViewCreated uses both to look up the local attachment.
     */
    public static void toEditPictureInfo(Fragment context, int requestCode, PictureInfo pictureInfo, long draftCreateTime) {
        Bundle bundle = new Bundle();
        bundle.putString(PictureInfo.class.getSimpleName(), GsonUtils.toJson(pictureInfo));
        bundle.putLong(KEY_ARG_DRAFT_CREATE_TIME, draftCreateTime);
        WrapperActivity.go(context,R.color.white,true, EditPictureInfoFragment.class.getName(), bundle, requestCode, false);
    }

    /**
     * Launch with raw JSON attributes from the rich-text editor, stored under the String class's
     * simple name. onViewCreated checks this key first, so it takes priority over a PictureInfo
     * argument.
     */
    public static void toEditPictureInfo(Activity context, String json) {
        Bundle bundle = new Bundle();
        bundle.putString(String.class.getSimpleName(), json);
        WrapperActivity.go(context,R.color.white,true, EditPictureInfoFragment.class.getName(), bundle);
    }

    @Override
    protected Class getViewModelClass() {
        return ViewModel.class;
    }

    /**
     * Each label list refreshes its adapter and then recomputes that input's hint and layout,
     * because the hint and the chip visibility depend on how many labels are shown. Null values
     * are skipped, so the adapters keep their empty initial lists until data arrives.
     */
    @Override
    protected void observeLiveData() {
        viewModel.getPersonMarkLiveData().observe(this,iterable -> {
            if(iterable == null)
                return;

            personLabelSelectedAdapter.refreshData(iterable);

            updateLabelEditViewStatus(getBinding().etTagPerson);
        });

        viewModel.getEventMarkLiveData().observe(this,iterable -> {
            if(iterable == null)
                return;

            eventLabelSelectedAdapter.refreshData(iterable);

            updateLabelEditViewStatus(getBinding().etTagObject);
        });

        viewModel.getPlaceMarkLiveData().observe(this,iterable -> {
            if(iterable == null)
                return;

            placeLabelSelectedAdapter.refreshData(iterable);

            updateLabelEditViewStatus(getBinding().etTagAddress);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are parsed before super.onViewCreated so that an invalid argument can close
        // the screen before any binding or loading work starts.
        PictureInfo initPictureInfo = null;

        if (getArguments() != null) {
            String html_image_info = getArguments().getString(String.class.getSimpleName());

            if(!TextUtils.isEmpty(html_image_info)) {
                //如果是html_image_info存在则认为是从富文本来的 (优先)
                Log.i(getClass().getSimpleName(), "文字稿中传回的参数:\n" + html_image_info);
                try {
                    // The editor's attributes arrive as a flat string map. A parse failure is
                    // caught below, which can leave initPictureInfo null and trigger the error
                    // toast further down.
                    Map<String, String> map = GsonUtils.fromJson(html_image_info
                            , GsonUtils.getMapType(String.class, String.class));

                    initPictureInfo = new PictureInfo();

                    // A "localpath" entry marks an image cached in an offline draft. Only then is
                    // full editing enabled and the draft time read, so the attachment can be found
                    // in the database.
                    if(map.containsKey("localpath")){
                        //检查是否是草稿缓存
                        initPictureInfo.setUrl(map.get("src"));
                        initPictureInfo.setThumb(map.get("src"));
                        viewModel.setLocalPath(map.get("localpath"));
                        viewModel.setCanEditAll(true);
                        // A missing or empty draft_create_time leaves the ViewModel's default of
                        // 0. A value that is not numeric throws and is caught by the surrounding
                        // try.
                        if(!TextUtils.isEmpty(map.get("draft_create_time"))) {
                            viewModel.setDraftCreateTime(Long.parseLong(map.get("draft_create_time")));
                        }
                    } else {
                        //在编辑发布后的稿件, 无法编辑素材实体本身, 只能编辑稿件中的描述
                        initPictureInfo.setUrl(map.get("src"));
                        initPictureInfo.setThumb(map.get("src"));
                    }

                    // The presence of a "videoid" key alone switches the page to video mode,
                    // whatever the other keys hold.
                    if(map.containsKey("videoid")){
                        //视频编辑
                        pageType = 1;
                    } else {
                        pageType = 0;
                    }

                    viewModel.setPagetype(pageType);

                    initPictureInfo.setMeiziId(map.get("meiziid"));
                    initPictureInfo.setRelationId(map.get("relationid"));
                    initPictureInfo.setDesc(map.get("image_note"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                //没有html_image_info则认为是其它地方调进来的
                initPictureInfo = GsonUtils.fromJson(getArguments().getString(PictureInfo.class.getSimpleName())
                        , PictureInfo.class);

                viewModel.setDraftCreateTime(getArguments().getLong(KEY_ARG_DRAFT_CREATE_TIME));

                // A thumbnail that fails the URL check is treated as a local file, and its url
                // becomes the local path used for the attachment lookup.
                if(!RegexUtils.isURL(initPictureInfo.getThumb())) {
                    //地址不是URL,则认为是本地素材
                    viewModel.setCanEditAll(true);
                    viewModel.setLocalPath(initPictureInfo.getUrl());
                }

            }
        }

        // Both launch paths can end here without usable data, for example after unparsable JSON. A
        // null thumbnail is treated the same way as no picture at all.
        if(initPictureInfo == null || initPictureInfo.getThumb() == null){
            TRSToastUtil.showShort("图片参数错误!");
            ((WrapperActivity) getActivity()).onFinish(false);
            return;
        }

        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);


        // In read-only mode the descriptive fields are greyed and their hints removed, so empty
        // fields do not look like prompts for input.
        if(!viewModel.isCanEditAll()) {
            int color = getResources().getColor(R.color.tv_normal_grey);
            getBinding().etTitle.setTextColor(color);
            getBinding().etTitle.setHint("");
            getBinding().etAuthor.setTextColor(color);
            getBinding().etAuthor.setHint("");
            getBinding().etAddress.setTextColor(color);
            getBinding().etAddress.setHint("");
            getBinding().etTime.setTextColor(color);
            getBinding().etTime.setHint("");
            getBinding().etEvent.setTextColor(color);
            getBinding().etEvent.setHint("");
            getBinding().etTagAddress.setTextColor(color);
            getBinding().etTagAddress.setHint("");
            getBinding().etTagObject.setTextColor(color);
            getBinding().etTagObject.setHint("");
            getBinding().etTagPerson.setTextColor(color);
            getBinding().etTagPerson.setHint("");
        }

        // The result delegate and the label views must be set up before loading starts, because
        // the load's LiveData updates refresh these adapters through observeLiveData.
        initResultDelegate();

        initLabelEditView();

        // The returned LiveData carries an empty string on success and an error message on
        // failure. On failure, dismissing the error dialog also closes the screen.
        TipDialog loading = WaitDialog.show((AppCompatActivity) getActivity(), "加载中...");
        viewModel.initPictureInfo(initPictureInfo).observe(getViewLifecycleOwner(),error->{
            loading.doDismiss();
            if( !TextUtils.isEmpty(error)) {
                TipDialog.show((AppCompatActivity) getActivity(), error, TipDialog.TYPE.ERROR).setOnDismissListener(()->{
                    onBack(null);
                });
            }
        });

        // Only the screen title and the two field labels differ between picture mode and video
        // mode.
        if(pageType == 0 ) {
            getBinding().tvCenter.setText("图片编辑");
            getBinding().tvDesLabel.setText("图片说明");
            getBinding().tvTitleLabel.setText("图片标题");
        }else {
            getBinding().tvCenter.setText("视频编辑");
            getBinding().tvDesLabel.setText("视频说明");
            getBinding().tvTitleLabel.setText("视频标题");
        }

    }

    public void onBack(View view) {
        ((WrapperActivity) getActivity()).onFinish(false);
    }

    /**
     * getPictureInfo copies the current label lists into the extra attributes first, so both the
     * database row and the result bundle include label edits.
     */
    public void onSave(View view) {
        PictureInfo pictureInfo = viewModel.getPictureInfo();

        // For local drafts, the attachment row, keyed by draft time and local path, gets the
        // edited extra attributes on the default schedulers before the editor is notified. If no
        // row matches, the editor is still notified.
        if(viewModel.isCanEditAll()){
            //本地素材则更新素材记录表

            Observable.<PictureInfo>create(emitter -> {
                OfflineDraftDao dao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
                OfflineDraft.OfflineAttachment offlineAttachment = dao.getOfflineDraftsAttachment(viewModel.getDraftCreateTime()
                        , viewModel.getLocalPath());

                if(offlineAttachment != null){
                    offlineAttachment.setExtraAttributes(pictureInfo.getExtraAttributes());
                    dao.updateAttachment(offlineAttachment);
                }
                emitter.onNext(pictureInfo);
            }).compose(RxTransformUtil.<PictureInfo>defaultSchedulers())
            .subscribe(new Observer<PictureInfo>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PictureInfo pictureInfo) {
                    // 图片说明中去除回车
                    String desc = pictureInfo.getDesc();
                    // Newlines are replaced by spaces before the note goes to the editor. For
                    // example, "line1\nline2" is sent as "line1 line2". A null or empty
                    // description is passed through unchanged.
                    if(!TextUtils.isEmpty(desc)){
                        desc =desc.replace("\n"," ");
                    }
                    RichEditor.postChangeImageNoteEvent(pictureInfo.getUrl(),desc);
                    ((WrapperActivity) getActivity()).onFinish(true);
                }

                @Override
                public void onError(Throwable e) {
                    TipDialog.show((AppCompatActivity) getContext(), e.getMessage(), TipDialog.TYPE.ERROR);
                }

                @Override
                public void onComplete() {

                }
            });

        } else {
            String desc=pictureInfo.getDesc();
            if(!TextUtils.isEmpty(desc)){
                desc =desc.replace("\n"," ");
            }
            //网络素材则更新稿件
            RichEditor.postChangeImageNoteEvent(pictureInfo.getUrl(),desc);
            ((WrapperActivity) getActivity()).onFinish(true);
        }

    }

    /**
     * Time picking works only for fully editable items. The picked time is read when the calendar
     * dialog is dismissed and formatted with TimeUtils' default pattern.
     */
    public void onPickTime(View view) {

        if(!viewModel.isCanEditAll){
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("SelectMode", CalendarFragment.SINGLE_MODE);
        bundle.putBoolean("isNeedHourAndMinute", true);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(bundle);
        calendarFragment.setOnDismissListener(dialogInterface -> {
            long time = calendarFragment.getSelectedCalendar().getTimeInMillis();

            viewModel.updateTime(TimeUtils.millis2String(time));
        });
        calendarFragment.show(getChildFragmentManager(), "calendar");
    }


    /**
     * Opens the place-label picker with the current place labels; its result comes back through
     * onActivityResult under REQUEST_CODE_PLACE_LABEL.
     */
    public void onSelectPlaceLabel(View view){
        PlaceLabelSelectFragment.toEditPictureInfo(this, REQUEST_CODE_PLACE_LABEL, viewModel.getPlaceMarkLiveData().getValue());
    }

    /**
     * Turns a trailing space into a label, so typing "rain " in the event field adds an event
     * label from the trimmed text and empties the field.
     */
    private class LabelEditTextWatcher implements TextWatcher{

        private EditText editText;

        public LabelEditTextWatcher(EditText editText){
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone space only clears the field. Clearing the field calls this watcher again with
            // empty text, which the isEmpty check ignores.
            if(!TextUtils.isEmpty(s) && s.toString().endsWith(" ")){
                //空格结束时生成label并清空
                if(s.length() == 1){
                    editText.setText("");
                }else {
                    editText.setText("");
                    generateLabel(editText,s.toString().trim());
                }

            }
        }
    }


    /**
     * Holds the picture's attributes and the three label lists, and loads the initial state from
     * either the local draft database or the remote service.
     */
    public static class ViewModel extends BaseViewModel {
        /**
         * Together with localPath, it forms the lookup key for the draft attachment, both when
         * loading and when saving.
         */
        private long draftCreateTime; // 草稿创建时间, 用于查找数据库
        private String localPath; // 草稿缓存文件路径
        /**
         * True only for local draft items. It selects the local loading path and enables editing
         * of every field and label.
         */
        private boolean isCanEditAll = false;

        /**
         * Starts with an empty PictureInfo so that data-binding and getPictureInfo have a value
         * before loading finishes.
         */
        private final MutableLiveData<PictureInfo> pictureInfoLiveData = new MutableLiveData<>();//图片的附加信息
        private final MutableLiveData<List<MaterialEntity.Label>> placeMarkLiveData = new MutableLiveData<>();
        private final MutableLiveData<List<MaterialEntity.Label>> eventMarkLiveData = new MutableLiveData<>();
        private final MutableLiveData<List<MaterialEntity.Label>> personMarkLiveData = new MutableLiveData<>();

        /**
         * Mirrors the fragment's page type. Label lists are pushed into LiveData only when it is
         * 0.
         */
        private int pageType = 0;

        public ViewModel() {
            pictureInfoLiveData.setValue(new PictureInfo());
        }


        public void setCanEditAll(boolean canEditAll) {
            isCanEditAll = canEditAll;
        }

        public boolean isCanEditAll() {
            return isCanEditAll;
        }

        public void setPagetype(int pagetype) {
            this.pageType = pagetype;
        }

        public MutableLiveData<PictureInfo> getPictureInfoLiveData() {
            return pictureInfoLiveData;
        }

        /**
         * Each read first copies the three label lists into the stored PictureInfo's extra
         * attributes, so callers get a snapshot that includes label edits.
         */
        public PictureInfo getPictureInfo(){
            fillLabelsToPictureInfo();

            return pictureInfoLiveData.getValue();
        }

        /**
         * Sets the filming time on the synced PictureInfo and sets it again so data-binding
         * observers redraw the time field.
         */
        public void updateTime(String other){
            PictureInfo value = getPictureInfo();

            value.getExtraAttributes().setFilmingTime(other);

            pictureInfoLiveData.setValue(value);
        }

        /**
         * Adds or removes one event label in place and then sets the same list again to notify
         * observers. An add is skipped when an equal label is already present, so entering "rain "
         * twice keeps one "rain".
         */
        public void updateEventLabel(boolean isAdd, MaterialEntity.Label label){
            List<MaterialEntity.Label> cur = getEventMarkLiveData().getValue();
            if(cur == null){
                cur = new ArrayList<>();
            }

            if(isAdd){
                if(!cur.contains(label))
                    cur.add(label);

                getEventMarkLiveData().setValue(cur);
            }else {
                cur.remove(label);

                getEventMarkLiveData().setValue(cur);
            }
        }

        /**
         * Same add and remove rules as the event list, applied to the person labels.
         */
        public void updatePersonLabel(boolean isAdd, MaterialEntity.Label label){
            List<MaterialEntity.Label> cur = getPersonMarkLiveData().getValue();
            if(cur == null){
                cur = new ArrayList<>();
            }

            if(isAdd){
                if(!cur.contains(label))
                    cur.add(label);

                getPersonMarkLiveData().setValue(cur);
            }else {
                cur.remove(label);

                getPersonMarkLiveData().setValue(cur);
            }
        }

        /**
         * Same add and remove rules, applied to the place labels. The delete icons on place chips
         * call it with isAdd false.
         */
        public void updatePlaceLabel(boolean isAdd
                ,MaterialEntity.Label targetLabel){
            List<MaterialEntity.Label> cur = getPlaceMarkLiveData().getValue();
            if(cur == null){
                cur = new ArrayList<>();
            }

            if(isAdd){
                if(!cur.contains(targetLabel))
                    cur.add(targetLabel);

                getPlaceMarkLiveData().setValue(cur);
            }else {
                cur.remove(targetLabel);

                getPlaceMarkLiveData().setValue(cur);
            }

        }

        public void setDraftCreateTime(long draftCreateTime) {
            this.draftCreateTime = draftCreateTime;
        }

        public long getDraftCreateTime() {
            return draftCreateTime;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getLocalPath() {
            return localPath;
        }

        /**
         * Chooses among three loading routes: the local database for drafts, an immediate result
         * when there is no relation id, or a remote query by relation id. Success or failure is
         * reported through the returned LiveData.
         */
        public LiveData<String> initPictureInfo(PictureInfo initPictureInfo) {
            MutableLiveData<String> liveData = new MutableLiveData<>();

            Observable<PictureInfo> observable = null;

            if (isCanEditAll) {
                //来自草稿箱中,查询本地内容
                observable = getLocalPictureInfo(initPictureInfo);
            } else {
                // With no relation id there is nothing to query remotely, so the given info is
                // used as it is and success is reported at once.
                if(TextUtils.isEmpty(initPictureInfo.getRelationId())){
                    liveData.setValue("");
                    pictureInfoLiveData.setValue(initPictureInfo);
                    return liveData;
                }

                //来自已发布稿件中,在线查看
                observable = MediumResourceUploadRepo.queryDetailByRelationId(Integer.parseInt(initPictureInfo.getRelationId()),"0")
                .flatMap(new io.reactivex.functions.Function<MediumResourceHttpResult<List<MaterialEntity>>
                        , ObservableSource<PictureInfo>>() {
                    @Override
                    public ObservableSource<PictureInfo> apply(@io.reactivex.annotations.NonNull MediumResourceHttpResult<List<MaterialEntity>> mediumResourceHttpResult) throws Exception {
                        // Only a "200" code counts as success, and then only the first entity of
                        // the result list is used. Any other code becomes an error carrying the
                        // service's message.
                        if("200".equals(mediumResourceHttpResult.getCode())){
                            MaterialEntity entity = mediumResourceHttpResult.getDatas().get(0);

                            //查询成功
                            initPictureInfo.setExtraAttributesFromMaterialEntity(entity);
                            if(pageType == 0) {
                                getPersonMarkLiveData().setValue(entity.getPersonlabels());
                                getEventMarkLiveData().setValue(entity.getEventlabels());
                                getPlaceMarkLiveData().setValue(entity.getPlacelabels());
                            }
                            return Observable.just(initPictureInfo);
                        }

                        return Observable.error(new Throwable(mediumResourceHttpResult.getMsg()));
                    }
                });
            }

            // Errors reach _onError, and their message becomes the returned value. Adding the
            // subscription to mCompositeDisposable ties it to the ViewModel's disposal.
            Disposable disposable = observable
                    .subscribeWith(new HttpDisposableObserver<PictureInfo>(){
                        @Override
                        public void _onError(RuntimeException e) {
                            liveData.setValue(e.getMessage());
                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull PictureInfo pictureInfo) {
                            liveData.setValue("");

                            pictureInfoLiveData.setValue(pictureInfo);

                            // Video items keep their label lists empty, matching the remote
                            // branch, which also fills labels only for pictures.
                            if(pageType == 0) {
                                getPersonMarkLiveData().setValue(pictureInfo.getExtraAttributes().getPersonLabels());
                                getEventMarkLiveData().setValue(pictureInfo.getExtraAttributes().getEventLabels());
                                getPlaceMarkLiveData().setValue(pictureInfo.getExtraAttributes().getPlaceLabels());
                            }
                        }
                    });

            mCompositeDisposable.add(disposable);

            return liveData;
        }



        public MutableLiveData<List<MaterialEntity.Label>> getPlaceMarkLiveData() {
            return placeMarkLiveData;
        }

        public MutableLiveData<List<MaterialEntity.Label>> getEventMarkLiveData() {
            return eventMarkLiveData;
        }

        public MutableLiveData<List<MaterialEntity.Label>> getPersonMarkLiveData() {
            return personMarkLiveData;
        }

        /**
         * Uses pictureInfoLiveData's current value directly, so it relies on the non-null value
         * set in the constructor or by initPictureInfo.
         */
        private void fillLabelsToPictureInfo(){
            pictureInfoLiveData.getValue().getExtraAttributes().setPlaceLabels(getPlaceMarkLiveData().getValue());
            pictureInfoLiveData.getValue().getExtraAttributes().setPersonLabels(getPersonMarkLiveData().getValue());
            pictureInfoLiveData.getValue().getExtraAttributes().setEventLabels(getEventMarkLiveData().getValue());
        }


        /**
         * Reads the draft attachment's extra attributes and, when both GPS values are present,
         * reverse-geocodes them into a filming location before emitting.
         */
        private Observable<PictureInfo> getLocalPictureInfo(PictureInfo initPic){
            return Observable.create(new ObservableOnSubscribe<PictureInfo>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<PictureInfo> emitter) throws Exception {
                    //本地素材来自草稿箱
                    try {
                        MobileEditDatabase db = MobileEditDatabase.getInstance(Utils.getApp());
                        OfflineDraftDao dao = db.offlineDraftDao();

                        OfflineDraft.OfflineAttachment attachment = dao.getOfflineDraftsAttachment(getDraftCreateTime()
                                , getLocalPath());

                        // With no matching attachment, the attributes that came in with the launch
                        // data stay in place.
                        if(attachment != null){
                            //赋予新的素材附加数据
                            initPic.setExtraAttributes(attachment.getExtraAttributes());
                        }

                        //尝试转换经纬度数据
                        double latitudeSource = getFloatValueOfGpsLocation(initPic.getExtraAttributes()
                                .getLatitudeSource());

                        double longitudeSource = getFloatValueOfGpsLocation(initPic.getExtraAttributes()
                                .getLongitudeSource());

                        // A zero from the parser means the value was missing or malformed, so
                        // geocoding runs only when both coordinates parsed to a non-zero value.
                        if(latitudeSource != 0
                                && longitudeSource != 0){
                            LatLng sourceLatLng = new LatLng(latitudeSource, longitudeSource);
                            CoordinateConverter converter  = new CoordinateConverter();
                            // Raw GPS coordinates are converted into the map SDK's coordinate
                            // system before the reverse lookup, which works in that system.
                            converter.from(CoordinateConverter.CoordType.GPS);
                            // sourceLatLng待转换坐标
                            converter.coord(sourceLatLng);
                            LatLng desLatLng = converter.convert();

                            // 反地理编码查询
                            GeoCoder geoCoder = GeoCoder.newInstance();
                            // 订阅结束时释放查询对象
                            emitter.setCancellable(geoCoder::destroy);
                            // 设置查询结果监听者
                            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

                                public void onGetGeoCodeResult(GeoCodeResult result) {
                                }

                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                    // A failed or empty lookup still emits the picture unchanged,
                                    // so loading does not stall on geocoding errors.
                                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                        // 查询失败时仍返回原有信息
                                        emitter.onNext(initPic);
                                        return;
                                    }

                                    // After a successful lookup the raw GPS strings are set to
                                    // null, so the next load parses them to 0 and does not geocode
                                    // again.
                                    initPic.getExtraAttributes().setFilmingLocation(result.getAddress());
                                    initPic.getExtraAttributes().setLatitudeSource(null);
                                    initPic.getExtraAttributes().setLongitudeSource(null);

                                    emitter.onNext(initPic);
                                }
                            });

                            // The emit happens later in the result listener; until then the
                            // subscription stays open, and disposal destroys the GeoCoder through
                            // the cancellable set above.
                            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(desLatLng).radius(1000));

                        }else {
                            emitter.onNext(initPic);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                }
            }).compose(RxTransformUtil.defaultSchedulers());
        }

        /**
         * 将"度/分/秒"格式的GPS数据 (如 "a/b,c/d,e/f") 转换为十进制度数
         * @return 转换后的度数 (0代表错误)
         */
        private double getFloatValueOfGpsLocation(String data){
            if(TextUtils.isEmpty(data))
                return 0.f;

            double v = 0.f;

            try {
                // The value is split on both commas and slashes, so a valid value gives exactly 6
                // parts. Any other count leaves the result at 0.
                String[] split = data.split(",|\\/");

                if(split.length == 6) {
                    int[] temp = new int[6];

                    for (int i = 0; i < split.length; i++) {
                        temp[i] = Integer.parseInt(split[i]);
                    }

                    // For example, "30/1,15/1,3600/100" gives 30 + (15/1)/60 + (36)/3600 = 30 +
                    // 0.25 + 0.01 = 30.26. A zero denominator or a non-integer part makes the
                    // result non-finite or throws, which the catch turns into 0.
                    v = (float) temp[0] / (float) temp[1] + ((float) temp[2] / (float) temp[3]) / 60.f + ((float) temp[4] / (float) temp[5]) / 3600.f;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            return v;
        }
    }

    /**
     * Each label records the picture's url as well as its text. Only the event and person inputs
     * create labels here; place labels come only from the picker.
     */
    private void generateLabel(EditText editText, String value) {
        MaterialEntity.Label label = MaterialEntity.Label.create(value
                , viewModel.getPictureInfo().getUrl());

        // The focus change that follows makes the focus listener collapse the input and show the
        // chip list again.
        editText.clearFocus();
        KeyboardUtils.hideSoftInput(editText);

        if (editText.getId() == R.id.et_tag_object) {
            viewModel.updateEventLabel(true,label);
        } else if(editText.getId() == R.id.et_tag_person){
            viewModel.updatePersonLabel(true,label);
        }
    }

    /**
     * Sets up the three chip lists. In editable mode, chip clicks focus the matching input, or
     * open the picker for places, and the delete icon removes that chip. In read-only mode the
     * adapters are told that no editing is allowed.
     */
    private void initLabelEditView() {
        getBinding().rvSelectedEventLabel.setAdapter(eventLabelSelectedAdapter
                = new PlaceLabelSelectedAdapter(new ArrayList<>()));
        getBinding().rvSelectedEventLabel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (viewModel.isCanEditAll()) {
            eventLabelSelectedAdapter.addChildClickViewIds(R.id.iv_del);

            eventLabelSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
                requestFocusAndShowKeyboard(getBinding().etTagObject);
            });

            // The container row is made non-focusable so that a tap on it runs its click listener,
            // which moves focus into the input.
            getBinding().llEventLabel.setFocusable(false);

            getBinding().llEventLabel.setOnClickListener(view -> {
                requestFocusAndShowKeyboard(getBinding().etTagObject);
            });

            getBinding().etTagObject.setOnFocusChangeListener((view, b) -> {
                updateLabelEditViewStatus(getBinding().etTagObject);
            });

            eventLabelSelectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //删除
                viewModel.updateEventLabel(false, (MaterialEntity.Label) adapter.getData().get(position));
            });
        } else {
            eventLabelSelectedAdapter.setCanEdit(false);
        }

        getBinding().rvSelectedPersonLabel.setAdapter(personLabelSelectedAdapter
                = new PlaceLabelSelectedAdapter(new ArrayList<>()));
        getBinding().rvSelectedPersonLabel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (viewModel.isCanEditAll()) {
            personLabelSelectedAdapter.addChildClickViewIds(R.id.iv_del);

            personLabelSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
                requestFocusAndShowKeyboard(getBinding().etTagPerson);
            });

            getBinding().llPersonLabel.setFocusable(false);

            getBinding().llPersonLabel.setOnClickListener(view -> {
                requestFocusAndShowKeyboard(getBinding().etTagPerson);
            });

            getBinding().etTagPerson.setOnFocusChangeListener((view, b) -> {
                updateLabelEditViewStatus(getBinding().etTagPerson);
            });

            personLabelSelectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //删除
                viewModel.updatePersonLabel(false, (MaterialEntity.Label) adapter.getData().get(position));
            });
        } else {
            personLabelSelectedAdapter.setCanEdit(false);
        }

        getBinding().rvSelectedPlaceLabel.setAdapter(placeLabelSelectedAdapter
                = new PlaceLabelSelectedAdapter(new ArrayList<>()));
        getBinding().rvSelectedPlaceLabel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (viewModel.isCanEditAll()) {
            placeLabelSelectedAdapter.addChildClickViewIds(R.id.iv_del);

            placeLabelSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
                onSelectPlaceLabel(view);
            });

            getBinding().llPlaceLabel.setFocusable(false);

            getBinding().llPlaceLabel.setOnClickListener(this::onSelectPlaceLabel);

            placeLabelSelectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //删除
                viewModel.updatePlaceLabel(false,(MaterialEntity.Label) adapter.getData().get(position));

            });
        } else {
            placeLabelSelectedAdapter.setCanEdit(false);
        }

        // IME "done" turns non-empty text into a label; on empty text it only drops focus.
        // Returning false lets the default editor action run as well.
        TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(view.getText())) {
                        generateLabel((EditText) view, view.getText().toString());
                        view.setText("");
                    } else {
                        view.clearFocus();
                    }
                }

                return false;
            }
        };

        getBinding().etTagObject.addTextChangedListener(new LabelEditTextWatcher(getBinding().etTagObject));
        getBinding().etTagObject.setOnEditorActionListener(onEditorActionListener);

        getBinding().etTagPerson.addTextChangedListener(new LabelEditTextWatcher(getBinding().etTagPerson));
        getBinding().etTagPerson.setOnEditorActionListener(onEditorActionListener);

        // 图片说明添加监听器
        getBinding().etPictureDesc.setOnTouchListener(new SolveEditTextScrollClash(getBinding().etPictureDesc));
        // 图片说明字数统计
        getBinding().etPictureDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length followed by the maximum-length suffix from
                // resources, for example "12" plus that suffix.
                getBinding().etPictureDescNumber.setText(s.length() + getResources().getString(R.string.et_picture_desc_number_max));
            }
        });
    }

    /**
     * Recomputes the hint and layout of one label input. For event and person inputs in editable
     * mode, a focused input with chips hides the chips and takes the row width (weight 1);
     * otherwise the chips show, the input shrinks to weight 0, and leftover text is cleared once
     * focus is gone. For example, two person labels with the input unfocused give visible chips
     * and an empty hint. In read-only mode every hint stays empty.
     */
    private void updateLabelEditViewStatus(EditText editText) {
        int id = editText.getId();

        String placeHolder = "";

        String defaultPlaceholder = "(选填) 请输入，以空格隔开";

        if (id == R.id.et_tag_object) {
            //点击了客体标签
            if (viewModel.isCanEditAll()) {
                int dataSize = eventLabelSelectedAdapter.getData().size();
                if(editText.hasFocus() || dataSize <= 0){
                    placeHolder = defaultPlaceholder;
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();

                if (dataSize > 0 && editText.hasFocus()) {
                    getBinding().rvSelectedEventLabel.setVisibility(View.GONE);

                    layoutParams.weight = 1;
                    editText.setLayoutParams(layoutParams);
                } else {
                    getBinding().rvSelectedEventLabel.setVisibility(View.VISIBLE);

                    layoutParams.weight = 0;
                    editText.setLayoutParams(layoutParams);

                    if(dataSize > 0 && !editText.hasFocus()) {
                        editText.setText("");
                    }
                }
            }
        } else if (editText.getId() == R.id.et_tag_person) {
            //点击了主体标签
            if (viewModel.isCanEditAll()) {
                int dataSize = personLabelSelectedAdapter.getData().size();
                if(editText.hasFocus() || dataSize <= 0){
                    placeHolder = defaultPlaceholder;
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();

                if (dataSize > 0 && editText.hasFocus()) {
                    getBinding().rvSelectedPersonLabel.setVisibility(View.GONE);

                    layoutParams.weight = 1;
                    editText.setLayoutParams(layoutParams);
                } else {
                    getBinding().rvSelectedPersonLabel.setVisibility(View.VISIBLE);

                    layoutParams.weight = 0;
                    editText.setLayoutParams(layoutParams);

                    if(dataSize > 0 && !editText.hasFocus()) {
                        editText.setText("");
                    }
                }
            }
        } else if (editText.getId() == R.id.et_tag_address) {
            //点击了拍摄地点
            if (viewModel.isCanEditAll()) {
                // The place input has no typing, so its hint only prompts for a selection while no
                // place label exists.
                if (placeLabelSelectedAdapter.getData().size() <= 0) {
                    placeHolder = "请选择";
                }
            }
        }

        editText.setHint(placeHolder);
    }

    /**
     * Nothing is done when the input already has focus and the keyboard is visible. Otherwise
     * focus is made possible, requested if missing, and the keyboard is shown.
     */
    private void requestFocusAndShowKeyboard(EditText editText) {
        if (editText.hasFocus() && KeyboardUtils.isSoftInputVisible(getActivity())) {
            return;
        }

        if(!editText.hasFocus()) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }

        KeyboardUtils.showSoftInput(editText);
    }


    /**
     * Serializes the current picture info, with labels synced through getPictureInfo, under the
     * PictureInfo simple-name key.
     */
    private Bundle getFinishBundle(){
        Bundle bundle =  new Bundle();
        bundle.putString(PictureInfo.class.getSimpleName(),GsonUtils.toJson(viewModel.getPictureInfo()));
        return bundle;
    }

    /**
     * The delegate is registered only when the host is a WrapperActivity, which then asks for the
     * finish bundle through it.
     */
    private void initResultDelegate(){
        if(getActivity() instanceof WrapperActivity){
            ((WrapperActivity) getActivity()).setDelegate(()->{
                return getFinishBundle();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_PLACE_LABEL:{
                    if(data != null){
                        // The picker returns its labels as JSON inside "ResultBundle", under the
                        // Label class name plus "s". The parsed list replaces the place labels
                        // entirely rather than merging with them.
                        Bundle resultBundle = data.getBundleExtra("ResultBundle");
                        if(resultBundle != null){
                            String strPlaceLabelsFromSelect
                                    = resultBundle.getString(MaterialEntity.Label.class.getName() + "s");
                            List<MaterialEntity.Label> list = GsonUtils.fromJson(strPlaceLabelsFromSelect
                                    , GsonUtils.getListType(MaterialEntity.Label.class));

                            viewModel.getPlaceMarkLiveData().setValue(list);
                        }
                    }
                }
                    break;
            }

        }
    }

    /**
     * While the description has text left to scroll in either direction, the parent is asked not
     * to intercept the touch, so dragging scrolls the text rather than the page. ACTION_UP
     * releases that request.
     */
    public class SolveEditTextScrollClash implements View.OnTouchListener {
        private EditText editText;
        public SolveEditTextScrollClash(EditText editText){
            this.editText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == editText.getId()) {
                if (canVerticalScroll(editText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false leaves the touch to the EditText's own handling, including cursor
            // placement and scrolling.
            return false;
        }

        private boolean canVerticalScroll(EditText editText) {
            int scrollY = editText.getScrollY();
            // The scroll range is the laid-out text height minus the visible content height. For
            // example, 500 minus (300 minus 10 minus 10) gives 220, so a scrollY of 0 counts as
            // scrollable because 0 is less than 219.
            int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            if (scrollRange == 0) {
                return false;
            }
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_edit_picture_info;
    }


}
