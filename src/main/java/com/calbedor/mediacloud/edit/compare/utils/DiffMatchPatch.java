/*
 * Computes a character-level diff of two strings as runs of EQUAL, DELETE and INSERT. diff_main
 * removes the shared prefix and suffix and passes the rest to middle. middle runs a greedy Myers
 * search, keeping a snapshot of the frontier for each edit distance, then walks the snapshots
 * backwards to rebuild single-character steps. add merges neighbouring steps with the same
 * operation into runs. Null inputs are treated as empty strings.
 */
package com.calbedor.mediacloud.edit.compare.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Character diff of two texts (Myers' algorithm after the common prefix and suffix are taken off),
 * as a list of equal, deleted and inserted runs.
 */
public class DiffMatchPatch {

    /**
     * Beyond this many edits the middle part is reported as one deletion and one insertion.
     */
    private static final int MAX_EDITS = 2000;

    public enum Operation {
        DELETE, INSERT, EQUAL
    }

    public static class Diff {
        public Operation operation;
        public String text;

        public Diff(Operation operation, String text) {
            this.operation = operation;
            this.text = text;
        }

        @Override
        public String toString() {
            return "Diff(" + operation + ",\"" + text + "\")";
        }
    }

    public LinkedList<Diff> diff_main(String text1, String text2) {
        if (text1 == null) text1 = "";
        if (text2 == null) text2 = "";
        LinkedList<Diff> diffs = new LinkedList<>();
        int prefix = 0;
        int max = Math.min(text1.length(), text2.length());
        while (prefix < max && text1.charAt(prefix) == text2.charAt(prefix)) prefix++;
        int suffix = 0;
        // The suffix is capped at max - prefix so it never overlaps the prefix: for "aa" and "aaa"
        // the prefix takes 2, the suffix 0, and the middle is "" against "a".
        while (suffix < max - prefix
                && text1.charAt(text1.length() - 1 - suffix) == text2.charAt(text2.length() - 1 - suffix)) {
            suffix++;
        }
        // Example: for "abcd" and "abxd" the prefix is 2 and the suffix 1, leaving "c" and "x".
        // The result is EQUAL "ab", DELETE "c", INSERT "x", EQUAL "d".
        String a = text1.substring(prefix, text1.length() - suffix);
        String b = text2.substring(prefix, text2.length() - suffix);
        add(diffs, Operation.EQUAL, text1.substring(0, prefix));
        middle(diffs, a, b);
        add(diffs, Operation.EQUAL, text1.substring(text1.length() - suffix));
        return diffs;
    }

    private void middle(LinkedList<Diff> diffs, String a, String b) {
        int n = a.length();
        int m = b.length();
        // When one side is empty the change is a pure deletion or insertion; add drops the empty
        // part.
        if (n == 0 || m == 0) {
            add(diffs, Operation.DELETE, a);
            add(diffs, Operation.INSERT, b);
            return;
        }
        // v maps diagonal k = x - y, ranging from -offset to offset, to the furthest x reached on
        // it; indexes are shifted by offset so they stay non-negative.
        int offset = n + m;
        int[] v = new int[2 * offset + 2];
        List<int[]> trace = new ArrayList<>();
        int found = -1;
        for (int d = 0; d <= Math.min(offset, MAX_EDITS) && found < 0; d++) {
            // The snapshot is taken before round d and covers diagonals -d..d, so trace.get(d)
            // holds the frontier the backward walk needs for round d.
            trace.add(Arrays.copyOfRange(v, offset - d, offset + d + 1));
            for (int k = -d; k <= d; k += 2) {
                int x;
                // Moves down from diagonal k+1, an insertion, at the left edge or when k+1 reaches
                // further; otherwise moves right from k-1, a deletion.
                if (k == -d || (k != d && v[offset + k - 1] < v[offset + k + 1])) {
                    x = v[offset + k + 1];
                } else {
                    x = v[offset + k - 1] + 1;
                }
                int y = x - k;
                while (x < n && y < m && a.charAt(x) == b.charAt(y)) {
                    x++;
                    y++;
                }
                v[offset + k] = x;
                if (x >= n && y >= m) {
                    found = d;
                    break;
                }
            }
        }
        // After more than MAX_EDITS edits the whole middle is reported as one deletion and one
        // insertion.
        if (found < 0) {
            add(diffs, Operation.DELETE, a);
            add(diffs, Operation.INSERT, b);
            return;
        }
        // Walk back from the end, collecting runs in reverse.
        LinkedList<Diff> reversed = new LinkedList<>();
        int x = n;
        int y = m;
        // Each round undoes one edit: it chooses the previous diagonal by the forward rule, emits
        // the equal characters of the snake, then emits the single insert or delete.
        for (int d = found; d > 0; d--) {
            int[] pv = trace.get(d);
            int k = x - y;
            int prevK;
            // Snapshot indexes are shifted by d rather than offset, because trace.get(d) starts at
            // diagonal -d.
            if (k == -d || (k != d && pv[d + k - 1] < pv[d + k + 1])) {
                prevK = k + 1;
            } else {
                prevK = k - 1;
            }
            int prevX = pv[d + prevK];
            int prevY = prevX - prevK;
            while (x > prevX && y > prevY) {
                reversed.addFirst(new Diff(Operation.EQUAL, String.valueOf(a.charAt(x - 1))));
                x--;
                y--;
            }
            if (x == prevX) {
                reversed.addFirst(new Diff(Operation.INSERT, String.valueOf(b.charAt(y - 1))));
            } else {
                reversed.addFirst(new Diff(Operation.DELETE, String.valueOf(a.charAt(x - 1))));
            }
            x = prevX;
            y = prevY;
        }
        // The characters left over form the round-0 snake of equal characters at the start.
        while (x > 0 && y > 0) {
            reversed.addFirst(new Diff(Operation.EQUAL, String.valueOf(a.charAt(x - 1))));
            x--;
            y--;
        }
        for (Diff diff : reversed) {
            add(diffs, diff.operation, diff.text);
        }
    }

    /**
     * Appends text, joining it to the last run when that run has the same operation.
     */
    private static void add(LinkedList<Diff> diffs, Operation operation, String text) {
        // Skipping empty text keeps blank runs out of the result.
        if (text.isEmpty()) return;
        Diff last = diffs.peekLast();
        if (last != null && last.operation == operation) {
            last.text += text;
        } else {
            diffs.add(new Diff(operation, text));
        }
    }
}
