/*
 * Lets the user reorder atlas pictures by dragging. It parses the picture list from a JSON
 * argument keyed by PictureInfo's simple class name, shows it through AtlasSlidePictureAdapter and
 * attaches an ItemTouchHelper driven by SlideItemTouchHelper. The adapter swaps entries in the
 * very list object this fragment holds. So when the host finishes, getFinishBundle serializes the
 * reordered list back under the same key.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.LibDecoration;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentAtlasPicBinding;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;

import java.util.List;

/**
 * 图集 - 滑动排序图片
 */
public class AtlasPicturesSlidFragment extends DataBindingFragment<BaseViewModel, EditFragmentComposeContentAtlasPicBinding> {

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_content_atlas_pic;
    }

    @Override
    protected void observeLiveData() {
    }

    /**
     * Shared with the adapter, which reorders it in place. It is null until onViewCreated has
     * parsed the arguments.
     */
    List<PictureInfo> pictureInfos;

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {

        Bundle res = new Bundle();
        String json = GsonUtils.toJson(pictureInfos);
        // The JSON text is stored through putSerializable rather than putString; because a String
        // is Serializable, the stored value is still that JSON string.
        res.putSerializable(PictureInfo.class.getSimpleName(), json);
        return res;
    }

    /**
     * onBack ends the host with false, while onSave ends it with true; the fragment is handed to
     * the layout binding below through setFragment.
     */
    public void onBack(View v) {
        ((WrapperActivity) getActivity()).onFinish(false);

    }

    public void onSave(View v) {
        ((WrapperActivity) getActivity()).onFinish(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().rvPicture.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvPicture.addItemDecoration(LibDecoration.newLinesDivider(getContext()));

        // getArguments is dereferenced without a check, so this screen has to be opened with the
        // picture JSON in its arguments.
        pictureInfos = GsonUtils.fromJson(getArguments().getString(PictureInfo.class.getSimpleName()), new TypeToken<List<PictureInfo>>() {
        }.getType());
        AtlasSlidePictureAdapter adapter = new AtlasSlidePictureAdapter(this, pictureInfos);
        adapter.setOnPositionChanged(() -> {

        });
        getBinding().rvPicture.setAdapter(adapter);
        // The same adapter is both the drag target and the swipe target: SlideItemTouchHelper
        // receives it through its constructor and again through setItemSwipedCallBack.
        ItemTouchHelper.Callback callback = new SlideItemTouchHelper(adapter);
        ((SlideItemTouchHelper) callback).setItemSwipedCallBack(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getBinding().rvPicture);
        //初始化结果代理，结束页面时返回需要的数据
        initResultDelegate();
    }
}
