/*
 * Fills a draft row from a ResourceXJRBItem: a styled title with a tag badge, an optional summary,
 * and an optional thumbnail from the item's first image, with the embedded bottom bar bound as a
 * child. setItem and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits and recomputes every item-derived value
 * when bit 0x2 or 0x4 is present. It pushes those values into the views and finally runs the child
 * binding.
 */
package com.calbedor.mediacloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.library.databinding.LibBindingAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.TitleUtil;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

import java.util.List;

public class ChannelResClientItemDraftNarrowBindingImpl extends ChannelResClientItemDraftNarrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside slot 1 (contentLayout) and its binding lands in slot 5; slots 2 to 4
    // are the tag, summary and image views, and slot 6 is cb_check, giving 7 slots.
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
  private final LinearLayout contentLayout;

  @NonNull
  private final TextView tagView;

  @NonNull
  private final TextView summaryView;

  @NonNull
  private final ImageView imageView;

  public ChannelResClientItemDraftNarrowBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChannelResClientItemDraftNarrowBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because the included binding is observed as field 0, which
    // onFieldChange routes to onChangeInclude.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (DraftItemBottomBinding) bindings[5]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.tagView = (TextView) bindings[2];
    this.tagView.setTag(null);
    this.summaryView = (TextView) bindings[3];
    this.summaryView.setTag(null);
    this.imageView = (ImageView) bindings[4];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full refresh; executeBindings treats it like an item change because both
      // fall in mask 0x6.
      mDirtyFlags = 0x4L;
    }
    // Invalidation is forwarded so the bottom bar is also rebound on the next pass.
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
    // Only variable id 26 is accepted; any other id returns false and leaves the item unchanged.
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
      // Bit 0x2 means the item reference changed; the item is read only inside executeBindings, so
      // setting it twice before a rebind binds just the last one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
  /**
   * Field id 0 from the nested binding sets bit 0x1 and returns true, which makes this binding
   * pending, but no view of this layout reads that bit; other field ids are ignored.
   */
  private boolean onChangeInclude(DraftItemBottomBinding Inclue, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared together under the lock, so bits a setter adds during the
      // pass survive for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String itemGetDraftTag = null;
    int itemDraftTagRadiusColor = 0;
    boolean summaryEmpty = false;
    int countItemDraftImages = 0;
    java.lang.String itemGetDraftSummary = null;
    List<java.lang.String> itemDraftImages = null;
    java.lang.String itemGetDraftTitle = null;
    java.lang.String summaryText = null;
    java.lang.String titleText = null;
    int summaryViewVISIBLEViewGONE = 0;
    boolean countItemDraftImagesGreaterThan0 = false;
    java.lang.String imageUrl = null;
    int imageViewVisibility = 0;

    ResourceXJRBItem item = mItem;
    long itemFlag = dirtyFlags & 0x6L;
    if (itemFlag != 0) {
      // With a null item all texts stay null, the radius color stays 0 and the image list stays
      // null, so the summary is hidden and the image is hidden with an empty url.
      if (item != null) {
        // read item.draftTag
        itemGetDraftTag = item.getDraftTag();
        // read item.getDraftSummary()
        itemGetDraftSummary = item.getDraftSummary();
        // read item.getDraftTitle()
        itemGetDraftTitle = item.getDraftTitle();
        // read item.draftImages
        itemDraftImages = item.getDraftImages();
        // read item.draftTagRadiusColor
        itemDraftTagRadiusColor = item.getDraftTagRadiusColor();
      }
      // read TitleUtil.deleteSpecialEmpty(item.getDraftSummary())
      summaryText = TitleUtil.deleteSpecialEmpty(itemGetDraftSummary);
      // read TextUtils.isEmpty(item.getDraftSummary())
      summaryEmpty = TextUtils.isEmpty(itemGetDraftSummary);
      // read TitleUtil.deleteSpecialEmpty(item.getDraftTitle())
      titleText = TitleUtil.deleteSpecialEmpty(itemGetDraftTitle);
      if((dirtyFlags & 0x6L) != 0) {
        if(summaryEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // read item.draftImages.size()
      countItemDraftImages = itemDraftImages != null ? itemDraftImages.size() : 0;
      // read TextUtils.isEmpty(item.getDraftSummary()) ? View.GONE : View.VISIBLE
      summaryViewVISIBLEViewGONE = (summaryEmpty) ? View.GONE : View.VISIBLE;
      // read item.draftImages.size()>0
      countItemDraftImagesGreaterThan0 = countItemDraftImages>0;
      // Bit 0x10 marks at least one image and 0x8 none; the url below is read from the list only
      // under 0x10, so get(0) is never reached on an empty list.
      if((dirtyFlags & 0x6L) != 0) {
        if(countItemDraftImagesGreaterThan0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(countItemDraftImagesGreaterThan0) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read (item.draftImages.size()>0) ? View.VISIBLE : View.GONE
      imageViewVisibility = ((countItemDraftImagesGreaterThan0) ? (View.VISIBLE) : (View.GONE));
    }
    // first image only when the item has images, otherwise an empty url
    imageUrl = ((dirtyFlags & 0x10L) != 0 && itemDraftImages != null) ? itemDraftImages.get(0) : null;
    // Example: three images give bit 0x10, the url of element 0 and VISIBLE; an empty or null list
    // gives "" and GONE. Without bit 0x2 or 0x4 the url is null, and the views are left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      if (!countItemDraftImagesGreaterThan0) {
        imageUrl = "";
      }
    }
    else {
      imageUrl = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // These views are written only on an item change or full refresh; a pass triggered only by
      // the include's bit 0x1 skips them.
      TitleUtil.setSpannableTitle(this.tagView, itemGetDraftTag, titleText, itemDraftTagRadiusColor);
      this.summaryView.setVisibility(summaryViewVISIBLEViewGONE);
      TitleUtil.setSpannableSummary(this.summaryView, summaryText);
      this.imageView.setVisibility(imageViewVisibility);
      LibBindingAdapter.setImageViewUrl(this.imageView, imageUrl, (Drawable) null, (Drawable) null);
    }
    // Runs the nested bar's pending bindings after this layout's own views are set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
