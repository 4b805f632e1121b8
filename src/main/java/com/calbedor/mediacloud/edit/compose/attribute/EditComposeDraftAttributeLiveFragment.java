/*
 * Lets the user view and edit the attributes of a live-broadcast draft: source, authors, editors,
 * genre, related report and task, pay flag, focus-image and like switches, list and focus
 * pictures, list style, live tag and status, comment setting, and background attachments.
 * Observers in observeLiveData redraw the widgets from the view model's attribute and attachment
 * data. The public handlers that take a View, exposed to the layout through setFragment, either
 * push a choice straight into the view model or start another screen. onActivityResult decodes the
 * JSON or file lists that come back and writes them into the view model. The isAddListPic flag is
 * set before a picture is picked and read when the result arrives, to decide whether the picture
 * becomes the list picture or the focus image.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.GlideApp;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeLiveBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeAttrSingleChoiceFragment;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.choose_author.EditComposeAuthorChooseFragment;
import com.calbedor.mediacloud.edit.compose.choose_editor.EditComposeEditorChooseFragment;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.relate_task_and_report.EditComposeRelateTaskAndReportFragment;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceBottomSheet;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceListAdapter;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeBottomList;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播稿件属性
 */
public class EditComposeDraftAttributeLiveFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeAttributeLiveBinding> {

    //页面跳转的请求码
    private final static int REQUEST_EDIT_COMPOSE_AUTHOR = 1001;
    /**
     * onActivityResult dispatches only on these codes, FilePicker codes and
     * MaterialsActivity.MATERIAL_SELECT_REQUEST, so each code here has to stay distinct from the
     * others it is compared against, or a result would land in the wrong branch.
     */
    private final static int REQUEST_EDIT_COMPOSE_EDITOR = 1000;
    private final static int REQUEST_EDIT_COMPOSE_DRAFT_GENRE = 1003;
    private final static int REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK = 1002;


    /**
     * Its data list is both what is shown and the "new" list handed to updateDraftBgAttachments.
     * It is created in onViewCreated, and the background observer dereferences it, so it must
     * exist before that observer fires.
     */
    private EditComposeDraftBgAttachmentListAdapter draftBgAttachmentListAdapter;

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // Source, editors and authors are read from the emitted value. Pay, switches and pictures
        // are read from viewModel.getAttribute().
        viewModel.getAttributeLiveData().observe(this, draftAttribute -> {
            if (draftAttribute == null)
                return;
            //稿件来源
            if (draftAttribute.getDraftSource() != null && draftAttribute.getDraftSource() != DraftAttribute.Source.SPECIAL) {
                binding.rbOriginalSource.setText("原创稿(" + draftAttribute.getDraftSource().getName() + ")");
            } else {
                binding.rbOriginalSource.setText("原创稿");
            }

            // Names are joined with a full-width semicolon and the trailing one is removed, so
            // editors A and B give "A；B". deleteCharAt runs only after at least one append, so a
            // null or empty list just leaves the text empty.
            StringBuilder editorCBuilder = new StringBuilder();
            if (draftAttribute.getEditor() != null && draftAttribute.getEditor().size() > 0) {
                for (Staff editor : draftAttribute.getEditor()) {
                    editorCBuilder.append(editor.getName()).append("；");
                }
                editorCBuilder.deleteCharAt(editorCBuilder.length() - 1);
            }
            getBinding().tvEditor.setText(editorCBuilder.toString());
            // Builds the author text the same way as the editor text above.
            StringBuilder authorCBuilder = new StringBuilder();
            if (draftAttribute.getAuthor() != null && draftAttribute.getAuthor().size() > 0) {
                for (Staff author : draftAttribute.getAuthor()) {
                    authorCBuilder.append(author.getName()).append("；");
                }
                authorCBuilder.deleteCharAt(authorCBuilder.length() - 1);
            }
            getBinding().tvAuthor.setText(authorCBuilder.toString());
            //是否付费
            getBinding().swNeedPay.setChecked(viewModel.getAttribute().isNeedPay());
            //直播字段属性
            getBinding().swFocusImage.setChecked(viewModel.getAttribute().getLiveDraftExtraAttr().isEnableFocusImage());
            getBinding().swLike.setChecked(viewModel.getAttribute().getLiveDraftExtraAttr().isEnableLikeOper());
            //图片
            List<PictureInfo> listPic = viewModel.getAttribute().getLiveDraftExtraAttr().getListPic();
            if (listPic.size() > 0) {
                GlideApp.with(getContext()).load(listPic.get(0).getThumb()).into(getBinding().ivListImage);
            } else {
                getBinding().ivListImage.setImageDrawable(null);
            }
            List<PictureInfo> focusImage = viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage();
            if (focusImage.size() > 0) {
                GlideApp.with(getContext()).load(focusImage.get(0).getThumb()).into(getBinding().ivFocusImage);
            } else {
                getBinding().ivFocusImage.setImageDrawable(null);
            }
        });

        //是否显示稿件背景附件以及评论设置
        viewModel.getIsEnableDraftBgAndComment().observe(this, enable -> {
            // Shows or hides the whole comment and background-attachment section.
            getBinding().llCommentAndBg.setVisibility(enable ? View.VISIBLE : View.GONE);
        });

        //监听更新草稿背景
        viewModel.getDraftBgLiveData().observe(this, draftBgAttachments -> {
            // A null emission is ignored. Otherwise the adapter's data is replaced and the whole
            // list is redrawn.
            if (draftBgAttachments != null) {
                draftBgAttachmentListAdapter.setNewData(draftBgAttachments);
                draftBgAttachmentListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        //来源选择
        CompoundButton.OnCheckedChangeListener sourceCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ColorUtils.string2Int("#000000"));
                } else {
                    buttonView.setTextColor(ColorUtils.string2Int("#666666"));
                }
            }
        };
        getBinding().rbOriginalSource.setOnCheckedChangeListener(sourceCheckedChangeListener);
        getBinding().rbSpecialSource.setOnCheckedChangeListener(sourceCheckedChangeListener);

        // The pay switch writes its new state straight into the view model.
        getBinding().swNeedPay.setOnCheckedChangeListener((view1, isChecked) -> {
            viewModel.updateIsNeedPay(isChecked);
        });
        //绑定草稿背景
        draftBgAttachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(true);
        getBinding().rvDraftBg.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the full-list refreshes from the background observer apply
        // without change animations.
        getBinding().rvDraftBg.setItemAnimator(null);
        getBinding().rvDraftBg.setAdapter(draftBgAttachmentListAdapter);
        draftBgAttachmentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DraftBgAttachment attachment = (DraftBgAttachment) adapter.getData().get(position);
            // Prefers the local path when there is one (attachments picked here always have one,
            // see addDraftBgAttachmentToList), otherwise the remote SRCPICURL. APPFILE is passed
            // as the display name.
            FileOpener.with().path(TextUtils.isEmpty(attachment.getLocalPath()) ? attachment.getSRCPICURL() : attachment.getLocalPath()).fileName(attachment.getAPPFILE()).go(getActivity());
        });
        draftBgAttachmentListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The snapshot is taken before removal, so the view model receives both the old list
            // and the adapter's now-shorter list. The removal edits the adapter's data directly,
            // without a notify call here.
            ArrayList<DraftBgAttachment> oldDatas = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            adapter.getData().remove(position);
            updateDraftBgAttachment(oldDatas);
        });
        //设置焦点图、喜欢功能
        getBinding().swFocusImage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.updateLiveFocusImageEnableStatus(isChecked);
        });
        getBinding().swLike.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.updateLiveLikeEnableStatus(isChecked);
        });
        //直播图片查看
        View.OnClickListener listPicCheckClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureInfo pictureInfo = null;
                if (v == getBinding().ivListImage) {
                    if (viewModel.getAttribute().getLiveDraftExtraAttr().getListPic().size()>0) {
                        pictureInfo = viewModel.getAttribute().getLiveDraftExtraAttr().getListPic().get(0);
                    }
                } else {
                    if (viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().size() > 0) {
                        pictureInfo = viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().get(0);
                    }
                }
                if (pictureInfo != null) {
                    FileOpener.with().path(pictureInfo.getThumb()).go(getActivity());
                }
            }
        };
        getBinding().ivListImage.setOnClickListener(listPicCheckClickListener);
        getBinding().ivFocusImage.setOnClickListener(listPicCheckClickListener);
    }

    public void onAddListPic(View view) {
        // Only one list picture is allowed. Adding while one exists does nothing until
        // onDeleteListPic clears it by passing null.
        if (viewModel.getAttribute().getLiveDraftExtraAttr().getListPic().size() > 0)
            return;
        // The flag must be set before the picker opens, because the result handlers read it later
        // to route the picture to the list-picture slot.
        isAddListPic = true;
        onPickPicture(view);
    }

    public void onDeleteListPic(View view) {
        viewModel.updateLiveDraftListImage(null);
    }

    public void onAddFocusImage(View view) {
        if (viewModel.getAttribute().getLiveDraftExtraAttr().getFocusImage().size() > 0)
            return;
        // False routes the later picker result to the focus image instead.
        isAddListPic = false;
        onPickPicture(view);
    }

    public void onDeleteFocusImage(View view) {
        viewModel.updateLiveDraftFocusImage(null);
    }

    public void onListStyle(View view) {
        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("图文");
        typeDatas.add("大图");
        typeDatas.add("窄图");
        // The chosen label string itself, not its position, is sent to the view model. The same
        // pattern is used for tag, status and comment setting below.
        EditComposeBottomList.show(getChildFragmentManager(), typeDatas, true).setOnItemClickListener((data, position) -> {
            viewModel.updateLiveListStyle(data);
        });
    }

    public void onLiveTag(View view) {
        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("视频直播");
        typeDatas.add("图文直播");
        EditComposeBottomList.show(getChildFragmentManager(), typeDatas, true).setOnItemClickListener((data, position) -> {
            viewModel.updateLiveTag(data);
        });
    }

    public void onLiveStatus(View view) {
        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("直播");
        typeDatas.add("回放");
        EditComposeBottomList.show(getChildFragmentManager(), typeDatas, true).setOnItemClickListener((data, position) -> {
            viewModel.updateLiveStatus(data);
        });
    }

    public void onCommentSetting(View view) {
        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("先审后发");
        typeDatas.add("先发后审");
        typeDatas.add("关闭");
        EditComposeBottomList.show(getChildFragmentManager(), typeDatas, true).setOnItemClickListener((data, position) -> {
            viewModel.updateLiveCommentSetting(data);
        });
    }

    public void onRelate(View view) {
        //进入关联选择
        Bundle bundle = new Bundle();
        // The current report and task go out as JSON under "Report" and "TaskList". The reply is
        // read back under the plural keys "Reports" and "TaskLists".
        bundle.putString(Report.class.getSimpleName(), GsonUtils.toJson(viewModel.getRelatedReport()));
        bundle.putString(TaskList.class.getSimpleName(), GsonUtils.toJson(viewModel.getRelatedTask()));
        WrapperActivity.go(this, EditComposeRelateTaskAndReportFragment.class.getName(), bundle, REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK, false);
    }

    public void onChooseAuthor(View view) {
        //进入作者选择
        Bundle bundle = new Bundle();
        // Current authors are sent under "Staffs", the same key onActivityResult reads the
        // returned list from.
        bundle.putString(Staff.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getAttribute().getAuthor()));
        WrapperActivity.go(this, EditComposeAuthorChooseFragment.class.getName(), bundle, REQUEST_EDIT_COMPOSE_AUTHOR, true);
    }

    public void onChooseEditor(View view) {
        //进入编辑选择
        Bundle bundle = new Bundle();
        // Editors are converted to Contact objects before sending. The returned Contact list is
        // passed to updateEditors.
        bundle.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.convertStaffToContact(viewModel.getAttribute().getEditor())));
        WrapperActivity.go(this, EditComposeEditorChooseFragment.class.getName(), bundle, REQUEST_EDIT_COMPOSE_EDITOR, false);
    }

    /**
     * 点击选择稿件体裁
     */
    public void onChooseDraftGenre(View view) {
        // The current genre is passed as the preselected item. The pick comes back through
        // getResultData under REQUEST_EDIT_COMPOSE_DRAFT_GENRE.
        EditComposeAttrSingleChoiceFragment.toSelect(this, REQUEST_EDIT_COMPOSE_DRAFT_GENRE, "选择体裁",
                DraftAttribute.sDraftGenreArr, viewModel.getAttribute().getSelectedGenre());
    }

    public void onSelectOriginalSource(View view) {
        // The six original-source names are offered in this order. Each one is mapped back with
        // valueOfName when picked.
        String[] sources = new String[]{
                DraftAttribute.Source.INTERNAL.getName(),
                DraftAttribute.Source.INTEGRATION.getName(),
                DraftAttribute.Source.SPECIAL_CONTRIBUTION_DRAFT.getName(),
                DraftAttribute.Source.CORRESPONDENT_DRAFT.getName(),
                DraftAttribute.Source.REPORT_TEAM_DRAFT.getName(),
                DraftAttribute.Source.OTHER.getName(),
        };
        DraftAttribute attribute = viewModel.getAttribute();
        List<String> strings = new ArrayList<>();
        for (String source : sources) {
            strings.add(source);
        }
        KeyboardUtils.hideSoftInput(binding.rbOriginalSource);
        // When there is no source yet, or it is SPECIAL, the source is switched to INTERNAL before
        // the sheet opens. Tapping "original" alone therefore selects INTERNAL even if the sheet
        // is then dismissed, and the sheet's preselected item below matches it.
        if (attribute == null || attribute.getDraftSource() == null || attribute.getDraftSource() == DraftAttribute.Source.SPECIAL) {
            viewModel.updateOriginalType(DraftAttribute.Source.INTERNAL);
        }
        EditComposeAttrSingleChoiceBottomSheet.show(getChildFragmentManager()
                , strings,
                (attribute == null || attribute.getDraftSource() == null || attribute.getDraftSource() == DraftAttribute.Source.SPECIAL) ? DraftAttribute.Source.INTERNAL.getName() : attribute.getDraftSource().getName()).setOnItemSelectedListener(new EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener() {
            @Override
            public void onSelected(String key) {
                // Turns the picked label back into its Source value.
                viewModel.updateOriginalType(DraftAttribute.Source.valueOfName(key));
            }
        });
    }

    public void onSelectSpecialSource(View view) {
        // Special source needs no sub-choice, so it is written directly.
        viewModel.updateOriginalType(DraftAttribute.Source.SPECIAL);
    }

    public void onMoreToggle(View view) {
        // The expanded or collapsed state is kept only in tvMore's text. The comparison string and
        // the text set in the else branch must stay identical, or the toggle stops working.
        if (getBinding().tvMore.getText().toString().equals("更多信息")) {
            getBinding().tvMore.setText("收起更多");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setText("更多信息");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.GONE);
        }
    }

    //选择稿件背景附件
    public void onPickDraftBgAttachment(View view) {
        // The chosen files return through onActivityResult under FilePicker.REQUEST_LOCAL_FILE and
        // go to addDraftBgAttachmentToList.
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }

    private void updateDraftBgAttachment(List<DraftBgAttachment> oldDatas) {
        // Callers must take the old snapshot before changing the adapter data. Otherwise both
        // lists would be the same.
        viewModel.updateDraftBgAttachments(oldDatas, draftBgAttachmentListAdapter.getData());
    }

    private void addDraftBgAttachmentToList(List<FileEntity> files) {
        // A null or empty pick is ignored. For a file /x/a.pdf, APPFILE becomes "a.pdf" and
        // APPDESC becomes "a". Remote fields stay unset until the view model handles them.
        if (files != null && files.size() > 0) {
            ArrayList<DraftBgAttachment> oldDatas = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            List<DraftBgAttachment> newAttachments = new ArrayList<>();
            for (FileEntity file : files) {
                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                draftBgAttachment.setLocalPath(file.getLocalPath());
                draftBgAttachment.setAPPFILE(FileUtils.getFileName(file.getLocalPath()));
                draftBgAttachment.setAPPDESC(FileUtils.getFileNameNoExtension(file.getLocalPath()));
                newAttachments.add(draftBgAttachment);
            }
            draftBgAttachmentListAdapter.addData(newAttachments);
            updateDraftBgAttachment(oldDatas);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This chain needs a non-null Intent, since every branch reads extras or results from it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_EDIT_COMPOSE_EDITOR) {
                //编辑变更
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    // The editors' reply is read from the "ResultBundle" extra under the
                    // "Contacts" key.
                    List<Contact> beanList = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                    }.getType());
                    viewModel.updateEditors(beanList);
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_AUTHOR) {
                //作者变更
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Staff> beanList = GsonUtils.fromJson(bundle.getString(Staff.class.getSimpleName() + "s"), new TypeToken<List<Staff>>() {
                    }.getType());
                    viewModel.updateAuthors(beanList);
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_RELATE_REPORT_AND_TASK) {
                //关联变更
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    // Only the first returned report is kept. A missing or empty list clears the
                    // relation, and the task is handled the same way just after.
                    List<Report> beanList = GsonUtils.fromJson(bundle.getString(Report.class.getSimpleName() + "s"), new TypeToken<List<Report>>() {
                    }.getType());
                    if (beanList != null && beanList.size() > 0) {
                        viewModel.setRelatedReport(beanList.get(0));
                    } else
                        viewModel.setRelatedReport(null);
                    List<TaskList> taskBeanList = GsonUtils.fromJson(bundle.getString(TaskList.class.getSimpleName() + "s"), new TypeToken<List<TaskList>>() {
                    }.getType());
                    if (taskBeanList != null && taskBeanList.size() > 0) {
                        viewModel.setRelatedTask(taskBeanList.get(0));
                    } else
                        viewModel.setRelatedTask(null);
                }
            } else if (requestCode == REQUEST_EDIT_COMPOSE_DRAFT_GENRE) {
                String result = EditComposeAttrSingleChoiceFragment.getResultData(data);
                // An empty genre result is ignored, so cancelling the picker does not clear the
                // current genre.
                if(!TextUtils.isEmpty(result)){
                    viewModel.updateGenre(result);
                }
            } //稿件背景附件
              else if (requestCode == FilePicker.REQUEST_LOCAL_FILE) {
                List<FileEntity> files = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_FILE, data);
                addDraftBgAttachmentToList(files);
            }
        }

        // Runs independently of the chain above. Camera and gallery picks both end in
        // onPickedLocalImg, which uses isAddListPic to choose the slot.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FilePicker.REQUEST_CAMERA_FOR_IMG:
                    List<FileEntity> data1 = FilePicker.obtainResults(FilePicker.REQUEST_CAMERA_FOR_IMG, data);
                    onPickedLocalImg(data1);
                    break;
                case FilePicker.REQUEST_LOCAL_IMG:
                    List<FileEntity> data2 = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_IMG, data);
                    onPickedLocalImg(data2);
                    break;
                default:
                    break;
            }
        }
        // The material picker reports success with its own result code rather than RESULT_OK, so
        // it is checked separately. A null Intent ends handling here.
        if (requestCode == MaterialsActivity.MATERIAL_SELECT_REQUEST && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT) {
            if (data == null) {
                return;
            }
            // The "result" extra is cast to a list of MaterialEntity and passed on, and
            // onPickedMaterial uses only its first entry.
            List<MaterialEntity> materials = (List<MaterialEntity>) data.getSerializableExtra("result");
            onPickedMaterial(materials);
        }
    }

    private void onPickPicture(View view) {
        KeyboardUtils.hideSoftInput(view);

        List<String> typeDatas = new ArrayList<>();
        typeDatas.add("拍摄");
        typeDatas.add("从手机相册选择");
        typeDatas.add("从素材库选择");
        typeDatas.add("从媒资库选择");
        EditComposeBottomList.show(getChildFragmentManager(), typeDatas, true).setOnItemClickListener((data, position) -> {
            // Positions follow the four labels: 0 camera, 1 phone gallery, 2 material library
            // (isSuCai true), 3 media library (isSuCai false). Every option runs in single-pick
            // mode.
            switch (position) {
                case 0:
                    FilePicker.with()
                            .type(FilePicker.REQUEST_CAMERA_FOR_IMG)
                            .pictureSingleMode(true)
                            .go(EditComposeDraftAttributeLiveFragment.this);
                    break;
                case 1:
                    FilePicker.with()
                            .type(FilePicker.REQUEST_LOCAL_IMG)
                            .pictureSingleMode(true)
                            .go(EditComposeDraftAttributeLiveFragment.this);
                    break;
                // The braces scope this intent variable so case 3 can declare its own.
                case 2: {
                    Intent intent = new Intent(getContext(), MaterialsActivity.class);
                    intent.putExtra("isSuCai", true);
                    intent.putExtra("containerType", 1);
                    intent.putExtra("isSingleModel", true);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
                }
                case 3:
                    Intent intent = new Intent(getContext(), MaterialsActivity.class);
                    intent.putExtra("isSuCai", false);
                    intent.putExtra("containerType", 1);
                    intent.putExtra("isSingleModel", true);
                    startActivityForResult(intent, MaterialsActivity.MATERIAL_SELECT_REQUEST);
                    break;
            }
        });

    }

    /**
     * 处理选中素材库中的文件
     */
    private void onPickedMaterial(List<MaterialEntity> beans) {
        // Only the first material is used. Its resource id, relation id, url and preview url are
        // copied, and the description is the title without its extension, e.g. "clip.jpg" gives
        // "clip".
        if (beans == null || beans.size() == 0)
            return;
        MaterialEntity materialEntity = beans.get(0);
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.setMeiziId(materialEntity.getResourceid());
        pictureInfo.setRelationId(materialEntity.getRelationid());
        pictureInfo.setUrl(materialEntity.getResourceurl());
        pictureInfo.setThumb(materialEntity.getPreviewurl());
        String title = materialEntity.getResourcetitle();
        pictureInfo.setName(title);
        pictureInfo.setDesc(FileUtils.getFileNameNoExtension(title));
        if (isAddListPic) {
            viewModel.updateLiveDraftListImage(pictureInfo);
        } else {
            viewModel.updateLiveDraftFocusImage(pictureInfo);
        }
    }

    /**
     * 处理选中本地文件
     */
    private void onPickedLocalImg(List<FileEntity> beans) {
        // The list is used without a null check, and only its first file is taken. Url and thumb
        // are both set to the local path, so Glide and FileOpener load the local file.
        if (beans.size() == 0)
            return;
        FileEntity fileEntity = beans.get(0);
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.setUrl(fileEntity.getLocalPath());
        pictureInfo.setThumb(fileEntity.getLocalPath());
        pictureInfo.setDesc(FileUtils.getFileNameNoExtension(fileEntity.getName()));
        pictureInfo.setName(fileEntity.getName());
        if (isAddListPic) {
            viewModel.updateLiveDraftListImage(pictureInfo);
        } else {
            viewModel.updateLiveDraftFocusImage(pictureInfo);
        }
    }

    /**
     * Shared between the two add handlers and the result handlers. It defaults to false, so a
     * picture result that arrives without a prior onAddListPic goes to the focus image.
     */
    private boolean isAddListPic;

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_live;
    }
}
