/*
 * Image view that turns hot items, each with corner dots, into hit regions. It shades the region
 * under the finger while pressed and reports the touched item on release. setRegions must run
 * after measurement, because it scales the dots by the measured width and height. It adds one
 * region per item in list order, so a region's index is also its item's index. onTouchEvent finds
 * the region on DOWN, onDraw fills it, and UP clears it and calls the listener.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class HotViewClickImageView extends AppCompatImageView {
    /**
     * Fill paint used to shade the pressed region.
     */
    Paint paint;
    private PageHotItem currentPageHotItem;
    //当前点击区域
    private Region currentTouchTownRegion;
    //记录所有区域
    private List<Region> regions = new ArrayList<>();
    private List<PageHotItem> mPageHotItems;

    private OnHotAreaClickListener onHotAreaClickListener;
    int width, height;
    /**
     * Index of the last hit region, also used to pick the matching item from mPageHotItems.
     */
    private int position = 0;

    public HotViewClickImageView(Context context) {
        super(context);
        init();
    }

    public HotViewClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotViewClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#1a000000"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (currentTouchTownRegion != null) {
            //点击当前区域，填充绘制该区域
            drawRegion(canvas, currentTouchTownRegion, paint);
        }
    }

    /**
     * A region can be made of several rectangles, and each rectangle the iterator yields is
     * filled.
     */
    private void drawRegion(Canvas canvas, Region region, Paint paint) {
        RegionIterator regionIterator = new RegionIterator(region);
        Rect r = new Rect();
        while (regionIterator.next(r)) {
            canvas.drawRect(r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                Log.e("Down", x + " y =" + y);
                // Cleared on every DOWN so that a press which misses all regions reports null on
                // UP.
                currentPageHotItem = null;
                for (Region region : regions) {
                    if (region.contains((int) x, (int) y)) {
                        //点击是在该区域内，就记录当前点击区域
                        currentTouchTownRegion = region;
                        position = regions.indexOf(region);
                        // This lookup works because setRegions adds exactly one region per item,
                        // in the same order.
                        currentPageHotItem = mPageHotItems.get(position);
                        invalidate();
                        Log.e("Down", "contain");
                        return true;
                    }else{
                        Log.e("region", region.getBounds().left + " " + region.getBounds().top + " " + region.getBounds().right + " " + region.getBounds().bottom);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The listener fires on every UP, with the item found on the preceding DOWN, or
                // null if nothing was hit.
                currentTouchTownRegion = null;
                if (null != onHotAreaClickListener) {
                    onHotAreaClickListener.onHotAreaClick(currentPageHotItem);
                }
                invalidate();
                Log.e("up", "contain");
                break;
        }
        // Returning true for every action keeps the UP coming to this view even when the DOWN hit
        // nothing.
        return true;
    }

    public void setOnHotAreaClickListener(OnHotAreaClickListener onHotAreaClickListener) {
        this.onHotAreaClickListener = onHotAreaClickListener;
    }

    public void setRegions(List<PageHotItem> pageHotItemList) {
        // Both values are zero before the first layout, which would collapse every region to the
        // top-left corner. That is why the compare fragment posts this call to run after layout.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        this.mPageHotItems = pageHotItemList;
        // 坐标均不超过 100 时按百分比处理，否则按图片原始宽高换算
        boolean b = true;
        for (PageHotItem pageHotItem : pageHotItemList) {
            if (null == pageHotItem.getRect()) {
                continue;
            }
            for (PageHotItem.Dot dot : pageHotItem.getRect()) {
                if (dot.x > 100f || dot.y > 100f) {
                    b = false;
                    break;
                }
            }
        }
        // Items with null dots or with a count other than 2 or 4 get an empty region that no tap can hit.
        for (PageHotItem pageHotItem : pageHotItemList) {
            Path path = new Path();
            List<PageHotItem.Dot> rect = pageHotItem.getRect();
            if (null != rect) {
                if (4 != rect.size() && 2 != rect.size()) {
                    regions.add(new Region());
                    continue;
                }
                Region region = new Region();
                float resetX;
                float resetY;
                if (b) {
                    resetX = 100.0f;
                    resetY = 100.0f;
                } else {
                    resetX = Float.valueOf(pageHotItem.getIR_WIDTH());
                    resetY = Float.valueOf(pageHotItem.getIR_HEIGHT());
                }
                // Two dots are opposite corners. The path traces the axis-aligned rectangle
                // between them, and the clip is that same rectangle.
                if (rect.size() == 2) {
                    path.moveTo(width * rect.get(0).x / resetX, height * rect.get(0).y / resetY);
                    path.lineTo(width * rect.get(0).x / resetX, height * rect.get(0).y / resetY);
                    path.lineTo(width * rect.get(1).x / resetX, height * rect.get(0).y / resetY);
                    path.lineTo(width * rect.get(1).x / resetX, height * rect.get(1).y / resetY);
                    path.lineTo(width * rect.get(0).x / resetX, height * rect.get(1).y / resetY);
                    Region clip = new Region((int) (width * rect.get(0).x / resetX), (int) (height * rect.get(0).y / resetY), (int) (width * rect.get(1).x / resetX), (int) (height * rect.get(1).y / resetY));
                    region.setPath(path, clip);
                }else{
                    // Four dots are traced in order as a polygon, with dots 0 and 2 taken as
                    // opposite corners for the clip. setPath keeps only the part of the polygon
                    // that lies inside that clip.
                    path.moveTo(width * rect.get(0).x / resetX, height * rect.get(0).y / resetY);
                    for (PageHotItem.Dot dot : rect) {
                        path.lineTo(width * dot.x / resetX, height * dot.y / resetY);
                    }
                    Log.e("W", width + " " + height);
                    Region clip = new Region((int) (width * rect.get(0).x / resetX), (int) (height * rect.get(0).y / resetY), (int) (width * rect.get(2).x / resetX), (int) (height * rect.get(2).y / resetY));
                    region.setPath(path, clip);
                }
                regions.add(region);
            } else {
                regions.add(new Region());
            }
        }
    }

    public interface OnHotAreaClickListener {

        void onHotAreaClick(PageHotItem pageHotItem);
    }
}
