/*
 * onCreate registers the unchecked activities and then itself as the check screen with CheckApp;
 * it then either forwards at once when consent is stored or builds its view in code. Agreeing
 * stores consent before goNext, so CheckApp's check on each created activity then reads it as
 * agreed and lets the next activity through. goNext reads the target's class name from the
 * manifest at run time and finishes this screen in every case, also when no target is named.
 */
package com.calbedor.app.privacy;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy consent screen, the app's entry. Until the user agrees to the privacy policy and the
 * user agreement it shows them (subclasses open the two pages); once agreed it goes on to the
 * activity named by this activity's meta-data {@link #META_NEXT} in the manifest.
 */
public abstract class CheckActivity extends AppCompatActivity {

    public static final String META_NEXT = "com.calbedor.app.privacy.NEXT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCheckActivityShown, so classes a subclass adds here are unchecked before
        // CheckApp starts sending activities back to this screen.
        onSetUnCheck();
        // From here on, CheckApp sends every created activity that is not a CheckActivity and not
        // unchecked back to this class while consent is missing.
        CheckApp.getApp().onCheckActivityShown(getClass());
        if (CheckApp.getApp().isAgreed()) {
            // Consent is already stored: no view is built, the screen only forwards and finishes.
            goNext();
            return;
        }
        setContentView(buildContent());
    }

    protected abstract void openPrivacyPolicy();

    protected abstract void openUserAgreement();

    /**
     * Names the activities that may show before consent; this one always may.
     */
    protected void onSetUnCheck() {
        CheckApp.getApp().uncheck(getClass());
    }

    protected void onAgree() {
        // Stored before goNext, so the next activity passes CheckApp's consent check when it is
        // created.
        CheckApp.getApp().setAgreed(true);
        goNext();
    }

    protected void onDisagree() {
        // The positive button has no listener and only closes the dialog; the negative one
        // finishes this screen. Consent stays unset in both cases.
        new AlertDialog.Builder(this)
                .setMessage("需要同意《隐私政策》和《用户协议》后才能使用本应用")
                .setPositiveButton("再看看", null)
                .setNegativeButton("退出", (dialog, which) -> finish())
                .show();
    }

    private void goNext() {
        String next = null;
        try {
            // Reads this activity's own manifest entry; NameNotFoundException is only logged, and
            // next stays null.
            ActivityInfo info = getPackageManager().getActivityInfo(
                    new ComponentName(this, getClass()), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                next = info.metaData.getString(META_NEXT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With no name nothing is started, yet finish below still closes the screen.
        if (!TextUtils.isEmpty(next)) {
            Intent intent = new Intent();
            // The meta-data value must be a full class name within this app's package.
            intent.setClassName(this, next);
            startActivity(intent);
        }
        finish();
    }

    private LinearLayout buildContent() {
        // 24 dp in pixels, e.g. 72 at density 3; half (36) and quarter (18) of it space the inner
        // rows.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("隐私政策与用户协议");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("请在使用前仔细阅读《隐私政策》和《用户协议》，点击“同意”即表示您已阅读并同意全部条款。");
        message.setTextColor(Color.DKGRAY);
        message.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(message);

        TextView policy = new TextView(this);
        policy.setText("《隐私政策》");
        policy.setTextColor(Color.parseColor("#1E6FD9"));
        policy.setPadding(0, pad / 4, 0, pad / 4);
        policy.setOnClickListener(v -> openPrivacyPolicy());
        root.addView(policy);

        TextView agreement = new TextView(this);
        agreement.setText("《用户协议》");
        agreement.setTextColor(Color.parseColor("#1E6FD9"));
        agreement.setPadding(0, pad / 4, 0, pad / 4);
        agreement.setOnClickListener(v -> openUserAgreement());
        root.addView(agreement);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        Button disagree = new Button(this);
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> onDisagree());
        Button agree = new Button(this);
        agree.setText("同意");
        agree.setOnClickListener(v -> onAgree());
        // Width 0 with weight 1 splits the row evenly; the second button gets its own copy of the
        // params.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(disagree, lp);
        buttons.addView(agree, new LinearLayout.LayoutParams(lp));
        root.addView(buttons);
        return root;
    }
}
