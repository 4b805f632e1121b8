/*
 * Edits a ConstraintLayout's constraints in code through one shared ConstraintSet. begin or
 * beginWithAnim copies the layout's current constraints into it, the returned ConstraintBegin
 * chains edits into that same set, and commit applies the set to the layout. When animation was
 * asked for, commit first starts a delayed transition. Since every builder writes the one set, a
 * new begin overwrites edits not yet committed.
 */
package com.calbedor.mediacloud.edit.util;

import android.transition.TransitionManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * 代码修改 ConstraintLayout 约束：begin 取当前约束，逐项修改后 commit 一次应用。
 */
public class ConstraintUtil {

    private final ConstraintLayout constraintLayout;
    /**
     * Reused by every session; each begin replaces its content with a fresh copy of the layout.
     */
    private final ConstraintSet applyConstraintSet = new ConstraintSet();

    public ConstraintUtil(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
    }

    /**
     * 开始修改，commit 时直接应用。
     */
    public ConstraintBegin begin() {
        applyConstraintSet.clone(constraintLayout);
        return new ConstraintBegin(false);
    }

    /**
     * 开始修改，commit 时以过渡动画应用。
     */
    public ConstraintBegin beginWithAnim() {
        applyConstraintSet.clone(constraintLayout);
        return new ConstraintBegin(true);
    }

    public class ConstraintBegin {
        /**
         * Fixed per builder: true only for one made by beginWithAnim.
         */
        private final boolean anim;

        ConstraintBegin(boolean anim) {
            this.anim = anim;
        }

        /**
         * 清除 view 的指定锚点（ConstraintSet.LEFT/TOP/RIGHT/BOTTOM/START...）。
         */
        public ConstraintBegin clearAnchors(int viewId, int[] anchors) {
            // Each listed anchor is cleared in turn; an empty array changes nothing.
            for (int anchor : anchors) {
                applyConstraintSet.clear(viewId, anchor);
            }
            return this;
        }

        public ConstraintBegin setWidth(int viewId, int width) {
            applyConstraintSet.constrainWidth(viewId, width);
            return this;
        }

        public ConstraintBegin setHeight(int viewId, int height) {
            applyConstraintSet.constrainHeight(viewId, height);
            return this;
        }

        public ConstraintBegin setMargin(int viewId, int left, int top, int right, int bottom) {
            // Sets LEFT, TOP, RIGHT and BOTTOM, not START or END. A margin shows only on a side
            // that has a connection.
            applyConstraintSet.setMargin(viewId, ConstraintSet.LEFT, left);
            applyConstraintSet.setMargin(viewId, ConstraintSet.TOP, top);
            applyConstraintSet.setMargin(viewId, ConstraintSet.RIGHT, right);
            applyConstraintSet.setMargin(viewId, ConstraintSet.BOTTOM, bottom);
            return this;
        }

        /**
         * Ties startId's side to endId's side, as do the methods below. For example,
         * Left_toRightOf(a, b) puts a's left edge on b's right edge.
         */
        public ConstraintBegin Left_toLeftOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.LEFT, endId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBegin Left_toRightOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.LEFT, endId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBegin Right_toLeftOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.RIGHT, endId, ConstraintSet.LEFT);
            return this;
        }

        public ConstraintBegin Right_toRightOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.RIGHT, endId, ConstraintSet.RIGHT);
            return this;
        }

        public ConstraintBegin Top_toTopOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP);
            return this;
        }

        public ConstraintBegin Top_toBottomOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.BOTTOM);
            return this;
        }

        public ConstraintBegin Bottom_toBottomOf(int startId, int endId) {
            applyConstraintSet.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM);
            return this;
        }

        public void commit() {
            if (anim) {
                // Started before applyTo so the transition records the layout change and animates
                // it.
                TransitionManager.beginDelayedTransition(constraintLayout);
            }
            applyConstraintSet.applyTo(constraintLayout);
        }
    }
}
