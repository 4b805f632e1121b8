/*
 * Feeds a RecyclerView of grouped picture and video messages. Each item is a PicBean with a label
 * and its own list of ImFileBean entries, shown in a nested four-column grid that a fresh
 * GroupFileAdapter runs on each bind. Selection flows upward: each nested adapter's multi-select
 * LiveData is written into its PicBean and folded across all beans into mIsMultiSelect. Each
 * nested select callback is folded by bitwise OR into selectType and passed to the outer listener.
 * getSelectFiles and getSelectFilesString then read back the checked files of the selected
 * PicBeans.
 */
package com.calbedor.mediacloud.im.chat;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ImMessagePicVideoItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频
 */
public class GroupPicAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    /**
     * True while at least one PicBean reports isSelect. It is recomputed over the whole data list
     * whenever a nested adapter's multi-select state changes, and the owning fragment observes it
     * to show or hide its bottom bar.
     */
    public MutableLiveData<Boolean> mIsMultiSelect = new MutableLiveData<>(false);
    /**
     * Cleared and refilled by every getSelectFiles call, so the list that call returns is this
     * same shared instance.
     */
    List<ImFileBean> selects= new ArrayList<>();
    /**
     * Bitwise OR of 1 and every PicBean's select type, rebuilt on each nested selection; 1 means
     * no bits were added, so a single bean type of 2 gives 3 and a type of 4 gives 5.
     */
    private int selectType=1;
    /**
     * Lifecycle owner for the nested LiveData observers, and the source of the Activity passed to
     * GroupFileAdapter.
     */
    Fragment mActivity;

    public GroupPicAdapter(Fragment activity){
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {

            // Every row gets view type 2, the only type registered below; the cast means the data
            // list must hold only PicBean objects.
            @Override
            public int getItemType(List<?> data, int position) {
               PicBean bean= (PicBean) data.get(position);
                return 2;
            }
        });
        if(getMultiTypeDelegate()!=null) {
            getMultiTypeDelegate().addItemType(2, R.layout.im_message_pic_video_item);
        }
        mActivity=activity;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the data binding once per created holder so that decorateItemByType can fetch
        // it through getBinding.
        DataBindingUtil.bind(viewHolder.itemView);

    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
            decorateItemByType(holder,item );
    }

    private void decorateItemByType(BaseViewHolder holder, Object item) {
        PicBean bean=(PicBean) item;

        ImMessagePicVideoItemBinding binding= (ImMessagePicVideoItemBinding)holder.getBinding();
        binding.tvLabel.setText(bean.timeStamp);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rlItems.setLayoutManager(gridLayoutManager);
        // A recycled holder still carries the previous row's adapter; removing its observers stops
        // that adapter from writing into a PicBean this row no longer shows.
        if (binding.rlItems.getAdapter() instanceof GroupFileAdapter) {
            ((GroupFileAdapter) binding.rlItems.getAdapter()).isMultiSelect.removeObservers(mActivity);
        }
        GroupFileAdapter groupFileAdapter=new GroupFileAdapter(mActivity.getActivity());
        // Stores the nested multi-select state on this bean, then ORs isSelect across all beans,
        // so the outer flag stays true while any group is selected.
        groupFileAdapter.isMultiSelect.observe(mActivity, aBoolean -> {
            bean.isSelect=aBoolean;
            Boolean currentMulti=false;
            for (PicBean imFileBean : (List<PicBean>) (List) getData()) {
                currentMulti|=imFileBean.isSelect;
            }
            mIsMultiSelect.setValue(currentMulti);
        });
        groupFileAdapter.setOnItemSelectListener(new GroupFileAdapter.onItemSelectListener() {
            @Override
            public void onItemSelect(int type) {
                //单选勾选
                bean.setSelectType(type);
                //统一
                selectType=1;
                // For example, beans with types 2 and 1 give 1|2|1 = 3, while types 2 and 4
                // together give 7.
                for (PicBean updateBean : (List<PicBean>) (List) getData()) {
                    selectType |=updateBean.getSelectType();
                }
                if (selectType !=1 && selectType !=3){
                }
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemSelect(selectType);
                }
            }
        });
        // The data is added before the adapter is attached to the grid.
        groupFileAdapter.addData(bean.imFileBeans);
        binding.rlItems.setAdapter(groupFileAdapter);

    }

    public interface OnItemSelectListener {
        void onItemSelect(int select);
    }
   private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Walks only the PicBeans marked selected and collects those of their files that are
     * themselves selected; an empty data list yields an empty list.
     */
    public List<ImFileBean> getSelectFiles(){
        selects.clear();
        StringBuilder sb=new StringBuilder();

        for (PicBean imFileBean : (List<PicBean>) (List) getData()) {
            if (imFileBean.isSelect()) {
                //选中的自己找
                for (ImFileBean fileBean : imFileBean.getImFileBeans()) {
                    if (fileBean.isSelect()) {
                        selects.add(fileBean);
                    }
                }
            }
        }
        return selects;
    }

    /**
     * Same walk as getSelectFiles, but joins each selected file's sendid with commas.
     */
    public String getSelectFilesString(){
        StringBuilder sb=new StringBuilder();

        for (PicBean imFileBean : (List<PicBean>) (List) getData()) {
            if (imFileBean.isSelect()) {
                //选中的自己找
                for (ImFileBean fileBean : imFileBean.getImFileBeans()) {
                    if (fileBean.isSelect()) {
                            sb.append(fileBean.getSendid());
                            sb.append(",");
                    }
                }
            }
        }
        // Removes the trailing comma, so ids a and b give "a,b"; with nothing selected the result
        // is the empty string.
        if(sb.length()>0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }


    private void decorateMultiSelect(View cbSelect) {
        if (mIsMultiSelect.getValue()) {
            cbSelect.setVisibility(View.VISIBLE);
        }else {
            cbSelect.setVisibility(View.GONE);
        }
    }


    /**
     * Maps a media type id to its display name by comparing it with each MediaType constant in
     * turn; IWO gets a fixed label instead of its enum name, and an id that matches none returns
     * the empty string.
     */
    public static String getMediaType(String mediaType) {
        if (MediaType.IWO.id.equals(mediaType)) {
            return "个人稿库";
        }
        else if(MediaType.APP.id.equals(mediaType)){
            return  MediaType.APP.name;
        }
        else  if(MediaType.WEBSITE.id.equals(mediaType)){

            return MediaType.WEBSITE.name;
        }
        else  if(MediaType.PAPER.id.equals(mediaType)){

            return  MediaType.PAPER.name;
        }
        else  if(MediaType.WECHAT.id.equals(mediaType)){

            return  MediaType.WECHAT.name;
        }
        else  if(MediaType.WEIBO.id.equals(mediaType)){

            return  MediaType.WEIBO.name;
        }
        else  if(MediaType.TV.id.equals(mediaType)){

            return MediaType.TV.name;
        }
        else  if(MediaType.BROADCAST.id.equals(mediaType)){

            return  MediaType.BROADCAST.name;
        }
        else  if(MediaType.DOUYIN.id.equals(mediaType)){

            return  MediaType.DOUYIN.name;
        }
        else  if(MediaType.BAIJIA.id.equals(mediaType)){

            return  MediaType.BAIJIA.name;
        }
        else  if(MediaType.QIE.id.equals(mediaType)){

            return  MediaType.QIE.name;
        }
        else  if(MediaType.TOUTIAO.id.equals(mediaType)){

            return  MediaType.TOUTIAO.name;
        }
else  if(MediaType.OTHER.id.equals(mediaType)){

            return  MediaType.OTHER.name;
        }
        else{
            return  "";
        }

    }
    /**
     * Maps a document type code to a label: 2, 4, 7, 9 and 11 have their own labels, and any other
     * code, including 0, falls to the default label.
     */
    public static String getDOCTYPE(int doctype) {
        switch (doctype) {
            case 2:
                return "图集稿";
            case 4:
                return "链接稿";
            case 7:
                return "视频稿";
            case 11:
                return "串联单";
            case 9:
                return "广电文稿";
            default:
                return "新闻稿";
        }
    }

	
}
