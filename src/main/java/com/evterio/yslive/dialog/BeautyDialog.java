package com.evterio.yslive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evterio.yslive.R;
import com.evterio.yslive.roundedimageview.RoundedImageView;
import com.evterio.yslive.utils.DPUtils;

/**
 * 美颜
 */

public class BeautyDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for colour lookups and for the dp-to-pixel conversion in show.
     */
    private Context context;

    private FrameLayout dermabrasionLayout;
    private RoundedImageView noneImage;
    private FrameLayout skinwhiteningLayout;
    private FrameLayout ruddyLayout;
    private TextView none;
    private TextView dermabrasionText;
    private TextView skinwhiteningText;
    private TextView ruddyText;
    private LinearLayout progressLayout;
    private SeekBar progress;
    private TextView reset;

    /**
     * Selects which of the three levels the SeekBar and reset act on. While it stays 0, dragging
     * changes no level but still sends the unchanged three.
     */
    private int currentPosition = 0; //0, 无美颜； 1， 磨皮； 2， 美白； 3， 红润
    private BeautyListener beautyListener;
    //默认磨皮程度
    private int defaultDermabrasionProgress = 0;
    //默认美白程度
    private int defaultSkinwhiteningProgress = 0;
    //默认红润程度
    private int defaultRuddyProgress = 0;
    //当前磨皮程度
    private int dermabrasionProgress = 0;
    //当前美白程度
    private int skinwhiteningProgress = 0;
    //当前红润程度
    private int ruddyProgress = 0;
    /**
     * Read only in show.
     */
    private boolean isLand = false;

    public BeautyDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

        // Must come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.live_beauty_dialog, null, false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.dimAmount = 0;//去背景遮盖
        getWindow().setWindowAnimations(R.style.ANIMATION_STYLE);
        // Together with dimAmount 0, this leaves the content behind the dialog undimmed and
        // unblurred.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        setContentView(dialogView);

        noneImage = (RoundedImageView) findViewById(R.id.noneImage);
        dermabrasionLayout = (FrameLayout) findViewById(R.id.dermabrasionLayout);
        skinwhiteningLayout = (FrameLayout) findViewById(R.id.skinwhiteningLayout);
        ruddyLayout = (FrameLayout) findViewById(R.id.ruddyLayout);
        none = (TextView) findViewById(R.id.none);
        dermabrasionText = (TextView) findViewById(R.id.dermabrasionText);
        skinwhiteningText = (TextView) findViewById(R.id.skinwhiteningText);
        ruddyText = (TextView) findViewById(R.id.ruddyText);
        progressLayout = (LinearLayout) findViewById(R.id.progressLayout);
        progress = (SeekBar) findViewById(R.id.progress);
        reset = (TextView) findViewById(R.id.reset);

        noneImage.setOnClickListener(this);
        dermabrasionLayout.setOnClickListener(this);
        skinwhiteningLayout.setOnClickListener(this);
        ruddyLayout.setOnClickListener(this);
        reset.setOnClickListener(this);

        //滑动磨皮、美白等程度的回调
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                // setBeautySettings and reset call setProgress themselves, which also fires this
                // callback with fromUser false. Returning here keeps those calls from storing
                // levels or sending extra updates.
                if (!fromUser) {
                    return;
                }

                if (currentPosition == 1) {//磨皮
                    dermabrasionProgress = progressValue;
                } else if (currentPosition == 2) {//美白
                    skinwhiteningProgress = progressValue;
                } else if (currentPosition == 3) {//红润
                    ruddyProgress = progressValue;
                }

                // All three levels are sent, not just the changed one. For example, with levels
                // 10, 0, 5 and currentPosition 2, dragging to 40 sends (10, 40, 5).
                if (beautyListener != null) {
                    beautyListener.setBeautyProgress(dermabrasionProgress, skinwhiteningProgress, ruddyProgress);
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

    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Sets the reset targets and the current levels to the same values. A later reset returns each
     * level to these values.
     */
    public void setDefaultProgress(int dermabrasionProgress, int skinwhiteningProgress, int ruddyProgress) {
        this.defaultDermabrasionProgress = dermabrasionProgress;
        this.defaultSkinwhiteningProgress = skinwhiteningProgress;
        this.defaultRuddyProgress = ruddyProgress;

        this.dermabrasionProgress = dermabrasionProgress;
        this.skinwhiteningProgress = skinwhiteningProgress;
        this.ruddyProgress = ruddyProgress;
    }


    /**
     * Only the fields change. The SeekBar shows the new value when its option is next selected,
     * and no listener call is made.
     */
    public void updateProgress(int dermabrasionProgress, int skinwhiteningProgress, int ruddyProgress) {
        this.dermabrasionProgress = dermabrasionProgress;
        this.skinwhiteningProgress = skinwhiteningProgress;
        this.ruddyProgress = ruddyProgress;
    }

    @Override
    public void show() {
        // The size is applied after super.show, once the window is attached. Portrait uses the
        // full display width, and landscape uses 357 dp converted to pixels.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Display disp = getWindow().getWindowManager().getDefaultDisplay();
        if (!isLand) {
            lp.width = disp.getWidth();
        } else {
            lp.width = DPUtils.dp2px(context, 357);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 设置美颜，在点击事件中调用
     *
     * @param position
     */
    private void setBeautySettings(int position) {
        // The index is stored first so that later SeekBar moves and reset act on the new option.
        currentPosition = position;
        // Clears all four highlights, so only the option chosen below stays highlighted.
        unSelectedAll();
        if (position == 0) {
            noneImage.setBorderWidth(R.dimen.live_channel_img_border_width);
            noneImage.setBorderColor(context.getResources().getColor(R.color.color_61F2F7));
            none.setTextColor(context.getResources().getColor(R.color.color_61F2F7));
        } else if (position == 1) {//磨皮
            dermabrasionLayout.setSelected(true);
            dermabrasionText.setTextColor(context.getResources().getColor(R.color.color_61F2F7));
            progress.setProgress(dermabrasionProgress);
        } else if (position == 2) {//美白
            skinwhiteningLayout.setSelected(true);
            skinwhiteningText.setTextColor(context.getResources().getColor(R.color.color_61F2F7));
            progress.setProgress(skinwhiteningProgress);
        } else if (position == 3) {//红润
            ruddyLayout.setSelected(true);
            ruddyText.setTextColor(context.getResources().getColor(R.color.color_61F2F7));
            progress.setProgress(ruddyProgress);
        }
        // INVISIBLE, unlike GONE, keeps the slider row's space while index 0 is chosen.
        progressLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        if (beautyListener != null) {
            // Fires on every selection, including picking the already current option again.
            beautyListener.openBeauty(position == 0 ? false : true);
        }
    }

    private void unSelectedAll() {
        noneImage.setBorderWidth(R.dimen.live_channel_img_border_width);
        noneImage.setBorderColor(context.getResources().getColor(R.color.translucence));
        none.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        dermabrasionLayout.setSelected(false);
        dermabrasionText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        skinwhiteningLayout.setSelected(false);
        skinwhiteningText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        ruddyLayout.setSelected(false);
        ruddyText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
    }

    public interface BeautyListener {
        void openBeauty(boolean open);

        void setBeautyProgress(int dermabrasionProgress, int skinwhiteningProgress, int ruddyProgress); //磨皮，美白，红润程度
    }

    public void setBeautyListener(BeautyListener beautyListener) {
        this.beautyListener = beautyListener;
    }

    /**
     * Clicks are matched by view identity against the five views registered in the constructor.
     */
    @Override
    public void onClick(View v) {
        if (v == noneImage) {
            setBeautySettings(0);
        } else if (v == dermabrasionLayout) {
            setBeautySettings(1);
        } else if (v == skinwhiteningLayout) {
            setBeautySettings(2);
        } else if (v == ruddyLayout) {
            setBeautySettings(3);
        } else if (v == reset) { //重置
            // With currentPosition 0, no level is restored, but the current three are still sent
            // below.
            if (currentPosition == 1) {//磨皮
                dermabrasionProgress = defaultDermabrasionProgress;
                // This programmatic setProgress is ignored by the SeekBar callback, so the call
                // below is the only notification for a reset.
                progress.setProgress(dermabrasionProgress);
            } else if (currentPosition == 2) {//美白
                skinwhiteningProgress = defaultSkinwhiteningProgress;
                progress.setProgress(skinwhiteningProgress);
            } else if (currentPosition == 3) {//红润
                ruddyProgress = defaultRuddyProgress;
                progress.setProgress(ruddyProgress);
            }
            if (beautyListener != null) {
                beautyListener.setBeautyProgress(dermabrasionProgress, skinwhiteningProgress, ruddyProgress);
            }
        }
    }
}
