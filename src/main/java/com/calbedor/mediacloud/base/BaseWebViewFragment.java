/*
 * Shows a page inside a WrapperActivity, with a title bar, a back button and a button that closes
 * WrapperActivity screens. Static launchers pack a title and either a URL or an HTML string into
 * the arguments bundle and open this class through WrapperActivity.go. onViewCreated reads them
 * back, sets the title and loads the content into the embedded MFWebViewFragment's web view. HTML
 * content takes priority, so the URL is only loaded when no HTML string is present.
 */
package com.calbedor.mediacloud.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.widget.webview.MFWebViewFragment;
import com.calbedor.mediacloud.R;

/** 加载url或html的fragment
 */
public class BaseWebViewFragment extends BaseFragment {

    /**
     * The launchers and onViewCreated must use these same keys for the arguments to round-trip.
     */
    private static final String KEY_ARG_TITLE = "key_arg_title";
    private static final String KEY_ARG_URL = "key_arg_url";
    private static final String KEY_ARG_HTML_CONTENT = "key_arg_html_content";
    private static final String KEY_ARG_HID_EXIT_TO_HONME = "KEY_ARG_HID_EXIT_TO_HONME";


    private MFWebViewFragment webViewFragment;
    private String title, url, htmlContent;

    /**
     * 加载指定url ，不显示 退回首页
     * @param packageContext
     * @param title
     * @param url
     */
    public static void loadUrlHideExitToHome(Activity packageContext, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_TITLE, title);
        bundle.putString(KEY_ARG_URL, url);
        // Only this launcher sets the flag. The others leave it absent, so onViewCreated reads
        // false and the exit-to-home button stays visible.
        bundle.putBoolean(KEY_ARG_HID_EXIT_TO_HONME, true);
        WrapperActivity.go(packageContext, BaseWebViewFragment.class.getName(), bundle);
    }

    /**
     * 加载指定地url
     * @param url
     */
    public static void loadUrl(Activity packageContext, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_TITLE, title);
        bundle.putString(KEY_ARG_URL, url);
        WrapperActivity.go(packageContext, BaseWebViewFragment.class.getName(), bundle);
    }

    public static void loadUrl(Fragment fragment, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_TITLE, title);
        bundle.putString(KEY_ARG_URL, url);
        WrapperActivity.go(fragment, BaseWebViewFragment.class.getName(), bundle);
    }

    /**
     * 加载html页面
     * @param packageContext
     * @param htmlContent
     */
    public static void loadData(Activity packageContext, String title, String htmlContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_TITLE, title);
        bundle.putString(KEY_ARG_HTML_CONTENT, htmlContent);
        WrapperActivity.go(packageContext, BaseWebViewFragment.class.getName(), bundle);
    }

    public static void loadData(Fragment fragment, String title, String htmlContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARG_TITLE, title);
        bundle.putString(KEY_ARG_HTML_CONTENT, htmlContent);
        WrapperActivity.go(fragment, BaseWebViewFragment.class.getName(), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.base_fragment_webview, container, false);
    }


    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        // The child is looked up by its layout id in the child fragment manager, and the cast
        // requires it to be an MFWebViewFragment.
        webViewFragment = (MFWebViewFragment)getChildFragmentManager().findFragmentById(R.id.fragment);
        View rlBack = contentView.findViewById(R.id.rl_back);
        rlBack.setOnClickListener(v -> {
            getActivity().finish();
        });

        View rlExitToHome = contentView.findViewById(R.id.rl_exit_to_home);
        rlExitToHome.setOnClickListener(v -> {
            // Finishes open WrapperActivity instances through ActivityUtils rather than only the
            // current activity.
            ActivityUtils.finishActivity(WrapperActivity.class);
        });

        // Without arguments nothing is loaded and the title text is left unchanged.
        if (getArguments() != null){
            // Missing keys read as empty strings. For example, loadUrl stores no HTML key, so
            // htmlContent is "" and the URL branch below runs, while loadData stores no URL key
            // and takes the HTML branch.
            title = getArguments().getString(KEY_ARG_TITLE, "");
            url = getArguments().getString(KEY_ARG_URL, "");
            htmlContent = getArguments().getString(KEY_ARG_HTML_CONTENT, "");
            boolean hideExitToHome = getArguments().getBoolean(KEY_ARG_HID_EXIT_TO_HONME, false);
            contentView.findViewById(R.id.rl_exit_to_home).setVisibility(hideExitToHome ? View.GONE : View.VISIBLE);
            TextView tvCenter = contentView.findViewById(R.id.tv_center);
            tvCenter.setText(title);
            if (TextUtils.isEmpty(htmlContent)){
                webViewFragment.getWebView().loadUrl(url);
            }else {
                // Using the portal URL as the base lets relative links and resources in the HTML
                // resolve against the portal server.
                webViewFragment.getWebView().loadDataWithBaseURL(BaseRepo.getPortal(), htmlContent, "text/html", "UTF-8", null);
            }
        }
    }
}
