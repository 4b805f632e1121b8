/*
 * Adds a watermark on top of each app window as the window is added to the window session, and
 * keeps it there. When the water_mark config enables the hook, proxies on the session's add
 * methods reflectively pull the root view out of the call's first argument. A FrameLayout root
 * gets a WatermarkView as its last child, which is moved back to the end whenever the children
 * change. Other roots on API 18+ get a drawable in their ViewOverlay instead. Weak references to
 * these views let config updates and returns to the foreground repaint them.
 */
package com.garsadex.sandbox.business.watermark;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garsadex.lifecyclemonitor.Foreground;
import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sandbox.config.WatermarkConfig;
import com.garsadex.sandbox.stub.window.WindowSessionStub;
import com.garsadex.sdk.utils.ReflectHelper;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class WaterMarkBusiness extends BaseBusiness {
    private static final String TAG = "WaterMarkBusiness";

    /**
     * List that keeps a fixed element at the end: add(E) inserts just before the last slot, and
     * clear() leaves only that element. Only these two methods are overridden, so every other
     * mutator behaves as in ArrayList. Example: built from [a, b] with last element w it holds [a,
     * b, w], and add(c) then gives [a, b, c, w].
     */
    private static final class KeepLastArrayList<E> extends ArrayList<E>{
        private final E mLastElement ;
        private static final long serialVersionUID = 1L;
        public KeepLastArrayList(int capacity, ArrayList<E> collection, E lastElement) {
            super(capacity);
            if (null != collection) {
                super.addAll(collection);
            }
            int size = super.size();
            if (size > 0) {
                // This is an identity comparison: if the copied list already ends with this exact
                // element, it is not appended a second time.
                if (super.get(size - 1) != lastElement) {
                    super.add(lastElement);
                }
            }
            else {
                super.add(lastElement);
            }
            mLastElement = lastElement;
        }

        @Override
        public boolean add (E e) {
            int size = super.size();
            if (size > 0) {
                // Inserting at size - 1 shifts the kept element one place right, so it stays last.
                super.add(size - 1, e);
                return true;
            }
            // Reached only if the list was emptied by a method not overridden here, because the
            // constructor and clear() each leave one element.
            return super.add(e);
        }

        @Override
        public void clear () {
            super.clear();
            super.add(mLastElement);
        }
    }

    private static WaterMarkBusiness sWaterMarkBusiness = null;
    /**
     * Re-entry guard, set while a decor view's children are being rearranged.
     */
    private AtomicBoolean mAddingWaterMark = new AtomicBoolean(false);
    /**
     * Holds weak references to WatermarkViews and to root views that carry a watermark overlay, so
     * tracking them does not keep closed windows alive; refreshWaterMark repaints them and entries
     * are pruned once their referent is collected.
     */
    private Set<WeakReference<View>> mViewSets = new HashSet<>();

    private WatermarkConfig mConfig;
    private WindowSessionStub mWindowSessionStub;
    private DrawConfig mDrawConfig;

    /**
     * Creates the single instance lazily under the class lock, so the config is read and the hook
     * installed once.
     */
    public static WaterMarkBusiness getInstance() {
        synchronized (WaterMarkBusiness.class) {
            if (sWaterMarkBusiness == null) {
                sWaterMarkBusiness = new WaterMarkBusiness();
            }
        }

        return sWaterMarkBusiness;
    }

    private WaterMarkBusiness() {
        super();
        //获取业务配置文件
        mConfig = (WatermarkConfig) ConfigManager.getConfig("water_mark");
        Preconditions.checkNotNull(mConfig);

        // With the hook disabled, this returns before the stub is created: mWindowSessionStub
        // stays null, so initBusiness registers no proxies, and mDrawConfig is never built.
        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "watermark hook invalid by config");
            return;
        }

        SFLogN.info(TAG, "watermark hook valid in config");

        mDrawConfig = new DrawConfig(SandboxManager.getContext());
        updateWatermarkConfig();

        mWindowSessionStub = WindowSessionStub.initHooker();
        if (installHooker(mWindowSessionStub)) {
            SFLogN.info(TAG, "hook window session watermark success");
        } else {
            SFLogN.error(TAG, "hook window session watermark failed");
        }
        // On each return to the foreground, dead references are dropped, the config is reloaded
        // and the surviving watermarks are repainted, so config changes made in the background
        // become visible.
        Foreground.get().addListener(new Foreground.Listener() {
            @Override
            public void onBecameForeground() {
                removeViewRef();
                updateWatermarkConfig();
                refreshWaterMark();
                SFLogN.info(TAG, "onBecomeForeground");
            }

            @Override
            public void onBecameBackground() {
                SFLogN.info(TAG, "onBecomeBackground");
            }
        });
    }


    @Override
    public void initBusiness() {
        // Registers one proxy per window-add entry point. Each runs the watermark step before
        // handing the call to the base proxy's call, and each can be switched off by its method
        // name in the config.
        if (mWindowSessionStub != null) {
            mWindowSessionStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    hookWatermark(args);
                    return super.call(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "add";
                }
            });
            mWindowSessionStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    hookWatermark(args);
                    return super.call(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "addToDisplay";
                }
            });
            // addToDisplayAsUser is registered only on API 30 (R) and above.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mWindowSessionStub.addMethodProxy(new MethodProxy() {
                    @Override
                    public boolean isEnable() {
                        return mConfig.isMethodEnable(getMethodName());
                    }

                    @Override
                    public Object call(Object who, Method method, Object... args) throws Throwable {
                        hookWatermark(args);
                        return super.call(who, method, args);
                    }

                    @Override
                    public String getMethodName() {
                        return "addToDisplayAsUser";
                    }
                });
            }
            mWindowSessionStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    hookWatermark(args);
                    return super.call(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "addToDisplayForTranslate";
                }
            });
        }
    }

    /**
     * Picks the first WindowManager.LayoutParams among the call's arguments, or null if there is
     * none, and treats the first argument as the object that holds the view root.
     */
    private void hookWatermark(Object... objects) {
        Log.i(TAG, "hookWatermark start...");
        WindowManager.LayoutParams layoutParams = null;
        for (Object object : objects) {
            if (object instanceof WindowManager.LayoutParams) {
                layoutParams = (WindowManager.LayoutParams) object;
                break;
            }
        }
        onWindowAdded(objects[0], layoutParams);
    }

    private void onWindowAdded(Object windowSession, final WindowManager.LayoutParams layoutParams) {
        if (windowSession == null) {
            return;
        }
        // Any reflection failure, including an absent field or a null reference, is caught and
        // logged, so the intercepted call still goes on to super.call.
        try {
            // The first argument holds a WeakReference to the view root in mViewAncestor, and that
            // root's mView field is the window's root view.
            Field mViewAncestor = ReflectHelper.findField(windowSession, "mViewAncestor");
            @SuppressWarnings("unchecked")
            WeakReference<Object> weakReference =
                    (WeakReference<Object>) mViewAncestor.get(windowSession);
            Object viewRootImpl = weakReference.get();
            if (viewRootImpl == null) {
                SFLogN.error(TAG, "ViewRootImpl is null");
                return;
            }

            Field mView = ReflectHelper.findField(viewRootImpl, "mView");
            addWatermarkToView((View) mView.get(viewRootImpl), layoutParams);
        } catch (Exception e) {
            SFLogN.error(TAG, "add Watermark failed", e);
        }
    }

    private void addWatermarkToView(View rootView, WindowManager.LayoutParams layoutParams) {
        SFLogN.info(TAG, "rootView=" + rootView);

        if (rootView == null) {
            SFLogN.warn(TAG, "view is null");
            return;
        }

        SFLogN.debug(TAG, "sdk build version " + Build.VERSION.SDK_INT);

        // FrameLayout roots get a real child view; other roots fall back to a drawable in the
        // ViewOverlay, which exists only from API 18.
        if (rootView instanceof FrameLayout) {
            final FrameLayout decorView = (FrameLayout) rootView;
            // This replaces any hierarchy listener already set on the decor view. Every child
            // added or removed re-runs the placement, so the watermark returns to the top.
            decorView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    dealWaterMarkToView(parent, decorView);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    dealWaterMarkToView(parent, decorView);
                }

                private void dealWaterMarkToView(View parent, FrameLayout decorView) {
                    if (parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        // If the watermark is the only child left, all children are removed
                        // without requesting a layout, so a window emptied of content does not
                        // keep a lone watermark.
                        if (viewGroup.getChildCount() == 1 &&
                                viewGroup.getChildAt(0) instanceof WatermarkView) {
                            decorView.removeAllViewsInLayout();
                        } else {
                            checkAndAddWatermarkToView(decorView);
                        }
                    }
                }
            });
            // The watermark is placed now because the listener only reacts to later changes.
            checkAndAddWatermarkToView(decorView);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            addWatermarkToOverlay(rootView);
        } else {
            SFLogN.warn(TAG, "non-FrameLayout not supported under api 18");
        }
    }

    private void checkAndAddWatermarkToView(final FrameLayout decorView) {
        // The removeViewAt and addView calls below fire this decor view's hierarchy listener
        // synchronously, and the listener calls back here. The flag makes those nested calls
        // return. Example: moving the watermark fires onChildViewRemoved and then
        // onChildViewAdded, and both are skipped.
        if (mAddingWaterMark.get()) {
            SFLogN.warn(TAG, "mAddingWatermark = " + mAddingWaterMark.get());
            return;
        }
        mAddingWaterMark.set(true);
        addWatermarkToDecorView(decorView);
        mAddingWaterMark.set(false);
    }

    /**
     * Returns false when the decor view is empty or the watermark is already its last
     * (topmost-drawn) child. Otherwise it reuses the first existing WatermarkView or creates one,
     * and moves it to the end. Example: [content, watermark, dialog] becomes [content, dialog,
     * watermark].
     */
    private boolean addWatermarkToDecorView(final FrameLayout decorView) {

        View watermarkCandidate = null;
        int watermarkIndex = -1;
        int childCount = decorView.getChildCount();
        if (childCount > 0 && decorView.getChildAt(childCount - 1) instanceof WatermarkView) {
            return false;
        }

        if (childCount == 0) {
            return false;
        }

        for (int index = 0; index < childCount; index++) {
            View watermarkView = decorView.getChildAt(index);
            if (watermarkView instanceof WatermarkView) {
                watermarkCandidate = watermarkView;
                watermarkIndex = index;
                break;
            }
        }

        if (watermarkIndex >= 0) {
            decorView.removeViewAt(watermarkIndex);
        }
        WatermarkView watermarkView;
        if (watermarkCandidate == null) {
            watermarkView = new WatermarkView(decorView.getContext(), mDrawConfig);
        } else {
            watermarkView = (WatermarkView) watermarkCandidate;
        }
        mViewSets.add(new WeakReference<View>(watermarkView));
        decorView.addView(watermarkView);
        return true;
    }

    /**
     * Adds a WatermarkDrawable to the root's overlay. It then reflectively swaps the overlay
     * group's drawable list for a KeepLastArrayList, so drawables added afterwards are inserted
     * below the watermark.
     */
    private void addWatermarkToOverlay(View rootView) {
        SFLogN.info(TAG, "addWatermarkToOverlay above android 18");
        ViewOverlay viewOverlay = rootView.getOverlay();
        if (viewOverlay == null) {
            SFLogN.warn(TAG, "water mark view ViewOverlay unsupport above android 18");
            return;
        } else {
            // The root view is tracked rather than the drawable, so refreshWaterMark repaints the
            // overlay by invalidating the root.
            mViewSets.add(new WeakReference<>(rootView));
            SFLogN.info(TAG, "water mark view added above android 18");
        }
        Drawable watermark = new WatermarkDrawable(mDrawConfig, rootView);
        viewOverlay.add(watermark);
        try {
            Field mOverlayViewGroup = ReflectHelper.findField(viewOverlay, "mOverlayViewGroup");
            Object overlayViewGroup = mOverlayViewGroup.get(viewOverlay);

            Field mDrawables = ReflectHelper.findField(overlayViewGroup, "mDrawables");
            @SuppressWarnings("unchecked")
            ArrayList<Drawable> drawables = (ArrayList<Drawable>) mDrawables.get(overlayViewGroup);
            // An overlay whose list was already wrapped keeps that list, so the wrap happens once
            // per overlay.
            if (drawables instanceof KeepLastArrayList) {
                SFLogN.warn(TAG, "this overlay has hooked before");
                return;
            }
            // The initial capacity is 4. The constructor copies the current drawables and appends
            // watermark only if the list does not already end with it.
            mDrawables.set(overlayViewGroup,
                    new KeepLastArrayList<>(4, drawables, watermark));
        } catch (Exception e) {
            SFLogN.info(TAG, "hook overlay failed", e);
        }
    }

    /**
     * Reloads the config. If none is available, only the text of the existing DrawConfig is
     * refreshed; otherwise mDrawConfig is updated, cleared or rebuilt as below.
     */
    private void updateWatermarkConfig() {
        WatermarkConfig watermarkConfig = (WatermarkConfig) ConfigManager.getConfig("water_mark");
        if (null == watermarkConfig) {
            SFLogN.warn(TAG, "WatermarkConfig is null, change nothing");
            if(null != mDrawConfig) {
                mDrawConfig.updateText();
            }
            return;
        }
        SFLogN.info(TAG, "WatermarkConfig=" + watermarkConfig);

        // mDrawConfig is null while the config says not to show, and is built again once it says
        // to show. WatermarkViews already created keep their own final reference.
        if (!watermarkConfig.shouldShow()) {
            mDrawConfig = null;
            return;
        }
        if (null != mDrawConfig) {
            mDrawConfig.updateText();
        } else if (mConfig.isHookEnabled()) {
            // The DrawConfig is rebuilt only while the hook is enabled, and watermarks created
            // afterwards draw with this new instance.
            mDrawConfig = new DrawConfig(SandboxManager.getContext());
        }
    }

    private void refreshWaterMark() {
        // Dead references are collected first and removed after the loop, because removing from a
        // HashSet while iterating it throws ConcurrentModificationException.
        Set<WeakReference<View>> removeSet = new HashSet<>();
        for (WeakReference<View> view : mViewSets) {
            View watermarkView = view.get();
            if (watermarkView != null) {
                // postInvalidate schedules the redraw on the view's UI thread, so this loop can
                // run from any thread.
                watermarkView.postInvalidate();
                SFLogN.info(TAG, "refreshWaterMark,call view postInvalidate");
            } else {
                removeSet.add(view);
            }
        }
        if (removeSet.size() > 0) {
            mViewSets.removeAll(removeSet);
        }
    }

    /**
     * Only prunes collected references; unlike refreshWaterMark, it repaints nothing.
     */
    private void removeViewRef() {
        if (mViewSets.isEmpty()) {
            return;
        }
        Set<WeakReference<View>> removeSet = new HashSet<>();
        for (WeakReference<View> view : mViewSets) {
            View watermarkView = view.get();
            if (watermarkView == null) {
                removeSet.add(view);
            }
        }
        if (removeSet.size() > 0) {
            mViewSets.removeAll(removeSet);
        }
    }

    @Override
    public void onConfigUpdated() {
        // The config is applied before the repaint so that the invalidated views draw with the new
        // settings.
        updateWatermarkConfig();
        refreshWaterMark();
    }
}
