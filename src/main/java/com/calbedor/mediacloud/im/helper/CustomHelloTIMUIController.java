/*
 * Renders a hello custom message inside a message holder. It inflates a layout, adds it as the
 * content view, and shows the message text, or a fallback when the data is null. Clicking opens
 * the message link in a viewing activity only when the scheme is http or https. Null data or any
 * other scheme only shows a toast, and a missing handler activity is logged.
 */
package com.calbedor.mediacloud.im.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.R;
import com.calbedor.mediacloud.im.utils.DemoLog;

/**
 * 此类写界面UI相关代码
 */
public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomHelloMessage data) {
        // Inflated with the application context and no parent, then attached through
        // addMessageContentView.
        View view1 = LayoutInflater.from(DemoApplication.instance()).inflate(R.layout.test_custom_message_layout1, null, false);
        viewGroup.addMessageContentView(view1);
        TextView textView = view1.findViewById(R.id.test_custom_message_tv);
        if (data == null) {
            textView.setText("不支持的自定义消息");
        } else {
            textView.setText(data.text);
        }
        view1.setClickable(true);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    DemoLog.e(TAG, "Do what?");
                    ToastUtil.toastShortMessage("不支持的自定义消息");
                    return;
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(data.link);
                String scheme = content_url.getScheme();
                // Case-insensitive, so "HTTPS" passes, while "file" or a link with no scheme
                // (getScheme returns null) is rejected before any intent is sent.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    ToastUtil.toastShortMessage("不支持的自定义消息");
                    return;
                }
                intent.setData(content_url);
                // Needed because the activity is started from the application context, not from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app handles the VIEW intent, the exception is logged and the
                // click otherwise does nothing.
                try {
                    DemoApplication.instance().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    DemoLog.e(TAG, "No activity for link: " + e.getMessage());
                }
            }
        });
    }
}
