/*
 * Lets the user paste a Tencent video link or an iframe snippet, previews it as iframe HTML, and
 * hands the final iframe markup to the host activity as a result. Starting values arrive as a JSON
 * map of iframe attributes in the arguments and fill the url, width, height and align fields and
 * their inputs. The link input, a clipboard listener, the align radio group and the border switch
 * all write the same fields. On confirm, width and height are re-read from their inputs and the
 * activity's delegate calls getFinishBundle, which renders the fields with buildString.
 */
package com.calbedor.mediacloud.edit.compose.content.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWechatVideoSelectBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;
import org.jsoup.select.Elements;

/**
 * 微信视频添加 fragment
 */
public class WechatVideoSelectFragment extends DataBindingFragment<BaseViewModel, EditFragmentComposeAttributeWechatVideoSelectBinding> {
    /**
     * The six placeholders are filled in order: id, frameborder, src, width, height, align; width
     * and height get a "px" suffix from the template.
     */
    private String QQ_VIDEO_STAMP = "<p><iframe id=\"%s\" frameborder=\"%s\" src=\"%s\" allowfullscreen=\"true\" width=\"%spx\" height=\"%spx\" align=\"%s\"></iframe></p><p><br/></p>";
    /**
     * A link counts as valid only when it starts with this prefix.
     */
    private String stamp = "https://v.qq.com/txp/iframe/player.html?vid";
    /**
     * "1" when the border switch is on, "0" otherwise.
     */
    private String isShowBorder = "0";
    private String width = "464";
    private String height = "261";
    private String url;
    private String align = "middle";

    /**
     * 根据URL拼接成html标签
     */
    private String buildString(String url, String isShowBorder, String width, String height, String align) {
        // Takes the text from the last "=" on: "...player.html?vid=abc" gives "=abc"; a URL with
        // no "=" gives an empty id.
        int index = url.lastIndexOf("=");
        String vid = index >= 0 ? url.substring(index) : "";
        // Every value is escaped before it is inserted, so a quote inside the URL cannot end its
        // attribute in the template.
        return String.format(QQ_VIDEO_STAMP, escapeAttr(vid), escapeAttr(isShowBorder), escapeAttr(url),
                escapeAttr(width), escapeAttr(height), escapeAttr(align));
    }

    private static String escapeAttr(String value) {
        // Entities.escape turns &, < and > into entities, and the replace also encodes double
        // quotes; a null value stays null.
        return value == null ? null : Entities.escape(value).replace("\"", "&quot;");
    }

    private String buildHtml(String html, String isShowBorder, String width, String height, String align) {
        Document document = Jsoup.parse(html);
        Elements iframe = document.getElementsByTag("iframe");
        iframe.attr("width", width);
        iframe.attr("height", height);
        iframe.attr("frameborder", isShowBorder);
        iframe.attr("align", align);
        return document.outerHtml();
    }

    /**
     * 根据iframe标签获取真实的url
     */
    private String getUrlFromIFrame(String content) {
        // Jsoup returns an empty string when no iframe or src attribute is found, so an iframe
        // without src clears the link field.
        Document document = Jsoup.parse(content);
        Elements iframe = document.getElementsByTag("iframe");
        return iframe.attr("src");
    }

    private ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * Null when there are no arguments; Gson then returns null and the guarded blocks below are
     * skipped.
     */
    private String strIFrame;//微信视频 iframe 属性的 JSON
    public static final String IFRAME = "strParams";//参数名

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parsing failures are caught and logged, leaving the empty map, so a bad JSON only means
        // no prefilled values.
        if (getArguments() != null) strIFrame = getArguments().getString(IFRAME);
        LinkedHashTreeMap<String, String> linkedHashMap = new LinkedHashTreeMap<>();
        try {
            linkedHashMap = new Gson().fromJson(strIFrame, LinkedHashTreeMap.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (linkedHashMap != null && linkedHashMap.containsKey("src")) {
            url = linkedHashMap.get("src");
            binding.etSourceLink.setText(url);
            String content = buildString(url, isShowBorder, width, height, align);
            binding.richEditor.setHtml(content);
            binding.richEditor.setVisibility(View.VISIBLE);
            binding.tvImage.setVisibility(View.GONE);
        }
        if (linkedHashMap != null && linkedHashMap.containsKey("width")) {
            String strWidth = linkedHashMap.get("width");
            // Only values with a "px" suffix are used: "500px" becomes "500"; any other value
            // keeps the default.
            if (strWidth.contains("px")) {
                width = strWidth.substring(0, strWidth.indexOf("px"));
                binding.etWidth.setText(width);
            }
        }
        if (linkedHashMap != null && linkedHashMap.containsKey("height")) {
            String strHeight = linkedHashMap.get("height");
            if (strHeight.contains("px")) {
                height = strHeight.substring(0, strHeight.indexOf("px"));
                binding.etHeight.setText(height);
            }
        }
        if (linkedHashMap != null && linkedHashMap.containsKey("align")) {
            align = linkedHashMap.get("align");
            // An unknown align value is still stored, but no radio button is checked.
            if (align.equals(LEFT)) binding.rbLeft.setChecked(true);
            else if (align.equals(MIDDLE)) binding.rbMiddle.setChecked(true);
            else if (align.equals(RIGHT)) binding.rbRight.setChecked(true);
        }
        initResultDelegate();

        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When copied text starts with "<iframe", its src is written into the link field, which
        // runs the same checks as typing it.
        clipboardManager.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData == null || clipData.getItemCount() == 0) {
                    return;
                }
                ClipData.Item item = clipData.getItemAt(0);
                if (item.getText() != null && item.getText().toString().startsWith("<iframe")) {
                    url = getUrlFromIFrame(item.getText().toString());
                    binding.etSourceLink.setText(url);
                }
            }
        });
        View rlTop = binding.rlTop.getRoot();
        TextView tvStart = rlTop.findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvStart.setOnClickListener(l -> getActivity().finish());

        TextView tvCenter = rlTop.findViewById(R.id.tv_center);
        tvCenter.setText("选择视频");

        TextView tvEnd = rlTop.findViewById(R.id.tv_end);
        tvEnd.setText("确定");
        // Stays disabled until the link field holds a valid link.
        tvEnd.setEnabled(false);
        tvEnd.setOnClickListener(l -> {
            // The size inputs have no watcher, so their current text is taken here just before the
            // result is built.
            width = binding.etWidth.getText().toString();
            height = binding.etHeight.getText().toString();
            if (getActivity() != null && getActivity() instanceof WrapperActivity)
                ((WrapperActivity) getActivity()).onFinish(true);
        });
        binding.etSourceLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls made from this class.
                Log.e("SRC afterTextChanged", s.toString());
                // 直接是腾讯视频连接
                if (s.toString().startsWith(stamp)) {
                    tvEnd.setEnabled(true);
                    binding.etSourceLink.setBackground(getContext().getDrawable(R.drawable.edit_wechat_video_link_edit_back));
                    width = binding.etWidth.getText().toString();
                    height = binding.etHeight.getText().toString();
                    url = s.toString();
                    String content = buildString(url, isShowBorder, width, height, align);
                    binding.richEditor.setHtml(content);
                    binding.richEditor.setVisibility(View.VISIBLE);
                    binding.tvImage.setVisibility(View.GONE);
                } else { // 判断是否是 iframe 标签的链接
                    if (!s.toString().startsWith("<iframe")) {
                        tvEnd.setEnabled(false);
                        binding.etSourceLink.setBackground(getContext().getDrawable(R.drawable.edit_wechat_video_link_edit_back_error));
                        return;
                    }

                    // Setting the extracted src re-enters this method, so the valid or error
                    // branch above is chosen for the plain URL.
                    url = getUrlFromIFrame(s.toString());
                    binding.etSourceLink.setText(url);
                }
            }
        });

        getBinding().rgAlign.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_left:
                    align = LEFT;
                    break;
                case R.id.rb_middle:
                    align = MIDDLE;
                    break;
                case R.id.rb_right:
                    align = RIGHT;
                    break;
            }
        });
        binding.etWidth.setText(width);
        binding.etHeight.setText(height);
        // Set before the listener is attached, so restoring the switch does not call it.
        binding.swNeedBorder.setChecked(isShowBorder.equals("1"));
        getBinding().swNeedBorder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isShowBorder = isChecked ? "1" : "0";
        });


    }

    @Override
    public void onDestroyView() {
        // The anonymous listener holds this fragment and its binding, so it is removed once the
        // view is gone.
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
        super.onDestroyView();
    }

    private static final String LEFT = "left";
    private static final String MIDDLE = "middle";
    private static final String RIGHT = "right";


    /**
     * 向宿主 Activity 提供返回结果
     */
    private void initResultDelegate() {
        // Only a WrapperActivity host gets the delegate; other hosts never ask for a result.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // Built from the fields as they are at confirm time, so the last link, size, border and
        // align chosen are what the host gets under "iframe".
        String iframe = buildString(url, isShowBorder, width, height, align);
        bundle.putString("iframe", iframe);
        Log.e("iframe", "iframe = " + iframe);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_wechat_video_select;
    }
}
