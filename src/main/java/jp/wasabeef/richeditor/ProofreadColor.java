/*
 * Maps a proofreading subClassCode to a color resource and a circle drawable resource. Both
 * methods use the same code groups, so a row's text color and dot match: seven codes give red,
 * eight give orange, and null or any other code gives pink.
 */
package jp.wasabeef.richeditor;

public class ProofreadColor {

    /**
     * Returns a resource id, not a color value; the adapter resolves it with
     * ContextCompat.getColor.
     */
    public static int getColor(String subClassCode) {
        if (subClassCode == null) {
            return R.color.pink;
        }
        // Matching is exact and case-sensitive, so "e0001" or " E0001" falls through to pink.
        switch (subClassCode) {
            case "E0001":
            case "E0002":
            case "E0003":
            case "E0004":
            case "E0005":
            case "D0004":
            case "G0001":
                return R.color.red;
            case "F0001":
            case "F0002":
            case "F0003":
            case "F0004":
            case "F0005":
            case "F0006":
            case "F0007":
            case "I0002":
                return R.color.orange;
        }
        return R.color.pink;
    }

    public static int getDrawable(String subClassCode) {
        if (subClassCode == null) {
            return R.drawable.shape_circle_pink;
        }
        switch (subClassCode) {
            case "E0001":
            case "E0002":
            case "E0003":
            case "E0004":
            case "E0005":
            case "D0004":
            case "G0001":
                return R.drawable.shape_circle_red;
            case "F0001":
            case "F0002":
            case "F0003":
            case "F0004":
            case "F0005":
            case "F0006":
            case "F0007":
            case "I0002":
                return R.drawable.shape_circle_orange;
        }
        return R.drawable.shape_circle_pink;
    }
}
