/*
 * A white, centered text view that shows today's day of the month on a calendar-icon background.
 */
package com.calbedor.mediacloud.view.today;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbedor.mediacloud.R;

import java.util.Calendar;

public class ToDayView extends AppCompatTextView {

    public ToDayView(Context context) {
        this(context,null);
    }

    public ToDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundResource(R.drawable.base_ic_calendar_today_white);
        this.setTextColor(Color.WHITE);
        // The day is read once, when the view is built, from the default calendar; on the 7th it
        // shows "7", and it does not change after midnight until the view is recreated.
        this.setText(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "");
        this.setGravity(Gravity.CENTER);
    }



}
