package com.garsadex.sandbox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.garsadex.sandbox.common.Values;

/**
 * Opened in place of an activity that another app may not launch under the share policy: it
 * tells the user so and closes.
 */
public class DisallowShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, Values.strings.DISALLOW_SHARE_TO_THIS_APP, Toast.LENGTH_LONG).show();
        finish();
    }
}
