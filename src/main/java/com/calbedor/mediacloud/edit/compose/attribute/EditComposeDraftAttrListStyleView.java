/*
 * Shows a title field and up to four picture slots, arranged by one of six page types. Slot
 * contents live in an insertion-ordered map keyed by each slot's view id; addPicture and
 * initPicture fill it, and getPictures or getSelectPictures read it back. updatePage stores the
 * page type, recomputes the width-to-height ratio whf through resetSizeConfig, rebuilds the title
 * and slot constraints, and hides replace buttons of unused slots. Taps on a slot or on its
 * replace button reach the host through onAddPictureListener with the slot view, whose id is the
 * key addPicture expects.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeListStyleBinding;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.util.ConstraintUtil;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EditComposeDraftAttrListStyleView extends FrameLayout {
    /**
     * Public so the host can reach the title field and slot views. updatePage casts its root to
     * ConstraintLayout, so the layout's root must be one.
     */
    public EditFragmentComposeAttributeListStyleBinding mBinding;
    /**
     * Receives every slot tap and replace-button tap. Each call site checks it for null, so taps
     * made before it is set do nothing.
     */
    private onAddPictureListener onAddPictureListener;
    /**
     * Set only by setSizeConfig when the global list-style flag is not 1. While it is null and the
     * flag is not 1, resetSizeConfig leaves whf unchanged.
     */
    private PictureSizeConfig sizeConfig;
    /**
     * Read from the global config only in initView, and used only by the TU_WEN layout in
     * updatePage.
     */
    private int isLeftTextPicRight = 0;//默认图在右

    /**
     * Page type codes that updatePage, setSizeConfig, resetSizeConfig and getPictures switch on.
     * pageType starts at WEN_ZI.
     */
    public static final int TU_WEN =1;
    public static final int DUO_TU = 2;
    public static final int WEN_ZI = 3;
    public static final int DA_TU =4;
    public static final int ZAI_TU =5;
    public static final int FOUR_PICS =6;

    /**
     * Maps each slot's view id to its picture, with null meaning empty. initView inserts the four
     * ids in slot order, so values() lists slots 1 to 4 first. Clearing a slot stores null instead
     * of removing the key, which keeps that order.
     */
    private LinkedHashMap<Integer,PictureInfo> selectPictures=new LinkedHashMap<>();


    //根据布局动态设置
    float whf = 1;

    /**
     * Returns a copy of the slot values in slot order, including nulls for empty slots, so
     * changing the list does not touch the map.
     */
    public List<PictureInfo> getSelectPictures() {
        return new ArrayList<>(selectPictures.values());
    }

    public PictureSizeConfig getSizeConfig() {
        return sizeConfig;
    }

    /**
     * Derives whf, the image width divided by its height as used by updatePage, and then lays the
     * view out again. With the global flag at 1 the config is ignored and whf is fixed at 1.5.
     * Otherwise the "w,h" string for the current page type is split; WEN_ZI and FOUR_PICS keep the
     * focus image size. A null config is stored and then throws NullPointerException. A string
     * without a comma, or with non-digits, throws at the index or at parseInt.
     */
    public void setSizeConfig(PictureSizeConfig sizeConfig) {
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft()==1){
            whf=1.5F;
            updatePage(pageType);
        }else {
            this.sizeConfig = sizeConfig;
            String[] size = sizeConfig.getFOCUSIMAGESIZE().split(",");
            switch (pageType){
                case TU_WEN:{
                    size = sizeConfig.getNEWSPICSIZE().split(",");
                    break;
                }
                case DUO_TU:{
                    size = sizeConfig.getNEWSPICSIZE().split(",");
                    break;
                }
                case DA_TU:{
                    size = sizeConfig.getNEWSBIGPICSIZE().split(",");
                    break;
                }
                case ZAI_TU:
                    size = sizeConfig.getNEWSZTPICSIZE().split(",");
            }
            // The float cast keeps the division from truncating: "3,2" gives 3 / 2 = 1.5, not 1. A
            // height of 0 yields Infinity rather than an exception.
            whf = (float)Integer.parseInt(size[0])/Integer.parseInt(size[1]);
            // updatePage calls resetSizeConfig, which repeats this derivation from the stored
            // config for the same page type.
            updatePage(pageType);
        }
    }

    /**
     * Recomputes whf for the current pageType by the same rules as setSizeConfig, without a new
     * layout. updatePage calls it after storing the new type, so the ratio matches that type.
     */
    public void resetSizeConfig(){
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft()==1){
            whf=1.5F;
        }else {
            // With no config yet, whf keeps its previous value, which is 1 until some config has
            // been applied.
            if (sizeConfig == null) return;
            String[] size = sizeConfig.getFOCUSIMAGESIZE().split(",");
            switch (pageType){
                case TU_WEN:{
                    size = sizeConfig.getNEWSPICSIZE().split(",");
                    break;
                }
                case DUO_TU:{
                    size = sizeConfig.getNEWSPICSIZE().split(",");
                    break;
                }
                case DA_TU:{
                    size = sizeConfig.getNEWSBIGPICSIZE().split(",");
                    break;
                }
                case ZAI_TU:
                    size = sizeConfig.getNEWSZTPICSIZE().split(",");
            }
            whf = (float)Integer.parseInt(size[0])/Integer.parseInt(size[1]);
        }
    }

    /**
     * Returns null both for an empty slot and for an id that is not a slot; setClick treats both
     * cases as empty.
     */
    public PictureInfo getSelectPicById(int id){
        return selectPictures.get(id);
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Only stores the type. The binding, the constraints and whf stay as they are until updatePage
     * or setSizeConfig runs.
     */
    public void setPageType(int pageType) {
        this.pageType=pageType;
    }

    public void setOnAddPictureListener(EditComposeDraftAttrListStyleView.onAddPictureListener onAddPictureListener) {
        this.onAddPictureListener = onAddPictureListener;
    }

    /**
     * Field initializers run before the constructor bodies, so initView already sees WEN_ZI here
     * when it binds the page type.
     */
    private int pageType=WEN_ZI;

    /**
     * Each constructor ends in initView, which reads BaseApplication.appConfig, so the global
     * config must be loaded before this view is created.
     */
    public EditComposeDraftAttrListStyleView(@NonNull Context context) {
        super(context);
        initView();
    }

    public EditComposeDraftAttrListStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditComposeDraftAttrListStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Clears the map entry but keeps the key, so slot order holds and the next tap on the slot
     * goes to onAddPicture. The slot's image and replace button are not changed here.
     */
    public void removePicture(int id){
        selectPictures.put(id,null);
    }

    /**
     * Shows or hides the replace button of the slot with this view id. An id that matches no slot
     * is ignored.
     */
    public void showReplaceButton(boolean isShow,int id){
        if (id==mBinding.ivImage1.getId()){
            mBinding.ivImage1Replace.setVisibility(isShow?VISIBLE:GONE);
        }else if (id==mBinding.ivImage2.getId()){
            mBinding.ivImage2Replace.setVisibility(isShow?VISIBLE:GONE);
        }else if (id==mBinding.ivImage3.getId()){
            mBinding.ivImage3Replace.setVisibility(isShow?VISIBLE:GONE);
        }else if (id==mBinding.ivImage4.getId()){
            mBinding.ivImage4Replace.setVisibility(isShow?VISIBLE:GONE);
        }
    }

    private void initView(){
        isLeftTextPicRight = BaseApplication.appConfig.getGlobal().getIsTextLeftPicRight();
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and
        // mBinding.getRoot() is that child rather than this view.
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.edit_fragment_compose_attribute_list_style,this,true);
        mBinding.setPageType(pageType);
        // Inserting all four ids with null up front fixes the map's iteration order to slots 1 to
        // 4 before any picture arrives.
        selectPictures.put(mBinding.ivImage1.getId(),null);
        selectPictures.put(mBinding.ivImage2.getId(),null);
        selectPictures.put(mBinding.ivImage3.getId(),null);
        selectPictures.put(mBinding.ivImage4.getId(),null);
        setClick(mBinding.ivImage1);
        setClick(mBinding.ivImage2);
        setClick(mBinding.ivImage3);
        setClick(mBinding.ivImage4);
        // Replace buttons pass the image view, not the button, so the listener always receives a
        // slot view whose id works with addPicture.
        mBinding.ivImage1Replace.setOnClickListener(v -> {
            if (onAddPictureListener!=null){
                onAddPictureListener.onAddPicture(mBinding.ivImage1);
            }
        });
        mBinding.ivImage2Replace.setOnClickListener(v -> {
            if (onAddPictureListener!=null){
                onAddPictureListener.onAddPicture(mBinding.ivImage2);
            }
        });
        mBinding.ivImage3Replace.setOnClickListener(v -> {
            if (onAddPictureListener!=null){
                onAddPictureListener.onAddPicture(mBinding.ivImage3);
            }
        });
        mBinding.ivImage4Replace.setOnClickListener(v -> {
            if (onAddPictureListener!=null){
                onAddPictureListener.onAddPicture(mBinding.ivImage4);
            }
        });
    }

    /**
     * A tap on an empty slot goes straight to onAddPicture. A tap on a filled slot opens a preview
     * popup from the right, whose crop and replace actions forward to onCrop or onAddPicture for
     * this slot and then close the popup.
     */
    private void setClick(View view){
        view.setOnClickListener(v -> {
            if (getSelectPicById(view.getId())==null){
                if (onAddPictureListener!=null){
                    onAddPictureListener.onAddPicture(view);
                }
            }else{
                // A new popup is built and stored on every tap. The callbacks read the field when
                // they run, so they dismiss whichever popup was stored last.
                editListFilter = new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .dismissOnBackPressed(true)
                        .asCustom(new EditComposeDraftAttributePicPreview(getContext(), getSelectPicById(view.getId()), cropView -> {
                            if (onAddPictureListener!=null){
                                onAddPictureListener.onCrop(view);
                            }
                            editListFilter.dismiss();
                        }, replaceView -> {
                            if (onAddPictureListener!=null){
                                onAddPictureListener.onAddPicture(view);
                            }
                            editListFilter.dismiss();
                        }, null));
                if (editListFilter.isShow()) {
                    editListFilter.dismiss();
                } else {
                    editListFilter.show();
                }
            }
        });
    }

    /**
     * 编辑页面初始化供外部调用
     * @param page
     */
    public void updatePage(int page){
        // Order matters: pageType is stored and bound first so resetSizeConfig picks the size for
        // the new type, and whf must be settled before the sizes below are derived from it.
        pageType=page;
        mBinding.setPageType(page);
        resetSizeConfig();
        // The cast throws ClassCastException unless the binding root is a ConstraintLayout.
        ConstraintLayout contentConstraintLayout = (ConstraintLayout) mBinding.getRoot();
        LayoutParams params = (LayoutParams) contentConstraintLayout.getLayoutParams();
        ConstraintUtil constraintUtil=new ConstraintUtil(contentConstraintLayout);
        // Every constraint change below goes through begin, and begin.commit() is called once,
        // after the layout switch.
        ConstraintUtil.ConstraintBegin begin=constraintUtil.beginWithAnim();
        //清楚约束
        begin.clearAnchors(mBinding.ivImage1.getId(),new int[]{ConstraintSet.LEFT,ConstraintSet.TOP
                ,ConstraintSet.RIGHT,ConstraintSet.BOTTOM,ConstraintSet.START});
        // Only ivImage1 and etTitle have their anchors cleared; ivImage2 to ivImage4 get no
        // clearAnchors call here.
        begin.clearAnchors(mBinding.etTitle.getId(),new int[]{ConstraintSet.LEFT,ConstraintSet.TOP
                ,ConstraintSet.RIGHT,ConstraintSet.BOTTOM});

        //LEFT,TOP,RIGHT,BOTTOM
        contentConstraintLayout.setPadding(DisplayUtil.dp2px(getContext(),20)
                , DisplayUtil.dp2px(getContext(),10)
                , DisplayUtil.dp2px(getContext(),20)
                , DisplayUtil.dp2px(getContext(),10));

        // pHeight is the dp_90 dimension in pixels and also serves as the thumbnail width. The
        // height divides it by whf: 270 px at whf 1.5 gives 270 / 1.5 = 180 px.
        int pHeight = (int) getResources().getDimension(R.dimen.dp_90);
        int pMargin = (int) getResources().getDimension(R.dimen.dp_20);
        int pWidth = pHeight;
        int imgeW =  pWidth;
        int imgeH = (int) (pHeight/whf);

        // Each case sizes and anchors etTitle and the slots that type uses. DA_TU, ZAI_TU and
        // FOUR_PICS replace imgeW with values based on the screen width.
        switch (pageType){
            //左标题，右图
            case TU_WEN:{
                // The title's width is the screen width minus the thumbnail width and 60 dp, and
                // its height equals the thumbnail height.
                begin.setWidth(mBinding.etTitle.getId()
                        , ScreenUtil.getScreenWidth(getContext())-pWidth- DisplayUtil.dp2px(getContext(),60));
                begin.setHeight(mBinding.etTitle.getId(),imgeH);
                // With value 1, the image sits against the parent's left edge and the title is
                // anchored to its right. With any other value, the image sits against the right
                // edge and the title lies between the parent's left edge and the image.
                if (isLeftTextPicRight==1){
                    begin.Left_toLeftOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                    begin.Top_toTopOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                    begin.Bottom_toBottomOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());

                    begin.Left_toRightOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());
                    begin.Top_toTopOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());
                    begin.Bottom_toBottomOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());
                }else {
                    begin.Right_toRightOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                    begin.Top_toTopOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                    begin.Bottom_toBottomOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());

                    begin.Left_toRightOf(mBinding.ivImage1.getId(),mBinding.etTitle.getId());
                    begin.Top_toTopOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());
                    begin.Bottom_toBottomOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());

                    begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                    begin.Right_toLeftOf(mBinding.etTitle.getId(),mBinding.ivImage1.getId());
                }
                begin.setWidth(mBinding.ivImage1.getId(),imgeW);
                begin.setHeight(mBinding.ivImage1.getId(),imgeH);
                begin.setMargin(mBinding.ivImage1.getId(),pMargin, DisplayUtil.dp2px(getContext(),10),pMargin, DisplayUtil.dp2px(getContext(),10));
                break;
            }
            //上标题多图
            case DUO_TU:{
                // getWidth() is this view's width at the moment of the call, so it is 0 if layout
                // has not run yet.
                begin.setWidth(mBinding.etTitle.getId(), getWidth());
                begin.Top_toTopOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.setHeight(mBinding.etTitle.getId(),ViewGroup.LayoutParams.WRAP_CONTENT);

                // ivImage1 sits under the title at the left and is pinned to the bottom. ivImage3
                // sits under the title to the right of ivImage2, and ivImage2 only gets a size
                // here.
                begin.Bottom_toBottomOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Top_toBottomOf(mBinding.ivImage1.getId(),mBinding.etTitle.getId());

                begin.setWidth(mBinding.ivImage1.getId(),imgeW);
                begin.setHeight(mBinding.ivImage1.getId(),imgeH);
                begin.setMargin(mBinding.etTitle.getId(),DisplayUtil.dp2px(getContext(),20),DisplayUtil.dp2px(getContext(),0),DisplayUtil.dp2px(getContext(),20),DisplayUtil.dp2px(getContext(),0));
                ////更新2--------图2图3-------
                begin.setWidth(mBinding.ivImage2.getId(),imgeW);
                begin.setHeight(mBinding.ivImage2.getId(),imgeH);

                begin.setWidth(mBinding.ivImage3.getId(),imgeW);
                begin.setHeight(mBinding.ivImage3.getId(),imgeH);
                begin.Top_toBottomOf(mBinding.ivImage3.getId(),mBinding.etTitle.getId());
                begin.Left_toRightOf(mBinding.ivImage3.getId(),mBinding.ivImage2.getId());
                begin.setMargin(mBinding.ivImage3.getId(),pMargin, DisplayUtil.dp2px(getContext(),0),pMargin, DisplayUtil.dp2px(getContext(),0));
                break;
            }
            //只显示文字
            case WEN_ZI:{
                begin.setWidth(mBinding.etTitle.getId(), getWidth());
                begin.Top_toTopOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.setHeight(mBinding.etTitle.getId(),ViewGroup.LayoutParams.WRAP_CONTENT);
                begin.setMargin(mBinding.etTitle.getId(),pMargin, DisplayUtil.dp2px(getContext(),0),pMargin, DisplayUtil.dp2px(getContext(),0));
                break;
            }
            //大图
            case DA_TU:{
                // Here imgeW holds the image height: the screen width divided by whf, so 1080 px
                // at whf 2 gives 540 px. The image spans the parent's width.
                imgeW = (int) (ScreenUtil.getScreenWidth(getContext())/whf);
                begin.setWidth(mBinding.etTitle.getId(), getWidth());
                begin.Top_toTopOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());

                begin.Top_toBottomOf(mBinding.ivImage1.getId(),mBinding.etTitle.getId());
                begin.Bottom_toBottomOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());

                begin.setHeight(mBinding.etTitle.getId(),ViewGroup.LayoutParams.WRAP_CONTENT);
                begin.setWidth(mBinding.ivImage1.getId()
                        ,ViewGroup.LayoutParams.MATCH_PARENT);
                begin.setHeight(mBinding.ivImage1.getId()
                        ,imgeW);
                begin.setMargin(mBinding.etTitle.getId(), pMargin, DisplayUtil.dp2px(getContext(),0), pMargin, DisplayUtil.dp2px(getContext(),0));
                break;
            }
            //滚图图片
            case ZAI_TU:{
                // whf is applied twice: imgeW is the screen width divided by whf, and the image
                // height divides that again, so 1080 px at whf 1.5 gives 720 and then 480 px.
                imgeW = (int) (ScreenUtil.getScreenWidth(getContext())/whf);
                begin.setWidth(mBinding.etTitle.getId(), getWidth());
                begin.Top_toTopOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());

                begin.Bottom_toBottomOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());

                begin.setWidth(mBinding.ivImage1.getId()
                        ,ViewGroup.LayoutParams.MATCH_PARENT);
                begin.Top_toBottomOf(mBinding.ivImage1.getId(),mBinding.etTitle.getId());
                begin.setHeight(mBinding.etTitle.getId(),ViewGroup.LayoutParams.WRAP_CONTENT);
                begin.setHeight(mBinding.ivImage1.getId()
                        , (int) (imgeW/whf));
                begin.setMargin(mBinding.etTitle.getId(), pMargin, DisplayUtil.dp2px(getContext(),0), pMargin, DisplayUtil.dp2px(getContext(),0));
                break;
            }
            //四图样式
            case FOUR_PICS:{
                // The four slots form a 2 by 2 grid, each half of the usable width. A 1080 px
                // screen with a 60 px margin leaves 960, so each slot is 480 px wide and, at whf
                // 1.5, 320 px high. showWidth / 2 is an integer division done before the float
                // divide.
                imgeW = ScreenUtil.getScreenWidth(getContext())-pMargin*2;
                int showWidth = imgeW;
                begin.setWidth(mBinding.etTitle.getId(), getWidth());
                begin.Top_toTopOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Left_toLeftOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.etTitle.getId(),contentConstraintLayout.getId());
                begin.setHeight(mBinding.etTitle.getId(),ViewGroup.LayoutParams.WRAP_CONTENT);
                begin.setMargin(mBinding.etTitle.getId(), pMargin, DisplayUtil.dp2px(getContext(),0),pMargin, DisplayUtil.dp2px(getContext(),0));

                begin.Top_toBottomOf(mBinding.ivImage1.getId(),mBinding.etTitle.getId());
                begin.Left_toLeftOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());
                begin.Right_toRightOf(mBinding.ivImage1.getId(),contentConstraintLayout.getId());

                begin.setWidth(mBinding.ivImage1.getId(),showWidth/2);
                begin.setHeight(mBinding.ivImage1.getId(),(int) (showWidth/2/whf));

                begin.setWidth(mBinding.ivImage2.getId(),showWidth/2);
                begin.setHeight(mBinding.ivImage2.getId(),(int) (showWidth/2/whf));

                begin.setWidth(mBinding.ivImage3.getId(),showWidth/2);
                begin.setHeight(mBinding.ivImage3.getId(),(int) (showWidth/2/whf));
                // ivImage3 starts the second row under ivImage1 with a 12 dp top margin and is
                // pinned to the parent's bottom. ivImage2 and ivImage4 only get sizes here.
                begin.Top_toBottomOf(mBinding.ivImage3.getId(),mBinding.ivImage1.getId());
                begin.Left_toLeftOf(mBinding.ivImage3.getId(),contentConstraintLayout.getId());
                begin.Bottom_toBottomOf(mBinding.ivImage3.getId(),contentConstraintLayout.getId());
                begin.setMargin(mBinding.ivImage3.getId(),pMargin, DisplayUtil.dp2px(getContext(),12),pMargin, DisplayUtil.dp2px(getContext(),0));

                begin.setWidth(mBinding.ivImage4.getId(),showWidth/2);
                begin.setHeight(mBinding.ivImage4.getId(),(int) (showWidth/2/whf));
                break;
            }
        }
        begin.commit();
        // This switch only hides the replace buttons of slots the new type does not use and never
        // shows any. Buttons reappear only through addPicture, initPicture or showReplaceButton.
        // FOUR_PICS has no case, so it changes none.
        switch(pageType){
            case TU_WEN:{
                showReplaceButton(false, mBinding.ivImage2.getId());
                showReplaceButton(false, mBinding.ivImage3.getId());
                showReplaceButton(false, mBinding.ivImage4.getId());
                break;
            }
            case DUO_TU:{
                showReplaceButton(false, mBinding.ivImage4.getId());
                break;
            }
            //纯文字
            case WEN_ZI:{
                showReplaceButton(false, mBinding.ivImage1.getId());
                showReplaceButton(false, mBinding.ivImage2.getId());
                showReplaceButton(false, mBinding.ivImage3.getId());

                showReplaceButton(false, mBinding.ivImage4.getId());
                break;
            }
            //大图
            case DA_TU:{
                showReplaceButton(false, mBinding.ivImage2.getId());
                showReplaceButton(false, mBinding.ivImage3.getId());

                showReplaceButton(false, mBinding.ivImage4.getId());
                break;
            }
            //滚图
            case ZAI_TU:{
                showReplaceButton(false, mBinding.ivImage2.getId());
                showReplaceButton(false, mBinding.ivImage3.getId());

                showReplaceButton(false, mBinding.ivImage4.getId());
                break;
            }
        }
        Log.e("imgeH","ScreenUtil.getScreenWidth(getContext())="+ScreenUtil.getScreenWidth(getContext())+"imgeH="+imgeW);
    }

    /**
     * Stores the picture under the slot id first, so later taps on the slot open the preview. It
     * then shows the replace button and loads the thumbnail with its host rewritten. An id that is
     * not one of the four slots adds another map entry, which getSelectPictures then also returns.
     */
    public void addPicture(PictureInfo pictureInfo,int id,String url){
        selectPictures.put(id,pictureInfo);
        if (selectPictures.containsKey(id)){
            showReplaceButton(true, id);
            // The view is looked up by id under the binding root, so the id must belong to an
            // ImageView inside this layout.
            ImageView imageView = mBinding.getRoot().findViewById(id);
            GlideApp.with(imageView)
                    .load(HtmlSrcHostReplaceUtil.replaceHost(pictureInfo.getThumb()))
                    .into(imageView);
        }
    }

    public List<PictureInfo> getPictures(){
        // listsR copies the values and removes one null per empty slot, leaving the filled slots
        // in slot order. For example, [A, null, B, null] runs remove(null) twice and gives [A, B].
        List<PictureInfo> listsR = new ArrayList<>(selectPictures.values());
        for (PictureInfo pictureInfo:selectPictures.values()){
            if (pictureInfo==null){
                listsR.remove(null);
            }
        }
        List<PictureInfo> lists = new ArrayList<>();
        switch (pageType){
            // The single-image types return slot 1 only, as a one-element list that holds null
            // when that slot is empty.
            case TU_WEN:{
                lists.add(selectPictures.get(mBinding.ivImage1.getId()));
                lists=new ArrayList<>(lists);
                break;
            }
            case DUO_TU:{
                // More than three filled slots means all four are filled, and DUO_TU then keeps
                // slots 1 to 3. With three or fewer filled, it returns every filled slot, which
                // can include slot 4.
                if (listsR.size()>3) {
                    lists.add(selectPictures.get(mBinding.ivImage1.getId()));
                    lists.add(selectPictures.get(mBinding.ivImage2.getId()));
                    lists.add(selectPictures.get(mBinding.ivImage3.getId()));
                    lists=new ArrayList<>(lists);
                } else {
                    lists = listsR;
                }
                break;
            }
            // WEN_ZI returns an empty list.
            case WEN_ZI:{
                break;
            }
            case DA_TU:{
                lists.add(selectPictures.get(mBinding.ivImage1.getId()));
                lists=new ArrayList<>(lists);
                break;
            }
            case ZAI_TU:
                lists.add(selectPictures.get(mBinding.ivImage1.getId()));
                lists=new ArrayList<>(lists);
                break;
            case FOUR_PICS:{
                // Returns every filled slot in order and skips empty ones, so list positions do
                // not map to slots: slots 1 and 3 filled give a list of two.
                lists = listsR;
                break;
            }
        }
        return lists;
    }

    /**
     * Holds the preview popup last built in setClick so its callbacks can dismiss it. It stays
     * null until the first tap on a filled slot.
     */
    BasePopupView editListFilter;


    /**
     * 按顺序填充四个图片位
     * @param pictureList
     */
    public void initPicture(List<PictureInfo> pictureList){
        // Fills slots in list order. Every slot after the last filled one is reset to empty.
        // An empty list clears all four.
        if (pictureList.size()>=1){
            // Each filled slot also shows its replace button, whatever the pageType. A list of two
            // fills slots 1 and 2 and resets slots 3 and 4 to null with the add placeholder. Items
            // beyond the fourth are ignored, and a null list throws at size().
            selectPictures.put(mBinding.ivImage1.getId(),pictureList.get(0));
            paintPic(mBinding.ivImage1,pictureList.get(0));
            mBinding.ivImage1Replace.setVisibility(VISIBLE);
            if(pictureList.size()>=2){
                selectPictures.put(mBinding.ivImage2.getId(),pictureList.get(1));
                paintPic(mBinding.ivImage2,pictureList.get(1));
                mBinding.ivImage2Replace.setVisibility(VISIBLE);
                if(pictureList.size()>=3){
                    selectPictures.put(mBinding.ivImage3.getId(),pictureList.get(2));
                    paintPic(mBinding.ivImage3,pictureList.get(2));
                    mBinding.ivImage3Replace.setVisibility(VISIBLE);
                    if(pictureList.size()>=4){
                        selectPictures.put(mBinding.ivImage4.getId(),pictureList.get(3));
                        paintPic(mBinding.ivImage4,pictureList.get(3));
                        mBinding.ivImage4Replace.setVisibility(VISIBLE);
                    }else{
                        selectPictures.put(mBinding.ivImage4.getId(),null);
                        paintPic(mBinding.ivImage4,null);
                        mBinding.ivImage4Replace.setVisibility(GONE);
                    }
                }else{
                    selectPictures.put(mBinding.ivImage3.getId(),null);
                    paintPic(mBinding.ivImage3,null);
                    mBinding.ivImage3Replace.setVisibility(GONE);
                    selectPictures.put(mBinding.ivImage4.getId(),null);
                    paintPic(mBinding.ivImage4,null);
                    mBinding.ivImage4Replace.setVisibility(GONE);
                }
            }else{
                selectPictures.put(mBinding.ivImage2.getId(),null);
                paintPic(mBinding.ivImage2,null);
                mBinding.ivImage2Replace.setVisibility(GONE);
                selectPictures.put(mBinding.ivImage3.getId(),null);
                paintPic(mBinding.ivImage3,null);
                mBinding.ivImage3Replace.setVisibility(GONE);
                selectPictures.put(mBinding.ivImage4.getId(),null);
                paintPic(mBinding.ivImage4,null);
                mBinding.ivImage4Replace.setVisibility(GONE);
            }
        }else{
            selectPictures.put(mBinding.ivImage1.getId(),null);
            paintPic(mBinding.ivImage1,null);
            mBinding.ivImage1Replace.setVisibility(GONE);
            selectPictures.put(mBinding.ivImage2.getId(),null);
            paintPic(mBinding.ivImage2,null);
            mBinding.ivImage2Replace.setVisibility(GONE);
            selectPictures.put(mBinding.ivImage3.getId(),null);
            paintPic(mBinding.ivImage3,null);
            mBinding.ivImage3Replace.setVisibility(GONE);
            selectPictures.put(mBinding.ivImage4.getId(),null);
            paintPic(mBinding.ivImage4,null);
            mBinding.ivImage4Replace.setVisibility(GONE);
        }
    }

    /**
     * A null picture shows the add-picture drawable, which is how an empty slot looks on screen.
     * Otherwise the thumbnail URL is loaded after HtmlSrcHostReplaceUtil rewrites its host.
     */
    private void paintPic(ImageView imageView,PictureInfo uri){
        if (uri==null){
            GlideApp.with(imageView)
                    .load(R.drawable.edit_ic_compose_attr_add_pic)
                    .into(imageView);
        }else{
            GlideApp.with(imageView)
                    .load(HtmlSrcHostReplaceUtil.replaceHost(uri.getThumb()))
                    .into(imageView);
        }
    }

    /**
     * Callbacks to the host. Every call in this class passes a slot ImageView, whose id is the key
     * that addPicture, getSelectPicById and removePicture expect.
     */
    public interface onAddPictureListener{
        void onAddPicture(View view);
        void onCrop(View view);
        void onDeletePicture(View view);
    }
}
