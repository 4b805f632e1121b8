/*
 * Fills a hot-point row from a HotDraft: its title, a relative load time, and up to three entries
 * of its tipping media list, each shown in its own text view or hidden. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears that mask, derives all
 * the row values when the item or full-rebind bit is set, and writes them to the views. A click on
 * the root goes through an OnClickListener wrapper with source id 1 into _internalCallbackOnClick,
 * which passes the current ctx, item, title and indexName to ViewClickProvider.clickHotItem.
 */
package com.calbedor.mediacloud.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft;

import java.util.List;

public class MediabigdataHotPointItemBindingImpl extends MediabigdataHotPointItemBinding implements com.calbedor.mediacloud.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_top, 6);
    sViewsWithIds.put(R.id.fl_number_hot, 7);
    sViewsWithIds.put(R.id.iv_number, 8);
    sViewsWithIds.put(R.id.tv_number, 9);
    sViewsWithIds.put(R.id.ll_core_hot, 10);
    sViewsWithIds.put(R.id.progress_view, 11);
    sViewsWithIds.put(R.id.v_divider, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public MediabigdataHotPointItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the total number of slots, 0 through 12, that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MediabigdataHotPointItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local fields mean no variable is observed for its own changes, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.calbedor.mediacloud.mediabigdata.hot.view.HorizontalProgressView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the root and the five bound text views removes the markers that
    // mapBindings used to locate them.
    this.mboundView0.setTag(null);
    this.tvHotCoreFirst.setTag(null);
    this.tvHotCoreSecond.setTag(null);
    this.tvHotCoreThird.setTag(null);
    this.tvTimeHot.setTag(null);
    this.tvTitleHot.setTag(null);
    setRootTag(root);
    // One listener is built here and attached on the first binding pass; the 1 comes back as
    // sourceId on every click.
    mCallback3 = new com.calbedor.mediacloud.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks a full rebind: it is the only bit that attaches the click listener, and it
        // also passes the 0x11 test that recomputes every value derived from the item.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 26, 14, 43 and 23 map to item, ctx, title and indexName; any other id returns false.
    if (26 == variableId) {
      setItem((HotDraft) variable);
    }
    else if (14 == variableId) {
      setCtx((Context) variable);
    }
    else if (43 == variableId) {
      setTitle((String) variable);
    }
    else if (23 == variableId) {
      setIndexName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HotDraft Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setCtx(@Nullable Context Ctx) {
    this.mCtx = Ctx;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setIndexName(@Nullable String IndexName) {
    this.mIndexName = IndexName;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter called mid-pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemLoadtimeFriendly = null;
    int itemTippingmediasSize = 0;
    boolean itemTippingmediasSizeGreaterThan0 = false;
    boolean itemTippingmediasSizeGreaterThan1 = false;
    boolean itemTippingmediasSizeGreaterThan2 = false;
    java.lang.String itemTippingmediasGet0 = null;
    java.lang.String itemTippingmediasGet1 = null;
    java.lang.String itemTippingmediasGet2 = null;
    List<java.lang.String> itemTippingmedias = null;
    HotDraft item = mItem;
    java.lang.String itemTitle = null;
    long itemLoadtime = 0;
    java.lang.String tvHotCoreFirstText = null;
    java.lang.String tvHotCoreSecondText = null;
    java.lang.String tvHotCoreThirdText = null;
    int tvHotCoreFirstVisibility = 0;
    int tvHotCoreSecondVisibility = 0;
    int tvHotCoreThirdVisibility = 0;

    // Runs when the item or a full rebind is pending. A null item leaves the list null and the
    // load time 0, so the size stays 0 and all three media views hide with empty text, while 0 is
    // still formatted as a time.
    if ((dirtyFlags & 0x11L) != 0) {
      if (item != null) {
        itemTippingmedias = item.getTippingmedias();
        itemLoadtime = item.getLoadtime();
        itemTitle = item.getTitle();
      }
      if (itemTippingmedias != null) {
        itemTippingmediasSize = itemTippingmedias.size();
      }
      itemLoadtimeFriendly = TimeFormatUtil.getFriendlyTimeSpanInList(itemLoadtime);

      // Example: a two-entry list gives size 2, so the tests for more than 0 and more than 1 are
      // true and the test for more than 2 is false; the first and second views show and the third
      // is GONE.
      itemTippingmediasSizeGreaterThan1 = (itemTippingmediasSize) > (1);
      itemTippingmediasSizeGreaterThan2 = (itemTippingmediasSize) > (2);
      itemTippingmediasSizeGreaterThan0 = (itemTippingmediasSize) > (0);
    // These blocks record in the local mask copy which branch each size test took, so that the
    // reads below fetch only indexes that the size allows.
    if((dirtyFlags & 0x11L) != 0) {
      if(itemTippingmediasSizeGreaterThan1) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
      }
      else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
      }
    }
    if((dirtyFlags & 0x11L) != 0) {
      if(itemTippingmediasSizeGreaterThan2) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x4000L;
      }
      else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x2000L;
      }
    }
    if((dirtyFlags & 0x11L) != 0) {
      if(itemTippingmediasSizeGreaterThan0) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x10000L;
      }
      else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x8000L;
      }
    }
      tvHotCoreSecondVisibility = ((itemTippingmediasSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
      tvHotCoreThirdVisibility = ((itemTippingmediasSizeGreaterThan2) ? (View.VISIBLE) : (View.GONE));
      tvHotCoreFirstVisibility = ((itemTippingmediasSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
    }
    // list entries are only read when the matching size check passed
    if ((dirtyFlags & 0x4000L) != 0) {
      // For a list of 2 or fewer, bit 0x4000 stays clear, so get(2) is never reached.
      if (itemTippingmedias != null) {
        itemTippingmediasGet2 = itemTippingmedias.get(2);
      }
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      if (itemTippingmedias != null) {
        itemTippingmediasGet0 = itemTippingmedias.get(0);
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {
      if (itemTippingmedias != null) {
        itemTippingmediasGet1 = itemTippingmedias.get(1);
      }
    }
    // When a size test fails the view gets an empty string rather than null; an entry that is
    // itself null is passed on as null.
    if ((dirtyFlags & 0x11L) != 0) {
      tvHotCoreSecondText = ((itemTippingmediasSizeGreaterThan1) ? (itemTippingmediasGet1) : (""));
      tvHotCoreFirstText = ((itemTippingmediasSizeGreaterThan0) ? (itemTippingmediasGet0) : (""));
      tvHotCoreThirdText = ((itemTippingmediasSizeGreaterThan2) ? (itemTippingmediasGet2) : (""));
    }
    // Only a full rebind attaches the listener, so setting a new item keeps the same listener in
    // place.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.tvHotCoreFirst, tvHotCoreFirstText);
      this.tvHotCoreFirst.setVisibility(tvHotCoreFirstVisibility);
      TextViewBindingAdapter.setText(this.tvHotCoreSecond, tvHotCoreSecondText);
      this.tvHotCoreSecond.setVisibility(tvHotCoreSecondVisibility);
      TextViewBindingAdapter.setText(this.tvHotCoreThird, tvHotCoreThirdText);
      this.tvHotCoreThird.setVisibility(tvHotCoreThirdVisibility);
      // tvTimeHot gets TimeFormatUtil's friendly text for the load time, and tvTitleHot gets the
      // item's title, which is null when the item is null.
      TextViewBindingAdapter.setText(this.tvTimeHot, itemLoadtimeFriendly);
      TextViewBindingAdapter.setText(this.tvTitleHot, itemTitle);
    }
  }

  /**
   * sourceId is not checked because the row has a single click source. The fields are read at
   * click time, so values set after the last binding pass still reach clickHotItem, and so does a
   * null ctx or item if none was ever set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.calbedor.mediacloud.mediabigdata.hot.bean.HotDraft item = mItem;
    // indexName
    java.lang.String indexName = mIndexName;
    // title
    java.lang.String title = mTitle;
    // ctx
    android.content.Context ctx = mCtx;

    com.calbedor.mediacloud.mediabigdata.hot.ViewClickProvider.clickHotItem(ctx, item, title, indexName);
  }
  // dirty flag: 0x1L item, 0x2L ctx, 0x4L title, 0x8L indexName, 0x10L full rebind; higher bits record branches taken
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
