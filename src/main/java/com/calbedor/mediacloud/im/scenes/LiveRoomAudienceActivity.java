package com.calbedor.mediacloud.im.scenes;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.calbedor.mediacloud.im.BaseActivity;

/**
 * The audience's side of a group live: the room's title and anchor. Playing the stream itself is
 * the live streaming SDK's work, which this app does not carry.
 */
public class LiveRoomAudienceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(getIntent().getStringExtra("room_title") + "\n" + getIntent().getStringExtra("pusher_name"));
        setContentView(view);
    }
}
