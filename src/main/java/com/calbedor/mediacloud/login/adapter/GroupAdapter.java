/*
 * Lists Group entries in a RecyclerView, showing each group's name and path, and keeps one
 * selected row. A click on a row calls setSelection, which records the position and rebinds the
 * old and new rows so that onBindViewHolder marks only the selected row through View.setSelected.
 * getSelectItemGroup reads that position back for the caller.
 */
package com.calbedor.mediacloud.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.entity.Group;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the list is read on every bind and every selection check.
     */
    private List<Group> mGroupList = null;

    public GroupAdapter(List<Group> mGroupList) {
        this.mGroupList = mGroupList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_item_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        Group g = mGroupList.get(position);
        holder.tvGroupName.setText(g.getGROUPNAME());
        holder.tvGroupPath.setText(g.getGROUPPATH());
        holder.itemView.setSelected(position == mSelectPosition);
    }

    @Override
    public int getItemCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    /**
     * -1 means no selection; otherwise it is an index into mGroupList.
     */
    private int mSelectPosition = -1;

    /**
     * Positions out of range are ignored. Selecting 5 while 2 is selected rebinds rows 2 and 5,
     * which clears 2 and highlights 5.
     */
    public void setSelection(int position) {
        if (position < 0 || position >= mGroupList.size()) return;
        if (mSelectPosition >= 0 && mSelectPosition < mGroupList.size()) {
            notifyItemChanged(mSelectPosition);
        }
        mSelectPosition = position;
        notifyItemChanged(mSelectPosition);
    }

    /**
     * Returns null when nothing is selected or when the stored position no longer fits the list.
     */
    public Group getSelectItemGroup() {
        if (mSelectPosition >= 0 && mSelectPosition < mGroupList.size()) {
            return mGroupList.get(mSelectPosition);
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroupName = null;
        TextView tvGroupPath = null;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvGroupPath = itemView.findViewById(R.id.tv_group_path);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's position as currently laid out, and that
                    // position is passed to setSelection.
                    setSelection(getLayoutPosition());
                }
            });
        }
    }
}
