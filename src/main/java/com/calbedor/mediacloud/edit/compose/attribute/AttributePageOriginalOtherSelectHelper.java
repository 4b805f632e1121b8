/*
 * Drives the pair of radio buttons for the original-draft type and its source choice. It labels
 * the first button with the current source, and for list type 11 it makes both buttons unclickable
 * with a disabled check drawable. It shares one listener that recolours a button's text as it is
 * checked or unchecked. It also opens a single-choice bottom sheet of the six selectable sources,
 * and each pick is written back through `EditComposeDraftViewModel.updateOriginalType`. `mContext`
 * is used only to load drawables.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceBottomSheet;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceListAdapter;

import java.util.ArrayList;

/**
 * Desc: 专门处理 原创类型- 其他 选项选择的帮助类
 */
public class AttributePageOriginalOtherSelectHelper {

    /**
     * Only used to fetch check-box drawables from resources.
     */
    private Context mContext;

    public AttributePageOriginalOtherSelectHelper(Context context) {
        mContext = context;
    }

    /**
     * A null or `SPECIAL` source gives the plain label. Any other source is appended in
     * parentheses, e.g. `INTEGRATION` gives "原创稿(整合原创)".
     */
    public void setOriginalSourceText(RadioButton rb, DraftAttribute draftAttr) {
        if (draftAttr.getDraftSource() == null ||
                draftAttr.getDraftSource() == DraftAttribute.Source.SPECIAL) {
            //原创稿，原创稿(来源名称)
            rb.setText("原创稿");
        } else {
            rb.setText("原创稿(" + draftAttr.getDraftSource().getName() + ")");
        }
    }

    /**
     * For list type 11 both buttons stop taking clicks and show the disabled drawable. Other list
     * types only get the normal drawable, and their clickability is left as it was.
     */
    public void setOnClickable(DraftAttribute draftAttr, RadioButton rb, RadioButton rb2) {
        if (draftAttr.getEditComposeArgs().getListType() == 11) {
            rb.setClickable(false);
            rb2.setClickable(false);
            rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.base_selector_check_box_unable));
            rb2.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.base_selector_check_box_unable));

        } else {
            rb.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.base_selector_check_box));
            rb2.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.base_selector_check_box));
        }
    }

    /**
     * A single listener is shared by both buttons: checked text turns black and unchecked text
     * turns gray. It only reacts to later changes, so the colours at registration time are not set
     * here.
     */
    public void init(RadioButton rb, RadioButton rb2) {
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setTextColor(ColorUtils.string2Int("#000000"));
                } else {
                    buttonView.setTextColor(ColorUtils.string2Int("#666666"));
                }
            }
        };
        rb.setOnCheckedChangeListener(listener);
        rb2.setOnCheckedChangeListener(listener);
    }

    /**
     * The sheet lists six sources in a fixed order, and `SPECIAL` and `UNKNOWN` are never offered.
     */
    public void onSelectOriginalSource(DraftAttribute draftAttr, EditComposeDraftViewModel viewModel, FragmentManager fm, RadioButton view) {
        ArrayList<String> list = new ArrayList<>();
        String[] strings = new String[]{
                DraftAttribute.Source.INTERNAL.getName(),//默认选中
                DraftAttribute.Source.INTEGRATION.getName(),
                DraftAttribute.Source.SPECIAL_CONTRIBUTION_DRAFT.getName(),
                DraftAttribute.Source.CORRESPONDENT_DRAFT.getName(),
                DraftAttribute.Source.REPORT_TEAM_DRAFT.getName(),
                DraftAttribute.Source.OTHER.getName()
        };
        for (String string : strings) {
            list.add(string);
        }
        // Hides the keyboard so it does not stay over the bottom sheet.
        KeyboardUtils.hideSoftInput(view);
        // With no source yet, or `SPECIAL`, the view model is set to `INTERNAL` immediately.
        // Simply opening the sheet therefore already selects `INTERNAL`, even if the user picks
        // nothing.
        if (draftAttr == null || draftAttr.getDraftSource() == null || draftAttr.getDraftSource() == DraftAttribute.Source.SPECIAL) {
            viewModel.updateOriginalType(DraftAttribute.Source.INTERNAL);
        }
        // The highlighted item uses the same default: `INTERNAL` for null or `SPECIAL`, otherwise
        // the current source's name.
        EditComposeAttrSingleChoiceBottomSheet.show(fm, list, (draftAttr == null || draftAttr.getDraftSource() == null || draftAttr.getDraftSource() == DraftAttribute.Source.SPECIAL ? DraftAttribute.Source.INTERNAL : draftAttr.getDraftSource()).getName())
                .setOnItemSelectedListener(new EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener() {
                    @Override
                    public void onSelected(String selected) {
                        // Every listed string comes from a `Source` name, so `valueOfName`
                        // resolves it back to one of the six offered sources.
                        viewModel.updateOriginalType(DraftAttribute.Source.valueOfName(selected));
                    }
                });
    }
}
