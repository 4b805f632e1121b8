/*
 * Builds a rich-editor toolbar with two alternative rows of material-choice buttons and three
 * option panels: material, font-size radio group and color picker. The constructors call init to
 * look up views, register this view as the click listener and record the font-size radio buttons
 * in index order. hideMaterialChooseType keeps a growing set of hidden types and recomputes which
 * row and which buttons are visible. onClick turns either button of a pair into one MaterialType
 * for the registered callback. onFunctionBtnSelectStateChange shows the panel of the chosen menu
 * through a posted Runnable and hides the others.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Toolbar variant that fills in the layout and container ids and the panel handling that the
 * RichEditorToolbarView base class calls into.
 */
public class NormalRichEditorToolbarViewV1 extends RichEditorToolbarView {

    /**
     * Only one of the two rows is visible at a time: row one while fewer than two types are
     * hidden, row two from two hidden types on.
     */
    private LinearLayout llMaterialMenuContainerTypeOne, llMaterialMenuContainerTypeTwo;
    /**
     * Row-one buttons; each has a twin in row two and hideMaterialChooseType always gives both
     * twins the same visibility.
     */
    private Button btnMaterialText, btnLocalImg, btnMaterialImg, btnLocalVideo, btnMaterialVideo;
    private Button btnMaterialTextTwo, btnLocalImgTwo, btnMaterialImgTwo, btnLocalVideoTwo, btnMaterialVideoTwo;
    private OnChooseMaterialCallback onChooseMaterialCallback;
    /**
     * Types only ever get added, so nothing hidden is shown again. Set semantics stop a repeated
     * type from counting twice toward the row switch.
     */
    private Set<MaterialType> needHideMaterialType = new HashSet<>();

    /**
     * Every constructor calls init after super returns, so the field initializers have already run
     * and the views can be looked up.
     */
    public NormalRichEditorToolbarViewV1(Context context) {
        super(context);
        init(context);
    }

    public NormalRichEditorToolbarViewV1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NormalRichEditorToolbarViewV1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NormalRichEditorToolbarViewV1(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Layout resource this variant supplies to the base class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_rich_editor_normal_toolbar_view_v1;
    }

    /**
     * Id of the view in that layout that serves as the toolbar container.
     */
    @Override
    public int getRichEditorToolbarContainerId() {
        return R.id.editor_toolbar_container;
    }

    /**
     * Adds the type to the hidden set, then recomputes every visibility from the whole set, so
     * call order does not matter. Returns this for chaining. It needs init to have run, because it
     * dereferences the fields init assigns.
     */
    public NormalRichEditorToolbarViewV1 hideMaterialChooseType(MaterialType typeToHide) {
        needHideMaterialType.add(typeToHide);
        // Example: hiding LOCAL_IMG leaves size 1, so row one stays. Hiding LOCAL_VIDEO next gives
        // size 2, so row one goes and row two appears. Hiding LOCAL_IMG again keeps size 2.
        if (needHideMaterialType.size() < 2) {
            llMaterialMenuContainerTypeOne.setVisibility(View.VISIBLE);
            llMaterialMenuContainerTypeTwo.setVisibility(View.GONE);
        } else {
            llMaterialMenuContainerTypeOne.setVisibility(View.GONE);
            llMaterialMenuContainerTypeTwo.setVisibility(View.VISIBLE);
        }
        // Each of the five types maps to one button pair and is hidden in both rows, whichever row
        // is showing.
        if (needHideMaterialType.contains(MaterialType.LOCAL_IMG)) {
            btnLocalImg.setVisibility(View.GONE);
            btnLocalImgTwo.setVisibility(View.GONE);
        } else {
            btnLocalImg.setVisibility(View.VISIBLE);
            btnLocalImgTwo.setVisibility(View.VISIBLE);
        }
        if (needHideMaterialType.contains(MaterialType.MATERIAL_LIB_IMG)) {
            btnMaterialImg.setVisibility(View.GONE);
            btnMaterialImgTwo.setVisibility(View.GONE);
        } else {
            btnMaterialImg.setVisibility(View.VISIBLE);
            btnMaterialImgTwo.setVisibility(View.VISIBLE);
        }
        if (needHideMaterialType.contains(MaterialType.LOCAL_VIDEO)) {
            btnLocalVideo.setVisibility(View.GONE);
            btnLocalVideoTwo.setVisibility(View.GONE);
        } else {
            btnLocalVideo.setVisibility(View.VISIBLE);
            btnLocalVideoTwo.setVisibility(View.VISIBLE);
        }
        if (needHideMaterialType.contains(MaterialType.MATERIAL_LIB_VIDEO)) {
            btnMaterialVideo.setVisibility(View.GONE);
            btnMaterialVideoTwo.setVisibility(View.GONE);
        } else {
            btnMaterialVideo.setVisibility(View.VISIBLE);
            btnMaterialVideoTwo.setVisibility(View.VISIBLE);
        }
        if (needHideMaterialType.contains(MaterialType.MATERIAL_LIB_TEXT)) {
            btnMaterialText.setVisibility(View.GONE);
            btnMaterialTextTwo.setVisibility(View.GONE);
        } else {
            btnMaterialText.setVisibility(View.VISIBLE);
            btnMaterialTextTwo.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Stores the callback and returns this for chaining. Clicks that arrive while it is null are
     * dropped.
     */
    public NormalRichEditorToolbarViewV1 setOnChooseMaterialCallback(OnChooseMaterialCallback onChooseMaterialCallback) {
        this.onChooseMaterialCallback = onChooseMaterialCallback;
        return this;
    }

    /**
     * Looks up every button and registers this as its listener. If an id is missing from the
     * layout, findViewById returns null and the setOnClickListener call throws.
     */
    public void init(Context context) {
        llMaterialMenuContainerTypeOne = findViewById(R.id.ll_material_container_type_one);
        llMaterialMenuContainerTypeTwo = findViewById(R.id.ll_material_container_type_two);
        btnMaterialText = findViewById(R.id.btn_material_text);
        btnMaterialText.setOnClickListener(this);
        btnLocalImg = findViewById(R.id.btn_local_picture);
        btnLocalImg.setOnClickListener(this);
        btnMaterialImg = findViewById(R.id.btn_material_picture);
        btnMaterialImg.setOnClickListener(this);
        btnLocalVideo = findViewById(R.id.btn_local_video);
        btnLocalVideo.setOnClickListener(this);
        btnMaterialVideo = findViewById(R.id.btn_material_video);
        btnMaterialVideo.setOnClickListener(this);

        // Row-two twins use the same handler; onClick maps both ids of a pair to one type.
        btnMaterialTextTwo = findViewById(R.id.btn_material_text_type_two);
        btnMaterialTextTwo.setOnClickListener(this);
        btnLocalImgTwo = findViewById(R.id.btn_local_picture_type_two);
        btnLocalImgTwo.setOnClickListener(this);
        btnMaterialImgTwo = findViewById(R.id.btn_material_picture_type_two);
        btnMaterialImgTwo.setOnClickListener(this);
        btnLocalVideoTwo = findViewById(R.id.btn_local_video_type_two);
        btnLocalVideoTwo.setOnClickListener(this);
        btnMaterialVideoTwo = findViewById(R.id.btn_material_video_type_two);
        btnMaterialVideoTwo.setOnClickListener(this);

        // Clearing first keeps a repeated init from appending duplicates. List position is the
        // index later passed to setFontSizeIndex: 12 is 0, 14 is 1, up to 20 at 4.
        fontSizeItemViews.clear();
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_12));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_14));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_16));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_18));
        fontSizeItemViews.add(findViewById(R.id.rb_font_size_20));
    }

    /**
     * Declared after init but initialized before any constructor body runs, so init never sees it
     * null.
     */
    private List<View> fontSizeItemViews = new ArrayList<>();

    /**
     * Runs the base-class handling first, then checks every pair. Only one condition can match a
     * given id, so at most one callback fires per click.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_material_text || view.getId() == R.id.btn_material_text_type_two) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.MATERIAL_LIB_TEXT);
            }
        }

        if (view.getId() == R.id.btn_local_picture || view.getId() == R.id.btn_local_picture_type_two) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.LOCAL_IMG);
            }
        }

        if (view.getId() == R.id.btn_material_picture || view.getId() == R.id.btn_material_picture_type_two) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.MATERIAL_LIB_IMG);
            }
        }

        if (view.getId() == R.id.btn_local_video || view.getId() == R.id.btn_local_video_type_two) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.LOCAL_VIDEO);
            }
        }

        if (view.getId() == R.id.btn_material_video || view.getId() == R.id.btn_material_video_type_two) {
            if (onChooseMaterialCallback != null) {
                onChooseMaterialCallback.onChooseMaterial(MaterialType.MATERIAL_LIB_VIDEO);
            }
        }
    }

    /**
     * A null menu hides all three panels at once. Otherwise the panel change is queued on this
     * view's message queue. The two resource-id parameters are not read here.
     */
    @Override
    public void onFunctionBtnSelectStateChange(final Menu menu, final boolean isSelected,
                                               int lastSelectMenuResId, int currentSelectMenuResId) {
        if (menu == null) {
            findViewById(R.id.materials_container).setVisibility(View.GONE);
            findViewById(R.id.rg_font_size_container).setVisibility(View.GONE);
            findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
            return;
        }
        // Every branch hides the panels of the other menus, so at most one panel stays visible.
        // isSelected decides only whether the chosen menu's own panel shows.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (menu == Menu.MATERIAL) {
                    findViewById(R.id.materials_container).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    findViewById(R.id.rg_font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                }
                // Each run registers a new radio-group listener, replacing the previous one.
                if (menu == Menu.FONT_SIZE) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.rg_font_size_container).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                    ((RadioGroup) findViewById(R.id.rg_font_size_container)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Linear search for the checked id. Example: checking rb_font_size_16
                            // matches at i = 2, so setFontSizeIndex(2). An id that is not in the
                            // list changes nothing.
                            for (int i = 0; i < fontSizeItemViews.size(); i++) {
                                if (checkedId == fontSizeItemViews.get(i).getId()) {
                                    setFontSizeIndex(i);
                                    break;
                                }
                            }
                        }
                    });
                }
                // Re-registers the color listener on every run. Each picked color goes straight to
                // setForeColor.
                if (menu == Menu.FONT_COLOR) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.rg_font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    ((ColorPickerView)findViewById(R.id.color_picker_view)).setOnColorPickedListener(new ColorPickerView.OnColorPickedListener() {
                        @Override
                        public void onColorPicked(int color) {
                            setForeColor(color);
                        }
                    });
                }
                // This menu has no panel in this layout, so all three are hidden.
                if (menu == Menu.PHONETIC_WRITING) {
                    findViewById(R.id.materials_container).setVisibility(View.GONE);
                    findViewById(R.id.rg_font_size_container).setVisibility(View.GONE);
                    findViewById(R.id.fl_color_picker_container).setVisibility(View.GONE);
                }
            }
        };
        // A show waits 200 ms while a hide is posted with no delay. When one menu is deselected
        // and another selected back to back, the hide runs first and the later show is not undone.
        if (isSelected) {
            postDelayed(runnable, 200);
        } else {
            post(runnable);
        }
    }

    /**
     * Left empty: focus changes do not alter this toolbar's panels.
     */
    @Override
    public void onRichEditorFocusChange(boolean focusState) {
    }

    /**
     * Receives the type of whichever material button was clicked.
     */
    public interface OnChooseMaterialCallback {

        /**
         * 点击了选择某个类型素材
         * @param materialType 文本、本地图片、素材库图片、本地录像、素材库视频
         */
        void onChooseMaterial(MaterialType materialType);
    }

    /**
     * One constant per button pair. hideMaterialChooseType and onClick both map by these
     * constants.
     */
    public static enum MaterialType {
        MATERIAL_LIB_TEXT,
        LOCAL_IMG,
        MATERIAL_LIB_IMG,
        LOCAL_VIDEO,
        MATERIAL_LIB_VIDEO
    }
}
