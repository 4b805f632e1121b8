/*
 * Renders text changes as styled Android text: a diff between an old and a new string becomes one
 * SpannableStringBuilder that shows both versions at once. getStringFromHistories and diffTitle
 * both compute diffs with DiffMatchPatch and pass them to prettySpanString, which styles deleted
 * and inserted runs.
 */
package com.calbedor.mediacloud.edit.compare.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.calbedor.mediacloud.edit.compare.bean.CompareBean;

import java.util.LinkedList;
import java.util.List;

public class DealStringUtil {
    /**
     * Returns an empty builder for a null or empty list and the plain content for a single entry;
     * only two or more entries produce styled diff output, with color used as the highlight for
     * inserted text.
     */
    public static SpannableStringBuilder getStringFromHistories(List<CompareBean> datas, int color, int maxContentLength) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (datas == null || datas.size() == 0) {
            spannableStringBuilder.append("");
        } else if (datas.size() == 1) {
            spannableStringBuilder.append(datas.get(0).getContent());
        } else {
            LinkedList<DiffMatchPatch.Diff> diffs = compareHistories(datas, maxContentLength);
            spannableStringBuilder = prettySpanString(diffs, color);
        }
        return spannableStringBuilder;
    }

    private static SpannableStringBuilder prettySpanString(List<DiffMatchPatch.Diff> diffs, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (DiffMatchPatch.Diff diff : diffs) {
            String resultPart = diff.text;
            // Each span starts at the builder's length before the append, so ranges stay aligned
            // with the text that is built up; for diffs EQUAL "ab", DELETE "c", INSERT "d" the
            // result is "abcd", with "c" struck through over [2,3) and "d" highlighted over [3,4).
            int start = spannableStringBuilder.length();
            start = Math.max(start, 0);
            int end = start + resultPart.length();
            spannableStringBuilder.append(resultPart);
            // EQUAL runs match neither case and stay unstyled, so only the changed parts stand
            // out.
            switch (diff.operation) {
                case DELETE:
                    spannableStringBuilder.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#D2691E")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case INSERT:
                    spannableStringBuilder.setSpan(new BackgroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        return spannableStringBuilder;
    }

    private static LinkedList<DiffMatchPatch.Diff> compareHistories(List<CompareBean> datas, int maxContentLength) {
        // Index 0 is treated as the newest entry and the last index as the oldest, so the caller's
        // list order decides which way the diff runs; entries between them are ignored.
        String oldContent = datas.get(datas.size() - 1).getContent();
        String newContent = datas.get(0).getContent();
        DiffMatchPatch diffMatchPatch = new DiffMatchPatch();
        return diffMatchPatch.diff_main(oldContent, newContent);
    }

    /**
     * Uses the same styling as history comparison, but on two strings given directly, with no size
     * check on their inputs.
     */
    public static SpannableStringBuilder diffTitle(String oldTitle, String newTitle, int color) {
        DiffMatchPatch diffMatchPatch = new DiffMatchPatch();
        LinkedList<DiffMatchPatch.Diff> diffs = diffMatchPatch.diff_main(oldTitle, newTitle);
        return prettySpanString(diffs, color);
    }
}
