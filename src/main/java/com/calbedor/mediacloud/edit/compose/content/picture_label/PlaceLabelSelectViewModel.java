/*
 * Fetches place labels for a keyword and turns them into a letter-grouped list for the picker
 * screen. loadListData sets the loading status and drops any request still running. It gives each
 * label a pinyin first letter, then sorts and groups the labels behind letter headers. Before
 * posting the list, the letter index and the success status, it re-marks labels that were already
 * selected. The fragment edits the selected list in place, and the list persists across loads.
 */
package com.calbedor.mediacloud.edit.compose.content.picture_label;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PlaceLabelSelectViewModel extends BaseViewModel {
    private Disposable loadListDispose;

    private final MutableLiveData<List<LabelHeader>> listData = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<MaterialEntity.Label>> selectedLabel = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<String>> indexNameList = new MutableLiveData<>();//字母排序列表，用于快速检索
    /**
     * packData clears and refills this list on each load, and the same instance is then posted as
     * the indexNameList value.
     */
    private List<String> mIndexNameList = new ArrayList<>();

    /**
     * Holds 1 while loading, 0 after success and -1 after failure; it stays null until the first
     * load.
     */
    private final MutableLiveData<Integer> loadStatus = new MutableLiveData<>();
    private boolean isSelectMode =false;

    public MutableLiveData<List<LabelHeader>> getListData() {
        return listData;
    }

    public MutableLiveData<List<MaterialEntity.Label>> getSelectedLabel() {
        // Makes sure the list is never null, so callers can add to or remove from getValue()
        // without a null check.
        if (selectedLabel.getValue() == null)
            selectedLabel.setValue(new ArrayList<>());
        return selectedLabel;
    }

    public MutableLiveData<List<String>> getIndexNameList() {
        if (indexNameList.getValue() == null)
            indexNameList.setValue(new ArrayList<>());
        return indexNameList;
    }

    public MutableLiveData<Integer> getLoadStatus() {
        return loadStatus;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public void loadListData(String keyword) {
        // A request still running is removed from the composite, which disposes it, so a slower
        // earlier search cannot overwrite newer results. The status then simply stays at 1.
        if (getLoadStatus().getValue() != null && getLoadStatus().getValue() == 1) {
            if (loadListDispose != null)
                mCompositeDisposable.remove(loadListDispose);
        } else {
            getLoadStatus().setValue(1);
        }
        String pid = BaseRepo.getPortal() + String.format("/bigdata/mr/%s/%s/%s", "meizi", "label", "list");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", BaseRepo.materialToken);

        HashMap<String, String> params = new HashMap<>(6);
        params.put("type", "place");
        params.put("keyword", TextUtils.isEmpty(keyword) ? "" : keyword);
        params.put("pageNum", "1");
        params.put("pageSize", "-1");

        loadListDispose = HttpUtil.getInstance()
                .<MaterialBaseResult<List<MaterialEntity.Label>, Object>>getData(pid, headers, params, new TypeToken<MaterialBaseResult<List<MaterialEntity.Label>, Object>>() {}.getType())

                .flatMap(new Function<MaterialBaseResult<List<MaterialEntity.Label>, Object>, ObservableSource<List<LabelHeader>>>() {
                    @Override
                    public ObservableSource<List<LabelHeader>> apply(MaterialBaseResult<List<MaterialEntity.Label>, Object> listObjectMaterialBaseResult) throws Exception {
                        // Only the code "200" counts as success. Any other code becomes a
                        // ServerInternalLibException with that code as a number and the server's
                        // message, which is handled in _onError.
                        if ("200".equals(listObjectMaterialBaseResult.getCode())) {
                            // resetPinyin must run before packData, because sorting and grouping
                            // use the first letter it sets.
                            return Observable.just(packData(resetPinyin(listObjectMaterialBaseResult.getDatas())));
                        }
                        return Observable.error(new ServerInternalLibException(Integer.parseInt(listObjectMaterialBaseResult.getCode()), listObjectMaterialBaseResult.getMsg()));
                    }
                })

                .compose(RxTransformUtil.<List<LabelHeader>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<List<LabelHeader>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                        getLoadStatus().setValue(-1);
                    }

                    @Override
                    public void onNext(List<LabelHeader> s) {
                        // Selection flags are restored before the list is posted, so rows bind
                        // with their check marks already set.
                        refreshSelectedList(s);
                        getListData().setValue(s);
                        getIndexNameList().setValue(mIndexNameList);
                        getLoadStatus().setValue(0);
                    }
                });
        mCompositeDisposable.add(loadListDispose);
    }

    private void refreshSelectedList(List<LabelHeader> data) {

        // Freshly loaded rows are new objects with no selection. Each selected label is matched by
        // equals against the label rows, header rows are skipped, and the first match is flagged.
        if (getSelectedLabel().getValue().size() > 0 && data.size() > 0) {
            List<MaterialEntity.Label> selectedLabels = getSelectedLabel().getValue();
            for (MaterialEntity.Label selectedLabel : selectedLabels) {
                for (LabelHeader labelHeader : data) {
                    MaterialEntity.Label label  = labelHeader.getData();
                    if (label == null)
                        continue;
                    if (label.equals(selectedLabel)) {
                        label.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For example, first letters B, A, B sort to A, B, B, which gives [header A, label, header B,
     * label, label] and the index [A, B].
     */
    private List<LabelHeader> packData(List<MaterialEntity.Label> labels) {
        // Clearing first means an empty or null result posts an empty index, which the fragment
        // ignores.
        mIndexNameList.clear();
        List<LabelHeader> name = new ArrayList<>();
        if (labels == null || labels.size() == 0)
            return name;
        //排序
        Collections.sort(labels, (o1, o2) -> o1.getLabelfirstletter().compareTo(o2.getLabelfirstletter()));
        // Collections.sort is stable, so labels that share a letter keep the server's order.
        String lastFirstLetter = "";
        for (MaterialEntity.Label label : labels) {
            // Because the list is sorted, a header is added only when the letter changes, which
            // gives one header per letter.
            if (!label.getLabelfirstletter().equals(lastFirstLetter)) {
                name.add(new LabelHeader(null, 1, label.getLabelfirstletter()));
                lastFirstLetter = label.getLabelfirstletter();
                mIndexNameList.add(label.getLabelfirstletter());
            }
            name.add(new LabelHeader(label, 2, label.getLabelfirstletter()));
        }
        return name;
    }

    private List<MaterialEntity.Label> resetPinyin(List<MaterialEntity.Label> rawData) {
        if (rawData != null && rawData.size() > 0) {
            for (MaterialEntity.Label label : rawData) {
                // A label without a name keeps whatever first letter it already had.
                if (label.getLabelname() == null || label.getLabelname().length() <= 0)
                    continue;
                // The pinyin of the name's first character is upper-cased and cut to one letter. A
                // Chinese name is filed under its pinyin initial, and a Latin one under its own
                // capital letter.
                String firstLetter = Pinyin.toPinyin(label.getLabelname().charAt(0)).toUpperCase();
                if (firstLetter.length() > 1)
                    firstLetter = firstLetter.substring(0, 1);
                label.setLabelfirstletter(firstLetter);
            }
        }
        return rawData;
    }
}
