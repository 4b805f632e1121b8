/*
 * Shows a list of text items with a separate cancel button, configured through its Builder. The
 * Builder fills a DialogFragmentParams with general dialog settings and a SheetDialogParams with
 * the items, the click listener and the divider color, and create stores both as Parcelable
 * arguments. onCreate reads them back and passes the general settings to the base class setters.
 * createView then inflates the layout, binds the items through SheetListAdapter and wires the
 * cancel button. The adapter gives each row a pressed/normal rounded background whose corners
 * depend on its position, so the rows read as one rounded block.
 */
package com.garsadex.sdk.utils.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garsadex.sangforsdk.R;

import java.util.ArrayList;
import java.util.List;

public class SheetDialog extends BaseDialogFragment {

    private static final String KEY_SHEET_DIALOG_PARAMS = "Key.Sheet.Dialog.Params";
    private static final String KEY_DIALOG_PARAMS = "Key.Dialog.Params";

    /**
     * Corner radius passed to every SelectorDrawable built in this class, for the rows and for the
     * cancel button.
     */
    public static final int RADIUS_DEFAULT = 35;// 按钮对话框默认圆角大小
    private static final int COLOR_DIVIDER_DEFAULT = 0xFF000000;// 分隔线默认颜色
    private static final int COLOR_CANCEL_BACKGROUND = 0xFFF8F8F8;// 取消按钮背景色
    private static final int COLOR_DIALOG_PRESS_BACKGROUND = 0xFF96ACC2;// 按下时候的背景色
    private static final int COLOR_DIALOG_NORMAL_BACKGROUND = 0xFFC6D4DD;// 正常的背景色

    private SheetListAdapter mAdapter;
    private ListView mListView;
    /**
     * Starts empty but is replaced by the items from SheetDialogParams, which are null when
     * setItems was never called; the adapter treats null as no rows.
     */
    private List<String> mList = new ArrayList<>();
    private AdapterView.OnItemClickListener mItemClickListener;// item点击事件
    private int mDividerColor;
    private Button mBtnCancel;
    private SheetDialogParams mSheetParams;
    private DialogFragmentParams mDialogParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here puts the parameters in place before createView runs.
        getArgumentsData();
    }

    private void getArgumentsData() {
        Bundle args = getArguments();
        // Without arguments, as for an instance made without Builder.create, the list stays empty,
        // the listener null and the divider color 0.
        if (null == args) return;
        mSheetParams = args.getParcelable(KEY_SHEET_DIALOG_PARAMS);
        mDialogParams = args.getParcelable(KEY_DIALOG_PARAMS);
        if (null != mSheetParams) {
            mList = mSheetParams.items;
            mItemClickListener = mSheetParams.itemClickListener;
            mDividerColor = mSheetParams.dividerColor;
        }
        if (null != mDialogParams) {
            // Each general setting is copied to the base class before any view exists.
            setGravity(mDialogParams.gravity);
            setCanceledOnTouchOutside(mDialogParams.canceledOnTouchOutside);
            setCanceledBack(mDialogParams.cancelable);
            setWidth(mDialogParams.width);
            setAnimations(mDialogParams.animStyle);
            setDimEnabled(mDialogParams.isDimEnabled);
            setBackgroundColor(mDialogParams.backgroundColor);
            setRadius(mDialogParams.radius);
            setAlpha(mDialogParams.alpha);
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.diaolg_sheet, container, false);
        mListView = (ListView) view.findViewById(R.id.lv_dialog_sheet);
        mBtnCancel = (Button) view.findViewById(R.id.btn_dialog_sheet);
        mAdapter = new SheetListAdapter(context, mList);

        mListView.setAdapter(mAdapter);
        // Only a positive int selects the configured color. Any value with the top bit set,
        // including the opaque 0xFF000000, and the 0 left when no params were read both fall back
        // to COLOR_DIVIDER_DEFAULT.
        mListView.setDivider(mDividerColor > 0 ? new ColorDrawable(mDividerColor) :
                new ColorDrawable(COLOR_DIVIDER_DEFAULT));
        mListView.setDividerHeight(1);
        mListView.setOnItemClickListener(mItemClickListener);

        // 0 means setNegativeButton gave no string resource, so the shared cancel string is shown
        // instead.
        if (null != mDialogParams && 0 != mDialogParams.negativeButtonText) {
            mBtnCancel.setText(mDialogParams.negativeButtonText);
        } else {
            mBtnCancel.setText(R.string.cancel);
        }
        mBtnCancel.setBackground(new SelectorDrawable(COLOR_CANCEL_BACKGROUND, RADIUS_DEFAULT,
                RADIUS_DEFAULT, RADIUS_DEFAULT, RADIUS_DEFAULT));
        // The caller's listener runs first, then the dialog closes whether or not a listener was
        // given.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mDialogParams && null != mDialogParams.negativeButtonListener) {
                    mDialogParams.negativeButtonListener.onClick(view);
                }
                if (null != getDialog()) {
                    getDialog().dismiss();
                }
            }
        });
        return view;
    }

    /**
     * SheetDialog参数
     */
    private static class SheetDialogParams implements Parcelable {
        private static final int ITEM_DEFAULT_HEIGHT = 150;// item的默认高度
        private static final int COLOR_DIVIDER_DEFAULT = 0xFF000000;// 分隔线颜色

        public SheetDialogParams() {
        }

        /**
         * Fields must be read in the same order writeToParcel writes them: itemHeight, then
         * dividerColor, then items.
         */
        protected SheetDialogParams(Parcel in) {
            itemHeight = in.readInt();
            dividerColor = in.readInt();
            items = in.createStringArrayList();
        }

        public List<String> items;// item列表
        /**
         * writeToParcel does not write this field, so an instance rebuilt from a Parcel has it
         * null.
         */
        public AdapterView.OnItemClickListener itemClickListener;// item点击事件
        public int dividerColor = COLOR_DIVIDER_DEFAULT;
        public int itemHeight = ITEM_DEFAULT_HEIGHT;

        public static final Creator<SheetDialogParams> CREATOR = new Creator<SheetDialogParams>() {
            @Override
            public SheetDialogParams createFromParcel(Parcel in) {
                return new SheetDialogParams(in);
            }

            @Override
            public SheetDialogParams[] newArray(int size) {
                return new SheetDialogParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A new field has to go at the same position here and in the Parcel constructor.
            parcel.writeInt(itemHeight);
            parcel.writeInt(dividerColor);
            parcel.writeStringList(items);
        }
    }

    /**
     * SheetDialog构造器,用于设置相关属性
     */
    public static class Builder {

        private DialogFragmentParams mDialogParams;
        private SheetDialogParams mSheetDialogParams;

        public Builder() {
            mDialogParams = new DialogFragmentParams();
            mSheetDialogParams = new SheetDialogParams();
        }

        /**
         * 设置对话框的位置
         */
        public Builder setGravity(int gravity) {
            mDialogParams.gravity = gravity;
            return this;
        }

        /**
         * 设置点击外部取消
         *
         * @param canceledOnTouchOutside 是否点击外部取消
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mDialogParams.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            mDialogParams.cancelable = cancelable;
            return this;
        }

        /**
         * 设置背景颜色
         */
        public Builder setBackgroundColor(int backgroundColor) {
            mDialogParams.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * 设置动画效果
         */
        public Builder setAnimStyle(int animStyle) {
            mDialogParams.animStyle = animStyle;
            return this;
        }

        /**
         * 设置对话框宽度
         */
        public Builder setWidth(float width) {
            mDialogParams.width = width;
            return this;
        }

        /**
         * 设置 x 轴偏移量,向右为正
         */
        public Builder setX(int x) {
            mDialogParams.xOff = x;
            return this;
        }

        /**
         * 设置 y 轴偏移量，向下为正
         */
        public Builder setY(int y) {
            mDialogParams.yOff = y;
            return this;
        }

        /**
         * 设置对话框圆角
         */
        public Builder setRadius(int radius) {
            mDialogParams.radius = radius;
            return this;
        }

        /**
         * 设置底部取消按钮
         *
         * @param stringResId 按钮显示的字符串
         * @param listener    按钮监听事件
         */
        public Builder setNegativeButton(int stringResId, View.OnClickListener listener) {
            // Stores a string resource id; 0 keeps the default cancel text when the view is built.
            mDialogParams.negativeButtonText = stringResId;
            mDialogParams.negativeButtonListener = listener;
            return this;
        }

        /**
         * 设置item的内容
         *
         * @param list     item显示文字列表
         * @param listener item点击事件
         */
        public Builder setItems(List<String> list, AdapterView.OnItemClickListener listener) {
            // The list is kept by reference and becomes the adapter's data.
            mSheetDialogParams.itemClickListener = listener;
            mSheetDialogParams.items = list;
            return this;
        }

        public SheetDialog create() {
            SheetDialog dialog = new SheetDialog();
            Bundle args = new Bundle();
            // Each param object is stored under the key that getArgumentsData reads back in
            // onCreate.
            args.putParcelable(KEY_DIALOG_PARAMS, mDialogParams);
            args.putParcelable(KEY_SHEET_DIALOG_PARAMS, mSheetDialogParams);
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**
     * 底部弹出式对话框的ListView的适配器
     */
    private static class SheetListAdapter extends BaseAdapter {

        private Context mContext;
        private List<String> mItems;

        SheetListAdapter(Context context, List<String> items) {
            mContext = context;
            mItems = items;
        }

        @Override
        public int getCount() {

            // A null list counts as zero rows, so getView is never asked for a row.
            return mItems != null ? mItems.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return mItems != null ? mItems.get(i) : 0;
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Views are inflated and cached in a ViewHolder only when no recycled view is offered;
            // a recycled view carries its holder in its tag.
            if (null == converView) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_sheet_dialog, parent,
                        false);
                holder.text = (TextView) view.findViewById(R.id.tv_sheet_item);
                holder.layout = (LinearLayout) view.findViewById(R.id.layout_sheet_dialog);
                view.setTag(holder);
            } else {
                view = converView;
                holder = (ViewHolder) view.getTag();
            }
            // Backgrounds depend on position: a lone row gets the radius in all four corner
            // arguments, the first of several rows in r1 and r2, the last in r3 and r4, and middle
            // rows in none. With three rows, position 0 gets (35, 35, 0, 0), 1 gets (0, 0, 0, 0)
            // and 2 gets (0, 0, 35, 35).
            LinearLayout layout = holder.layout;
            // 处理item的背景
            if (position == 0) {
                if (getCount() == 1) {
                    // A new SelectorDrawable is built on every bind, because a recycled row may
                    // have been shown at a different position.
                    layout.setBackground(new SelectorDrawable(COLOR_DIALOG_NORMAL_BACKGROUND,
                            COLOR_DIALOG_PRESS_BACKGROUND, RADIUS_DEFAULT, RADIUS_DEFAULT,
                            RADIUS_DEFAULT, RADIUS_DEFAULT));
                } else {
                    layout.setBackground(new SelectorDrawable(COLOR_DIALOG_NORMAL_BACKGROUND,
                            COLOR_DIALOG_PRESS_BACKGROUND, RADIUS_DEFAULT, RADIUS_DEFAULT, 0, 0));
                }
            } else if (position == getCount() - 1) {
                layout.setBackground(new SelectorDrawable(COLOR_DIALOG_NORMAL_BACKGROUND,
                        COLOR_DIALOG_PRESS_BACKGROUND, 0, 0, RADIUS_DEFAULT, RADIUS_DEFAULT));
            } else {
                layout.setBackground(new SelectorDrawable(COLOR_DIALOG_NORMAL_BACKGROUND,
                        COLOR_DIALOG_PRESS_BACKGROUND, 0, 0, 0, 0));
            }
            holder.text.setText(mItems.get(position));
            return view;
        }

        class ViewHolder {
            TextView text;
            LinearLayout layout;
        }
    }
}
