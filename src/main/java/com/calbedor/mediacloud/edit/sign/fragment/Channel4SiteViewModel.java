/*
 * Builds and grows a tree of Channel4Site nodes rooted at TreeData, loading each level through
 * DraftSignRepo or SampleRepo and publishing results through LiveData. A top-level load (by site,
 * by app, or either layout query) replaces TreeData with a new root and fills its first level.
 * loadAllChildrenByChnlFor, loadChildrenByChnl and loadChildrenBySites then fill deeper nodes and
 * merge the replies back into the tree by channel id. Each level these loads add gets a 全部 entry
 * at index 0, whose id is the parent id with 全部 appended, and children whose ids are in
 * mSelectedChannelId are marked checked. titleList collects items for loaded roots and expanded
 * nodes, and treeDataMutableLiveData carries the node that was just filled.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.adapter.ChannelNameAdapter;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;
import com.calbedor.mediacloud.edit.sign.entity.Channel4SiteWrapper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Channel4SiteViewModel extends BaseViewModel {
    public static final int FOR_APP = 1;
    public static final int FOR_WEB = 0;
    public MutableLiveData<List<Channel4Site>> data = new MutableLiveData<>();
    public MutableLiveData<List<ChannelNameAdapter.ChannelItem>> titleList = new MutableLiveData<>();

    public MutableLiveData<Channel4Site> treeDataMutableLiveData = new MutableLiveData<>();

    /**
     * Root of the current tree. Each top-level load replaces it, so replies from deeper loads are
     * merged into whichever root is current when they arrive.
     */
    public Channel4Site TreeData;
    /**
     * Channel ids to show as checked. Each incoming child is tested with contains, so a match
     * needs the exact id string.
     */
    public List<String> mSelectedChannelId = new ArrayList<>();

    /**
     * 加载某站点下的所有栏目
     */
    public void loadChannel4Site(String sourceId, String channelSource, String sourceName) {
        // The new root starts the tree over. It is also kept in root, so the reply below can tell
        // whether a later call has replaced TreeData since this request was sent.
        TreeData = new Channel4Site(sourceId, sourceName);
        Channel4Site root = TreeData;
        Disposable disposable = DraftSignRepo.queryClassifyBySite(sourceId, channelSource)
                .subscribeWith(new HttpDisposableObserver<Channel4SiteWrapper>() {
                    @Override
                    public void onNext(Channel4SiteWrapper s) {
                        // A reply for a replaced root is dropped, and so is one with no child
                        // list. For example, quick calls for site A and then site B leave TreeData
                        // on B's root, so A's reply fails TreeData == root.
                        if (null != s.CHILDREN && TreeData == root) {
                            // The 全部 entry is inserted before the children are appended, so it
                            // comes first among the root's new children.
                            s.CHILDREN.add(0, new Channel4Site(sourceId + "全部", "全部", "false"));
                            List<ChannelNameAdapter.ChannelItem> tempList;
                            // The current title list is changed in place and then set again, so
                            // titles from earlier loads stay and this root's item goes after them.
                            if (titleList.getValue() == null) {
                                tempList = new ArrayList<>();
                            } else {
                                tempList = titleList.getValue();
                            }

                            tempList.add(new ChannelNameAdapter.ChannelItem(sourceId, sourceName, true));
                            if (TreeData.CHILDREN == null) {
                                TreeData.CHILDREN = new ArrayList<>();
                            }
                            for (Channel4Site c : s.CHILDREN) {
                                if (mSelectedChannelId.contains(c.CHANNELID)) {
                                    c.isChecked = true;
                                }
                            }
                            TreeData.CHILDREN.addAll(s.CHILDREN);
                            // The size is counted after the 全部 insert, so it is at least one here
                            // and the flag is always "true".
                            TreeData.HASCHILDREN = s.CHILDREN.size() > 0 ? "true" : "false";
                            titleList.setValue(tempList);
                            treeDataMutableLiveData.setValue(TreeData);
                        }
                    }

                    // Errors are swallowed, so a failed request leaves the tree and both LiveData
                    // values unchanged.
                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载全部栏目
     */
    public void loadAllChildrenByChnlFor(String source, Channel4Site channel) {
        // Walks the tree depth first. Nodes that already have children are descended into, and
        // only leaves flagged as having children send a request, so branches that are already
        // loaded are not fetched again.
        if (channel.CHILDREN == null || channel.CHILDREN.size() == 0) {
            if (channel.HASCHILDREN.equals("true")) {
                // The leaf's own check state is reset from the selection before its children are
                // requested.
                if (mSelectedChannelId.contains(channel.CHANNELID)) {
                    channel.isChecked = true;
                } else {
                    channel.isChecked = false;
                }

                // Sources "1" and "7" fetch the node by channel id and merge it into the tree
                // without adding a title. Every other source fetches by site and appends to this
                // node directly.
                if ("1".equals(source) || "7".equals(source)) {
                    loadChildrenByChnl(source, channel.CHANNELID, false);
                } else {
                    loadChildrenBySites(source, channel);
                }
            }
        } else {
            for (Channel4Site c : channel.CHILDREN) {
                loadAllChildrenByChnlFor(source, c);
            }
        }
    }

    /**
     * 加载栏目下的所有子栏目
     */
    public void loadChildrenByChnl(String chnlFor, String channelId, boolean isAppend) {
        // Each request runs on its own, so replies can arrive in any order. Each reply is placed
        // by id rather than by position.
        Disposable disposable = DraftSignRepo.queryClassifyByChnl(chnlFor, channelId)
                .subscribeWith(new HttpDisposableObserver<Channel4Site>() {
                    @Override
                    public void onNext(Channel4Site channel4Site) {

                        // Only a reply that has an id and reports children is used. Its CHILDREN
                        // list is then used with no null check, so such a reply must carry a list.
                        if (channel4Site != null && channel4Site.CHANNELID != null && channel4Site.HASCHILDREN.equals("true")) {
                            channel4Site.CHILDREN.add(0, new Channel4Site(channelId + "全部", "全部", "false"));
                            for (Channel4Site c : channel4Site.CHILDREN) {
                                if (mSelectedChannelId.contains(c.CHANNELID)) {
                                    c.isChecked = true;
                                    // A selected child takes the check away from its parent node.
                                    channel4Site.isChecked = false;
                                }
                            }
                            // Copies this reply onto the node with the same id inside TreeData.
                            // The reply object itself is not inserted into the tree.
                            setTreeDataMoreNode(TreeData, channel4Site);

                            List<ChannelNameAdapter.ChannelItem> tempList;
                            if (titleList.getValue() == null) {
                                tempList = new ArrayList<>();
                            } else {
                                tempList = titleList.getValue();
                            }
                            // A title is added only when the caller passes isAppend and the id is
                            // not listed yet, so expanding one node again does not add a second
                            // entry.
                            if (!hasContain(tempList, channel4Site.CHANNELID) && isAppend) {
                                tempList.add(new ChannelNameAdapter.ChannelItem(channel4Site.CHANNELID, channel4Site.CHNLDESC, true));
                                titleList.setValue(tempList);
                            }

                            // Publishes the reply node, not the root, so observers receive only
                            // the subtree that was just loaded.
                            treeDataMutableLiveData.setValue(channel4Site);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Scans the title list in order by channel id, and returns false for a null or empty list.
     */
    private boolean hasContain(List<ChannelNameAdapter.ChannelItem> listTitle, String id) {
        if (listTitle != null && listTitle.size() > 0) {
            for (ChannelNameAdapter.ChannelItem channelItem : listTitle) {
                if (channelItem.getChannelID().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 递归遍历树，将返回的栏目合并到树中同ID的节点上
     */
    private void setTreeDataMoreNode(Channel4Site channel4Site, Channel4Site channel4Site1) {
        // Searches the descendants of channel4Site (not the node itself) depth first for nodes
        // whose id equals channel4Site1's id. Each match takes the incoming description and
        // children flag, and gains the incoming children whose ids it lacks. For example, a match
        // with [a, b] merged with an incoming [全部, b, c] ends with [a, b, 全部, c].
        if (channel4Site.CHILDREN != null && channel4Site.CHILDREN.size() > 0) {
            for (Channel4Site child : channel4Site.CHILDREN) {
                // The loop goes on after a hit, so every node with a duplicate id is updated. A
                // matched node is not searched any deeper.
                if (child.CHANNELID.equals(channel4Site1.CHANNELID)) {
                    child.CHNLDESC = channel4Site1.CHNLDESC;
                    child.HASCHILDREN = channel4Site1.HASCHILDREN;
                    if (child.CHILDREN == null) {
                        child.CHILDREN = new ArrayList<>();
                    }
                    for (Channel4Site c : channel4Site1.CHILDREN) {
                        // A checked incoming child clears the matched node's own check, the same
                        // rule applied when replies arrive.
                        if (c.isChecked) {
                            child.isChecked = false;
                        }
                        if (!hasContainById(child.CHILDREN, c.CHANNELID)) {
                            child.CHILDREN.add(c);
                        }
                    }
                } else {
                    // Only children whose hasChildren() reports true are searched further.
                    if (child.hasChildren()) {
                        setTreeDataMoreNode(child, channel4Site1);
                    }
                }
            }
        }
    }

    /**
     * The same scan by id as hasContain, but over tree nodes. Returns false for a null or empty
     * list.
     */
    private boolean hasContainById(List<Channel4Site> tempList, String id) {
        if (tempList != null && tempList.size() > 0) {
            for (Channel4Site channelItem : tempList) {
                if (channelItem.CHANNELID.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据站点加载站点下的子栏目
     */
    public void loadChildrenBySites(String chnlFor, Channel4Site channel4Site) {
        // Unlike loadChildrenByChnl, the reply here is a plain list that is appended to the passed
        // node itself.
        Disposable disposable = DraftSignRepo.queryChannelsByChannel(channel4Site.CHANNELID, chnlFor, 0)
                .subscribeWith(new HttpDisposableObserver<List<Channel4Site>>() {
                    @Override
                    public void onNext(List<Channel4Site> channel4Sites) {
                        if (channel4Sites != null) {
                            channel4Sites.add(0, new Channel4Site(channel4Site.CHANNELID + "全部", "全部", "false"));
                            if (channel4Site.CHILDREN == null) {
                                channel4Site.CHILDREN = new ArrayList<>();
                            }
                            for (Channel4Site c : channel4Sites) {
                                if (mSelectedChannelId.contains(c.CHANNELID)) {
                                    c.isChecked = true;
                                    channel4Site.isChecked = false;
                                }
                            }
                            // When the given node belongs to TreeData, appending to it changes the
                            // tree directly.
                            channel4Site.CHILDREN.addAll(channel4Sites);
                            // If channel4Site is itself a node of TreeData, the merge finds each
                            // of its children already present by id on that node. It adds nothing
                            // there but still updates other nodes with the same id.
                            setTreeDataMoreNode(TreeData, channel4Site);

                            List<ChannelNameAdapter.ChannelItem> tempList;
                            if (titleList.getValue() == null) {
                                tempList = new ArrayList<>();
                            } else {
                                tempList = titleList.getValue();
                            }
                            // Here the title is added whenever the node is not listed yet, with no
                            // isAppend switch.
                            if (!hasContain(tempList, channel4Site.CHANNELID)) {
                                tempList.add(new ChannelNameAdapter.ChannelItem(channel4Site.CHANNELID, channel4Site.CHNLDESC, true));
                                titleList.setValue(tempList);
                            }
                        }
                        // This call sits outside the null check, so the node is published again
                        // even when the reply carried no list.
                        treeDataMutableLiveData.setValue(channel4Site);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载用户某应用下的所有栏目
     */
    public void loadChannel4Custom(String appId, String custom, String appName) {
        // Starts a new root for the app. Unlike loadChannel4Site, nothing checks that this root is
        // still current when the reply arrives.
        TreeData = new Channel4Site(appId, appName);
        Disposable disposable = DraftSignRepo.queryChannelsBySite(appId)
                .subscribeWith(new HttpDisposableObserver<SubmitAppSite>() {
                    @Override
                    public void onNext(SubmitAppSite submitAppSite) {
                        if (submitAppSite != null) {
                            // Counted on the server's children before the 全部 entry is added, so an
                            // app with no channels gets "false" but still receives a lone 全部
                            // child.
                            TreeData.HASCHILDREN = submitAppSite.getCHILDREN().size() > 0 ? "true" : "false";

                            List<Channel4Site> tempList = new ArrayList<>();
                            tempList.add(0, new Channel4Site(appId + "全部", "全部", "false"));
                            for (AppChannel appChannel : submitAppSite.getCHILDREN()) {
                                // Each AppChannel becomes a Channel4Site that keeps its id,
                                // description and children flag.
                                Channel4Site c = new Channel4Site(appChannel.getCHANNELID(), appChannel.getCHNLDESC());
                                c.HASCHILDREN = appChannel.getHASCHILDREN();
                                tempList.add(c);
                            }
                            if (TreeData.CHILDREN == null) {
                                TreeData.CHILDREN = new ArrayList<>();
                            }
                            TreeData.CHILDREN.addAll(tempList);


                            List<ChannelNameAdapter.ChannelItem> tempList1;
                            if (titleList.getValue() == null) {
                                tempList1 = new ArrayList<>();
                            } else {
                                tempList1 = titleList.getValue();
                            }
                            tempList1.add(new ChannelNameAdapter.ChannelItem(appId, appName, true));
                            // postValue delivers on a later main-thread pass, while the tree below
                            // is set at once. Observers therefore see the new root before the
                            // title list updates.
                            titleList.postValue(tempList1);
                            treeDataMutableLiveData.setValue(TreeData);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 加载某用户下的子栏目
     */
    public void loadChildrenByCustom(String chnlId, String custom) {
        Disposable disposable = DraftSignRepo.queryChannelsByChannel(chnlId, custom, 1)
                .subscribeWith(new HttpDisposableObserver<List<Channel4Site>>() {
                    @Override
                    public void onNext(List<Channel4Site> channel4Sites) {
                        if (channel4Sites != null) {
                            channel4Sites.add(0, new Channel4Site(chnlId + "全部", "全部", "false"));
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryOwnerList() {

    }

    /**
     * 查询所有采编板面
     */
    public void queryCaiBianBanMians(String bdcbId, String sourceName) {
        // Resets the root in the same way as the other top-level loads, this time for the layout
        // list from SampleRepo.
        TreeData = new Channel4Site(bdcbId, sourceName);
        Disposable disposable = SampleRepo.queryCaiBianBanMians(bdcbId, null)
                .subscribeWith(new HttpDisposableObserver<List<Channel4Site>>() {
                    @Override
                    public void onNext(List<Channel4Site> c) {
                        // An empty reply publishes nothing, and the new root stays without
                        // children.
                        if (c.size() > 0) {
                            c.add(0, new Channel4Site(bdcbId + "全部", "全部", "false"));

                            if (TreeData.CHILDREN == null) {
                                TreeData.CHILDREN = new ArrayList<>();
                            }
                            TreeData.CHILDREN.addAll(c);
                            // The 全部 entry was just added, so this is always "true" here.
                            TreeData.HASCHILDREN = c.size() > 0 ? "true" : "false";

                            List<ChannelNameAdapter.ChannelItem> tempList;
                            if (titleList.getValue() == null) {
                                tempList = new ArrayList<>();
                            } else {
                                tempList = titleList.getValue();
                            }
                            tempList.add(new ChannelNameAdapter.ChannelItem(bdcbId, sourceName, true));
                            titleList.postValue(tempList);
                            treeDataMutableLiveData.setValue(TreeData);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询所有照排板面
     */
    public void queryZhaoPaiBanMian(String bdcbId, String sourceName) {
        TreeData = new Channel4Site(bdcbId, sourceName);
        // The child list exists before the request is sent, so the root already has an empty list
        // even when the reply is empty and nothing is published.
        if (TreeData.CHILDREN == null) {
            TreeData.CHILDREN = new ArrayList<>();
        }
        Disposable disposable = SampleRepo.queryZhaoPaiBanMian(bdcbId, null)
                .subscribeWith(new HttpDisposableObserver<List<Channel4Site>>() {
                    @Override
                    public void onNext(List<Channel4Site> c) {
                        if (c.size() > 0) {
                            // The flag is set only when the reply has entries. Otherwise it keeps
                            // the value the constructor gave it.
                            TreeData.HASCHILDREN = "true";
                            c.add(0, new Channel4Site(bdcbId + "全部", "全部", "false"));
                            TreeData.CHILDREN.addAll(c);

                            List<ChannelNameAdapter.ChannelItem> tempList;
                            if (titleList.getValue() == null) {
                                tempList = new ArrayList<>();
                            } else {
                                tempList = titleList.getValue();
                            }
                            tempList.add(new ChannelNameAdapter.ChannelItem(bdcbId, sourceName, true));
                            titleList.postValue(tempList);
                            treeDataMutableLiveData.setValue(TreeData);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
