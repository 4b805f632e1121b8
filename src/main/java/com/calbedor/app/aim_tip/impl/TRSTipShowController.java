/*
 * Keeps at most one tip dialog per activity. show first closes any earlier dialog of that
 * activity, then lets the shared adapter pick the descriptions, and builds a new dialog only when
 * at least one matched; dismiss removes the entry and closes the dialog if it is still up. Both
 * methods act on the dialog recorded for the given activity alone.
 */
package com.calbedor.app.aim_tip.impl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.aim_tip.R;
import com.calbedor.app.aim_tip.impl.adatper.RawAimTipAdapter;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Shows the descriptions of the asked permissions in a dialog at the top of the asking screen
 * (layout permission_aim_dialog, one permission_aim_dialog_item per description).
 */
public class TRSTipShowController {

    private final RawAimTipAdapter adapter;
    /**
     * Dialog currently recorded for each activity; put by show, removed by dismiss.
     */
    private final WeakHashMap<Activity, Dialog> showing = new WeakHashMap<>();

    public TRSTipShowController(RawAimTipAdapter adapter) {
        this.adapter = adapter;
    }

    public void show(Activity activity, List<String> permissions) {
        // Closing the earlier one first makes a second show for the same activity replace its tip
        // rather than stack a second dialog.
        dismiss(activity);
        // When no asked permission has a description nothing is built, and the activity is left
        // with no entry, since dismiss above already removed it.
        if (!adapter.setPermissions(permissions)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = activity.getLayoutInflater().inflate(R.layout.permission_aim_dialog, null, false);
        RecyclerView recyclerView = content.findViewById(R.id.aim_tip_id_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // One adapter backs every dialog, so setPermissions above also changes the list of any
        // other dialog still bound to it.
        recyclerView.setAdapter(adapter);
        dialog.setContentView(content);
        // Back press does not close it; it goes away only through dismiss.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Transparent, full width and pinned to the top, so the tip sits above the system
            // permission dialog instead of covering it.
            window.setGravity(Gravity.TOP);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The tip must not take the touches meant for the permission dialog below it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // No dimming, so the screen below stays as bright as without the tip.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        // Recorded only after show, so dismiss finds exactly the dialogs that were shown.
        showing.put(activity, dialog);
    }

    public void dismiss(Activity activity) {
        Dialog dialog = showing.remove(activity);
        // A dialog that is no longer showing is not dismissed a second time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
