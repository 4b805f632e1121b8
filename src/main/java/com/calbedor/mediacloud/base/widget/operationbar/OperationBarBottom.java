/*
 * Horizontal bar that turns a list of RightItems into at most five equal-width icon-over-text
 * buttons and sends the rest to an overflow menu popup. refreshItems deduplicates the list,
 * rebuilds the buttons and builds a fresh OperationBarMenuPop for any overflow. Button taps and
 * menu taps both go to the one OnOperationItemClick, and menu taps also dismiss the menu. The bar
 * never shows the menu itself: getMenuPop hands it out, and it stays null until a refresh has more
 * than five items.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OperationBarBottom extends LinearLayout{

    private List<RightItem> mList;
    private OnOperationItemClick mListener;
    /**
     * Overflow items past the fifth; the list is created on first need and emptied, not replaced,
     * at each refresh.
     */
    List<RightItem> rightsMore;
    OperationBarMenuPop menuPop;

    public OperationBarBottom(Context context) {
        this(context, null);
    }

    public OperationBarBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperationBarBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OperationBarBottom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void initMenuPop(){
        // Each call builds a new popup with the down-pointing background and white text, replacing
        // any earlier one.
        menuPop = new OperationBarMenuPop(getContext(),new OperationBarMenu(getContext(), R.drawable.base_bg_operation_bar_menu_down, R.color.white));
        menuPop.setOperationListener((item)->{
            if(mListener!=null){
                mListener.onItemClick(item);
            }
            menuPop.dismiss();
        });
    }

    public void refreshItems(List<RightItem> rights) {
        // distinct keeps the first of any RightItems that are equal by equals, in their original
        // order.
        mList = rights.stream().distinct().collect(Collectors.toList());
        // Old buttons are removed first so that repeated refreshes do not stack cells.
        removeAllViews();
        if(rightsMore != null){
            rightsMore.clear();
        }

        if(menuPop!=null){
            menuPop.refreshItems(null);
        }

        for(int i=0;i<mList.size();i++){
            // Indices 0 to 4 become buttons; for example, seven items give five buttons and two
            // overflow entries.
            if(i>4){
                if(rightsMore == null){
                    rightsMore = new ArrayList<>();
                }
                rightsMore.add(mList.get(i));
            }else{
                RightItem item = mList.get(i);
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                // MATCH_PARENT width with weight 1 in every cell splits the bar evenly among the
                // buttons.
                relativeLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,1));
                relativeLayout.setBackgroundColor(item.getBgColor());
                AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
                appCompatTextView.setTextColor(item.getTvColor());
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX; the drawable padding
                // of 14 on the next line is in raw pixels.
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.dp_12));
                appCompatTextView.setText(item.getOPERNAMETITLE());
                appCompatTextView.setCompoundDrawablePadding(14);
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(),0,0);
                appCompatTextView.setSupportCompoundDrawablesTintList(StateListUtil.getColorStateList(item.getIcColor()));
                appCompatTextView.setGravity(Gravity.CENTER_VERTICAL);
                // The whole cell, not just the label, is the click target, and mListener is read
                // at tap time.
                relativeLayout.setOnClickListener((view)->{
                    if(mListener!=null){
                        mListener.onItemClick(item);
                    }
                });
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                appCompatTextView.setLayoutParams(rlp);
                relativeLayout.addView(appCompatTextView);
                addView(relativeLayout);
            }
        }

        if(rightsMore != null && rightsMore.size()>0){
            initMenuPop();
            menuPop.refreshItems(rightsMore);
        }
    }

    public void setOperationListener(OnOperationItemClick listener) {
        this.mListener = listener;
    }

    public OperationBarMenuPop getMenuPop() {
        return menuPop;
    }
}
