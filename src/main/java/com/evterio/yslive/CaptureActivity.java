package com.evterio.yslive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The scan screen that PushStreamSdk.startScan opens for a push address. It hands the address
 * back under PushStreamSdk.RESULT; on a device without a code scanner the address is entered in
 * the field.
 */
public class CaptureActivity extends Activity {

    public static void startActivityForResult(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, CaptureActivity.class), requestCode);
    }

    private EditText addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addressInput = new EditText(this);
        addressInput.setHint("rtmp://");
        addressInput.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> deliver(addressInput.getText().toString().trim()));
        root.addView(addressInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Returns the scanned (or entered) address; nothing is returned for an empty one. */
    void deliver(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(PushStreamSdk.RESULT, address);
        setResult(RESULT_OK, data);
        finish();
    }
}
