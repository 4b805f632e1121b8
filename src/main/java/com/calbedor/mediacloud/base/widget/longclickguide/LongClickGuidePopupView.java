/*
 * Full-screen guide overlay built through XPopup without a status bar shadow or an automatic
 * keyboard, and closed by its confirm button.
 */
package com.calbedor.mediacloud.base.widget.longclickguide;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.BaseLayoutLongClickGuideBinding;

public class LongClickGuidePopupView extends FullScreenPopupView {

    public static final String IS_FIRST_TIME_IN="IsFirstTimeIn";
    private BaseLayoutLongClickGuideBinding binding;

    /**
     * Passes null rather than naming a PopupAnimation as CreatePopupView does.
     */
    public static BasePopupView with(Context context){
        return new XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .autoOpenSoftInput(false)
                .popupAnimation(null)
                .asCustom(new LongClickGuidePopupView(context));
    }

    public LongClickGuidePopupView(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // Binds child 0 of centerPopupContainer, the view inflated from getImplLayoutId, once
        // super.onCreate has run; tvIKnow is the only view given a listener here.
        binding= BaseLayoutLongClickGuideBinding.bind(centerPopupContainer.getChildAt(0));

        binding.tvIKnow.setOnClickListener((v)->{
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_layout_long_click_guide;
    }
}
