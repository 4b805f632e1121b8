/*
 * Shows a side drawer where the user picks a resource type from a radio grid and an owner for one
 * department's resource list. The constructor builds the type entries and restores the saved
 * selection from the passed filter, and onCreate binds the grid and wires up the buttons. The
 * owner is picked on a separate screen, and its result comes back through a LiveDataBus event
 * whose name includes the department id. Confirm is the only path that saves the filter as JSON in
 * SharedPreferences and hands it to the listener.
 */
package com.calbedor.mediacloud.resource.dept;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.resource.entity.ResourceDeptFilter;

import java.util.ArrayList;
import java.util.List;

public class ResourceDeptFilterView extends DrawerPopupView {
    private onDissmissListener listener;
    private RadioGroup rg_type;
    /**
     * Six fixed entries with index 0 selected by default. They are built before onCreate so that
     * the selection restored in the constructor is already set when the grid receives them.
     */
    List<RadioItem> draftList;
    private ResourceDeptFilter filter;
    private TextView tv_choose;
    /**
     * Department id used in three places: the preference key, the owner-picker arguments and the
     * LiveDataBus event name. When it is empty, the owner picker will not open.
     */
    private String DEPARTMENTALDOCID;

    public ResourceDeptFilterView(Context context, ResourceDeptFilter filter, String DEPARTMENTALDOCID, onDissmissListener listener) {
        super(context);
        this.listener = listener;
        this.filter = filter;
        this.DEPARTMENTALDOCID = DEPARTMENTALDOCID;

        draftList = new ArrayList<>();

        draftList.add(new RadioItem("全部", "-1000", true));
        draftList.add(new RadioItem("新闻", "1", false));
        draftList.add(new RadioItem("图集", "2", false));
        draftList.add(new RadioItem("视频", "7", false));
        draftList.add(new RadioItem("链接", "4", false));
        draftList.add(new RadioItem("音频", "12", false));

        if (this.filter != null) {
            // Matching is done by display name, not by value. A saved name of "视频" selects only
            // that entry. An unknown name clears every entry and then reselects index 0. A null
            // radio item or an empty name leaves the defaults untouched.
            if (this.filter.getRadioItem() != null && !TextUtils.isEmpty(this.filter.getRadioItem().name)) {
                boolean isFound = false;
                for (RadioItem item : draftList) {
                    item.setSelected(false);
                    if (item.name.equals(this.filter.getRadioItem().name)) {
                        item.setSelected(true);
                        isFound = true;
                    }
                }
                if (!isFound) {
                    draftList.get(0).setSelected(true);
                }
            }
        } else {
            // Replacing a null filter here lets onCreate call filter.getOwnerBean() without a null
            // check.
            this.filter = new ResourceDeptFilter();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rg_type = findViewById(R.id.rg_type);
        // Three columns, so the six entries fill two rows.
        rg_type.setRadioGroupGrid(draftList, 3);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(filter == null) {
                    filter = new ResourceDeptFilter();
                }
                // The grid's current selection is copied into the filter only at confirm time,
                // even when it has not changed.
                filter.setRadioItem(rg_type.getSelectedItem());

                // The key is "ResourceDeptFilter" followed by the department id, so each
                // department keeps its own saved filter, and that filter includes the owner.
                SPUtils.getInstance().put(ResourceDeptFilter.class.getSimpleName() + ResourceDeptFilterView.this.DEPARTMENTALDOCID, GsonUtils.toJson(filter));

                if (listener != null) {
                    listener.dismiss(filter);
                }
            }
        });

        findViewById(R.id.tv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset changes only the grid and the owner in memory. Nothing is saved or sent to
                // the listener until confirm is pressed.
                rg_type.reset();
                if (filter == null) {
                    filter = new ResourceDeptFilter();
                }

                // An owner with an empty id is the marker that the label logic in onCreate and the
                // picker result handler treat as all owners.
                OwnerBean ownerBean = new OwnerBean();
                ownerBean.setID("");
                ownerBean.setUSERNAME("全部");

                filter.setOwnerBean(ownerBean);
                tv_choose.setText("全部所有者");
            }
        });

        tv_choose = findViewById(R.id.tv_choose);
        tv_choose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(DEPARTMENTALDOCID)) {
                    TRSToastUtil.showShort("没有获取到部门id");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("key_title", ((TextView) findViewById(R.id.tv_product)).getText().toString());
                // key_all is false only when an owner with a non-empty id is already chosen, and
                // in that case its id is also sent as key_id. Otherwise key_all is true and no
                // key_id is sent.
                if (filter != null && filter.getOwnerBean() != null && !TextUtils.isEmpty(filter.getOwnerBean().getId())) {
                    bundle.putBoolean("key_all", false);
                    if (filter != null && filter.getOwnerBean() != null && !TextUtils.isEmpty(filter.getOwnerBean().getId())) {
                        bundle.putString("key_id", filter.getOwnerBean().getId());
                    }
                } else {
                    bundle.putBoolean("key_all", true);
                }
                bundle.putString("key_deptmentalDocId", DEPARTMENTALDOCID);
                // getContext() is cast to Activity, so the popup must be shown with an Activity
                // context or the cast throws ClassCastException.
                WrapperActivity.go((Activity) getContext(), SelectorUserFragment.class.getCanonicalName(), bundle);
            }
        });

        // Sets the initial owner label. An empty id shows the all-owners text, and any other id
        // shows getDes(). With no owner, the layout's own text remains.
        if (filter.getOwnerBean() != null) {
            if ("".equals(filter.getOwnerBean().getId())) {
                tv_choose.setText("全部所有者");
            } else {
                tv_choose.setText(filter.getOwnerBean().getDes());
            }
        }

        // The observer is bound to the context as its LifecycleOwner. Because the event name ends
        // with the department id, only selections made for this department arrive here.
        LiveDataBus.get().with("KEY_EVENT_SELECT_OK" + DEPARTMENTALDOCID, List.class).observe((LifecycleOwner) getContext(), selected -> {
            if (filter == null) {
                filter = new ResourceDeptFilter();
            }
            for (Object o : selected) {
                if (!(o instanceof OwnerBean)) {
                    continue;
                }
                OwnerBean ownerBean = (OwnerBean) o;
                // A checked entry with an empty id means all owners: it is replaced by a fresh
                // all-owners bean and the scan stops. Otherwise every checked entry overwrites the
                // previous one, so for [A checked, B checked] the owner becomes B. Unchecked
                // entries leave the current owner as it is.
                if (ownerBean.isChecked && "".equals(ownerBean.getId())) {
                    ownerBean = new OwnerBean();
                    ownerBean.setID("");
                    ownerBean.setUSERNAME("全部");
                    filter.setOwnerBean(ownerBean);
                    break;
                }
                if (ownerBean.isChecked) {
                    filter.setOwnerBean(ownerBean);
                }
            }

            // Unlike the initial label, this path always shows getDes(), including for the
            // all-owners bean.
            if (tv_choose != null) {
                if (filter.getOwnerBean() != null) {
                    tv_choose.setText(filter.getOwnerBean().getDes());
                } else {
                    tv_choose.setText("全部");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.resource_dept_layout_filter;
    }

    public interface onDissmissListener {
        void dismiss(ResourceDeptFilter filter);
    }
}
