package com.calbedor.mediacloud.im.scenes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.calbedor.mediacloud.im.BaseActivity;
import com.calbedor.mediacloud.im.scenes.net.RoomManager;

/**
 * The anchor's side of a group live: the group's room is open while this screen is. Pushing the
 * stream itself is the live streaming SDK's work, which this app does not carry.
 */
public class LiveRoomAnchorActivity extends BaseActivity {

    private int roomId;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, LiveRoomAnchorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = String.valueOf(getIntent().getStringExtra("group_id"));
        roomId = groupId.hashCode();
        RoomManager.getInstance().openRoom("groupLive", roomId);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("直播中：" + groupId);
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        RoomManager.getInstance().closeRoom("groupLive", roomId);
        super.onDestroy();
    }
}
