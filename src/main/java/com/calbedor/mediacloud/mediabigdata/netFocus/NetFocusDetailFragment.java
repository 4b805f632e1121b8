/*
 * Shows the detail page for one list item, taking title, author, time and URL from the arguments
 * Bundle that NetFocusListFragment fills on item click. onViewCreated reads the four strings, then
 * sets up the title bar, the header texts and the web view in turn. The URL argument is either
 * loaded as a web address or rendered directly as HTML. The web view's pause and destroy calls
 * follow the fragment's own lifecycle.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.webview.MFWebViewStatusListener;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataNetFocusDetailFragmentBinding;

public class NetFocusDetailFragment extends DataBindingFragment<BaseViewModel, MediabigdataNetFocusDetailFragmentBinding> {

    /**
     * Filled only from the arguments in onViewCreated; fields stay null when there are no
     * arguments.
     */
    private String title;

    private String author;

    private String time;

    private String url;

    /**
     * Argument keys shared with NetFocusListFragment, which puts each value under these names
     * before opening this page.
     */
    public static final String TITLE="title";

    public static final String AUTHOR="author";


    public static final String TIME="time";

    public static final String URL="url";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments none of the init methods runs, so the title bar, header and web view
        // keep their layout defaults.
        if(getArguments()==null){
            return;
        }
        title=getArguments().getString(TITLE);
        author=getArguments().getString(AUTHOR);
        time=getArguments().getString(TIME);
        // TextUtils.isEmpty covers both null and "", so replaceAll runs only on real text; every
        // slash becomes a dash, e.g. "x/y/z" becomes "x-y-z".
        if(!TextUtils.isEmpty(time)){
            time=time.replaceAll("/","-");
        }
      url=getArguments().getString(URL);
      initTitleBar();
      initTitle();
      initWebView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the web view so it stops its page work while the fragment is not
        // in front.
        binding.mfWb.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down here, after the fragment's own onDestroy has run.
        binding.mfWb.onDestroy();
    }

    /**
     * Nothing to observe, since this page uses only the plain BaseViewModel and loads no data of
     * its own.
     */
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_net_focus_detail_fragment;
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return  BaseViewModel.class;
    }

    private void initWebView() {
        // Draws the web view without an offscreen layer.
        binding.mfWb.setLayerType(View.LAYER_TYPE_NONE, null);
        // The "http" prefix also matches "https" addresses, which load as pages.
        if(url.startsWith("http")){
            binding.mfWb.loadUrl(url);
        }else{
            // Any other value is treated as an HTML string, rendered with a null base URL, so
            // relative links in it have no base to resolve against.
            binding.mfWb.loadDataWithBaseURL(null,url,"text/html","utf-8",null);
        }
        // Both callbacks are empty, so page start and finish change nothing on screen.
        binding.mfWb.setWebViewStatusListener(new MFWebViewStatusListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
    }



    private void  initTitle(){
        // Skips all header setup when the fragment is not attached to a context.
        if(getContext()==null){
            return;
        }
        if(TextUtils.isEmpty(title)){
            binding.tvTitleDetail.setVisibility(View.GONE);
        }else{
            binding.tvTitleDetail.setText(title);
            // LinkMovementMethod makes link spans in the title text clickable.
            binding.tvTitleDetail.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The time text is set only when an author is present; an empty author hides llLayout
        // instead.
        if(TextUtils.isEmpty(author)){

            binding.llLayout.setVisibility(View.GONE);
        }else{
            binding.tvName.setText(author);

            binding.tvTime.setText(time);
        }
    }

    private void initTitleBar() {
        binding.titleBarDetail.tvTitle.setText("稿件详情");
        binding.titleBarDetail.rlTimeSelect.setVisibility(View.GONE);
        // Back closes only the host activity, and does nothing if the fragment is already
        // detached.
        binding.titleBarDetail.ivBack.setOnClickListener(v -> {
            if(getActivity()==null){
                return;
            }
            getActivity().finish();
        });
        binding.titleBarDetail.ivBackHome.setOnClickListener(v -> {
            // ActivityUtils closes activities of the WrapperActivity class, not just the current
            // one.
            ActivityUtils.finishActivity(WrapperActivity.class);
        });

        // The time selector and font selector of the shared title bar are hidden on this page, and
        // the font click handler is empty.
        binding.titleBarDetail.ivFontSelect.setVisibility(View.GONE);
        binding.titleBarDetail.ivFontSelect.setOnClickListener(v->{

        });
    }
}
