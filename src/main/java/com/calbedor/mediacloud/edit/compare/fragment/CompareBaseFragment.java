/*
 * Turns a list of revision beans into filter entries for a history panel, and slides that panel in
 * and out using animator resources. groupHistory fills the shared filterItems list that subclasses
 * hand to their adapter. Each entry holds beans whose first and last elements are the two versions
 * to compare. dialogIn and dialogOut are a pair that show and hide the same panel view.
 */
package com.calbedor.mediacloud.edit.compare.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.edit.compare.bean.CompareBean;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class CompareBaseFragment<T extends ViewDataBinding> extends BaseImmersionFragment<CompareViewModel, T> {
    /**
     * Subclasses read this list. Slot 0 holds the show-all entry, followed by user and time
     * entries in list order. groupHistory adds to it without clearing it first.
     */
    protected final List<CompareFilterItem> filterItems = new ArrayList<>();

    /**
     * Walks the list once. Consecutive beans with the same truename share one user entry (type 2),
     * and every bean also gets its own time entry (type 3). A new entry pairs the bean with the
     * next bean in the list, or with an empty copy when the bean is last, so it always has two
     * ends.
     */
    protected void groupHistory(List<CompareBean> list) {
        CompareFilterItem fi = null;
        List<CompareFilterItem> tItems = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CompareBean bean = list.get(i);
            String truename = bean.getTruename();
            String crtime = bean.getCrtime();
            // user
            if (fi == null || !Objects.equals(truename, fi.getShowName())) { // 用户
                fi = CompareFilterItem.createFilterItem(bean.getTruename(), 2);
                CompareBean start = (i + 1) < size ? list.get(i + 1) : getEmptyCompareBean(bean);
                fi.getBeans().add(start);
                fi.getBeans().add(bean);
                tItems.add(fi);
            } else {
                // Later beans from the same user's run go to the front, so the entry's last
                // element stays the first bean of the run.
                fi.getBeans().add(0, bean);
            }
            // time
            CompareFilterItem tItem = CompareFilterItem.createFilterItem(crtime, 3);
            CompareBean start = (i + 1) < size ? list.get(i + 1) : getEmptyCompareBean(bean);
            tItem.getBeans().add(start);
            tItem.getBeans().add(bean);
            tItems.add(tItem);
        }
        CompareFilterItem filterAll = CompareFilterItem.createFilterItem(("显示全部"), 1);
        filterAll.getBeans().addAll(list);
        // A one-bean list is doubled, e.g. [A] becomes [A, A], so the show-all entry still has
        // both a first and a last slot.
        if (list.size() == 1) {
            filterAll.getBeans().add(list.get(0));
        }
        filterAll.setChecked(true);
        Collections.reverse(filterAll.getBeans());
        filterItems.add(0, filterAll);
        filterItems.addAll(tItems);
    }

    /**
     * Partner for the last bean: copies the name, time, user, metadata id and title, but leaves
     * the HTML content unset.
     */
    protected CompareBean getEmptyCompareBean(CompareBean bean) {
        CompareBean emptyBean = new CompareBean();
        emptyBean.setTruename(bean.getTruename());
        emptyBean.setCrtime(bean.getCrtime());
        emptyBean.setCruser(bean.getCruser());
        emptyBean.setMetadataid(bean.getMetadataid());
        emptyBean.setTitle(bean.getTitle());
        return emptyBean;
    }

    /**
     * Hides the view only when the animation ends, so it stays visible while it slides out.
     */
    protected void dialogOut(View dialog) {
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.dialog_compare_bottom_out);
        animator.setTarget(dialog);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Makes the view visible at animation start, because a GONE view would not show the slide-in.
     */
    protected void dialogIn(View dialog) {
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.dialog_compare_bottom_in);
        animator.setTarget(dialog);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
