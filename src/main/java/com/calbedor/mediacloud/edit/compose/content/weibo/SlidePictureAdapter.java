/*
 * Shows a draggable list of weibo draft pictures in a RecyclerView. Each row has delete, replace
 * and tap actions. A row with no thumb URL gets its bitmap from the view model's LiveData, but
 * only once setViewModel has been called; any other row loads its thumb URL through Glide. The
 * adapter keeps the caller's list by reference, so delete, addData and onMove all change that same
 * list, and getData returns it with those edits. Drag swaps arrive through onMove, the
 * ItemSlideCallBack hook, and the position listener is told about them a second later.
 */
package com.calbedor.mediacloud.edit.compose.content.weibo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.content.EditComposeWeiBoDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.SlideItemTouchHelper;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Collections;
import java.util.List;

public class SlidePictureAdapter extends RecyclerView.Adapter<SlidePictureAdapter.ViewHolder> implements SlideItemTouchHelper.ItemSlideCallBack {
    private LayoutInflater mInflater;
    /**
     * Held by reference, never copied: edits made here are visible to whoever passed the list in.
     */
    private List<PictureInfo> list;
    private Fragment mFragment;
    private EditComposeWeiBoDraftViewModel viewModel;
    private OnPositionChanged mOnPositionChanged;

    public interface OnPositionChanged {
        void onPositionChange();
    }

    public SlidePictureAdapter(Fragment fragment, List<PictureInfo> list) {
        super();
        this.list = list;
        mFragment = fragment;
        mInflater = LayoutInflater.from(fragment.getContext());
    }

    private SlideItemTouchHelper.ItemClickCallBack itemClickCallBack = null;

    public void setItemClickCallBack(SlideItemTouchHelper.ItemClickCallBack callBack) {
        this.itemClickCallBack = callBack;
    }

    public void setOnPositionChanged(OnPositionChanged listener) {
        this.mOnPositionChanged = listener;
    }

    /**
     * Only swaps the reference and sends no notify call, so the caller must refresh the adapter
     * afterwards.
     */
    public void setList(List<PictureInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public SlidePictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.edit_item_compose_wei_bo_pic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SlidePictureAdapter.ViewHolder holder, int position) {
        PictureInfo pictureInfo = list.get(position);
        // With no thumb URL the bitmap comes from the view model by name and is observed with the
        // fragment as lifecycle owner. Memory and disk caches are skipped so every emitted bitmap
        // is drawn as given. The holder's earlier picture stops being observed, so a recycled row
        // never receives the bitmap of the item it showed before.
        if (holder.picture != null) {
            holder.picture.removeObservers(mFragment);
        }
        if (TextUtils.isEmpty(pictureInfo.getThumb()) && viewModel != null) {
            holder.picture = viewModel.getWeiboPicture(pictureInfo.getName());
            holder.picture.observe(mFragment, bitmap -> GlideApp.with(mFragment).load(bitmap)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_material_icon_default).into(holder.iv_picture));
        } else {
            GlideApp.with(holder.itemView).load(HtmlSrcHostReplaceUtil.replaceHost(pictureInfo.getThumb()))
                    .into(holder.iv_picture);
        }

        // The item is removed by object equality, so the first equal element goes. If the holder
        // is no longer attached, the whole list is refreshed instead of animating one removal.
        holder.ivDelete.setOnClickListener(v -> {
            // the bound position goes stale once an earlier item is removed
            int adapterPosition = holder.getAdapterPosition();
            list.remove(pictureInfo);
            if (adapterPosition != RecyclerView.NO_POSITION) {
                notifyItemRemoved(adapterPosition);
            } else {
                notifyDataSetChanged();
            }
        });
        holder.tvUpdate.setOnClickListener(v -> {
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The row is recorded before launching the picker so that code handling
            // RESOURCE_UPDATE_REQUEST_PIC can read which row to replace. A click on a detached row
            // returns above and leaves the previous value in place.
            currentClickPosition = clickedPosition;
            Intent intent = new Intent(mFragment.getContext(), MaterialsSelectActivity.class);
            intent.putExtra("SELECT_TYPE", 0);
            intent.putExtra("isSingleModel", true);
            mFragment.startActivityForResult(intent, MaterialsSelectActivity.RESOURCE_UPDATE_REQUEST_PIC);
        });
        holder.iv_picture.setOnClickListener(v -> {
            if (itemClickCallBack != null) {
                currentClickPosition = holder.getAdapterPosition();
                itemClickCallBack.onItemCilck(holder.iv_picture, currentClickPosition);
            }
        });
    }

    /**
     * Stays -1 until the first replace or picture tap.
     */
    public int currentClickPosition = -1;

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_picture;
        private ImageView ivDelete;
        private TextView tvUpdate;
        private LiveData<Bitmap> picture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_pic_delete);
            tvUpdate = itemView.findViewById(R.id.tv_pic_update);
        }
    }

    public List<PictureInfo> getData() {
        return list;
    }

    /**
     * Appends to the shared list itself, then rebinds every row.
     */
    public void addData(List<PictureInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setViewModel(EditComposeWeiBoDraftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 数据交换
     *
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Items are swapped rather than shifted, so a long drag arrives as one call per step. For
        // example, dragging row 1 to row 3 gives onMove(1,2) and then onMove(2,3). Both changed
        // rows are rebound so their click lambdas capture the item now at that position.
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        Log.e("onMove", fromPosition + " ," + toPosition);
        if (mOnPositionChanged != null) {
            // The Handler uses the looper of the calling thread. Every move schedules its own
            // callback, so a drag of three steps calls onPositionChange three times, each about
            // 1000 ms after its step. Nothing runs if the fragment has lost its activity by then.
            Handler mHandler = new Handler();
            mHandler.postDelayed(() -> {
                if (mFragment.getActivity() != null) {
                    mFragment.getActivity()
                            .runOnUiThread(() -> mOnPositionChanged.onPositionChange());
                }
            }, 1000);
        }
    }


}
