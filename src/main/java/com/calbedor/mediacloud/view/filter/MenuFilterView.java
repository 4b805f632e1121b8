/*
 * Places a FilterPopupView in a drawer that opens from the right and turns the picked title back
 * into a typed value. The keys of the map become the grid titles, in the map's insertion order. On
 * confirm, the title is looked up in the map; when no title was picked, defaultVal is used. show,
 * hide and reset pass straight through to the popup.
 */
package com.calbedor.mediacloud.view.filter;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.LinkedHashMap;

public class MenuFilterView<V> {

    Context context;

    private BasePopupView popupView;

    private FilterPopupView filterPopupView;


    public MenuFilterView(Context context, String filterTitle, LinkedHashMap<String, V> filters, V defaultVal, OnFilterConfirmListener<V> l) {
        this.context = context;
        filterPopupView = new FilterPopupView(context);
        filterPopupView.setTitles(filters.keySet().toArray(new String[0]));
        filterPopupView.setConfirmListener(new OnFilterConfirmListener<Object>() {
            @Override
            public void confirmFilter(String title, Object v) {
                // For filters {"All"→0, "Mine"→1}, confirming "Mine" gives 1, while confirming
                // with nothing picked gives a null title and defaultVal.
                V val = TextUtils.isEmpty(title) ? defaultVal : filters.get(title);
                l.confirmFilter(title,val);
            }
        });
        filterPopupView.setTitle(filterTitle);
        popupView = new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(true)
                .asCustom(filterPopupView);
    }

    public void show(){
        popupView.show();
    }

    public void hide(){
        popupView.dismiss();
    }

    public void reset(){
        filterPopupView.reset();
    }


}
