package com.garsadex.sdk.utils.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the SDK's dialogs one at a time: while one is showing, the next waits, and when it is
 * dismissed the heaviest waiting dialog of a still-running activity comes next.
 */
public final class DialogManager {

    private static final DialogManager sInstance = new DialogManager();

    private IDialog mShowing;
    private final List<Pending> mPending = new ArrayList<>();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return sInstance;
    }

    /** True when the dialog may show now; otherwise it waits its turn. */
    public synchronized boolean checkShowEnable(Activity activity, IDialog dialog) {
        if (mShowing == null) {
            mShowing = dialog;
            return true;
        }
        mPending.add(new Pending(activity, dialog));
        return false;
    }

    /** Called when a dialog goes away; shows the next one that waits. */
    public void dismissDialog(IDialog dialog) {
        IDialog next = null;
        synchronized (this) {
            if (mShowing == dialog) {
                mShowing = null;
            }
            for (Iterator<Pending> it = mPending.iterator(); it.hasNext(); ) {
                if (it.next().dialog == dialog) {
                    it.remove();
                }
            }
            if (mShowing == null) {
                Pending best = null;
                for (Pending p : new ArrayList<>(mPending)) {
                    if (p.activity == null || p.activity.isFinishing()) {
                        mPending.remove(p);
                    } else if (best == null || p.dialog.getWeight().ordinal() > best.dialog.getWeight().ordinal()) {
                        best = p;
                    }
                }
                if (best != null) {
                    mPending.remove(best);
                    mShowing = best.dialog;
                    next = best.dialog;
                }
            }
        }
        if (next != null) {
            next.showIDialog();
        }
    }

    private static final class Pending {
        final Activity activity;
        final IDialog dialog;

        Pending(Activity activity, IDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }
    }
}
