/*
 * Finds the Fragment a ViewPager currently shows by reading the pager's private item list through
 * reflection. Each item's position is compared with getCurrentItem(), and the matching item's
 * object is returned if it is a Fragment. Null comes back for a null pager, no match or a
 * non-Fragment object. Any reflection failure is printed and also returns null.
 */
package com.calbedor.mediacloud.resource.utils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ViewPagerUtil {

    public static Fragment getCurrentFragment(ViewPager viewPager) {
        if (viewPager == null){
            return null;
        }
        try {
            // Relies on ViewPager's private fields mItems, position and object. If those names are
            // absent, getDeclaredField throws and the catch returns null.
            Field field = ViewPager.class.getDeclaredField("mItems");
            field.setAccessible(true);
            ArrayList<Object> fragments = (ArrayList<Object>) field.get(viewPager);
            for (int i = 0; i < fragments.size(); i++) {
                Object fragmentPagerItem = fragments.get(i);
                Field f = fragmentPagerItem.getClass().getDeclaredField("position");
                f.setAccessible(true);
                if ((int) f.get(fragmentPagerItem) == viewPager.getCurrentItem()) {
                    field = fragmentPagerItem.getClass().getDeclaredField("object");
                    field.setAccessible(true);
                    Object mFragmentManagerImpl = field.get(fragmentPagerItem);
                    if (mFragmentManagerImpl instanceof Fragment) {
                        return (Fragment) mFragmentManagerImpl;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }
}
