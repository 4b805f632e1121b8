/*
 * Hosts the conversation list as a child fragment and shows its create entry once the view model
 * reports the user holds that right. onViewCreated adds or reuses the child under the tag
 * conversation and only then asks the view model for rights, so the observer in observeLiveData
 * can find the child by that tag.
 */
package com.calbedor.mediacloud.im;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.ImFragmentBinding;
import com.calbedor.mediacloud.im.conversation.ConversationFragment;

public class IMFragment extends BaseImmersionFragment<IMViewModel, ImFragmentBinding> {

    private static final String CONVERSATION = "conversation";
    ConversationFragment conversationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.im_fragment;
    }


    @Override
    public void initImmersionBar() {
        // The status bar spacer is applied only when arguments were passed in.
        if (getArguments() != null) {
            ImmersionBar.with(this)
                    .statusBarView(getBinding().topHolder)
                    .init();
        }
    }

    @Override
    protected Class<IMViewModel> getViewModelClass() {
        return IMViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getHasCreateRight().observe(this, data->{
            if (data){
                ConversationFragment conversationFragment = (ConversationFragment) getChildFragmentManager().findFragmentByTag(CONVERSATION);
                conversationFragment.showCreateEnter();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // While TUIKit has no app context, no child is attached and rights are not requested.
        if (TUIKitImpl.getAppContext() != null) {
            // After recreation the child manager already holds the fragment under this tag, so a
            // second copy is not added.
            conversationFragment = (ConversationFragment) fragmentManager.findFragmentByTag(CONVERSATION);
            if (conversationFragment == null) {
                conversationFragment = new ConversationFragment();
                transaction.add(R.id.fragment_conversation, conversationFragment, CONVERSATION);
            }
            transaction.show(conversationFragment).commit();
            // Running pending transactions now makes the child findable by tag before any rights
            // result arrives.
            fragmentManager.executePendingTransactions();
            viewModel.getRight();
        }
    }
}
