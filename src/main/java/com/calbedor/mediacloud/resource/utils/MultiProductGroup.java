/*
 * Shows SubmitChannel entries as tappable cells in a RecyclerView, and each tap toggles that
 * entry's own selected flag, so several entries can be selected at once. A setup method must run
 * first: each one stores the list in mList and installs a fresh adapter, and that adapter reads
 * mList directly on every bind and count. A tap flips the flag, reports the entry to the optional
 * listener and rebinds every cell. getSelectedItem and reset then read or clear those same flags
 * in the shared list.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.radiogroup.GridDividerItemDecoration;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitChannel;

import java.util.List;

public class MultiProductGroup extends RecyclerView {

    /**
     * RadioAdapter reads this list directly, and the selected flags inside it hold the selection
     * state.
     */
    private List<SubmitChannel> mList;

    private OnItemSelectListener listener;

    private int mCurrentIndex = 0;


    public MultiProductGroup(@NonNull Context context) {
        super(context);
    }

    public MultiProductGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiProductGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadioGroupGrid(List<SubmitChannel> list){
        mList = list;

        // The divider is added only when no decoration exists yet, so calling a setup method again
        // does not stack a second divider.
        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_32)));
        }
        // Four columns, so ten entries, for example, fill rows of 4, 4 and 2.
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        setAdapter(new MultiProductGroup.RadioAdapter());

        if (getAdapter()!=null){
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Works like the single-argument form but takes a column count from the caller; number must be
     * at least 1, because GridLayoutManager rejects a smaller span count.
     */
    public void setRadioGroupGrid(List<SubmitChannel> list,int number){
        mList = list;

        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_32)));
        }
        setLayoutManager(new GridLayoutManager(getContext(), number));
        setAdapter(new MultiProductGroup.RadioAdapter());

        if (getAdapter()!=null){
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * This is the only setup path that gives the adapter a media name; the grid forms leave it
     * null, so their cells always show the channel name.
     */
    public void setRadioGroup(List<SubmitChannel> list, LayoutManager layoutManager, String MediaName) {
        mList = list;

        if (getItemDecorationCount() == 0) {
            addItemDecoration(new GridDividerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_32)));
        }
        setLayoutManager(layoutManager);
        RadioAdapter radioAdapter = new RadioAdapter();
        radioAdapter.setMediaName(MediaName);
        setAdapter(radioAdapter);

        if (getAdapter()!=null){
            getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Returns the first selected entry in list order, or null when no list was set or nothing is
     * selected; when several are selected, only that first one is returned.
     */
    public SubmitChannel getSelectedItem(){
        if (mList == null) {
            return null;
        }
        for (SubmitChannel radioItem : mList) {
            if (radioItem.isSelected()) {
                return radioItem;
            }
        }
        return null;
    }


    /**
     * Clears the flags on the caller's own SubmitChannel objects, because mList holds the same
     * list the caller passed in, and then rebinds.
     */
    public void reset(){
        if (mList == null) {
            return;
        }

        for (int i = 0;i<mList.size();i++){
            mList.get(i).setSelected(false);
        }
        if (getAdapter()!=null){
            getAdapter().notifyDataSetChanged();
        }
    }



    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(SubmitChannel submitChannel);
    }

    public class RadioAdapter extends Adapter<RadioAdapter.RadioItemViewHolder> {

        private String MediaName;

        @NonNull
        @Override
        public RadioItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.resource_layout_item_product, parent, false);
            return new RadioItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RadioItemViewHolder holder, int position) {
            SubmitChannel radioItem = mList.get(position);
            holder.tv_name.setSelected(radioItem.isSelected);
            // Only an exact match of the literal 网站 shows the site description; a null name falls
            // through to the channel name.
            if ("网站".equals(MediaName)){
                holder.tv_name.setText(radioItem.getSITEDESC());
            }else{
                holder.tv_name.setText(radioItem.getCHNLNAME());
            }

            // The listener runs after the flag is flipped, so it sees the new state;
            // notifyDataSetChanged then rebinds the cells, and each rebind installs a fresh
            // handler with its item and position.
            holder.tv_name.setOnClickListener(v -> {
                radioItem.isSelected = !radioItem.isSelected;
                if (listener != null) {
                    listener.onItemSelected(radioItem);
                }
                notifyDataSetChanged();
                mCurrentIndex = position;
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void setMediaName(String name){
            MediaName = name;
        }

        public class RadioItemViewHolder extends ViewHolder{
            public TextView tv_name;
            public RadioItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
