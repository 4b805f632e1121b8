/*
 * Builds a rich-editor toolbar whose panels are material choices, a seven-step font-size radio
 * group, a color picker, a phonetic-writing widget and a proofread area. init looks up the four
 * material entries, registers this as their click listener and records the font-size buttons in
 * index order. bindRichEditor hands the editor to the phonetic-writing widget before the base
 * class binds it. A click on a material entry reports a MaterialType and then clicks the MATERIAL
 * menu view. onFunctionBtnSelectStateChange posts a Runnable that shows the chosen menu's panel
 * and hides the rest.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.wasabeef.richeditor.phonic_writing.PhonicWritingWidget;

public class NormalRichEditorToolbarViewV2 extends RichEditorToolbarView {
    /**
     * Both fields stay null until a PROOFREAD selection has run its Runnable. Subclasses must not
     * read them before that.
     */
    protected RecyclerView rvProofread;
    protected View emptyLayout;
    /**
     * Each entry is clickable and hidden by exactly one MaterialType.
     */
    private LinearLayout llMaterialTypeCamera, llMaterialTypePhotoAlbum, llMaterialTypeRemoteMaterialRepo, llMaterialTypeMediaRepo;
    private OnChooseMaterialCallback onChooseMaterialCallback;
    /**
     * Only grows. A type once added stays hidden for the life of the view.
     */
    private Set<MaterialType> needHideMaterialType = new HashSet<>();

    /**
     * Each constructor runs init after super, so field initializers are done before the lookups.
     */
    public NormalRichEditorToolbarViewV2(Context context) {
        super(context);
        init(context);
    }

    public NormalRichEditorToolbarViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NormalRichEditorToolbarViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NormalRichEditorToolbarViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Writes the inherited hideProofreadButton flag. Nothing in this class reads it.
     */
    public void setHideProofreadButton(boolean hideProofreadButton) {
        this.hideProofreadButton = hideProofreadButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_rich_editor_normal_toolbar_view_v2;
    }

    @Override
    public int getRichEditorToolbarContainerId() {
        return R.id.editor_toolbar_container;
    }

    /**
     * Unlike V1, this only ever sets entries GONE and never makes any visible again. Returns this
     * for chaining and needs init to have run.
     */
    public NormalRichEditorToolbarViewV2 hideMaterialChooseType(MaterialType typeToHide) {
        needHideMaterialType.add(typeToHide);
        // Mapping by view id: TYPE_LOCAL_PICTURE hides ll_material_local_picture and
        // TYPE_LOCAL_VIDEO hides ll_material_local_video, though the fields are named
        // llMaterialTypeCamera and llMaterialTypePhotoAlbum.
        if (needHideMaterialType.contains(MaterialType.TYPE_LOCAL_PICTURE)) {
            llMaterialTypeCamera.setVisibility(View.GONE);
        }
        if (needHideMaterialType.contains(MaterialType.TYPE_LOCAL_VIDEO)) {
            llMaterialTypePhotoAlbum.setVisibility(View.GONE);
        }
        if (needHideMaterialType.contains(MaterialType.TYPE_REMOTE_MATERIAL_REPO)) {
            llMaterialTypeRemoteMaterialRepo.setVisibility(View.GONE);
        }
        if (needHideMaterialType.contains(MaterialType.TYPE_MEDIA_REPO)) {
            llMaterialTypeMediaRepo.setVisibility(View.GONE);
        }
        return this;
    }

    public NormalRichEditorToolbarViewV2 setOnChooseMaterialCallback(OnChooseMaterialCallback onChooseMaterialCallback) {
        this.onChooseMaterialCallback = onChooseMaterialCallback;
        return this;
    }

    /**
     * Looks up the four entries and makes this their click listener. A missing id yields null, and
     * the following setOnClickListener throws.
     */
    public void init(Context context) {
        llMaterialTypeCamera = findViewById(R.id.ll_material_local_picture);
        llMaterialTypePhotoAlbum = findViewById(R.id.ll_material_local_video);
        llMaterialTypeRemoteMaterialRepo = findViewById(R.id.ll_material_remote_material_repo);
        llMaterialTypeMediaRepo = findViewById(R.id.ll_material_media_repo);

        llMaterialTypeCamera.setOnClickListener(this);
        llMaterialTypePhotoAlbum.setOnClickListener(this);
        llMaterialTypeRemoteMaterialRepo.setOnClickListener(this);
        llMaterialTypeMediaRepo.setOnClickListener(this);

        // Index follows insertion order: 12 is 0, 14 is 1, 16 is 2, 18 is 3, 20 is 4, 32 is 5, 48
        // is 6.
        fontSizeItemViews.clear();
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_12));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_14));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_16));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_18));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_20));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_32));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_48));
    }

    /**
     * Initialized before any constructor body, so init can clear and fill it.
     */
    private List<View> fontSizeItemViews = new ArrayList<>();
    /**
     * Gives the editor to the phonetic-writing widget first, then returns whatever the base
     * binding returns so call chaining keeps working.
     */
    @Override
    public RichEditorToolbarView bindRichEditor(RichEditor richEditor) {
        ((PhonicWritingWidget)findViewById(R.id.fl_phonetic_writing_container)).setEditView(richEditor);
        return super.bindRichEditor(richEditor);
    }
    /**
     * Base handling runs first. Each entry id maps to exactly one MaterialType.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.ll_material_local_picture) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.TYPE_LOCAL_PICTURE);
                // Clicks the MATERIAL menu view after reporting the type, so the base class
                // handles it as a tap on that menu button. With no callback set, neither the
                // report nor this click happens.
                findViewById(Menu.MATERIAL.menuResId).performClick();
            }
        }

        if (view.getId() == R.id.ll_material_local_video) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.TYPE_LOCAL_VIDEO);
                findViewById(Menu.MATERIAL.menuResId).performClick();
            }
        }

        if (view.getId() == R.id.ll_material_remote_material_repo) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.TYPE_REMOTE_MATERIAL_REPO);
                findViewById(Menu.MATERIAL.menuResId).performClick();
            }
        }

        if (view.getId() == R.id.ll_material_media_repo) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.TYPE_MEDIA_REPO);
                findViewById(Menu.MATERIAL.menuResId).performClick();
            }
        }
    }

    /**
     * A null menu hides all five panels at once. Otherwise the change is posted. The two
     * resource-id parameters are unused.
     */
    @Override
    public void onFunctionBtnSelectStateChange(final Menu menu, final boolean isSelected,
                                               int lastSelectMenuResId, int currentSelectMenuResId) {
        if (menu == null) {
            findViewById(R.id.materials_container).setVisibility(View.GONE);
            findViewById(R.id.font_size_container).setVisibility(View.GONE);
            findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
            findViewById(R.id.fl_phonetic_writing_container).setVisibility(View.GONE);
            findViewById(R.id.proofread_container).setVisibility(View.GONE);
            return;
        }
        // Each branch hides every other menu's panel, leaving at most the chosen one visible.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (menu == Menu.MATERIAL) {
                    findViewById(R.id.materials_container).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    findViewById(R.id.font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_phonetic_writing_container).setVisibility(View.GONE);
                    findViewById(R.id.proofread_container).setVisibility(View.GONE);
                }
                // Visibility is set on font_size_container, but the listener goes on
                // rg_font_size_container and is replaced on each run.
                if (menu == Menu.FONT_SIZE) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.font_size_container).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_phonetic_writing_container).setVisibility(View.GONE);
                    findViewById(R.id.proofread_container).setVisibility(View.GONE);
                    ((RadioGroup)findViewById(R.id.rg_font_size_container)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkId) {
                            // Example: checking rb_font_size_32 matches at i = 5, so
                            // setFontSizeIndex(5). An id that is not in the list does nothing.
                            for (int i = 0; i<fontSizeItemViews.size(); i++) {
                                if (checkId == fontSizeItemViews.get(i).getId()) {
                                    setFontSizeIndex(i);
                                    break;
                                }
                            }
                        }
                    });
                }
                // Each picked color is passed to setForeColor. The listener is re-registered every
                // run.
                if (menu == Menu.FONT_COLOR) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(isSelected?View.VISIBLE:View.GONE);
                    findViewById(R.id.fl_phonetic_writing_container).setVisibility(View.GONE);
                    findViewById(R.id.proofread_container).setVisibility(View.GONE);
                    ((ColorPickerView)findViewById(R.id.color_picker_view)).setOnColorPickedListener(new ColorPickerView.OnColorPickedListener() {
                        @Override
                        public void onColorPicked(int color) {
                            setForeColor(color);
                        }
                    });

                }
                // Here the phonetic-writing panel follows isSelected while the other four are
                // hidden.
                if (menu == Menu.PHONETIC_WRITING) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                    findViewById(R.id.proofread_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_phonetic_writing_container).setVisibility(isSelected?View.VISIBLE:View.GONE);
                }

                // The proofread panel is set VISIBLE whatever isSelected is. It is hidden only by
                // another menu's branch or by a null menu.
                if (menu == Menu.PROOFREAD) {
                    findViewById(R.id.proofread_container).setVisibility(View.VISIBLE);
                    // Caches the proofread list and its empty layout into the protected fields for
                    // later use.
                    rvProofread = findViewById(R.id.rv_proofread);
                    emptyLayout = findViewById(R.id.empty_layout);
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_phonetic_writing_container).setVisibility(View.GONE);
                }
            }
        };
        // Shows wait 200 ms and hides are posted at once, so a hide from deselecting one menu runs
        // before a show from selecting another.
        if (isSelected) {
            postDelayed(runnable, 200);
        } else {
            post(runnable);
        }

    }

    /**
     * Empty: focus changes leave the panels as they are.
     */
    @Override
    public void onRichEditorFocusChange(boolean focusState) {
    }

    /**
     * Called with the type of the material entry the user tapped, but only while a callback is
     * set.
     */
    public interface OnChooseMaterialCallback {

        /**
         * 点击了选择某个类型素材
         * @param materialType 本地图片、本地视频、远程素材库、媒体库
         */
        void onChooseMaterial(MaterialType materialType);
    }

    /**
     * Each constant corresponds to one material entry, which hideMaterialChooseType hides and
     * onClick reports.
     */
    public static enum MaterialType {
        TYPE_LOCAL_PICTURE,
        TYPE_LOCAL_VIDEO,
        TYPE_REMOTE_MATERIAL_REPO,
        TYPE_MEDIA_REPO
    }
}
