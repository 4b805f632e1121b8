/*
 * Moves the child view vertically in step with a ViewPager it depends on inside a
 * CoordinatorLayout. While deltaY is still 0, the gap between the pager's top and the child's
 * height is stored as a reference. Each later change moves the child up by its height times the
 * current gap over that reference.
 */
package com.calbedor.mediacloud.mediabigdata.spread.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义的 Behavior
 */
public class CustomBehavior extends CoordinatorLayout.Behavior<View> {

    public static final String TAG = "CustomBehavior";

    private float deltaY;

    private boolean isPositive;


    public CustomBehavior(){}

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        //这里表示依赖，如果是ViewPager发生改变，就会调用下面的方法，所以这边要找到真正依赖的对象是
        //哪个，而不是随便拿一个UI控件的类型，否则滑动任何一个UI都会响应。只有滑动ViewPager的时候，才会执行
        if (dependency instanceof ViewPager) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Example: pager at y=300 with a child 100 tall gives deltaY=200. Pager at y=200 then
        // gives y=100, dis=0.5 and translationY=-50.
        if(deltaY == 0){
            deltaY = dependency.getY() - child.getHeight();
        }

        float y = dependency.getY() - child.getHeight();

        if(y < 0){
            y = 0;
        }

        float dis = deltaY == 0 ? 0 : y / deltaY;
        child.setTranslationY(-dis * child.getHeight());

        return true;
    }

}
