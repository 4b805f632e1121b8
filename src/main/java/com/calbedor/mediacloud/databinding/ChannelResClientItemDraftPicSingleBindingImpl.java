/*
 * Fills a single-picture draft row from a ResourceXJRBItem: a tag-styled title, an optional
 * content line, and a picture loaded from the first image with a placeholder drawable, followed by
 * the embedded bottom bar. Setters and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears those bits and recomputes the
 * item-derived values when bit 0x2 or 0x4 is set. It then writes them to the views and executes
 * the child binding. An empty image list makes the picture INVISIBLE rather than GONE, so it keeps
 * its space.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

import java.util.List;

public class ChannelResClientItemDraftPicSingleBindingImpl extends ChannelResClientItemDraftPicSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 1 is picLayout, which contains the include bound in slot 5; slot 2 is the picture, 3
    // the title, 4 the content and 6 cb_check, so 7 slots in all.
    sIncludes.setIncludes(1, 
        new String[] {"draft_item_bottom"},
        new int[] {5},
        new int[] {R.layout.draft_item_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cb_check, 6);
  }

  // views
  @NonNull
  private final LinearLayout root;

  @NonNull
  private final RelativeLayout picLayout;

  public ChannelResClientItemDraftPicSingleBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChannelResClientItemDraftPicSingleBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (DraftItemBottomBinding) bindings[5]
        );
    // These three views were stored by the parent constructor, so their mapping tags are cleared
    // here after super returns.
    this.draftPic.setTag(null);
    this.draftPicContent.setTag(null);
    this.draftPicTitle.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.picLayout = (RelativeLayout) bindings[1];
    this.picLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh uses bit 0x4 and falls under the same 0x6 mask as an item change inside
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 26 is the item; other ids are refused with false.
    if (26 == variableId) {
      setItem((ResourceXJRBItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ResourceXJRBItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item is not read here; executeBindings reads it on the next pass, so only the last of
      // several quick calls is bound.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the bottom bar observes with the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((DraftItemBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(DraftItemBottomBinding Inclue, int fieldId) {
    switch (fieldId) {
      // A change reported as field id 0 by the bottom bar sets bit 0x1 and returns true so a
      // rebind is scheduled; no view of this layout depends on that bit.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen together under the lock so no bit set meanwhile is lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemDraftTitle = null;
    int picViewVISIBLEViewINVISIBLE = 0;
    java.lang.String itemDraftSummary = null;
    java.lang.String itemDraftTag = null;
    int itemDraftTagRadiusColor = 0;
    int countItemDraftImages = 0;
    boolean summaryEmpty = false;
    java.lang.String summaryText = null;
    List<java.lang.String> itemDraftImages = null;
    java.lang.String titleText = null;
    int summaryViewVISIBLEViewGONE = 0;
    boolean countItemDraftImagesEquals0 = false;
    java.lang.String imageUrl = null;

    ResourceXJRBItem item = mItem;
    long itemFlag = dirtyFlags & 0x6L;
    if (itemFlag != 0) {
      // A null item leaves every read value at its default (null texts, color 0, no image list),
      // which hides the content line and makes the picture invisible.
      if (item != null) {
        // read item.draftTag
        itemDraftTag = item.getDraftTag();
        // read item.draftSummary
        itemDraftSummary = item.getDraftSummary();
        // read item.draftTitle
        itemDraftTitle = item.getDraftTitle();
        // read item.draftImages
        itemDraftImages = item.getDraftImages();
        // read item.draftTagRadiusColor
        itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
      }
      // read TitleUtil.deleteSpecialEmpty(item.draftSummary)
      summaryText = TitleUtil.deleteSpecialEmpty(itemDraftSummary);
      // read TextUtils.isEmpty(item.draftSummary)
      summaryEmpty = TextUtils.isEmpty(itemDraftSummary);
      // read TitleUtil.deleteSpecialEmpty(item.draftTitle)
      titleText = TitleUtil.deleteSpecialEmpty(itemDraftTitle);
      if((dirtyFlags & 0x6L) != 0) {
        if(summaryEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read item.draftImages.size()
      countItemDraftImages = itemDraftImages != null ? itemDraftImages.size() : 0;
      // read TextUtils.isEmpty(item.draftSummary) ? View.GONE : View.VISIBLE
      summaryViewVISIBLEViewGONE = (summaryEmpty) ? View.GONE : View.VISIBLE;
      // read item.draftImages.size() == 0
      countItemDraftImagesEquals0 = countItemDraftImages == 0;
      if((dirtyFlags & 0x6L) != 0) {
        // Bit 0x20 means at least one image and 0x40 none; element 0 is read below only under
        // 0x20, so an empty list never reaches get(0).
        if(countItemDraftImagesEquals0) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(countItemDraftImagesEquals0) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read (item.draftImages.size() == 0) ? View.INVISIBLE : View.VISIBLE
      picViewVISIBLEViewINVISIBLE = ((countItemDraftImagesEquals0) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // first image only when the item has images, otherwise an empty url
    imageUrl = ((dirtyFlags & 0x20L) != 0 && itemDraftImages != null) ? itemDraftImages.get(0) : null;
    // Example: a list of two urls keeps element 0 and VISIBLE; a null or empty list gives "" and
    // INVISIBLE. With neither 0x2 nor 0x4 set, the url is null and the view block below is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      if (countItemDraftImagesEquals0) {
        imageUrl = "";
      }
    }
    else {
      imageUrl = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.draftPic.setVisibility(picViewVISIBLEViewINVISIBLE);
      // The placeholder drawable is resolved through AppCompatResources on each item change and
      // passed to the loader whether or not there is a url.
      LibBindingAdapter.setImageViewUrl(this.draftPic, imageUrl,
          AppCompatResources.getDrawable(this.draftPic.getContext(), R.drawable.base_ic_img_place_holder),
          (Drawable) null);
      this.draftPicContent.setVisibility(summaryViewVISIBLEViewGONE);
      TitleUtil.setSpannableSummary(this.draftPicContent, summaryText);
      TitleUtil.setSpannableTitle(this.draftPicTitle, itemDraftTag, titleText, itemDraftTagRadiusColor);
    }
    // The child binding is executed after this layout's views on every pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
