/*
 * Keeps the Weibo attribute views in step with the fragment and the draft view model. Setters
 * record a bit in mDirtyFlags and request a rebind, and executeBindings later takes those bits and
 * updates only the affected views. The comment text flows both ways: from the view model's comment
 * LiveData into etComment, and from user edits back into that LiveData through an inverse
 * listener. Clicks on rlMore and ivDraftBgAttachment reach the fragment through two reusable
 * listener holders. A LiveData change arrives through onFieldChange, which sets the comment bit.
 */
package com.calbedor.mediacloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class EditFragmentComposeAttributeWeiboBindingImpl extends EditFragmentComposeAttributeWeiboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no binding expression to their slot in the bindings array, which
   * fills slots 4 to 9; slots 0 to 3 hold the root and the three views with bindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_more_content, 4);
    sViewsWithIds.put(R.id.ll_comment_and_bg, 5);
    sViewsWithIds.put(R.id.ll_comment, 6);
    sViewsWithIds.put(R.id.rv_draft_bg, 7);
    sViewsWithIds.put(R.id.fl_fa_gao_dan, 8);
    sViewsWithIds.put(R.id.tv_more, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * These listener holders are created once and reused; each pass calls setValue with the current
   * fragment instead of allocating a new listener.
   */
  @Nullable
  private com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl1 mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener;
  @Nullable
  private com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl mFragmentOnMoreToggleAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers

  private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change in etComment and writes the new text into the view model's
      // comment LiveData; the text is dropped if the view model or its LiveData is null.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
      // viewModel.comment
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (mViewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelComment = mViewModel.getCommentLiveData();

        boolean viewModelCommentJavaLangObjectNull = false;
        viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
        if (viewModelCommentJavaLangObjectNull) {
          viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // Multi-Property Setter Class
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment value;
    public OnClickListenerImpl setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment obj) {
      this.value = obj;
      // Returns null for a null fragment, so no listener is handed out without a fragment behind
      // it.
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever executeBindings attaches this holder, because that happens only
      // after setValue with a non-null fragment.
      this.value.onMoreToggle(arg0); 
    }
  
  }


  // Multi-Property Setter Class
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment value;
    public OnClickListenerImpl1 setValue(com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment obj) {
      this.value = obj;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onPickDraftBgAttachment(arg0); 
    }
  
  }


  // ViewDataBinding mDirtyFlags
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the inflated tree into a 10-slot array, with slot 0 being the root
   * ScrollView.
   */
  public EditFragmentComposeAttributeWeiboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EditFragmentComposeAttributeWeiboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observable field: the comment LiveData, registered
    // as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // The tags are cleared once the views are mapped; setRootTag then stores this binding on the
    // root view.
    this.etComment.setTag(null);
    this.ivDraftBgAttachment.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.rlMore.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the text, the text watcher and both click
    // listeners.
    invalidateAll();
  }

  /**
   * Bits used throughout: 0x1 for a comment LiveData change, 0x2 for a fragment set, 0x4 for a
   * view model set, 0x8 for a full refresh. Replacing the flags with 0x8 alone is enough, because
   * every check in executeBindings includes 0x8.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 19 and 49 route to the fragment and view model setters; any other id returns false,
    // signalling that this layout has no such variable.
    if (19 == variableId) {
      setFragment((com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment) variable);
    }
    else if (49 == variableId) {
      setViewModel((com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of this binding apart from the rebind request; the view model
    // setter does the same with 49.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the comment LiveData registered in executeBindings; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCommentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCommentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentLiveData, int fieldId) {
    // Returning true after setting 0x1 tells the base class a rebind is needed, so the next pass
    // re-reads the comment.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them under the lock, so bits set while this pass
    // runs are kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCommentLiveDataGetValue = null;
    com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftAttributeWeiboFragment fragment = mFragment;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentLiveData = null;
    com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel viewModel = mViewModel;
    com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl fragmentOnMoreToggleAndroidViewViewOnClickListener = null;
    com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl1 fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = null;

    // 0xa is the fragment bit 0x2 plus the full-refresh bit 0x8; with a null fragment both
    // listener locals stay null.
    if ((dirtyFlags & 0xaL) != 0) {



            if (fragment != null) {
                // read Fragment::onMoreToggle
                fragmentOnMoreToggleAndroidViewViewOnClickListener = (((mFragmentOnMoreToggleAndroidViewViewOnClickListener == null) ? (mFragmentOnMoreToggleAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl()) : mFragmentOnMoreToggleAndroidViewViewOnClickListener).setValue(fragment));
                // read Fragment::onPickDraftBgAttachment
                fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = (((mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener == null) ? (mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener = new com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBindingImpl.OnClickListenerImpl1()) : mFragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener).setValue(fragment));
            }
    }
    // 0xd is comment change 0x1, view model 0x4 and full refresh 0x8; any of them re-reads the
    // LiveData and its value.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelCommentLiveData = viewModel.getCommentLiveData();
                }
                // Runs even when the LiveData is null, replacing whatever slot 0 observed before,
                // so a view model swap stops observing the old comment.
                updateLiveDataRegistration(0, viewModelCommentLiveData);


                if (viewModelCommentLiveData != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentLiveDataGetValue = viewModelCommentLiveData.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null view model, LiveData or value all reach the adapter as a null text; the adapter
        // leaves the field alone when the text is unchanged, so writes from the inverse listener
        // do not loop back.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelCommentLiveDataGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Installed only on a full refresh because the inverse listener never changes; it reads
        // mViewModel when an edit happens, so later view model swaps need no reinstall.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Assigning null listeners here removes the click handlers when the fragment has been
        // cleared.
        this.ivDraftBgAttachment.setOnClickListener(fragmentOnPickDraftBgAttachmentAndroidViewViewOnClickListener);
        this.rlMore.setOnClickListener(fragmentOnMoreToggleAndroidViewViewOnClickListener);
    }
  }
}
