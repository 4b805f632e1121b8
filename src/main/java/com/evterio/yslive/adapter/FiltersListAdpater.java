/*
 * Shows a list of FilterInfo items as rows with an image and a name, and highlights one row. Which
 * row is highlighted is worked out again each time a row is bound: the row whose name equals
 * preFilterName, or row 0 when no name is set. The adapter reports that row's position through
 * PreFilterListener so the owner can remember it. Row clicks reach OnItemClickListener through the
 * position stored in each row's tag during binding.
 */
package com.evterio.yslive.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.yslive.R;
import com.evterio.yslive.bean.FilterInfo;
import com.evterio.yslive.roundedimageview.RoundedImageView;

import java.util.List;

public class FiltersListAdpater extends RecyclerView.Adapter<FiltersListAdpater.FilterViewHolder> {

    /**
     * Only the reference is kept. onBindViewHolder writes each item's selected flag, so the owner
     * sees the same flags.
     */
    private List<FilterInfo> data;

    private int layoutResId;

    private OnItemClickListener listener;

    /**
     * Compared with equals against each item's name. A null or empty value makes row 0 the default
     * selection.
     */
    private String preFilterName;
    private PreFilterListener preFilterListener;

    public void setPreFilter(String preFilterName) {
        this.preFilterName = preFilterName;
    }

    public void setPreFilterListener(PreFilterListener preFilterListener) {
        this.preFilterListener = preFilterListener;
    }

    /**
     * Fired from onBindViewHolder, so it runs only when the matching row is bound, and again each
     * time that row is rebound.
     */
    public interface PreFilterListener {
        void preFilter(int preFilterPosition);
    }

    public FiltersListAdpater(int layoutResId, List<FilterInfo> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), layoutResId, null);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        // Every bound item's flag is overwritten. For example, with preFilterName matching the
        // item at index 3, binding index 3 sets it true and binding index 0 sets it false.
        FilterInfo data1 = data.get(position);

        if (!TextUtils.isEmpty(preFilterName) && preFilterName.equals(data1.getFilterName())) {
            data1.setSelected(true);
            if (preFilterListener != null) {
                preFilterListener.preFilter(position);
            }
        } else if (TextUtils.isEmpty(preFilterName) && position == 0) {
            if (preFilterListener != null) {
                preFilterListener.preFilter(position);
            }
            data1.setSelected(true);
        } else {
            data1.setSelected(false);
        }

        RoundedImageView filterImageView = holder.filterImage;
        TextView filterNameTextView = holder.filterName;
        // Both scale types are set because holders are recycled. Otherwise a holder last used for
        // row 0 would keep CENTER at another position.
        if (position == 0) {
            //第一个无的时候设置成居中
            filterImageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            filterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Both branches set the border and text colour so that a recycled holder does not keep an
        // earlier highlight.
        if (data1.isSelected()) {
            filterImageView.setBorderColor(holder.itemView.getContext().getResources().getColor(R.color.color_61F2F7));
            filterImageView.setBorderWidth(R.dimen.live_channel_img_border_width);
            filterNameTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_61F2F7));
        } else {
            filterImageView.setBorderColor(holder.itemView.getContext().getResources().getColor(R.color.translucence));
            filterImageView.setBorderWidth(R.dimen.live_channel_img_border_width);
            filterNameTextView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_FFFFFF));
        }
        filterImageView.setImageResource(data1.getFilterImageSource());
        holder.filterName.setText(data1.getFilterName());
        // The boxed position read by itemOnclickListener. It is the position at bind time, so it
        // only changes when the row is bound again.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data != null ? data.size() : 0;
    }


    class FilterViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView filterImage;
        TextView filterName;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filterImage);
            filterName = itemView.findViewById(R.id.filterName);
            // One shared listener serves every row. It tells rows apart only by their tag.
            itemView.setOnClickListener(itemOnclickListener);
        }
    }

    private View.OnClickListener itemOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int clickPosition = (int) v.getTag();
            if (listener != null) {
                listener.onItemClick(clickPosition);
            }
        }
    };

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
