/*
 * Turns the per-item replies of a batch manuscript operation into one result dialog.
 * dealMultipleOperationResult walks the replies and turns the three shapes a RESULT field can take
 * into a flat list of WeChatREPORTSDTO rows, counting successes and failures as it goes. It then
 * inflates a list layout with a summary line built from those counts and opName, and shows it in a
 * ManuscriptSignResultDialog. ZuBanResultAdapter renders each row and colours the part of its text
 * that follows a closing bracket.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SignatureFailResonItemBinding;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.groupedition.bean.WeChatREPORTSDTO;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRESULTDTO;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DealMultipleOperationResultTool {

    /**
     * Despite its name, failResults holds every reply, successful or not, and each one is
     * classified by the runtime type of getRESULT(). Both counts and the row list start empty, so
     * an empty input still shows a dialog reporting zero successes and zero failures.
     */
    public static void dealMultipleOperationResult(AppCompatActivity context, List<WeChatREPORTSDTO> failResults, String opName) {
        List<WeChatREPORTSDTO> allResults = new ArrayList<>();
        int successCount = 0;
        int failCount = 0;
        for (WeChatREPORTSDTO result : failResults) {
            //处理单条时的返回值
            if (result.getRESULT() == null) {
                // A reply with no RESULT is a single-item answer: only the exact string "true"
                // counts as success, anything else counts as failure, and the reply itself becomes
                // one row.
                if(result.getISSUCCESS().equals("true")){
                    successCount++;
                } else {
                    failCount++;
                }
                allResults.add(result);
                continue;
            }
            //处理批量时的返回值
            if (result.getRESULT() instanceof LinkedTreeMap) {
                // A map RESULT is a batch answer that Gson left as generic LinkedTreeMaps.
                // Serialising it back to JSON and parsing that into WechatRESULTDTO gives typed
                // success and fail lists; their sizes feed the counts and all their entries become
                // rows.
                LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Object>>>>>
                        res = (LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Object>>>>>) result.getRESULT();
                Gson gson = new Gson();
                String json = gson.toJson(res);
                WechatRESULTDTO successs = gson.fromJson(json, new TypeToken<WechatRESULTDTO>() {
                }.getType());
                successCount += successs.getSuccess().size();
                allResults.addAll(successs.getSuccess());
                failCount += successs.getFail().size();
                allResults.addAll(successs.getFail());
            }
            // A list RESULT is read as a list of strings, and each string counts as one failure,
            // yet the reply adds only one row, whose DETAIL gets the strings appended in brackets.
            // For example, ["a","b"] adds 2 to failCount and turns a DETAIL of "x" into "x[a,b]".
            if (result.getRESULT() instanceof ArrayList) {
                ArrayList<LinkedTreeMap<String, String>> res = (ArrayList<LinkedTreeMap<String, String>>) result.getRESULT();
                Gson gson = new Gson();
                String json = gson.toJson(res);
                ArrayList<String> successs = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
                }.getType());
                failCount += successs.size();
                //拼接错误提示
                StringBuilder str = new StringBuilder();
                if (successs.size() > 0) {
                    str.append("[");
                }
                for (String success : successs) {
                    str.append(success);
                    str.append(",");
                }
                // The trailing comma is replaced by the closing bracket; with an empty list
                // nothing was appended, so DETAIL gets an empty suffix.
                if (str.length() > 0) {
                    str.deleteCharAt(str.length() - 1);
                    str.append("]");
                }
                result.setDETAIL(result.getDETAIL() + str.toString());
                allResults.add(result);
            }

        }
        // The summary places the success count and then the failure count each before opName, so
        // it reflects every counted item rather than the number of rows shown.
        String noticeText = successCount + "篇稿件" + opName + "成功，" + failCount + "篇稿件" + opName + "失败";
        SignatureFailResonListBinding view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.signature_fail_reson_list, null, false);
        view.tvNotice.setText(noticeText);
        view.rlPapers.setLayoutManager(new LinearLayoutManager(context));
        ZuBanResultAdapter adapter = new ZuBanResultAdapter(allResults);
        view.rlPapers.setAdapter(adapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.rlPapers.setLayoutParams(layoutParams);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#ffe70012"));
        // The inflated list view becomes the dialog body, and the dialog is shown on the given
        // activity.
        ManuscriptSignResultDialog.build(context, view.getRoot(), "操作结果", "我知道了").show();
    }

    /**
     * Rows come from the list built in dealMultipleOperationResult; each is inflated from
     * signature_fail_reson_item and filled through data binding.
     */
    public static class ZuBanResultAdapter extends BaseQuickAdapter<WeChatREPORTSDTO, BaseViewHolder> {

        public ZuBanResultAdapter(List<WeChatREPORTSDTO> data) {
            super(R.layout.signature_fail_reson_item, data);
        }

        /**
         * Binding the item view when the holder is created is what lets convert fetch the item
         * binding from the holder; convert skips the row when that binding is null.
         */
        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeChatREPORTSDTO item) {
            SignatureFailResonItemBinding binding = helper.getBinding();
            if (binding != null) {
                String content;
                // The message takes precedence, and DETAIL is used only when the message is null
                // or empty.
                if (TextUtils.isEmpty(item.getMessage())) {
                    content = item.getDETAIL();
                } else {
                    content = item.getMessage();
                }
                if(content != null){
                    SpannableString redMessage = new SpannableString(content);
                    ForegroundColorSpan protectTxv = new ForegroundColorSpan(getContext().getColor(R.color.colorPrimary));
                    // Highlighting needs a full-width or ASCII closing bracket, and the full-width
                    // one is preferred. The coloured span covers the text after it up to the next
                    // ASCII or full-width comma.
                    if (redMessage.toString().contains("】") || redMessage.toString().contains("]")) {
                        int start;
                        int end;
                        if (redMessage.toString().contains("】")) {
                            start = redMessage.toString().indexOf("】");
                            Pattern pattern = Pattern.compile("(】|\\])(.*?)(,|，)");
                            Matcher matcher = pattern.matcher(redMessage.toString());
                            if (matcher.find()) {
                                // end lands on the comma when the match begins at the bracket. For
                                // "x】ab,c", start is 1, the match "】ab," has length 4, end is
                                // 1+4-1=4, and the span 2..4 covers "ab".
                                end = start + matcher.group().length() - 1;
                            } else {
                                end = start;
                            }
                            // This keeps end within the text when the computed value would run
                            // past its length.
                            if (end + start - 1 > redMessage.length()) {
                                end = redMessage.length();
                            }
                            // With no comma after the bracket, end stays equal to start, so the
                            // span runs from just after the bracket to the end of the text.
                            if (end <= start) {
                                end = redMessage.length();
                            }
                        } else {
                            start = redMessage.toString().indexOf("]");
                            Pattern pattern = Pattern.compile("(\\])(.*?)(,|，)");
                            Matcher matcher = pattern.matcher(redMessage.toString());
                            if (matcher.find()) {
                                end = start + matcher.group().length() - 1;
                            } else {
                                end = start;
                            }
                            if (end + start - 1 > redMessage.length()) {
                                end = redMessage.length();
                            }
                            if (end <= start) {
                                end = redMessage.length();
                            }
                        }
                        // start+1 skips the bracket itself; the exclusive flags keep the colour
                        // from spreading to text inserted at either edge.
                        redMessage.setSpan(protectTxv, start+1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvContent.setText(redMessage);
                }else {
                    binding.tvContent.setText(item.getDETAIL());
                }

            }
        }
    }
}
