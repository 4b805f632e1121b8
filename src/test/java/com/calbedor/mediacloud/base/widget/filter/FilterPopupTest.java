/*
 * Builds two FilterItems, the first one preselected, and hands them to a FilterPopup whose
 * callback collects picks into a list; the popup is shown below an anchor view that serves as the
 * activity's content. Tapping the second row of the popup's RecyclerView must deliver exactly that
 * item, id 1, to the callback, and move the selected flag from the first item to it. The flags are
 * read on the same item objects the test passed in.
 */
package com.calbedor.mediacloud.base.widget.filter;

import com.calbedor.mediacloud.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A drop-down choice (as CompareNewsFragment builds it) reaches the caller, single choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterPopupTest {

    @Test
    public void tappedItemReachesTheCallerAndIsTheOnlySelected() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // atView positions the popup relative to this view, so it is set as the content to be
        // attached and laid out.
        View anchor = new View(activity);
        activity.setContentView(anchor);
        List<FilterPopup.FilterItem> items = new ArrayList<>();
        items.add(new FilterPopup.FilterItem(2, "易读模式", true));
        items.add(new FilterPopup.FilterItem(1, "精准模式", false));
        List<FilterPopup.FilterItem> picked = new ArrayList<>();
        FilterPopup popup = new FilterPopup(activity, items, picked::add);
        new XPopup.Builder(activity).atView(anchor).popupPosition(PopupPosition.Bottom).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.check(activity.getWindow().getDecorView());

        RecyclerView list = popup.findViewById(R.id.rv_filter);
        // Child 1 is the second bound row, 精准模式 with id 1; this needs both rows laid out as
        // children after the idle above.
        AppRun.tap(list.getChildAt(1));

        // Exactly one callback call: the tap must not also report the item that was selected
        // before.
        assertEquals(1, picked.size());
        assertEquals(1, picked.get(0).getId());
        // Selection lives on the item objects, so the list the caller built reflects the single
        // choice.
        assertTrue(items.get(1).isSelected());
        assertFalse(items.get(0).isSelected());
    }
}
