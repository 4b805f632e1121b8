/*
 * Shows the authors already chosen for a draft and lets the user add, edit or delete them. The
 * starting list arrives as JSON under the argument key "Staffs" and goes into the view model,
 * whose LiveData refills the adapter. Tapping a row or the plus button opens
 * EditComposeAuthorCreateFragment through WrapperActivity with request code 1000. When that screen
 * returns, onActivityResult either deletes the author remembered at tap time or adds the returned
 * one. When the host WrapperActivity finishes, the registered delegate writes the current list
 * back under the same "Staffs" key.
 */
package com.calbedor.mediacloud.edit.compose.choose_author;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeChooseAuthorBinding;
import com.calbedor.mediacloud.edit.compose.entity.Staff;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName EditComposeAuthorChooseFragment
 * @Description 撰稿页已选择作者管理
 */
public class EditComposeAuthorChooseFragment extends DataBindingFragment<EditComposeAuthorChooseViewModel,
        EditFragmentComposeAttributeChooseAuthorBinding> {

    /**
     * Request code for the author edit screen; onActivityResult only handles results that carry
     * this value.
     */
    private static final int REQUEST_EDIT_COMPOSE_ADD_AUTHOR = 1000;

    //==============================View===============================
    private AuthorListAdapter adapter;

    //==============================Life Cycle===============================

    @Override
    protected Class<EditComposeAuthorChooseViewModel> getViewModelClass() {
        return EditComposeAuthorChooseViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        // The host activity is given as the scope the base fragment uses for this view model.
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        // A null list is ignored. Otherwise the adapter gets the list, and notifyDataSetChanged
        // redraws every row. addAuthor and deleteAuthor change the same list instance in place and
        // set it again, so the explicit redraw is what makes those edits appear.
        viewModel.getSelectedAuthorLiveData().observe(this,authors->{
            if(authors == null){
                return;
            }
            adapter.setNewData(authors);
            adapter.notifyDataSetChanged();
        });
    }

    //==============================Action===============================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 顶部导航栏
        getBinding().rlTop.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_ic_back,0,0,0);
        getBinding().rlTop.tvStart.setOnClickListener(v->{
            if(getActivity()instanceof WrapperActivity){
                ((WrapperActivity)getActivity()).onBackPressed();
            }
        });
        getBinding().rlTop.tvCenter.setText("作者信息");
        getBinding().rlTop.tvEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_ic_plus,0,0,0);
        // Passing null opens the edit screen for a new author rather than for an existing one.
        getBinding().rlTop.tvEnd.setOnClickListener(v->{
            onEditAuthor(null);
        });

        getBinding().rvAuthor.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AuthorListAdapter(new ArrayList<>());
        getBinding().rvAuthor.setAdapter(adapter);
        // Besides opening the editor, the tapped author is stored as the current edit author so
        // that a "delete" result from the editor knows which entry to remove.
        adapter.setOnItemClickListener((adapter,view2,position)->{
            Staff staff = (Staff) adapter.getData().get(position);
            onEditAuthor(staff);
            viewModel.setCurrentEditAuthor(staff);
        });
        // Fires only for the iv_delete view, which the adapter registers as a child click target,
        // and asks for confirmation before the view model removes that author.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            Staff staff = (Staff) adapter.getData().get(position);
            MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该作者信息?",
                    "").setOkButton("确定",(baseDialog, v)-> {
                        viewModel.deleteAuthor(staff);
                        return false;
                    }).setCancelButton("再想想",(baseDialog, v)-> {
                        return false;
            });

        });

        // The delegate is registered before the starting data is loaded, so the host activity can
        // return the current list whenever it finishes.
        initResultDelegate();

        // 初始化数据
        if(getArguments() != null){
            // A TypeToken keeps the generic List<Staff> type, which Gson needs to build Staff
            // elements rather than plain maps.
            Type type = new TypeToken<List<Staff>>(){}.getType();
            List<Staff> staffList = GsonUtils.fromJson(getArguments().getString(Staff.class.getSimpleName() + "s"),
                    type);
            // setInitAuthor ignores null, so a missing or unparsable argument leaves the list
            // unset. The parsed list then becomes the live list that later adds and deletes
            // change.
            viewModel.setInitAuthor(staffList);

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_choose_author;
    }

    /**
     * @description 编辑作者
     */
    private void onEditAuthor(Staff staff){
        // The author is sent as JSON under the key "Staff", which is the key the create screen
        // reads back.
        Bundle args = new Bundle();
        args.putString(Staff.class.getSimpleName(),GsonUtils.toJson(staff));
        WrapperActivity.go(this, EditComposeAuthorCreateFragment.class.getName(),
                args,REQUEST_EDIT_COMPOSE_ADD_AUTHOR,false);
    }

    /**
     * @description 初始化WrapperActivity的跳转时返回结果的回调
     */
    private void initResultDelegate(){
        // Only a WrapperActivity host gets the delegate; under any other activity this screen
        // returns no list.
        if(getActivity()instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).setDelegate(()->{
                // 返回回调
                return getFinishBundle();
            });
        }

    }

    /**
     * @description 获取Finish时携带的数据到Result中
     */
    private Bundle getFinishBundle(){
        // If no list was ever set, the bundle stays empty and the caller gets no "Staffs" entry.
        Bundle bundle = new Bundle();
        // 选择的作者放置到Bundle中
        if(viewModel.getSelectedAuthorLiveData().getValue() != null){
            bundle.putString(Staff.class.getSimpleName() + "s",
                    GsonUtils.toJson(viewModel.getSelectedAuthorLiveData().getValue()));
        }
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the user taps author A, so the current edit author is A. If the editor returns
        // delete=true, A is removed. Otherwise the "Staff" JSON is parsed and added, and
        // addAuthor's remove-then-add replaces any equal entry.
        if(requestCode == REQUEST_EDIT_COMPOSE_ADD_AUTHOR && resultCode == Activity.RESULT_OK
                && data != null){
            // 获取编辑作者页返回的数据
            Bundle resultBundle = data.getBundleExtra("ResultBundle");
            if(resultBundle != null){
                if(resultBundle.getBoolean("delete")){
                    // 移除
                    Staff staff = viewModel.getCurrentEditAuthor();
                    viewModel.deleteAuthor(staff);
                }else{
                    Type token = new TypeToken<Staff>(){}.getType();
                    Staff staff = GsonUtils.fromJson(resultBundle.getString(Staff.class.getSimpleName()), token);
                    viewModel.addAuthor(staff);

                }
            }
        }
    }

    /**
     * Binds name, company and department into each row. It registers iv_delete in the constructor
     * so the child-click listener above receives delete taps.
     */
    private static class AuthorListAdapter extends BaseQuickAdapter<Staff,BaseViewHolder>{
        public AuthorListAdapter(@Nullable List<Staff> data) {
            super(R.layout.edit_item_compose_attribute_author, data);
            addChildClickViewIds(R.id.iv_delete);
        }

        @Override
        protected void convert(BaseViewHolder holder, Staff authorView) {
            holder.setText(R.id.tv_name,authorView.getName());
            holder.setText(R.id.tv_company,authorView.getCompany());
            holder.setText(R.id.tv_department,authorView.getDept());

        }
    }

}
