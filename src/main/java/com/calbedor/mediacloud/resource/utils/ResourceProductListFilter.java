/*
 * Shows a side drawer where the user picks products, grouped by media type, to filter one resource
 * channel's list. The drawer restores the last saved ResourceFilter from SharedPreferences,
 * fetches all sites for its draft type, orders them by media type, marks the channels chosen last
 * time, and hands the sites to ProductAdapter. Selection state lives on the SubmitChannel objects
 * themselves: the adapter's reset() clears it and getSelectedItem() reads it back. Confirming
 * writes the selection back to preferences and publishes the filter on LiveDataBus under a key
 * built from the channel, so observers of that key receive it.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.entity.ResourceProduct;
import com.calbedor.mediacloud.view.AnimatorHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ResourceProductListFilter extends DrawerPopupView {

    private ProductAdapter productAdapter;
    /**
     * Supplied by the caller and notified on confirm; may be null.
     */
    private onDissmissListener listener;
    /**
     * Persisted filter state, read in the constructor and rewritten by both save buttons.
     */
    private ResourceFilter resourceFilter;
    private String title;
    private ResourceChannel resourceChannel;

    public ResourceProductListFilter(@NonNull Context context,
                                     String title,
                                     ResourceChannel resourceChannel,
                                     onDissmissListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.resourceChannel = resourceChannel;
        // Restores the filter stored under the simple class name as key. When the parse yields
        // null, a fresh ResourceFilter is used so onCreate can read draftType and the product
        // list.
        resourceFilter = GsonUtils.fromJson(SPUtils.getInstance().getString(ResourceFilter.class.getSimpleName()), ResourceFilter.class);
        if (resourceFilter == null) {
            resourceFilter = new ResourceFilter();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_center)).setText(title);
        // Stores the current selection and closes the drawer. Unlike confirm, it publishes nothing
        // on LiveDataBus, so no observer is told of the change.
        findViewById(R.id.tv_start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resourceFilter.setProductList(productAdapter.getSelectedItem());
                SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(resourceFilter));
                dismiss();
            }
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter must exist before queryAllSites runs, because onNext writes straight into
        // it.
        rv.setAdapter(productAdapter = new ProductAdapter());
        queryAllSites(resourceFilter.draftType, false);
        this.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            resourceFilter.setProductList(productAdapter.getSelectedItem());
            SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(resourceFilter));
            // The key is the channel's getOnlyChannelInfo() followed by "ResourceAllChanged", so
            // only observers registered for this channel get the new filter.
            LiveDataBus.get()
                    .with(resourceChannel.getOnlyChannelInfo() + "ResourceAllChanged")
                    .setValue(resourceFilter);
            // The caller's listener runs first. The drawer dismisses itself only inside this
            // check, that is, only when a listener was supplied.
            if (this.listener != null) {
                this.listener.dismiss();
                dismiss();
            }
        });
        // Clears the flags in memory only. The stored filter keeps its old products until one of
        // the save buttons is pressed.
        this.findViewById(R.id.tv_reset).setOnClickListener(v -> productAdapter.reset());
    }

    public void queryAllSites(String draftType, boolean includeAllChild) {
        // sort() reorders the raw list inside flatMap, and pickData() marks saved choices before
        // the rows are appended. Errors are only logged, so the list stays empty.
        Disposable disposable = OperationRepo.queryAllSites(draftType, includeAllChild)
                .flatMap(submitSites -> Observable.just(sort(submitSites)))
                .subscribeWith(new HttpDisposableObserver<List<SubmitSite>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SubmitSite> submitSites) {
                        // A null or empty result leaves the adapter untouched. addAll appends, so
                        // a later call adds the sites again next to the existing rows.
                        if (submitSites != null && submitSites.size() > 0) {
                            productAdapter.addAll(pickData(submitSites));
                            productAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 选中上次的已选产品列表
     */
    private List<SubmitSite> pickData(List<SubmitSite> target) {
        // For each saved product, finds the site with the same media type and, inside it, the
        // channel with the same id. For example, a saved product with MEDIATYPE 2 and PRODUCTID
        // "c9" marks channel "c9" of the site whose MEDIATYPE is "2". The + "" makes the saved
        // type a string for the comparison. Saved products with no match select nothing. The same
        // list is returned, changed in place.
        for (ResourceProduct resourceProduct : resourceFilter.getProductList()) {
            for (SubmitSite submitSite : target) {
                if (TextUtils.equals(submitSite.getMEDIATYPE(), resourceProduct.MEDIATYPE + "") && submitSite.getSITES() != null) {
                    for (SubmitChannel submitChannel : submitSite.getSITES()) {
                        if (submitChannel.getCHANNELID().equals(resourceProduct.PRODUCTID)) {
                            submitChannel.isSelected = true;
                        }
                    }
                }
            }
        }
        return target;
    }

    /**
     * 按媒体类型顺序排列产品，排除IWO类型
     */
    private List<SubmitSite> sort(List<SubmitSite> target) {
        // The outer loop over MediaType.mediaTypesOrder fixes the output order. Given the order
        // [A, B] and input [B-site, A-site], the result is [A-site, B-site]. Sites whose type is
        // missing from that order, or is IWO, are dropped. Each kept site gets its MediaType's
        // display name.
        List<SubmitSite> results = new ArrayList<>();
        for (MediaType mediaType : MediaType.mediaTypesOrder) {
            for (SubmitSite submitSite : target) {
                if (mediaType.id.equals(submitSite.getMEDIATYPE()) && !MediaType.IWO.id.equals(submitSite.getMEDIATYPE())) {
                    submitSite.setMEDIANAME(mediaType.name);
                    results.add(submitSite);
                }
            }
        }
        return results;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.resource_product_list_filter;
    }


    public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

        /**
         * One row per site. The SubmitChannel objects inside carry the isSelected flags that
         * reset() and getSelectedItem() work on.
         */
        private List<SubmitSite> mList;

        public ProductAdapter() {
            mList = new ArrayList<>();
        }

        public void addAll(List<SubmitSite> list) {
            mList.addAll(list);
        }

        /**
         * 重置选择
         */
        public void reset() {
            // Clears every channel flag and then redraws all rows so the flow layouts show the
            // cleared state.
            if (mList == null) return;
            for (int i = 0; i < mList.size(); i++) {
                List<SubmitChannel> siteList = mList.get(i).getSITES();
                if (siteList == null) continue;
                for (SubmitChannel submitChannel : siteList) {
                    submitChannel.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Does the reverse of pickData. It yields one ResourceProduct per selected channel, in row
         * order and then channel order. Sites without a channel list are skipped, and an empty
         * list comes back when nothing is selected.
         */
        public List<ResourceProduct> getSelectedItem() {
            if (mList == null) return null;
            List<ResourceProduct> results = new ArrayList<>();
            for (SubmitSite site : mList) {
                if (site.getSITES() == null) continue;
                for (SubmitChannel channel : site.getSITES()) {
                    if (channel.isSelected()) {
                        results.add(new ResourceProduct(site.getMEDIATYPE(), channel.getCHANNELID()));
                    }
                }
            }
            return results;
        }

        @Override
        public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.resource_product_item, parent, false);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ProductViewHolder holder, int position) {
            SubmitSite site = mList.get(position);
            // A site with no channels keeps its row, but nothing is bound to it, not even its
            // name.
            if (site.getSITES() == null || site.getSITES().size() == 0) {
                return;
            }

            holder.tv_name.setText(site.getMEDIANAME());
            // The flow layout receives the site's channels and media name, with a new
            // FlowLayoutManager on every bind.
            holder.flow_layout.setRadioGroup(site.getSITES(), new FlowLayoutManager
                            (), site.getMEDIANAME()
            );
            holder.rl_narrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the channel area. The arrow animation and tip text follow the new
                    // state, so the label offers the opposite action.
                    if (holder.el_expand.isExpanded()) {
                        holder.el_expand.collapse();
                        AnimatorHelper.collapseArrow(holder.iv_arrow);
                        holder.tv_arrow_tip.setText("展开");
                    } else {
                        holder.el_expand.expand();
                        AnimatorHelper.expandArrow(holder.iv_arrow);
                        holder.tv_arrow_tip.setText("收起");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class ProductViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            public ExpandableLayout el_expand;
            public MultiProductGroup flow_layout;
            public ImageView iv_arrow;
            public TextView tv_arrow_tip;
            public RelativeLayout rl_narrow;

            public ProductViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                el_expand = itemView.findViewById(R.id.el_expand);
                flow_layout = itemView.findViewById(R.id.flow_layout);
                iv_arrow = itemView.findViewById(R.id.iv_arrow);
                tv_arrow_tip = itemView.findViewById(R.id.tv_arrow_tip);
                rl_narrow = itemView.findViewById(R.id.rl_narrow);
            }
        }
    }

    /**
     * Called when the user confirms the filter, before the drawer dismisses itself.
     */
    public interface onDissmissListener {
        void dismiss();
    }
}
