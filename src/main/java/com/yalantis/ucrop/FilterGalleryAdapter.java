/*
 * Shows a horizontal list of filter previews, one row per label in the string array. Each row
 * renders its own copy of the single shared bitmap, run through PhotoProcessing.filterPhoto with
 * the row position. Taps are forwarded to an optional OnItemClickListener with the row's current
 * adapter position. setBitmap must be called before any row is bound.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.util.PhotoProcessing;

public class FilterGalleryAdapter extends RecyclerView.Adapter<FilterGalleryAdapter.ViewHolder> {
    private String[] list;
    private OnItemClickListener listener;
    private LayoutInflater mInflater;
    private Context context;
    private Bitmap bitmap;
    private final int maxImageWidth = 200;
    private final int maxImageHeight = 220;

    public FilterGalleryAdapter(Context context, String[] list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    /**
     * No notify call is made here, so rows already bound keep their old previews until they are
     * rebound.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setData(String[] list) {
        this.list = list;
        // Redraws every row, because the adapter has no way to tell which labels changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ucrop_filter_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label index and the filter index are the same position, so the labels must be in the
        // order PhotoProcessing expects its filter indices.
        holder.tvType.setText(list[position]);

        // Every bind starts from a fresh ARGB_8888 copy, so the shared bitmap is never the object
        // handed to the filter. Scrolling therefore allocates a new full-size bitmap for each
        // bound row.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Bitmap bitmap1 = Bitmap.createBitmap(copy);
        holder.mIvPhoto.setImageBitmap(PhotoProcessing.filterPhoto(bitmap1, position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list instead of throwing.
        return list != null ? list.length : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPhoto;
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
