/*
 * Binds each grouped WeChat card (ZuBanBean) into a list row showing creator, time, status icon
 * and a nested article list. It also wires five row buttons: preview, send, edit, delete and
 * return. Every button runs a two-stage permission check. getListRight fetches the channel's
 * WechatRight flags, and when the relevant flag is "true", checkHasRight looks the operation name
 * up in the channel's RightItem list; both results are cached per channel in this adapter's maps.
 * Only when both stages pass does a handler open a screen or a confirm dialog and call the view
 * model, so setViewModel must run before any button is tapped.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.ItemWeChatGroupEditionZubanBinding;
import com.calbedor.mediacloud.edit.groupedition.bean.SendCardBean;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRight;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class WeChatGroupZubanListAdapter extends BaseQuickAdapter<ZuBanBean, BaseViewHolder> {
    /**
     * Host fragment: its activity is cast to AppCompatActivity for every dialog, and it is the
     * source passed to WrapperActivity.go and the detail screen.
     */
    Fragment mFragment;
    /**
     * 0 for the grouped-card list, any other value for the sent list; it is read both at bind time
     * and at click time, so setPageType should run before rows are bound.
     */
    int pageType = 0;
    private HashMap<String, WechatRight> rightHashMap = new HashMap<>();
    /**
     * Channel-level WechatRight flags keyed by WXCHANNELID, filled by getListRight on the first
     * successful query and reused for the adapter's lifetime.
     */
    private HashMap<String, WechatRight> rightListHashMap = new HashMap<>();
    /**
     * Keyed by operKey and channel together, so each operKey of a channel keeps its own list.
     */
    private HashMap<String, List<RightItem>> zuBanRightHashMap = new HashMap<>();

    public WeChatGroupZubanListAdapter(Fragment mFragment) {
        super(R.layout.item_we_chat_group_edition_zuban);
        this.mFragment = mFragment;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the data binding to the row view so holder.getBinding() in convert returns it;
        // without it convert returns early and the row stays unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * The card whose send was last authorised; the send dialogs read it when 确定 is tapped, so it
     * must be assigned before the send-count request starts.
     */
    ZuBanBean currentZuBanBean;

    @Override
    protected void convert(BaseViewHolder holder, ZuBanBean item) {
        if (item == null || holder.getBinding() == null) return;
        ItemWeChatGroupEditionZubanBinding binding = (ItemWeChatGroupEditionZubanBinding) holder.getBinding();
        binding.setItem(item);
        binding.setPageType(pageType);
        String creator = item.getOperUserTrueName();
        String time = item.getOPERTIME();
        // E.g. creator "A" and time "10:00" render as "A 10:00"; a null part is concatenated as
        // "null".
        String all = creator + " " + time;
        binding.tvCreator.setText(all);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh inner adapter is built on every bind, so the article list and its click listener
        // always belong to the item now bound.
        GroupZuBanItemAdapter itemAdapter = new GroupZuBanItemAdapter();
        itemAdapter.setNewData(item.getArticle());
        binding.recyclerView.setAdapter(itemAdapter);
        // Status values other than 1, 2 and 3 set no image here.
        if (item.getStatus() == 1) {//作业中
            binding.ivStatus.setImageResource(R.drawable.ic_wechat_group_sending);
        } else if (item.getStatus() == 2) {//成功
            binding.ivStatus.setImageResource(R.drawable.ic_wechat_group_success);
        } else if (item.getStatus() == 3) {//失败
            binding.ivStatus.setImageResource(R.drawable.ic_wechat_group_faile);
        }

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ZuBanArticle a = itemAdapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("OP_TYPE", 2);
                // Opens the article's sign detail for the WeChat media type with OP_TYPE 2 in the
                // extras and request code 1.
                ManuscriptSignDetailActivity.toDetail(mFragment.getActivity(),
                        MediaType.WECHAT.id,
                        a.getMETADATAID(), a.getCHNLID(), a.getDOCTYPEID(), data, 1);
            }
        });

        binding.rlPreview.setOnClickListener(v -> {
            // Stage one: the channel's YIZUBAN flag must equal "true"; otherwise a toast is shown
            // and false flows on, so onNext then shows its preview toast as well.
            Disposable disposable = getListRight(item).map(wechatRight -> {
                if (wechatRight.getYIZUBAN().equals("true")) {
                    return true;
                }
                return false;
            })
                    .flatMap(hasRight -> {
                        if (hasRight) {
                            // Stage two: the preview operation must be listed under wechat.yizuban
                            // for this channel.
                            return checkHasRight(item, "wechat.yizuban", "wechat.yizuban.preview");
                        }
                        TRSToastUtil.showLong("没有" + chnlDesc(item) + "已组版权限");
                        return Observable.just(false);
                    })
                    .subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {

                            if (aBoolean) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("OP_TYPE", 3);
                                // The whole card goes to the preview as JSON under "list", with
                                // OP_TYPE 3 and the delete button enabled.
                                bundle.putSerializable("list", GsonUtils.toJson(item));
                                bundle.putBoolean("ShowDelete", true);
                                WrapperActivity.go(mFragment, GroupEditionPreviewFragment.class.getCanonicalName(), bundle);
                            } else {
                                TRSToastUtil.showLong("没有" + chnlDesc(item) + "预览权限");
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });


        });

        binding.rlSend.setOnClickListener(v -> {
            Disposable disposable = getListRight(item).map(wechatRight -> {
                if (wechatRight.getYIZUBAN().equals("true")) {
                    return true;
                }
                return false;
            })
                    .flatMap(hasRight -> {
                        if (hasRight) {
                            return checkHasRight(item, "wechat.yizuban", "wechat.yizuban.qunfa");
                        }
                        TRSToastUtil.showLong("没有" + chnlDesc(item) + "已组版权限");
                        return Observable.just(false);
                    })
                    .subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                currentZuBanBean = item;
                                String wxchannelid = item.getWXCHANNELID();
                                // Asks for today's remaining send count of the card's channel
                                // before any dialog is shown.
                                WeChatGroupZubanListAdapter.this.viewModel.getSendCardByChannel(wxchannelid).subscribeWith(new HttpDisposableObserver<SendCardBean>() {
                                    @Override
                                    public void onNext(SendCardBean sendCardBean) {
                                        String chnlDesc = "";
                                        // The channel description falls back to "" when the card
                                        // has no articles, the same as chnlDesc.
                                        if (item.getArticle() != null && item.getArticle().size() > 0) {
                                            chnlDesc = item.getArticle().get(0).getChnlDesc();
                                        }
                                        // The count arrives as a string and is parsed as an int: 0
                                        // leads to the limit dialog, any other number to the
                                        // confirm dialog that shows it.
                                        if (Integer.parseInt(sendCardBean.getSendCard()) == 0) {
                                            showGroupSendTimeLeftZero(chnlDesc);
                                        } else {
                                            showGroupSendTimeLeft(chnlDesc, sendCardBean.getSendCard());
                                        }
                                    }

                                    @Override
                                    public void _onError(RuntimeException e) {

                                    }
                                });
                            } else {
                                TRSToastUtil.showLong("没有" + chnlDesc(item) + "群发权限");
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });
        });

        binding.rlEdit.setOnClickListener(v -> {
            Disposable disposable = getListRight(item).map(wechatRight -> {
                if (wechatRight.getYIZUBAN().equals("true")) {
                    return true;
                }
                return false;
            })
                    .flatMap(hasRight -> {
                        if (hasRight) {
                            return checkHasRight(item, "wechat.yizuban", "wechat.yizuban.bianji");
                        }
                        TRSToastUtil.showLong("没有" + chnlDesc(item) + "已组版权限");
                        return Observable.just(false);
                    })
                    .subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                Bundle bundle = new Bundle();
                                // Edit receives only the article list as JSON plus the card id,
                                // and is started with request code 32.
                                bundle.putSerializable("list", GsonUtils.toJson(item.getArticle()));
                                bundle.putString("id", item.getWECHATCARDMESSAGEID());
                                WrapperActivity.go(mFragment, GroupEditionFragment.class.getCanonicalName(), bundle, 32, true);

                            } else {
                                TRSToastUtil.showLong("没有" + chnlDesc(item) + "编辑权限");

                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });
        });

        binding.rlDelete.setOnClickListener(v -> {
            // typeName only feeds the first-stage toast, e.g. "已组版权限" when pageType is 0.
            String typeName = pageType == 0 ? "组版" : "群发";
            Disposable disposable = getListRight(item).map(wechatRight -> {
                // On page 0, delete needs the YIZUBAN flag and the wechat.yizuban.bianji
                // operation; on other pages it needs the QUNFAHISTORY flag and
                // wechat.qunfahistory.delete.
                if (pageType == 0) {
                    return wechatRight.getYIZUBAN().equals("true");
                } else {
                    return wechatRight.getQUNFAHISTORY().equals("true");
                }
            })
                    .flatMap(hasRight -> {
                        if (hasRight) {
                            if (pageType == 0) {
                                return checkHasRight(item, "wechat.yizuban", "wechat.yizuban.bianji");
                            } else {
                                return checkHasRight(item, "wechat.qunfahistory", "wechat.qunfahistory.delete");
                            }
                        }
                        TRSToastUtil.showLong("没有" + chnlDesc(item) + "已" + typeName + "权限");
                        return Observable.just(false);
                    })
                    .subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                MessageDialog.show((AppCompatActivity) mFragment.getActivity(), "", "是否删除")
                                        .setOkButton("确定", (dialog, v1) -> {
                                            // The same pageType split picks the call: grouped
                                            // cards go through previewCardDelete, sent cards
                                            // through deleteQunFaCard.
                                            if (pageType == 0) {
                                                viewModel.previewCardDelete(item.getWECHATCARDMESSAGEID());
                                            } else {
                                                viewModel.deleteQunFaCard(item.getWECHATCARDMESSAGEID());
                                            }
                                            return false;
                                        }).setCancelButton("取消", (dialog, v1) -> false);
                            } else {
                                TRSToastUtil.showLong("没有" + chnlDesc(item) + "删除权限");
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });

        });


        binding.rlReturn.setOnClickListener(v -> {
            Disposable disposable = getListRight(item).map(wechatRight -> {
                // Return needs the QUNFAHISTORY flag and the wechat.qunfahistory.dahui operation,
                // then asks for confirmation before calling rejectZuBanMessage.
                if (wechatRight.getQUNFAHISTORY().equals("true")) {
                    return true;
                }
                return false;
            })
                    .flatMap(hasRight -> {
                        if (hasRight) {
                            return checkHasRight(item, "wechat.qunfahistory", "wechat.qunfahistory.dahui");
                        }
                        TRSToastUtil.showLong("没有" + chnlDesc(item) + "已群发权限");
                        return Observable.just(false);
                    })
                    .subscribeWith(new HttpDisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                MessageDialog.show((AppCompatActivity) mFragment.getActivity(), "", "是否打回")
                                        .setOkButton("确定", (dialog, v1) -> {
                                            viewModel.rejectZuBanMessage(item.getWECHATCARDMESSAGEID());
                                            return false;
                                        }).setCancelButton("取消", (dialog, v1) -> false);
                            } else {
                                TRSToastUtil.showLong("没有" + chnlDesc(item) + "打回权限");
                            }
                        }

                        @Override
                        public void _onError(RuntimeException e) {

                        }
                    });
        });
    }


    /** The first article's channel description, or "" when the card has no articles. */
    private static String chnlDesc(ZuBanBean item) {
        return item.getArticle() == null || item.getArticle().isEmpty() ? "" : item.getArticle().get(0).getChnlDesc();
    }

    private Observable<WechatRight> getListRight(ZuBanBean item) {
        // A cache hit emits the stored flags at once; a miss queries the view model and stores the
        // result only when it arrives, so taps before the first response each issue their own
        // query.
        if (rightListHashMap.containsKey(item.getWXCHANNELID())) {
            return Observable.just(rightListHashMap.get(item.getWXCHANNELID()));
        }
        return viewModel.queryCanOperOfWeChat(item.getWXCHANNELID()).map(wechatRight -> {
            rightListHashMap.put(item.getWXCHANNELID(), wechatRight);
            return wechatRight;
        });
    }


    /**
     * Emits true when operName appears in the channel's RightItem list for operKey. operKey is
     * used for the network query and as part of the cache key.
     */
    private Observable<Boolean> checkHasRight(ZuBanBean item, String operKey, String operName) {
        // E.g. operKey "wechat.yizuban" and channel "c1" give "wechat.yizuban|c1", so preview,
        // send and edit checks on one channel share one entry, while wechat.qunfahistory checks
        // use another.
        String cacheKey = operKey + "|" + item.getWXCHANNELID();

        if (zuBanRightHashMap.containsKey(cacheKey)) {
            // Cache hit: a linear search for an exact OPERNAME match, emitted at once.
            boolean hasRight = false;
            List<RightItem> rightItems = zuBanRightHashMap.get(cacheKey);
            for (RightItem rightItem : rightItems) {
                if (rightItem.getOPERNAME().equals(operName)) {
                    hasRight = true;
                    break;
                }
            }
            return Observable.just(hasRight);
        }

        return GroupEditionRepo.queryOperKeyByBaseChannel(operKey, item.getWXCHANNELID()).map(rightItems -> {

            // The full list is stored before searching, so later checks for any operation under
            // the same key skip the query.
            zuBanRightHashMap.put(cacheKey, rightItems);
            for (RightItem rightItem : rightItems) {
                if (rightItem.getOPERNAME().equals(operName)) return true;
            }
            return false;
        });
    }

    //提示今日剩余群发次数
    final void showGroupSendTimeLeft(String chnlDesc, String value) {
        // E.g. chnlDesc "X" and value "5" give "X订阅号今日还可群发 5 条消息，是否确定群发？".
        String tips = String.format("%s订阅号今日还可群发 %s 条消息，是否确定群发？", chnlDesc, value);

        MessageDialog.show((AppCompatActivity) mFragment.getActivity(), "", tips)
                .setOkButton("确定", (dialog, v1) -> {
                    // Sends the METADATAIDS and message id of currentZuBanBean as it stands when
                    // 确定 is tapped.
                    viewModel.previewCardSend(currentZuBanBean.getMETADATAIDS(), currentZuBanBean.getWECHATCARDMESSAGEID());
                    return false;
                })
                .setCancelButton("取消", (dialog, v1) -> false);
    }

    //剩余发送次数为0
    // 确定 still hands the card to the server, which records the failed send: the card then
    // shows under 已群发, where it can be returned (打回) or deleted.
    final void showGroupSendTimeLeftZero(String chnlDesc) {
        String tips = String.format("%s订阅号今日群发次数达上限，群发失败！", chnlDesc);
        // Only an OK button is set, and it sends the card the same way as the normal confirm
        // dialog.
        MessageDialog.show((AppCompatActivity) mFragment.getActivity(), "", tips)
                .setOkButton("确定", (dialog, v1) -> {
                    viewModel.previewCardSend(currentZuBanBean.getMETADATAIDS(), currentZuBanBean.getWECHATCARDMESSAGEID());
                    return false;
                });
    }


    /**
     * Must be called before any row button is tapped: the channel-flag query and every card action
     * go through this view model.
     */
    public void setViewModel(WeChatGroupZuBanListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public WeChatGroupZuBanListViewModel getViewModel() {
        return viewModel;
    }

    WeChatGroupZuBanListViewModel viewModel;

    /**
     * Call before rows are bound: the value is written into each row's binding and decides the
     * delete branch.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
