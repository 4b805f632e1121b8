/*
 * A right-side drawer that shows option titles in a three-column grid and lets the user pick at
 * most one of them. Tapping an item moves the highlight, and reset clears it. Confirm sends the
 * chosen title, or null when nothing is picked, to the listener with a null value, then dismisses
 * the drawer. The grid manager and the adapter are field initializers, so they already exist when
 * onCreate attaches them to the inflated RecyclerView.
 */
package com.calbedor.mediacloud.view.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.mediacloud.R;

@SuppressLint("ViewConstructor")
public class FilterPopupView extends DrawerPopupView {

    RecyclerView recyclerView;

    OnFilterConfirmListener confirmListener;

    String[] titles = new String[0];

    TextView tvTitle;

    String title;

    /**
     * The index of the highlighted title, where -1 means nothing is selected; the adapter's
     * binding, the reset paths and confirm all read or write it.
     */
    int selectedIndex = -1;

    public FilterPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setConfirmListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

    ItemsAdapter adapter = new ItemsAdapter();


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // With no animator, the two notifyItemChanged calls made on each tap redraw their cells at
        // once instead of cross-fading.
        recyclerView.setItemAnimator(null); // 取消动画
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_reset).setOnClickListener(v->{
            selectedIndex = -1;
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v->{
            // If nothing is selected (-1) this yields null, and index 2 yields titles[2]; the
            // value slot is always null here, so the caller must map the title to a value.
            String title = selectedIndex < 0 ? null : titles[selectedIndex];
            if (confirmListener != null) confirmListener.confirmFilter(title,null);
            dismiss();
        });
        tvTitle = findViewById(R.id.tv_title);
        // The header text is read only once, here, so setTitle has to be called before the popup
        // is created.
        tvTitle.setText(title);
    }

    /**
     * Clears the selection the same way the reset button does, but callers can use it without
     * opening or confirming the drawer.
     */
    public void reset(){
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
    }

    class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.MyViewHolder> {
        @NonNull
        @Override
        public ItemsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemsAdapter.MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.task_filter_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemsAdapter.MyViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(titles[position]);
            tv.setSelected(selectedIndex == position);
            tv.setOnClickListener(v -> {
                // Tapping the item that is already selected does nothing, so only a reset can
                // leave the grid with no selection.
                if (selectedIndex == position) return;
                int lastIndex = selectedIndex;
                selectedIndex = holder.getAdapterPosition();
                // Only the old cell and the new cell are rebound; moving the selection from 0 to
                // 4, for example, refreshes positions 0 and 4.
                adapter.notifyItemChanged(lastIndex);
                adapter.notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            // titles starts as an empty array, so the grid shows no items until setTitles has been
            // called.
            return titles.length;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout has to supply the recyclerView, tv_reset, tv_confirm and tv_title ids that
        // onCreate looks up.
        return R.layout.task_layout_list_filter;
    }
}
