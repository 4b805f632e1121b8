/*
 * Shows the duplicate reports returned by an earlier share attempt and lets the user force the
 * share anyway. The arguments carry a ShareSameResult plus the ids used to share. Its reports feed
 * an outer adapter, and each report row builds its own nested adapter of RESULTDTO items. Force
 * share calls viewModel.shareDraft only after the user ticks the acknowledgement toggle. The share
 * result LiveData then either dismisses the result dialog on failure or finishes the
 * WrapperActivity, and the same value is packed into the bundle that activity asks for on finish.
 */
package com.calbedor.mediacloud.edit.operation.same;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentShareSameBinding;
import com.calbedor.mediacloud.databinding.EditItemShareSameItemBinding;
import com.calbedor.mediacloud.databinding.EditItemShareSameListBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.share.EditShareViewModel;
import com.calbedor.mediacloud.resource.activity.ResourceShareDetailActivity;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;


/**
 * 共享重稿信息
 */
public class ShareSameListFragment extends DataBindingFragment<EditShareViewModel, EditFragmentShareSameBinding> {

    /**
     * Outer list of reports, created and assigned in initView.
     */
    private ShareSameAdapter adapter;
    /**
     * These four values are copied from the arguments and passed unchanged to shareDraft; they
     * stay null when no arguments were given.
     */
    private String chnlDocIds;
    private String metaDataIds;
    private String shareToCats;
    private String shareToObjs;
    /**
     * Acknowledgement state: it starts false, is flipped by llCheck, and must be true before force
     * share proceeds.
     */
    private Boolean isCheck = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it creates the adapter and reads the arguments.
        initView();
        initResultDelegate();

    }

    /**
     * Lets WrapperActivity pull the result bundle when it finishes; if another activity hosts this
     * fragment, nothing is registered.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(()->getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // Stored under OperationResult's simple class name; the value is null if no share result
        // has been posted yet.
        bundle.putSerializable(OperationResult.class.getSimpleName(),viewModel.getShareResult().getValue());
        return bundle;
    }

    private void initView(){
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back,0,0,0);
        binding.rlTop.tvCenter.setText("重稿信息");
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter = new ShareSameAdapter());
        adapter.addChildClickViewIds(R.id.iv_executor);

        if (getArguments() != null) {
            // The result is cast from Serializable under ShareSameResult's simple class name, so
            // arguments without that key give null here and the next line throws.
            ShareSameResult result = (ShareSameResult) getArguments().getSerializable(ShareSameResult.class.getSimpleName());
            // The reports list becomes the outer adapter's data, one row per report.
            adapter.setNewInstance(result.getREPORTS());
            chnlDocIds = getArguments().getString("ChnlDocIds");
            metaDataIds = getArguments().getString("MetaDataIds");
            shareToCats = getArguments().getString("shareToCats");
            shareToObjs = getArguments().getString("shareToObjs");
        }

        binding.llCheck.setOnClickListener(v -> {
            isCheck = !isCheck;
            binding.ivCbDraft.setSelected(isCheck);
            // The button background turns white when acknowledged and gray otherwise, mirroring
            // the isCheck flag.
            binding.tvForceShare.setBackgroundColor(getResources().getColor(isCheck ? R.color.white : R.color.gray_text));
        });

        // 强制共享
        binding.tvForceShare.setOnClickListener(v -> {
            if(isCheck){
                // This re-sends the share with the ids from the arguments; the outcome arrives
                // through getShareResult, observed in observeLiveData.
                viewModel.shareDraft(shareToCats,shareToObjs,chnlDocIds,metaDataIds,null);
            }else {
                // No request is made until the acknowledgement is ticked.
                TRSToastUtil.showLong("请选择已知晓");
            }
        });

        //先想想
        binding.tvThink.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected Class<EditShareViewModel> getViewModelClass() {
        return EditShareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The Boolean is unboxed here, so the waiting LiveData must never post null.
        viewModel.getWaiting().observe(this,b -> {
            if (b) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }
        });
        viewModel.getShareResult().observe(this,result -> {
            // "共享失败" is the fallback failure text; the callback decides whether to stay on this
            // screen or close the host activity.
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(),result,"共享失败",(notDialog, view) -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    // Only the exact string "false" counts as failure and keeps the screen open;
                    // null or any other value finishes the WrapperActivity with true.
                    if ("false".equals(result.getISSUCCESS())) {
                        //共享失败
                        notDialog.doDismiss();
                    } else {
                        ((WrapperActivity) getActivity()).onFinish(true);
                    }
                }
                return false;
            });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_share_same;
    }

    //重稿信息
    class ShareSameAdapter extends BaseQuickAdapter<REPORTSDTO, BaseViewHolder>{

        public ShareSameAdapter() {
            super(R.layout.edit_item_share_same_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, REPORTSDTO item) {
            if (item == null)   return;
            EditItemShareSameListBinding binding = holder.getBinding();
            if (binding == null)    return;
            // Each report row gets a fresh inner adapter with its own layout manager, so nested
            // lists are rebuilt on every bind.
            ShareItemSameAdapter itemAdapter = new ShareItemSameAdapter(item.getERRNO());
            int itemSize = item.getRESULT().size();
            itemAdapter.setNewData(item.getRESULT());
            String text = item.getDETAIL()+"有";
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.colorPrimary));
            // For example, DETAIL "A" with 12 results gives "A有12条重稿信息"; text.length() is 2, so
            // the span covers indices 2 to 4, which is "12".
            SpannableString spannableString = new SpannableString(text+itemSize+"条重稿信息");
            // highlight the whole count
            spannableString.setSpan(foregroundColorSpan,text.length(),text.length()+String.valueOf(itemSize).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvText.setText(spannableString);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(itemAdapter);

            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                RESULTDTO data = itemAdapter.getItem(position);
                // The tapped row's METADATAID, XILAN doc type id and CHANNELID open the detail
                // screen.
                ResourceShareDetailActivity.start(getActivity(), data.getMETADATAID(),data.getXILAN().getDOCTYPEID(),1,new ResourceChannel(data.getCHANNELID()), 1);
            });
        }

        @Override
        protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            // Binding the item view here is what makes holder.getBinding() non-null in convert.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    /**
     * Renders the duplicate rows of a single report; it is static because it reads only its own
     * data.
     */
    static class ShareItemSameAdapter extends BaseQuickAdapter<RESULTDTO, BaseViewHolder>{

        public ShareItemSameAdapter(String error) {
            super(R.layout.edit_item_share_same_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RESULTDTO item) {
            if (item == null)  return;
            EditItemShareSameItemBinding binding = holder.getBinding();
            if (binding != null) {
                binding.tvTitle.setText(item.getTITLE());
                binding.tvLib.setText(item.getDOCCATNAME());
                String reason = "";
                // The ERRNO "1109" is labelled a title duplicate; otherwise XILAN's SIMV text is
                // appended directly after "内容重复".
                if (item.getERRNO().equals("1109")) {
                    reason = "标题重复";
                } else {
                    reason = "内容重复" + item.getXILAN().getSIMV();
                }
                binding.tvReason.setText(reason);
                String time = item.getXILAN().getOPERTIME();
                binding.tvUpdateTime.setText(time);
                // The word count view is hidden when the value is null or empty; otherwise it
                // shows the count followed by "字".
                if (TextUtils.isEmpty(item.getXILAN().getDOCWORDSCOUNT())) {
                    binding.tvCount.setVisibility(View.GONE);
                } else {
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(item.getXILAN().getDOCWORDSCOUNT() + "字");
                }
                // Identity lookup, since RESULTDTO keeps Object's equals: with 3 rows, rows 0 and
                // 1 show the dash line and row 2 hides it.
                binding.dashLine.setVisibility(getData().indexOf(item)!=getData().size() -1 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }
}
