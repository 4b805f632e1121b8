/*
 * RecyclerView that lists RightItems as icon-and-text rows and forwards a tapped row's item to one
 * OnOperationItemClick. The background and the text color resource are fixed at construction, and
 * any background other than the default up-pointing drawable also gets 40dp of bottom padding.
 * refreshItems deduplicates the list and replaces the adapter's data. The inner adapter tints each
 * icon with the text color, using the enclosing view's resources and theme.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.utils.Utils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;
import java.util.stream.Collectors;

public class OperationBarMenu extends RecyclerView {
    private List<RightItem> mList;
    private OperationBarMenuAdapter adapter;
    /**
     * Compared against the given background in init to decide whether to add the extra bottom
     * padding.
     */
    private int defaultDrawable = R.drawable.base_bg_operation_bar_menu_up;
    private int defaultTextColor = R.color.white;
    private Resources.Theme theme;
    private Resources resources;
    private VectorDrawableCompat vectorDrawableCompat;
    private OnOperationItemClick mListener;

    public OperationBarMenu(Context context, int background,int textColor) {
        super(context);
        init(context,background,textColor);
    }

    public OperationBarMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation from XML uses the default background and white text; the one- and two-argument
        // constructors chain here.
        init(context,R.drawable.base_bg_operation_bar_menu_up,R.color.white);
    }

    public OperationBarMenu(Context context) {
        this(context,null);
    }

    public OperationBarMenu(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    private void init(Context context,int bg,int tc){
        this.resources = context.getResources();
        this.theme = context.getTheme();

        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundResource(bg);
        // OperationBarBottom passes the down-pointing drawable, so its overflow list gets the 40dp
        // bottom padding.
        if(bg!=defaultDrawable){
            setPadding(0,0,0, (int) Utils.convertDpToPixel(40));
        }
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new OperationBarMenuAdapter();
        adapter.setTextColor(tc);
        // mListener is read at tap time, so it can be set after init.
        adapter.setOnItemClickListener((adapter,view,position)->{
            if(mListener!=null){
                mListener.onItemClick((RightItem) adapter.getItem(position));
            }
        });
        setAdapter(adapter);
    }

    public void refreshItems(List<RightItem> rights){
        mList = rights.stream().distinct().collect(Collectors.toList());
        // Empties the current data list before handing the adapter the new deduplicated one.
        adapter.getData().clear();
        adapter.setNewInstance(mList);
    }

    public void setOperationListener(OnOperationItemClick listener) {
        this.mListener = listener;
    }

    public class OperationBarMenuAdapter extends BaseQuickAdapter<RightItem, BaseViewHolder> {

        /**
         * Holds a color resource id, not a color value; convert resolves it for each row.
         */
        private int textColor;

        public OperationBarMenuAdapter() {
            super(R.layout.base_layout_operation_bar_menu_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, RightItem rightItem) {
            holder.setText(R.id.tv_text, rightItem.getOPERNAMETITLE());
            holder.setTextColor(R.id.tv_text, getResources().getColor(textColor));
            // Each bind builds a new vector drawable from the item's icon and tints it with the
            // text color so icon and label match; the outer field only holds the latest one.
            vectorDrawableCompat = VectorDrawableCompat.create(resources, rightItem.getIcon(),theme);
            vectorDrawableCompat.setTint(resources.getColor(textColor,theme));
            holder.setImageDrawable(R.id.iv_image, vectorDrawableCompat);

            View content = holder.getView(R.id.ll_content);
            // The first bind of a row view saves its layout padding in a tag, so a recycled view
            // that once held row 0 can get its normal padding back.
            if (content.getTag(R.id.ll_content) == null) {
                content.setTag(R.id.ll_content, new int[]{content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom()});
            }
            int[] originalPadding = (int[]) content.getTag(R.id.ll_content);
            // Row 0 gets dp_22 top and dp_14 bottom padding with no side padding.
            if (holder.getAdapterPosition() == 0) {
                holder.getView(R.id.ll_content).setPadding(0, (int) getContext().getResources().getDimension(R.dimen.dp_22), 0, (int) getContext().getResources().getDimension(R.dimen.dp_14));
            } else {
                content.setPadding(originalPadding[0], originalPadding[1], originalPadding[2], originalPadding[3]);
            }

            // The divider is hidden only under the last row.
            if (holder.getAdapterPosition() == getItemCount() - 1) {
                holder.setVisible(R.id.divider, false);
            } else {
                holder.setVisible(R.id.divider, true);
            }
        }

        public void setTextColor(int tc){
            this.textColor=tc;
        }

        public int getTextColor() {
            return textColor;
        }
    }
}
