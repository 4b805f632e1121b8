/*
 * Lists contact tags as expandable groups and works in two ways, depending on the contact mode
 * passed to start. In NONE mode it is an editor: the title bar's plus icon and each group's edit
 * icon open CreactTagDialogFragment, and the list is loaded again when that dialog is dismissed.
 * In any other mode it is a picker: the incoming selected contacts are handed to the view model
 * before each load. In that mode the back button converts the adapter's data back into contacts
 * and passes them to the static listener given to start. onResume fetches the tag list for the
 * current user.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ContactTagActivityBinding;
import com.calbedor.mediacloud.im.R;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.io.Serializable;
import java.util.List;

public class ContactTagActivity extends DataBindingFragmentActivity<ContactTagViewModel, ContactTagActivityBinding> {
    private static final String TAG = ContactTagActivity.class.getSimpleName();
    private TitleBarLayout mTitleBar;
    private RecyclerView mRvList;
    private ContactTagAdapter mAdapter;

    private CreactTagDialogFragment editNameDialog;


    /**
     * 已选联系人
     */
    private List<Contact> selects;

    /**
     * 联系人选择模式，为0时可新建和编辑标签
     */
    private int contactMode;

    /**
     * Receives the contacts chosen here when the user leaves a selection mode with the back
     * button.
     */
    public interface OnResultReturnListener {
        void onReturn(List<Contact> contacts);
    }

    /**
     * Kept static because start cannot pass a callback through the Intent; one listener is held at
     * a time, so a second start replaces the first.
     */
    private static OnResultReturnListener returnListener;

    public static void start(Context context, List<Contact> selects, int contactMode, OnResultReturnListener returnListener) {
        Intent intent = new Intent(context, ContactTagActivity.class);
        // The list is cast to Serializable, so callers must pass a serializable implementation
        // such as ArrayList, or the cast throws ClassCastException.
        intent.putExtra(ContactTagActivity.class.getCanonicalName(), (Serializable) selects);
        intent.putExtra(ContactMode.class.getCanonicalName(), contactMode);
        // NEW_TASK lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Assigned after startActivity, which only schedules the launch, so the listener is in
        // place before the new screen can report a result.
        ContactTagActivity.returnListener = returnListener;
    }

    @Override
    protected int getLayoutId() {
        return com.calbedor.mediacloud.R.layout.contact_tag_activity;
    }

    @Override
    protected Class<ContactTagViewModel> getViewModelClass() {
        return ContactTagViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getList().observe(this, new Observer<List<ContactTagList>>() {
            @Override
            public void onChanged(List<ContactTagList> contactTagLists) {
                mAdapter.replaceData(contactTagLists);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarView(binding.topHolder)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        // Null when started without the extra; loadDataSource then skips the conversion step.
        selects = (List<Contact>) getIntent().getSerializableExtra(ContactTagActivity.class.getCanonicalName());
        // A missing extra falls back to NONE, the editing mode.
        contactMode = getIntent().getIntExtra(ContactMode.class.getCanonicalName(), ContactMode.NONE);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is dropped once the screen is destroyed.
        returnListener = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataSource();
    }

    /**
     * 初始化标签列表、标题栏
     */
    private void init() {
        // 初始化标题栏
        mTitleBar = findViewById(com.calbedor.mediacloud.R.id.tag_list_titlebar);
        mTitleBar.setTitle(getResources().getString(com.calbedor.mediacloud.R.string.contact_tag), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getMiddleTitle().setTextColor(Color.WHITE);

        // Must run after mTitleBar is found, because initViewByMode sets its icons and click
        // listeners.
        initViewByMode(contactMode);

        // 初始化标签列表
        mRvList = findViewById(com.calbedor.mediacloud.R.id.rv_tag_list);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same mode, so each group's edit icon is shown only in NONE mode.
        mAdapter = new ContactTagAdapter(contactMode);
        mAdapter.getContactTagFirstProvider().setOnEditClickListener(new ContactTagFirstProvider.OnEditClickListener() {
            @Override
            public void onEditClick(ContactTagList tag) {
                editNameDialog = CreactTagDialogFragment.newInstance(tag);
                // show() commits the fragment asynchronously, so attaching the dismiss listener
                // right after it still comes before any dismissal.
                editNameDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                editNameDialog.setListener(new CreactTagDialogFragment.OnDismissListener() {
                    @Override
                    public void onDialogDismiss() {
                        loadDataSource();
                    }
                });
            }
        });
        mRvList.setAdapter(mAdapter);
    }

    private void initViewByMode(int contactMode) {
        if (contactMode == ContactMode.NONE) {
            mTitleBar.getRightIcon().setVisibility(View.VISIBLE);
            mTitleBar.getRightIcon().setImageResource(com.calbedor.mediacloud.R.drawable.base_ic_plus);
            mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactTagActivity.this.finish();
                }
            });
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null instead of a tag opens the dialog without an existing tag.
                    editNameDialog = CreactTagDialogFragment.newInstance(null);
                    editNameDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                    editNameDialog.setListener(new CreactTagDialogFragment.OnDismissListener() {
                        @Override
                        public void onDialogDismiss() {
                            loadDataSource();
                        }
                    });
                }
            });
        } else {
            mTitleBar.getRightIcon().setVisibility(View.GONE);
            mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 返回时把选中结果回调给调用方
                    selects = viewModel.convertContactTagList2Contact(mAdapter.getData());
                    // Checked because the shared static listener may be absent; onDestroy of any
                    // instance clears it.
                    if (returnListener != null) {
                        returnListener.onReturn(selects);
                    }
                    ContactTagActivity.this.finish();
                }
            });
        }
    }

    public void loadDataSource() {
        // The selected contacts are handed to the view model first, and then the tags are
        // requested.
        if (selects != null) {
            viewModel.convertContact2ContactTagEntity(selects, contactMode);
        }

        // Without a current user no request is made, and the list keeps whatever it last showed.
        if (UserInfo.getCurrUserInfo() != null) {
            viewModel.getContactTagList(UserInfo.getCurrUserInfo().getID());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the last dialog opened from this screen, if there is one.
        if (editNameDialog != null) {
            editNameDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

}
