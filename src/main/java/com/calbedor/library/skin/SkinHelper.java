/*
 * Keeps the current skin as a resource-name suffix, stored in preferences and published through a
 * shared SkinViewModel. Colors and drawables are looked up by base name plus that suffix. initSkin
 * must run first, because the other methods read mSkinViewModel. changeSkin keeps the previous
 * suffix as oldSuffix so color setters can animate from the old resource to the new one.
 * changeRecyclerViewItem later copies newSuffix into oldSuffix so that later binds stop animating.
 */
package com.calbedor.library.skin;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public class SkinHelper {
    /**
     * Shared by all static methods; it is null until initSkin runs.
     */
    private static SkinViewModel mSkinViewModel;
    private static final String SP_SKIN = "spSkin";

    /**
     * Suffix used when no skin has been stored; it is stripped from names, so "bg___" resolves to
     * "bg".
     */
    public static final String SKIN_DEFAULT_SUFFIX = "___";

    /**
     * Read once at class load from the SKIN meta-data. When it is false, changeSkin does nothing
     * and color changes are applied without animation.
     */
    public static boolean enable=MetaDataUtils.getMetaDataInApp("SKIN").equals("1");

    public static void initSkin() {
        String skin = getSpSkin();
        mSkinViewModel = new SkinViewModel();
        // Both suffixes start out equal, so the first binds apply their colors without animation.
        mSkinViewModel.oldSuffix = skin;
        mSkinViewModel.newSuffix = skin;
        mSkinViewModel.getSkin().setValue(skin);
    }

    public static SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    public static void changeSkin(String newSkin) {
        if(!enable){
            return;
        }
        // The old suffix is read from storage, so it reflects the last persisted skin.
        mSkinViewModel.oldSuffix = getSpSkin();
        mSkinViewModel.newSuffix = newSkin;
        mSkinViewModel.getSkin().setValue(newSkin);
        // Persisted after the view model is updated, so the next initSkin restores this skin.
        putSpSkin(newSkin);
    }

    /**
     * Strips the literal "null" and the default suffix. When skins are disabled it also strips
     * both current suffixes, so names fall back to the base resource; with suffix "_dark",
     * "bg_dark" becomes "bg".
     */
    private static String getValidResName(String resName) {
        if (enable) {
            return resName.replace("null", "").replace(SKIN_DEFAULT_SUFFIX, "");
        } else {
            return resName.replace("null", "").replace(mSkinViewModel.newSuffix, "").replace(mSkinViewModel.oldSuffix, "").replace(SKIN_DEFAULT_SUFFIX, "");
        }
    }

    private static String getSpSkin() {
        // Uses a preferences file named after the package, and returns SKIN_DEFAULT_SUFFIX when
        // nothing is stored.
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getString(SP_SKIN, SKIN_DEFAULT_SUFFIX);
    }

    private static void putSpSkin(String skinSuffix) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_SKIN, skinSuffix);
    }

    /**
     * Recurses up through parent fragments and returns the top-level one, or the argument itself
     * when it has no parent.
     */
    public static Fragment findParentFragment(Fragment fragment) {
        if (fragment.getParentFragment() == null) {
            return fragment;
        } else {
            return findParentFragment(fragment.getParentFragment());
        }
    }

    public static void changeRecyclerViewItem(RecyclerView recyclerView, boolean hasAnim) {
        // 换肤之后，所有item都刷新
        if (hasAnim) {
            // With animation, oldSuffix must keep its previous value while items rebind so their
            // setters can animate. The listener syncs it after the next layout pass and removes
            // itself so it runs only once.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getSkinViewModel().oldSuffix = getSkinViewModel().newSuffix;
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        } else {
            // Without animation, the suffixes are synced before the rebind, so items see equal
            // suffixes and apply the new resources directly.
            getSkinViewModel().oldSuffix = getSkinViewModel().newSuffix;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public static void setBackgroundColor(View view, String oldSkinColor, String newSkinColor) {
        // A null old name means apply at once; equal names mean nothing changed, so nothing is
        // done.
        if (oldSkinColor == null) {
            view.setBackgroundColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinColor))));
        } else if (!oldSkinColor.equals(newSkinColor)) {
            if(!enable){
                view.setBackgroundColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinColor))));
            }else{
                //设置背景颜色
                ObjectAnimator anim = ObjectAnimator.ofInt(view, "backgroundColor",
                        ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(oldSkinColor))), ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinColor))));
                // ArgbEvaluator interpolates each color channel separately, so the animation
                // blends colors instead of packed integers.
                anim.setEvaluator(new ArgbEvaluator());
                anim.start();
            }

        }
    }

    public static void setTextViewColor(TextView textView, String oldSkinTextColor, String newSkinTextColor) {
        if (oldSkinTextColor == null) {
            textView.setTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinTextColor))));
        } else if (!oldSkinTextColor.equals(newSkinTextColor)) {
            if(!enable){
                textView.setTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinTextColor))));
            }else{
                //设置字体颜色
                ObjectAnimator anim = ObjectAnimator.ofInt(textView, "textColor",
                        ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(oldSkinTextColor))), ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newSkinTextColor))));
                // Same channel-wise blending as the background animation, applied to the text
                // color.
                anim.setEvaluator(new ArgbEvaluator());
                anim.start();
            }
        }
    }

    public static void setImageDrawable(ImageView image, String oldSkinDrawable, String newSkinDrawable) {
        if (oldSkinDrawable == null) {
            image.setImageDrawable(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newSkinDrawable))));
        } else if (!oldSkinDrawable.equals(newSkinDrawable)) {
            // Drawables are swapped without animation whenever the names differ.
            image.setImageDrawable(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newSkinDrawable))));
        }
    }

    public static void setItemPressDrawable(View view, String oldSkinDrawable, String newSkinDrawable) {
        if (oldSkinDrawable == null) {
            view.setBackground(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newSkinDrawable))));
        } else if (!oldSkinDrawable.equals(newSkinDrawable)) {
            view.setBackground(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newSkinDrawable))));
        }
    }

    private static Drawable getDrawableCompat(int id) {
        // Below API 22 the theme-less getDrawable(int) is used; newer levels pass a null theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Utils.getApp().getResources().getDrawable(id);
        } else {
            return Utils.getApp().getResources().getDrawable(id, null);
        }
    }
}
