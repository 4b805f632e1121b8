/*
 * Searches studio groups and colleagues by keyword and publishes the results as one list page plus
 * a load-status code. In view-only mode (ContactMode.NONE), doSearch(key) zips the group and
 * contact queries into one list, with a header string before each non-empty section. In single or
 * multiple select mode, doSearch(key) searches contacts only, and doSearch(key, true) includes
 * groups as well. Before results are published, any result equal to an already chosen item is
 * marked selected and replaces it in selectedContacts, selectGroup or singleSelectedContact, so
 * the list and the selection share the same instances. searchValue and searchedGroup record the
 * last search so that loadListData can repeat it.
 */
package com.calbedor.mediacloud.im.search;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class IMSearchListViewModel extends ListViewModelBRVAH {
  private static final String TAG = IMSearchListViewModel.class.getSimpleName();

  /**
   * getStatus returns this field, so the error handlers (which go through getStatus) and the
   * success handlers (which use status directly) update the same LiveData.
   */
  private final MutableLiveData<Integer> status = new MutableLiveData<>();

  @Override
  public MutableLiveData<Integer> getStatus() {
    return status;
  }

  // 搜索关键字
  private String searchValue = "";
  // 上次搜索是否包含群组
  private boolean searchedGroup = false;
  /**
   * Holds only the latest search's subscription; disposing it when a new search starts stops an
   * older, slower response from overwriting newer results. The same Disposable is also added to
   * mCompositeDisposable.
   */
  private Disposable searchDisposable;

  public String getSearchValue() {
    return searchValue;
  }

  /**
   * 是否展示工作室
   */
  Boolean showGroup = false;

  public Boolean getShowGroup() {
    return showGroup;
  }

  public void setShowGroup(Boolean showGroup) {
    this.showGroup = showGroup;
  }

  /**
   * 当前取值
   * <p>
   * 0 只看，1单选，2多选
   */
  private int selectMode = ContactMode.NONE;

  /**
   * 当前选取的群 多选
   **/
  private List<ContactItemBean> selectGroup = new ArrayList<>();

  public List<ContactItemBean> getSelectGroup() {
    return selectGroup;
  }

  /**
   * Replaces the list reference itself, so later searches mutate the caller's list by replacing
   * matching entries in place.
   */
  public void setSelectGroup(List<ContactItemBean> selectGroup) {
    this.selectGroup = selectGroup;
  }

  public void setSelectMode(int selectMode) {
    this.selectMode = selectMode;
  }

  public int getSelectMode() {
    return selectMode;
  }

  /**
   * 当前选取的联系人 多选
   **/
  private List<Contact> selectedContacts = new ArrayList<>();

  public void setSelectedContacts(List<Contact> selectedContacts) {
    this.selectedContacts = selectedContacts;
  }

  public List<Contact> getSelectedContacts() {
    return selectedContacts;
  }

  /**
   * 当前选取的联系人 单选
   **/
  private Contact singleSelectedContact = null;

  public void setSingleSelectedContact(Contact singleSelectedContact) {
    this.singleSelectedContact = singleSelectedContact;
  }

  public Contact getSingleSelectedContact() {
    return singleSelectedContact;
  }

  /**
   * 多选联系人,管理选取联系人状态。
   *
   * @param contact
   */
  public void updateSelectStatus(Contact contact) {
    // The contact's selected flag is read as already toggled by the caller. It is added only when
    // absent, so no duplicates are stored, and contains/remove depend on Contact.equals.
    if (contact.isSelected()) {
      if (!selectedContacts.contains(contact)) {
        selectedContacts.add(contact);
      }
    } else {
      selectedContacts.remove(contact);
    }
  }

  /**
   * Same bookkeeping for groups using ContactItemBean equality, whereas the group-enabled search
   * matches stored groups by getId instead.
   */
  public void updateSelectGroupStatus(ContactItemBean item) {
    if (item.isSelected()) {
      if (!selectGroup.contains(item)) {
        selectGroup.add(item);
      }
    } else {
      selectGroup.remove(item);
    }
  }

  /**
   * 单选联系人，设定
   *
   * @param contact
   */
  public void updateSingleSelectStatus(Contact contact) {
    // Selecting a new contact clears the previous one's flag so only one shows as selected;
    // deselecting empties the field.
    if (contact.isSelected()) {
      if (singleSelectedContact != null) {
        //设置状态为非选中，解决之前选中的问题
        singleSelectedContact.setSelected(false);
      }
      singleSelectedContact = contact;
    } else {
      singleSelectedContact = null;
    }
  }

  //执行搜索
  public void doSearch(String key) {
    // A null or empty key returns before anything changes, so the previous results and searchValue
    // stay as they were.
    if (TextUtils.isEmpty(key))
      return;

    this.searchValue = key;
    // Cleared so that loadListData repeats this one-argument form rather than the group-enabled
    // one.
    this.searchedGroup = false;
    if (searchDisposable != null) {
      searchDisposable.dispose();
    }

    // View-only mode always searches groups and contacts together, whatever showGroup or
    // searchedGroup hold.
    if (selectMode == ContactMode.NONE) {
      // 只看模式
      // 群组+联系人
      Disposable d = Observable.zip(IMSearchRepo.loadGroupFromWCM(key),
          IMSearchRepo.loadFriendListFromContact(key),
          new BiFunction<List<ContactItemBean>, List<Contact>, List<Object>>() {
            // 合并搜索到的群组和同事
            @Override
            public List<Object> apply(List<ContactItemBean> groups, List<Contact> contacts)
                throws Exception {
              // Header strings and items share one list, hence List<Object>. For example, 2 groups
              // and 0 contacts give ["工作室", g1, g2], because a section with no items gets no
              // header.
              List<Object> allSearched = new ArrayList<>();

              if (groups.size() != 0) {
                allSearched.add("工作室");
                allSearched.addAll(groups);
              }

              if (contacts.size() != 0) {
                allSearched.add("同事");
                allSearched.addAll(contacts);
              }
              return allSearched;
            }
          }).subscribeWith(new HttpDisposableObserver<List<Object>>() {
        @Override
        public void _onError(RuntimeException libException) {
          // HttpLibException maps to the network-error status; any other failure maps to
          // load-failed.
          if (libException instanceof HttpLibException)
            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
          else
            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
        }

        @Override
        public void onNext(List<Object> list) {
          // The whole result arrives in one response, so it is always published with a fixed
          // LibPageInfo(1, 1).
          Pair pair = Pair.create(new LibPageInfo(1, 1), list);
          getData().setValue(pair);

          // Headers count toward the size, but a header is only added together with at least one
          // item, so a non-empty list always holds real results.
          if (list.size() > 0) {
            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
          } else {
            status.setValue(Gloading.STATUS_EMPTY_DATA);
          }
        }

      });

      searchDisposable = d;
      mCompositeDisposable.add(d);
    } else {
      // 多选/单选时
      // 联系人 - 搜索
      // 按照当前选择模式 设置初始数据的选中状态
      Disposable d = IMSearchRepo.loadFriendListFromContact(key)
          .subscribeWith(new HttpDisposableObserver<List<Contact>>() {
            @Override
            public void _onError(RuntimeException libException) {
              if (libException instanceof HttpLibException)
                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
              else
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }

            @Override
            public void onNext(List<Contact> list) {
              // For each previously chosen contact, the equal item in the new results is marked
              // selected, given the old canClick value, and stored in its place, so later toggles
              // act on the displayed instance. Chosen contacts missing from the results are left
              // unchanged.
              if (selectMode == ContactMode.MULTIPLE) {
                if (selectedContacts != null && selectedContacts.size() > 0) {
                  for (int i = 0; i < selectedContacts.size(); i++) {
                    //用搜索结果中的对象替换已选项，同时设置选中，可选状态
                    for (Contact item : list) {
                      if (selectedContacts.get(i).equals(item)) {
                        item.setSelected(true);
                        item.setCanClick(selectedContacts.get(i).isCanClick());
                        selectedContacts.set(i, item);
                        break;
                      }
                    }
                  }
                }
              } else if (selectMode == ContactMode.SINGLE) {
                // Same replacement for the single chosen contact; if it is not in the results, the
                // old object stays selected.
                if (singleSelectedContact != null) {
                  for (Contact contact : list) {
                    if (singleSelectedContact.equals(contact)) {
                      contact.setSelected(true);
                      contact.setCanClick(singleSelectedContact.isCanClick());
                      singleSelectedContact = contact;
                      break;
                    }
                  }
                }
              }

              Pair pair = Pair.create(new LibPageInfo(1, 1), list);
              getData().setValue(pair);

              if (list.size() > 0) {
                status.setValue(Gloading.STATUS_LOAD_SUCCESS);
              } else {
                status.setValue(Gloading.STATUS_EMPTY_DATA);
              }
            }
          });
      searchDisposable = d;
      mCompositeDisposable.add(d);
    }
  }

  /**
   * 支持搜索群组的情况 多选/单选
   *
   * @param key
   * @param searchGroup
   */
  public void doSearch(String key, Boolean searchGroup) {
    // searchGroup must not be null, since unboxing null throws. When it is false this method does
    // nothing. The key is stored in searchValue but is not checked for empty, and loadListData
    // repeats this group-enabled search.
    if (searchGroup) {
      // Setting searchedGroup makes loadListData repeat this group-enabled form.
      this.searchValue = key;
      this.searchedGroup = true;
      if (searchDisposable != null) {
        searchDisposable.dispose();
      }
      // 多选/单选时  可以选择群组时执行本条逻辑
      Disposable d = Observable.zip(IMSearchRepo.loadGroupFromWCM(key),
          IMSearchRepo.loadFriendListFromContact(key),
          (groups, contacts) -> {
            // Same merge as the view-only path: each non-empty section is preceded by its header
            // string.
            List<Object> allSearched = new ArrayList<>();

            if (groups.size() != 0) {
              allSearched.add("工作室");
              allSearched.addAll(groups);
            }

            if (contacts.size() != 0) {
              allSearched.add("同事");
              allSearched.addAll(contacts);
            }
            return allSearched;
          }).subscribeWith(new HttpDisposableObserver<List<Object>>() {
        @Override
        public void _onError(RuntimeException libException) {
          if (libException instanceof HttpLibException)
            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
          else
            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
        }

        @Override
        public void onNext(List<Object> list) {
          // Only multiple mode restores selection here; in single mode no result is marked, even
          // if it equals singleSelectedContact.
          if (selectMode == ContactMode.MULTIPLE) {
            // 对于多选，更新选中状态  。单选 不存在更新
            for (Object obj : list) {
              if (obj instanceof ContactItemBean) {
                ContactItemBean entity = (ContactItemBean) obj;
                // Groups are matched by getId rather than equals; a match is marked selected and
                // replaces the stored group.
                if (selectGroup != null && selectGroup.size() > 0) {
                  for (int i = 0; i < selectGroup.size(); i++) {
                    //用搜索结果中的对象替换已选项，同时设置选中状态
                    if (entity.getId().equals(selectGroup.get(i).getId())) {
                      entity.setSelected(true);
                      selectGroup.set(i, entity);
                      break;
                    }
                  }
                }
              } else if (obj instanceof Contact) {
                // Contacts are matched with equals, and the stored canClick value is carried over
                // to the new instance.
                Contact entity = (Contact) obj;
                if (selectedContacts != null && selectedContacts.size() > 0) {
                  for (int i = 0; i < selectedContacts.size(); i++) {
                    //用搜索结果中的对象替换已选项，同时设置选中，可选状态
                    if (selectedContacts.get(i).equals(entity)) {
                      entity.setSelected(true);
                      entity.setCanClick(selectedContacts.get(i).isCanClick());
                      selectedContacts.set(i, entity);
                      break;
                    }
                  }
                }
              }
            }
          }

          // Published the same way as the other paths, with a fixed single page and a status based
          // on the list size.
          Pair pair = Pair.create(new LibPageInfo(1, 1), list);
          getData().setValue(pair);

          if (list.size() > 0) {
            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
          } else {
            status.setValue(Gloading.STATUS_EMPTY_DATA);
          }
        }
      });

      searchDisposable = d;
      mCompositeDisposable.add(d);
    }
  }

  //按当前关键字重新搜索
  @Override
  public void loadListData(String kind, int page, int pageSize) {
    // Re-runs the last kind of search with the stored key. The paging arguments are ignored.
    if (searchedGroup)
      doSearch(searchValue, true);
    else
      doSearch(searchValue);
  }

  @Override
  public void loadListDataWithCacheAndNetwork(String content, int offset, int pageSize) {

  }

}
