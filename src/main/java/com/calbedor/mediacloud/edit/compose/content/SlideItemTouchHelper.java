/*
 * Drives drag-and-drop reordering and end-side swiping of RecyclerView items through
 * ItemTouchHelper. Moves are reported as adapter positions to the ItemSlideCallBack given to the
 * constructor, and swipes go to an optional ItemSwipedCallBack set later. If either callback is
 * null, its event is dropped.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SlideItemTouchHelper extends ItemTouchHelper.Callback {

    private ItemSlideCallBack itemSlideCallBack;
    private ItemSwipedCallBack itemSwipedCallBack;

    public SlideItemTouchHelper(ItemSlideCallBack itemSlideCallBack) {
        this.itemSlideCallBack = itemSlideCallBack;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Dragging is allowed in all four directions, while swiping is allowed only toward the end
        // edge.
        int swipeFlags = ItemTouchHelper.END;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        if (itemSlideCallBack != null) {
            itemSlideCallBack.onMove(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
        }
        // Always reports the move as done, so the slide callback must actually move the item in
        // the adapter for the list to stay consistent.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        if (itemSwipedCallBack != null) {
            itemSwipedCallBack.onSwiped(viewHolder, i);
        }
    }

    public interface ItemSwipedCallBack {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int i);
    }

    public void setItemSwipedCallBack(ItemSwipedCallBack callBack) {
        itemSwipedCallBack = callBack;
    }

    /**
     * 子条目监听事件
     */
    public interface ItemClickCallBack {
        void onItemCilck(View view, int position);
    }

    /**
     * 接口回调，移动各item
     */
    public interface ItemSlideCallBack {
        void onMove(int oldPosition, int newPosition);
    }
}
