/*
 * Opens detail screens when list items are tapped. Each method packs its arguments into a Bundle
 * and starts WrapperActivity through ActivityUtils. The Intent carries the fragment class name
 * under WrapFragment and the bundle under BundleFragment. The context only builds the Intent.
 */
package com.calbedor.mediacloud.mediabigdata.hot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.mediabigdata.hot.bean.DraftItem;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;
import com.calbedor.mediacloud.mediabigdata.hot.detail.HotDraftWebViewFragment;
import com.calbedor.mediacloud.mediabigdata.hot.detail.HotPointDetailFragment;
import com.calbedor.mediacloud.mediabigdata.spread.bean.OriginalManuscript;

public class ViewClickProvider {

    /**
     * 热点首页 热点事件列表 条目点击跳转
     *
     * @param context 上下文
     * @param item    条目对象
     * @param indexName 索引名
     */
    public static void clickHotItem(Context context, HotDraft item, String fragmentTitle,String indexName) {
        // Sends the whole HotDraft as a Serializable and its guid separately. The item must be
        // non-null because getGuid is called on it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail_item", item);
        bundle.putString("fragment_title", fragmentTitle);
        bundle.putString("indexName",indexName);
        bundle.putString("guid",item.getGuid());
        Intent intent = new Intent(context, WrapperActivity.class);
        intent.putExtra("WrapFragment", HotPointDetailFragment.class.getName());
        intent.putExtra("BundleFragment", bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 热点首页 发稿统计 条目点击跳转
     *
     * @param context 上下文
     */
    public static void clickDistributionStatisticsItem(Context context, String docTitle, String docGuid) {
        //跳转到发稿统计详情界面
        Bundle bundle = new Bundle();
        // detail_type marks the statistics case, and the document title travels under the
        // indexName key rather than a title key.
        bundle.putString("detail_type", "发稿统计");
        bundle.putString("indexName", docTitle);
        bundle.putString("guid",docGuid);
        Intent intent = new Intent(context, WrapperActivity.class);
        intent.putExtra("WrapFragment", HotDraftWebViewFragment.class.getName());
        intent.putExtra("BundleFragment", bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void clickOriginalManuscriptItem(Context context, OriginalManuscript originalManuscript) {
        Bundle bundle = new Bundle();
        // Opens the same web-view fragment as the statistics item with a different detail_type.
        // The guid comes from getZbguid, and no indexName is set.
        bundle.putString("detail_type", "稿件传播力");
        bundle.putString("guid", originalManuscript.getZbguid());
        Intent intent = new Intent(context, WrapperActivity.class);
        intent.putExtra("WrapFragment", HotDraftWebViewFragment.class.getName());
        intent.putExtra("BundleFragment", bundle);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 点击 热点稿件列表 条目
     *
     * @param context 上下文
     * @param item    条目对象
     */
    public static void clickHotDraftItem(Context context, DraftItem item) {
        // Sets no detail_type. The item goes as a Gson JSON string instead of a Serializable, so
        // it arrives as text and has to be parsed back into a DraftItem.
        Bundle bundle = new Bundle();
        bundle.putString("guid", item.getGuid());
        bundle.putString("item", GsonUtils.toJson(item));
        Intent intent = new Intent(context, WrapperActivity.class);
        intent.putExtra("WrapFragment", HotDraftWebViewFragment.class.getName());
        intent.putExtra("BundleFragment", bundle);
        ActivityUtils.startActivity(intent);
    }
}
