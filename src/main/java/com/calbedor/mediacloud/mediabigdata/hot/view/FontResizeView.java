/*
 * A seek bar whose positions are the indexes of SIZES, so each notch is one zoom step. User moves
 * are reported to the single listener as that step's percent, and setFontSize moves the thumb to
 * the nearest step without reporting.
 */
package com.calbedor.mediacloud.mediabigdata.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A slider over the text zoom steps (percent) of the reading screens; moving it reports the
 * chosen zoom.
 */
public class FontResizeView extends AppCompatSeekBar {

    private static final int[] SIZES = {100, 150, 200, 250, 300};

    public interface OnFontChangeListener {
        void onFontChange(int fontSize);
    }

    private OnFontChangeListener listener;

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Max is the last index, so progress 0..4 indexes SIZES directly.
        setMax(SIZES.length - 1);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags report; the setProgress call in setFontSize does not echo back.
                if (fromUser && listener != null) {
                    listener.onFontChange(SIZES[progress]);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the step nearest to the given zoom.
     */
    public void setFontSize(int fontSize) {
        int best = 0;
        for (int i = 1; i < SIZES.length; i++) {
            // Strict < keeps the lower step on a tie: 180 picks 200 (distance 20), while 125 stays
            // at 100 (distance 25 to both 100 and 150).
            if (Math.abs(SIZES[i] - fontSize) < Math.abs(SIZES[best] - fontSize)) {
                best = i;
            }
        }
        setProgress(best);
    }
}
