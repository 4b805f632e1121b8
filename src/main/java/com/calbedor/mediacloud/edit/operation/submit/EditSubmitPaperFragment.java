/*
 * Shows the paper sites as an expandable tree together with a publication date, and feeds both to
 * the parent EditSubmitTabFragment. The tree adapter reports each selection change to the parent,
 * and loading starts from onResume when the adapter is empty. The date lives in the parent's
 * paperPubDate as text that the handlers split on "-" into year, month and day. It can be changed
 * by the calendar dialog, whose dismissal stores the chosen date, or by the previous and next
 * handlers, each of which rewrites paperPubDate and the date label together.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitPaperBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitPaperTreeAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.util.TimeUtil_8;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EditSubmitPaperFragment extends ListFragmentBRVAH<EditSubmitPaperViewModel, EditFragmentSubmitPaperBinding> implements OnRefreshSubmitList {
    private EditSubmitTabFragment parent;
    /**
     * Created once in onViewCreated and reused each time the picker is shown.
     */
    private CalendarFragment mCalendarFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_paper;
    }

    @Override
    protected Class<EditSubmitPaperViewModel> getViewModelClass() {
        return EditSubmitPaperViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The tree adapter calls back with the node and its new state, and each change goes
        // straight to the parent.
        return new EditSubmitPaperTreeAdapter((baseNode, isSelected) -> {
            parent.onItemChange(baseNode, isSelected);
        });
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is turned off, so the tree loads only through onResume.
        getBinding().ptr.setEnableRefresh(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    public void onRefreshList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading only on an empty adapter keeps the tree and its selections when the tab is
        // resumed.
        if (mAdapter.getData().size() == 0) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout's binding a reference to this fragment, so it can reach the public
        // handlers below that take a View.
        getBinding().setFragment(this);
        parent = (EditSubmitTabFragment) getParentFragment();

        if (parent != null) {
            // The date is reset from TimeUtil_8 each time the view is created, replacing any date
            // chosen earlier.
            parent.paperPubDate = TimeUtil_8.getDateText();
            getBinding().tvDate.setText(parent.paperPubDate);
        }

        if (getArguments() != null) {
            SubmitSite submitSite = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());
            viewModel.getSite().setValue(submitSite);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("SelectMode", CalendarFragment.LIMIT_MODE);
        mCalendarFragment = CalendarFragment.newInstance(bundle);
        Calendar calendarLimit = Calendar.getInstance();
        mCalendarFragment.setLimitCalendar(calendarLimit, false, 20);
        // The date is taken only when the dialog closes, and it goes to both the parent and the
        // label.
        mCalendarFragment.setOnDismissListener(dialogInterface -> {
            parent.paperPubDate = mCalendarFragment.getSelectedDate();
            getBinding().tvDate.setText(parent.paperPubDate);
        });
    }

    public void onDatePicker(View view) {
        // Scroll to the current date once the calendar dialog is shown
        new Handler().postDelayed(() -> {
            String[] date = parent.paperPubDate.split("-");
            mCalendarFragment.scrollToCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
        }, 100);
        mCalendarFragment.show(getChildFragmentManager(), "calendar");
    }

    public void onPrevious(View view) {
        // Expects paperPubDate as year-month-day; fewer than three parts or non-numeric parts
        // would throw here.
        String[] date = parent.paperPubDate.split("-");
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar months start at 0, so a month text of "03" is set as 2.
        c.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        // Adding -1 to DAY_OF_MONTH rolls across month and year ends, so the first of March
        // becomes the last day of February.
        c.add(java.util.Calendar.DAY_OF_MONTH,-1);
        Date d = c.getTime();
        // Formatted back in the same pattern, so the next split works on the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        parent.paperPubDate = sdf.format(d);
        getBinding().tvDate.setText(parent.paperPubDate);
    }

    public void onNext(View view) {
        String[] date = parent.paperPubDate.split("-");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        // Same steps as onPrevious, one day forward, rolling into the next month or year as
        // needed.
        c.add(java.util.Calendar.DAY_OF_MONTH,1);
        Date d = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        parent.paperPubDate = sdf.format(d);
        getBinding().tvDate.setText(parent.paperPubDate);
    }
}
