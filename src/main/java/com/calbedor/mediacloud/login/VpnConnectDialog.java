/*
 * Shows a dialog that collects a VPN account and password, plus a choice among three server
 * addresses, and passes the credentials to a callback supplied by the caller. Picking a radio
 * button writes the matching configured URL into the static VpnConnector.VPN_URL right away, so
 * the address is set before doConnect runs. Saved values are read back from preferences as JSON
 * when the view is created, and setVpnLoginInfo can write them once the views exist. onCreateView
 * sets the window background, onViewCreated wires up the views, and onStart sizes the window.
 */
package com.calbedor.mediacloud.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.xinjiang.jmse.vpn.VpnConnector;

public class VpnConnectDialog extends DialogFragment {

    private EditText etAccount;
    private EditText etPwd;
    private Button btnConnect;
    private RadioGroup rgVpnAddress;

    /**
     * Shows the dialog tagged with this class name, then attaches the callback. The callback is
     * only read when the button is clicked, so attaching it after show still takes effect.
     */
    public static VpnConnectDialog showConnectDialog(FragmentManager manager, OnVpnConnectCallback ca) {
        VpnConnectDialog c = new VpnConnectDialog();
        c.show(manager, VpnConnectDialog.class.getName());
        c.setOnVpnConnectCallback(ca);
        return c;
    }

    /**
     * Receives the entered account and password; when it is null, a valid click does nothing.
     */
    private OnVpnConnectCallback onVpnConnectCallback;

    public void setOnVpnConnectCallback(OnVpnConnectCallback onVpnConnectCallback) {
        this.onVpnConnectCallback = onVpnConnectCallback;
    }

    /**
     * Moves focus to the connect button; does nothing before onViewCreated has found the button.
     */
    public void reSetBtnConnect() {
        if (null == btnConnect) {
            return;
        }
        btnConnect.setFocusable(true);
        btnConnect.setFocusableInTouchMode(true);
        btnConnect.requestFocus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the layout is inflated and uses the dialog that DialogFragment has already
        // created.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable._xpopup_round3_bg);
        return inflater.inflate(R.layout.login_dialog_vpn_connect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etAccount = view.findViewById(R.id.et_account);
        etPwd = view.findViewById(R.id.et_pwd);
        rgVpnAddress = view.findViewById(R.id.rg_vpn_address);
        // For this configured channel value the address choice is hidden, which leaves VPN_URL at
        // the default set on the next line.
        if("garsadex".equals(BasicApplication.appConfig.getConfig().getVpnchannel())){
            rgVpnAddress.setVisibility(View.GONE);
        }
        // Default URL before any button event; restoring saved info below may change it through
        // the listener.
        VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlTelecom();
        // Any checked id other than the telecom and mobile buttons selects the unic URL, including
        // -1 after a cleared check.
        rgVpnAddress.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_address_china_telecom) {
                VpnConnector.VPN_URL =BasicApplication.appConfig.getConfig().getVpnH3UrlTelecom();
            } else if (checkedId == R.id.rb_address_china_mobile) {
                VpnConnector.VPN_URL = BasicApplication.appConfig.getConfig().getVpnH3UrlMobile();
            } else {
                VpnConnector.VPN_URL =BasicApplication.appConfig.getConfig().getVpnH3UrlUnic();
            }

        });
        this.btnConnect = view.findViewById(R.id.btn_connect);
        this.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v); // hide keyboard when do click
                onConnect(v);
            }
        });
        //set default login info
        showVpnLoginInfo();
        etAccount.setFocusable(true);
        etAccount.setFocusableInTouchMode(true);
        etAccount.requestFocus();
        KeyboardUtils.showSoftInput(etAccount); // show keyboard by default when dialog created
    }

    /**
     * Preference key for the JSON of VPNLoginInfo, stored in the preferences file named after the
     * app package.
     */
    final static public String SP_VPN_LOGIN_INFO = "SpVpnLoginInfo";

    /**
     * Gson model of the saved VPN login. Its field names are the JSON keys, so renaming a field
     * loses values that were already saved.
     */
    final static public class VPNLoginInfo {

        public static final int CHANNL_TELE = 0;
        public static final int CHANNL_MOBILE = 1;
        public static final int CHANNL_UNI = 2;

        private String account;
        private String pwd;
        /**
         * Gson builds this class through its no-argument constructor, so saved JSON without this
         * field leaves the default CHANNL_TELE.
         */
        private int channle = CHANNL_TELE; //0电信 1移动 2联通

        public int getChannle() {
            return channle;
        }

        public void setChannle(int channle) {
            this.channle = channle;
        }

        public String getAccount() {
            return account;
        }

        public String getPwd() {
            return pwd;
        }

        public void setAccount(String acc) {
            this.account = acc;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

    }

    /**
     * Saves the current entries and must run after onViewCreated because it reads the views. Empty
     * fields are stored as "". The checked button maps to a channel, and both "nothing checked"
     * and the telecom button give CHANNL_TELE, so a later restore checks the telecom button even
     * when none was checked.
     */
    public void setVpnLoginInfo() {
        VPNLoginInfo info = new VPNLoginInfo();
        info.setAccount(TextUtils.isEmpty(etAccount.getText()) ? "" : etAccount.getText().toString());
        info.setPwd(TextUtils.isEmpty(etPwd.getText()) ? "" : etPwd.getText().toString());
        int checkId = rgVpnAddress.getCheckedRadioButtonId();
        int ch = VPNLoginInfo.CHANNL_TELE;
        switch (checkId) {
            case R.id.rb_address_china_unicom:
                ch = VPNLoginInfo.CHANNL_UNI;
                break;
            case R.id.rb_address_china_mobile:
                ch = VPNLoginInfo.CHANNL_MOBILE;
                break;
            default:
                break;
        }
        info.setChannle(ch);
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_VPN_LOGIN_INFO, GsonUtils.toJson(info));
    }

    private void showVpnLoginInfo() {
        // SPUtils returns an empty string when the key is missing, so on a first run the fields
        // keep what the layout defines.
        String jsonInfo = SPUtils.getInstance(AppUtils.getAppPackageName()).getString(SP_VPN_LOGIN_INFO);
        if (!TextUtils.isEmpty(jsonInfo)) {
            VPNLoginInfo info = GsonUtils.fromJson(jsonInfo, VPNLoginInfo.class);
            etAccount.setText(TextUtils.isEmpty(info.getAccount()) ? "" : info.getAccount());
            etPwd.setText(TextUtils.isEmpty(info.getPwd()) ? "" : info.getPwd());

            // A stored channel outside 0..2 checks nothing, which keeps the current button and
            // URL.
            if (info.getChannle() == VPNLoginInfo.CHANNL_TELE) {
                rgVpnAddress.check(R.id.rb_address_china_telecom);
            } else if (info.getChannle() == VPNLoginInfo.CHANNL_MOBILE) {
                rgVpnAddress.check(R.id.rb_address_china_mobile);
            } else if (info.getChannle() == VPNLoginInfo.CHANNL_UNI) {
                rgVpnAddress.check(R.id.rb_address_china_unicom);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 92% of the screen width, truncated: a 1080-pixel screen gives 993.6, stored as
        // 993.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.92);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onConnect(View v) {
        // TextUtils.isEmpty only tests for zero length, so a value made of spaces passes and is
        // sent unchanged.
        if (TextUtils.isEmpty(etAccount.getText()) || TextUtils.isEmpty(etPwd.getText())) {
            TRSToastUtil.showLong("账号或密码不能为空!");
        } else if (onVpnConnectCallback != null)
            onVpnConnectCallback.doConnect(etAccount.getText().toString(), etPwd.getText().toString());
    }

    /**
     * Implemented by the caller to start the connection with the entered credentials.
     */
    public interface OnVpnConnectCallback {
        void doConnect(String acc, String pwd);
    }
}
