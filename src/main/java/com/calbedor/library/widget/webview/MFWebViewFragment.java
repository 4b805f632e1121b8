/*
 * Hosts an MFWebView inside a pull-to-refresh layout and sets the loading, success and retry
 * states from its page events. The fragment is the web view's status listener, so page start and
 * finish callbacks switch the loading state and end a pull refresh. The web view also observes the
 * view lifecycle. The first load sends the stored request headers, while pull refresh and retry
 * reload the web view's current URL without them.
 */
package com.calbedor.library.widget.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.calbedor.library.R;
import com.calbedor.library.databinding.FragmentWebViewBinding;
import com.calbedor.library.fragment.BaseFragment;

import java.util.Map;

public class MFWebViewFragment extends BaseFragment implements MFWebViewStatusListener {
    /**
     * Stays true until the first page finish, so only the first load shows the loading state.
     */
    private boolean isInitRefresh = true;
    private FragmentWebViewBinding binding;
    private Map<String,String> mRequestHeaders;
    public static MFWebViewFragment getInstance(Bundle bundle){
        MFWebViewFragment fragment = new MFWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(binding.mfWb);
        binding.mfWb.setWebViewStatusListener(this);
        binding.ptr.setOnRefreshListener(refreshLayout -> {
            load(binding.mfWb.getUrl());
        });
        // The headers are read here, so setRequestHeaders only affects the first request if it is
        // called before the view is created.
        load(getUrl(), mRequestHeaders);
    }


    private void load(String url, Map<String,String> requestHeaders){
       if (requestHeaders == null || requestHeaders.isEmpty()){
           binding.mfWb.loadUrl(url);
       }else {
           binding.mfWb.loadUrl(url, requestHeaders);
       }
    }
    private void load(String url){
        load(url, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        pageStarted();
        // Ends the loading state after 2000 ms even if onPageFinished never arrives, so
        // pageFinished can run twice for one page.
        view.postDelayed(this::pageFinished, 2000);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pageFinished();
    }

    @Override
    protected void onRetry() {
        load(binding.mfWb.getUrl());
    }

    private void pageStarted(){
         if (isInitRefresh){
             showLoading();
         }
    }


    private void pageFinished() {
        isInitRefresh = false;
        showLoadSuccess();
        binding.ptr.finishRefresh();
    }

    public MFWebView getWebView(){
        return binding.mfWb;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        mRequestHeaders = requestHeaders;
    }
}
