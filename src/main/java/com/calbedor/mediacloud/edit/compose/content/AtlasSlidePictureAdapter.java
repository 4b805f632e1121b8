/*
 * RecyclerView adapter for the draggable atlas list. Each row shows a picture, its description and
 * a move icon, whose state comes from a select array kept parallel to the list by index. onMove,
 * called during drags, swaps the two PictureInfo entries in the shared list and marks the target
 * slot as highlighted. When a listener is set, it also schedules a position-changed callback one
 * second later. Pictures without a thumb are fetched as bitmaps from the view model when one is
 * set; otherwise the thumb URL is loaded after its host is replaced.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AtlasSlidePictureAdapter extends RecyclerView.Adapter<AtlasSlidePictureAdapter.ViewHolder>
        implements SlideItemTouchHelper.ItemSlideCallBack, SlideItemTouchHelper.ItemSwipedCallBack {
    private List<PictureInfo> list;
    private OnPositionChanged mOnPositionChanged;
    private LayoutInflater mInflater;
    private Fragment mFragment;
    /**
     * Indexed like list. Both null and false show the normal move icon; only true shows the
     * highlighted one.
     */
    private Boolean[] select;
    private EditComposeWeiBoDraftViewModel viewModel;

    public AtlasSlidePictureAdapter(Fragment fragment, List<PictureInfo> listData) {
        list = listData;
        select = new Boolean[listData.size()];
        for (Boolean s : select) {
            s = false;
        }
        mFragment = fragment;
        mInflater = LayoutInflater.from(fragment.getContext());
    }

    private SlideItemTouchHelper.ItemClickCallBack itemClickCallBack = null;
    /**
     * Nothing in this adapter updates this value, so the click callback receives -1 unless other
     * code sets this public field.
     */
    public int currentClickPosition = -1;

    public void setItemClickCallBack(SlideItemTouchHelper.ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public void setOnPositionChanged(OnPositionChanged onPositionChanged) {
        this.mOnPositionChanged = onPositionChanged;
    }

    /**
     * Replaces the list and starts a new flag array of matching length, but does not notify, so
     * the caller has to refresh the view.
     */
    public void setList(List<PictureInfo> listData) {
        list = listData;
        select = new Boolean[listData.size()];
        for (Boolean s : select) {
            s = false;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.edit_item_compose_atlas_pic_slid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PictureInfo pictureInfo = list.get(position);
        // A missing thumb with a view model set starts a fetch by picture name, observed on the
        // fragment's lifecycle; memory and disk caching are off, so each bind loads the bitmap
        // afresh. Without a view model, an empty thumb still takes the URL branch.
        if (TextUtils.isEmpty(pictureInfo.getThumb()) && viewModel != null) {
            viewModel.getWeiboPicture(pictureInfo.getName()).observe(mFragment, bitmap ->
                    GlideApp.with(mFragment).load(bitmap).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_material_icon_default).into(holder.iv_picture));
        } else {
            GlideApp.with(holder.itemView).load(HtmlSrcHostReplaceUtil.replaceHost(pictureInfo.getThumb())).into(holder.iv_picture);
        }
        holder.tvDes.setText(pictureInfo.getDesc());
        holder.iv_picture.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.onItemCilck(holder.iv_picture, currentClickPosition);
            }
        });
        if (select != null && select[position] != null && select[position]) {
            holder.ivMove.setImageDrawable(holder.iv_picture.getContext().getResources().getDrawable( R.drawable.ic_move_on));
        } else {
            holder.ivMove.setImageDrawable(holder.iv_picture.getContext().getResources().getDrawable(R.drawable.ic_move_normal));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_picture;
        private ImageView ivMove;
        private TextView tvDes;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            ivMove = itemView.findViewById(R.id.iv_move);
            tvDes = itemView.findViewById(R.id.tv_picture_desc);

        }
    }

    public List<PictureInfo> getData() {
        return list;
    }

    public void addData(List<PictureInfo> pictureInfos) {
        list.addAll(pictureInfos);
        // Arrays.copyOf pads the new slots with null, which binding treats as not selected. For
        // example, three flags plus two added pictures give a five-slot array ending in two nulls.
        select = Arrays.copyOf(select, list.size());
        notifyDataSetChanged();
    }

    public void setViewModel(EditComposeWeiBoDraftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * For a drag from 2 to 3, every other true slot is cleared and redrawn, slot 3 becomes true
     * and slot 2 false; then the pictures at 2 and 3 swap and both rows rebind. The flags do not
     * move with the pictures, so the highlight marks the last drop position rather than a
     * particular picture.
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            for (int i = 0, len = select.length; i < len; i++) {
                Boolean s = select[i];
                if (toPosition != i && s != null && s ) {
                    select[i] = false;
                    notifyItemChanged(i);
                }
            }
            select[toPosition] = true;
            select[fromPosition] = false;
        }
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        Log.e("onMove", fromPosition + " ," + toPosition);
        if (mOnPositionChanged != null) {

            //延迟1s后回调位置变化
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (mFragment.getActivity() != null) {
                    mFragment.getActivity().runOnUiThread(() -> mOnPositionChanged.onPositionChange());
                }
            }, 1000);
        }
    }


    /**
     * Swipes reach this method from SlideItemTouchHelper but change neither the list nor the
     * flags.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int position) {
    }

    public interface OnPositionChanged {
        void onPositionChange();
    }

}
