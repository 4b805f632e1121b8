/*
 * A horizontal formatting toolbar that drives a bound RichEditor and mirrors the style at the
 * editor's cursor in its buttons' selected states. Constructors inflate the layout and wire every
 * Menu button to onClick. bindRichEditor then installs focus, touch, decoration-state and
 * selection listeners on the editor. Bold, italic, underline, background color, font size and
 * color only reach the editor while isKeyboardShow is true; otherwise they are queued in flags or
 * waiting fields and applied when onKeyboardStateChange(true) runs. The caller must track the soft
 * keyboard and call onKeyboardStateChange itself, since nothing here listens for it.
 */
package jp.wasabeef.richeditor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

/**
 * 富文本编辑toolbar，点击按钮前，需要点击输入框，获取焦点触发信息流，拿到当前活跃光标的样式，后续点击功能按钮，默认基于已有样式、根据当前点击的切换
 * <p>1、基本的样式需要自动刷新：包含加粗、斜体、下划线、编号、符号、对齐
 * <p>2、点击之前编辑器没有光标，需要等到点击输入栏获取焦点，并且把焦点样式信息流回调，光标设置好之后再去设置其他的样式
 */

public class RichEditorToolbarView extends FrameLayout implements View.OnClickListener {
    /**
     * 校对是否需要加载
     */
    public static boolean isNeedLoadProofread = true;
    /**
     * Set in initView. Because inflate is called with attachToRoot true it returns the root passed
     * in, so this holds the toolbar itself, and hideMenu/showMenu search its whole subtree.
     */
    public View contentView;
    /**
     * Stays null until bindRichEditor. showHideKeyboard(false), the apply methods, proofreading
     * and the always-shown branch of onClick call it without a null check, so those paths need a
     * bound editor.
     */
    public RichEditor mRichEditor = null;
    private ImageButton mBoldView = null;
    private ImageButton mItalicView = null;
    private ImageButton mUnderlineView = null;
    private ImageButton mOrderedListView = null;
    private ImageButton mForeColorImageButton = null;
    /**
     * A text Button rather than an icon: setFontSizeSelect writes the size digits into it, and
     * setIconColor tints its text color.
     */
    private Button mFontSizeImageButton = null;
    private FrameLayout mProofreadButton = null;
    private ImageButton mAlignLeftView = null;
    private ImageButton mAlignRightView = null;
    private ImageButton mAlignCenterView = null;
    private ImageButton mAlignFullView = null;
    private ImageButton mMaterialsView = null;
    private HorizontalScrollView mHorizontalScrollView = null;

    private ImageButton mTextBgColorView = null;
    private ImageButton mBulletsView = null;
    private ImageButton mKeyboardView = null;
    private ImageButton mPhoneticWriting = null;
    private ImageButton mClearStyle = null;
    private Context mContext = null;
    /**
     * Bar shown in proofread mode in place of mHorizontalScrollView; the two are switched together
     * in onClick, showHideKeyboard and the selection listener.
     */
    private RelativeLayout mReProofread;
    private InputMethodManager mInputMethodManager;
    // 字体大小记录
    private int fontSizeIndex;
    /**
     * Last text color reported by the editor's FORECOLOR state, and 0 before any report; passed to
     * onFunctionBtnSelectStateChange along with fontSizeIndex.
     */
    private int foreColor;
    /**
     * 是否指定FORE_COLOR按钮的tint跟ForeColor字体颜色一致
     */
    private boolean isForeColorButtonTintFollowTextColor = true;
    /**
     * 键盘是否显示
     */
    private boolean isKeyboardShow;
    /**
     * 当选择字大小 和 字体颜色后，是否自动重新显示键盘
     */
    private boolean isAutoReOpenKeyboardAfterSetTextStyle = false;
    /**
     * 等待应用的字体大小
     */
    private int waiteToApplyFontSizeIndex = -1;
    /**
     * 等待应用的字体颜色
     */
    private Integer waitToApplayForeColor = null;
    /**
     * Read at callback time, so it may be set before or after bindRichEditor; it runs after the
     * toolbar's own focus handling.
     */
    private View.OnFocusChangeListener onRichEditorFocusChangeListener;

    /**
     * 加粗 倾斜 下划线 在键盘隐藏后选中是不应用到样式上的。需要等到键盘重新调出后才应用
     */
    private boolean needUpdateBoldSetting;
    /**
     * Like needUpdateBoldSetting: true only after an odd number of clicks while the keyboard was
     * hidden, so it records a net pending change.
     */
    private boolean needUpdateItalicSetting;
    private boolean needUpdateUnderlineSetting;
    /**
     * When true, the container stays visible after the editor loses focus, and onClick first moves
     * focus into the editor.
     */
    private boolean isShowToolbarAllTime = false;
    /**
     * Protected, so subclasses can set it; read whenever the proofread button is restored after
     * leaving proofread mode.
     */
    protected boolean hideProofreadButton = false;

    /**
     * Built in bindRichEditor and fed by the editor's touch listener.
     */
    private GestureDetector mGestureDetector;

    /**
     * Each constructor calls initView, so a subclass's getLayoutId override runs before the
     * subclass constructor body. It must not depend on subclass fields.
     */
    public RichEditorToolbarView(Context context) {
        super(context);
        initView(context);
    }

    public RichEditorToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RichEditorToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 子类可以针对自己的需求重写自己的布局，R.layout.view_rich_editor_toolbar_view 可以参考作为参考
     */
    public int getLayoutId() {
        // Any replacement layout must contain a view for every Menu id plus scrollView and
        // rl_re_proofread. initView calls setOnClickListener on each of them without a null check.
        return R.layout.view_rich_editor_toolbar_view;
    }

    /**
     * Toolbar的最外层的容器id,不需要修改默认可以复写
     */
    public int getRichEditorToolbarContainerId() {
        // Looked up on every call to getEditorToolbarContainerView; its visibility is what focus
        // changes and setShowToolbarAllTime switch.
        return R.id.editor_toolbar_container;
    }

    /**
     * 设置icon正常和点击的颜色
     *
     * @param colorPrimary 选中时的颜色
     * @param colorNormal  未选中时的颜色
     */
    public RichEditorToolbarView setIconColor(int colorPrimary, int colorNormal) {
        // ColorStateList uses the first matching state set: selected views get colorPrimary, and
        // all others match the negated entry and get colorNormal.
        int[][] iconStates = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected},
        };
        int[] iconColors = new int[]{colorPrimary, colorNormal};
        ColorStateList iconTint = new ColorStateList(iconStates, iconColors);
        setTintList(mBoldView.getDrawable(), iconTint);
        setTintList(mItalicView.getDrawable(), iconTint);
        setTintList(mUnderlineView.getDrawable(), iconTint);
        setTintList(mOrderedListView.getDrawable(), iconTint);
        setTintList(mAlignLeftView.getDrawable(), iconTint);
        setTintList(mAlignRightView.getDrawable(), iconTint);
        setTintList(mAlignCenterView.getDrawable(), iconTint);
        setTintList(mAlignFullView.getDrawable(), iconTint);
        setTintList(mMaterialsView.getDrawable(), iconTint);
        setTintList(mPhoneticWriting.getDrawable(), iconTint);
        setTintList(mBulletsView.getDrawable(), iconTint);
        setTintList(mTextBgColorView.getDrawable(), iconTint);
        setTintList(mClearStyle.getDrawable(), iconTint);
        // The font size button tints its label instead of a drawable, so its digits follow the
        // same selected/unselected colors.
        mFontSizeImageButton.setTextColor(iconTint);
        // setForeColorSelect later puts a color filter on this same drawable, which is how its
        // color gets changed after this call.
        setTintList(mForeColorImageButton.getDrawable(), iconTint);//这个在setForeColorSelect里提供专门方法修改
        postInvalidate();
        return this;
    }

    /**
     * 是否指定FORE_COLOR按钮的tint跟ForeColor字体颜色一致
     */
    public RichEditorToolbarView setForeColorButtonTintFollowTextColor(boolean isForeColorButtonTintFollowTextColor) {
        // Only read inside setForeColorSelect, so the fore color icon does not repaint now; the
        // new mode shows at the next color update.
        this.isForeColorButtonTintFollowTextColor = isForeColorButtonTintFollowTextColor;
        return this;
    }

    /**
     * 当选择字大小 和 字体颜色后，是否自动重新显示键盘
     *
     * @param autoReOpenKeyboardAfterSetTextStyle true 设置后，自动调用键盘 false 设置完样式后，不自动重新调用键盘
     */
    public RichEditorToolbarView autoReOpenKeyboardAfterSetTextStyle(boolean autoReOpenKeyboardAfterSetTextStyle) {
        // Read by setFontSizeIndex and setForeColor, which then call showHideKeyboard(true) so the
        // queued style is applied once the keyboard reports it is shown.
        isAutoReOpenKeyboardAfterSetTextStyle = autoReOpenKeyboardAfterSetTextStyle;
        return this;
    }

    /**
     * 隐藏指定id的菜单view
     */
    public RichEditorToolbarView hideMenu(Menu menu) {
        // If the layout has no view with menu.menuResId, findViewById returns null and this line
        // throws.
        contentView.findViewById(menu.menuResId).setVisibility(GONE);
        return this;
    }

    /**
     * 显示指定id的菜单view
     */
    public RichEditorToolbarView showMenu(Menu menu) {
        contentView.findViewById(menu.menuResId).setVisibility(VISIBLE);
        return this;
    }

    /**
     * 设置RichEditor焦点变化时的外部监听
     */
    public RichEditorToolbarView setOnRichEditorFocusChangeListener(View.OnFocusChangeListener onRichEditorFocusChangeListener) {
        // Only one external listener is kept; a later call replaces the earlier one.
        this.onRichEditorFocusChangeListener = onRichEditorFocusChangeListener;
        return this;
    }

    /**
     * 是否一直显示RichEditor的Toolbar
     *
     * @param isShowToolbarAllTime 如果true，默认会显示Toolbar，默认是false
     */
    public void setShowToolbarAllTime(boolean isShowToolbarAllTime) {
        // Throws IllegalArgumentException through getEditorToolbarContainerView if the container
        // id is missing. A later focus change on the editor sets visibility again.
        this.isShowToolbarAllTime = isShowToolbarAllTime;
        getEditorToolbarContainerView().setVisibility(this.isShowToolbarAllTime ? VISIBLE : GONE);
    }

    /**
     * 绑定对应的mRichEditor
     */
    public RichEditorToolbarView bindRichEditor(RichEditor mRichEditor) {
        // View keeps one focus listener and one touch listener, so binding replaces whatever
        // listeners the editor already had for these events.
        this.mRichEditor = mRichEditor;
        if (this.mRichEditor != null) {
            // Lets a tap move focus into the editor, which is what fires the focus listener below
            // and shows the toolbar.
            this.mRichEditor.setFocusableInTouchMode(true);//让tab list焦点由父控件转向子控件RichEditor
            // onDown returns true so the detector keeps following the gesture up to onSingleTapUp.
            // There, a single tap makes this whole toolbar view visible, as distinct from the
            // inner container.
            mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    setVisibility(View.VISIBLE);
                    return super.onSingleTapUp(e);
                }
            });
            // On focus gain the container is shown. On loss it hides unless isShowToolbarAllTime.
            // Either way all function panels are reset before the hook and the external listener
            // run.
            this.mRichEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //默认不显示Toolbar，只有编辑器获取焦点了才去显示
                    if (hasFocus) getEditorToolbarContainerView().setVisibility(
                            VISIBLE);
                    else getEditorToolbarContainerView().setVisibility(isShowToolbarAllTime ? VISIBLE : GONE);
                    // 0 matches no menu id, so setFunctionViewSelect skips every early return. It
                    // clears all four function buttons and reports a null menu with selected
                    // false.
                    setFunctionViewSelect(0);//重置功能按钮点击样式
                    onRichEditorFocusChange(hasFocus);//方便外部实现时处理一些特定操作
                    if (onRichEditorFocusChangeListener != null)
                        onRichEditorFocusChangeListener.onFocusChange(v, hasFocus);
                }
            });

            // Returning false lets the editor still receive and handle the touch; the detector
            // only watches it.
            this.mRichEditor.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    mGestureDetector.onTouchEvent(motionEvent);
                    return false;
                }
            });

            this.mRichEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
                @Override
                public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                    // A null list changes nothing. An empty list still clears bold, italic,
                    // underline and both list buttons, but leaves alignment, color and font size
                    // as they were.
                    if (types == null)
                        return;
                    // These start false so that any style missing from the reported list ends up
                    // deselected below.
                    boolean isBoldNew = false;
                    boolean isItalicNew = false;
                    boolean isUnderlineNew = false;
                    boolean isOrderedListNew = false;
                    boolean isBulletsNew = false;
                    //根据切换到的光标的选中样式，修改按钮的样式
                    for (RichEditor.Type type : types) {
                        switch (type) {
                            case BOLD: {
                                isBoldNew = true;
                                break;
                            }
                            case ITALIC: {
                                isItalicNew = true;
                                break;
                            }
                            case UNDERLINE: {
                                isUnderlineNew = true;
                                break;
                            }
                            case JUSTIFYLEFT: {
                                // Alignment is applied at once through setAlignSelect, which keeps
                                // exactly one align button selected; with no JUSTIFY type in the
                                // list the previous alignment stays.
                                setAlignSelect(Menu.ALIGN_LEFT.menuResId);
                                break;
                            }
                            case JUSTIFYCENTER: {
                                setAlignSelect(Menu.ALIGN_CENTER.menuResId);
                                break;
                            }
                            case JUSTIFYRIGHT: {
                                setAlignSelect(Menu.ALIGN_RIGHT.menuResId);
                                break;
                            }
                            case JUSTIFYFULL: {
                                setAlignSelect(Menu.ALIGN_FULL.menuResId);
                                break;
                            }
                            case ORDEREDLIST: {
                                isOrderedListNew = true;
                                break;
                            }
                            case UNORDEREDLIST: {
                                isBulletsNew = true;
                                break;
                            }
                            case FORECOLOR: {
                                // Color.parseColor accepts forms such as "#ff0000", giving
                                // 0xFFFF0000, and throws IllegalArgumentException on text it
                                // cannot parse. The result is also kept in foreColor for
                                // callbacks.
                                foreColor = Color.parseColor(type.getValue().toString());
                                setForeColorSelect(foreColor);
                                break;
                            }
                            case FONTSIZE: {
                                // The editor reports a 1-based size and the toolbar stores it
                                // 0-based: a value of "3" gives index 2. A non-numeric value
                                // throws NumberFormatException, and setFontSizeSelect then needs
                                // the index to fall inside the font size array.
                                fontSizeIndex = Integer.parseInt(type.getValue().toString()) - 1;
                                setFontSizeSelect(fontSizeIndex);
                                break;
                            }
                        }
                    }

                    //状态修改，进行统一处理，避免重复设置
                    //出现键盘关闭，点击了加粗 倾斜 下划线，现在需要记录状态，等到键盘重新弹出，再去应用样式到选中的文字上
                    if (!needUpdateUnderlineSetting && mUnderlineView.isSelected() != isUnderlineNew)
                        mUnderlineView.setSelected(isUnderlineNew);
                    // While a pending flag is set, the button shows a click the editor has not
                    // received yet, so the cursor's reported state must not overwrite it. The
                    // inequality test skips redundant setSelected calls.
                    if (!needUpdateItalicSetting && mItalicView.isSelected() != isItalicNew)
                        mItalicView.setSelected(isItalicNew);
                    if (!needUpdateBoldSetting && mBoldView.isSelected() != isBoldNew)
                        mBoldView.setSelected(isBoldNew);

                    //编号和项目符号有一个特征，同一时间只能存在一个，不可能同时拥有
                    setOrderedList(isOrderedListNew);
                    // Both calls always run, so if the editor reports both list types, bullets
                    // win: ordered true first deselects bullets, then bullets true selects bullets
                    // and deselects ordered.
                    setUnOrderedList(isBulletsNew);
                }
            });
        }

        // Any selection change in the editor leaves proofread mode, hiding the re-proofread bar
        // and bringing back the scroll view and, unless hidden, the proofread button.
        if (this.mRichEditor != null) this.mRichEditor.setOnSelectionChangeListener4ToolBar(new RichEditor.OnSelectionChangeListener() {
            @Override
            public void onSelectionChange(Rect rect) {

                mReProofread.setVisibility(GONE);
                mHorizontalScrollView.setVisibility(VISIBLE);
                mProofreadButton.setVisibility(hideProofreadButton ? GONE : VISIBLE);
            }
        });
        return this;
    }

    /**
     * 键盘状态变化后，toolbar的相关按钮跟着变化，需要调用方，确保需要对全局键盘监听和统计，确保该方法在键盘状态改变后去调用
     */
    protected void onKeyboardStateChange(boolean isShow) {
        // Showing the keyboard closes every function panel and reports a null menu so the host can
        // close its own panels; hiding only updates the keyboard icon.
        if (isShow) {
            //调用了键盘，关闭其他的弹起
            mMaterialsView.setSelected(false);
            mPhoneticWriting.setSelected(false);
            mFontSizeImageButton.setSelected(false);
            mForeColorImageButton.setSelected(false);
            onFunctionBtnSelectStateChange(null, false, fontSizeIndex, foreColor);//功能键盘有打开，重置按钮为首次初始化时的颜色
            mKeyboardView.setImageResource(R.drawable.app_ic_keyboard_down);//打开图标样式
            // This must be set before the steps below: setTextBgColorSelect returns early and
            // setBoldSelect and friends only re-toggle their pending flag while isKeyboardShow is
            // false.
            isKeyboardShow = true;//键盘是否显示记录

            //如果当前的样式选中了加粗、下划线、倾斜，那么键盘弹出，需要应用到该光标样式上
            setTextBgColorSelect(mTextBgColorView.isSelected());//恢复背景颜色样式
            //字体大小和字体颜色在键盘弹出，应用之前记录的样式
            applyFontSizeSetting();
            // Font size and color are applied one after the other and reset their waiting fields.
            // Each is a no-op when nothing was queued while the keyboard was hidden.
            applyForecolorSetting();
            //键盘弹出来了，样式跟着选中的自动更新一下，目前仅需要处理加粗 斜体 下划线，其他的样式由更改后自动应用到文字上了
            if (needUpdateUnderlineSetting) {
                // Passes the button's current state, so the button does not flip again. The
                // keyboard is now shown, so this issues one setUnderline call standing for the net
                // pending click; the flag is then cleared.
                setUnderlineSelect(mUnderlineView.isSelected());
                needUpdateUnderlineSetting = false;
            }
            if (needUpdateItalicSetting) {
                setItalicSelect(mItalicView.isSelected());
                needUpdateItalicSetting = false;
            }
            if (needUpdateBoldSetting) {
                setBoldSelect(mBoldView.isSelected());
                needUpdateBoldSetting = false;
            }
        } else {
            //当调用了其他的功能键盘，那么键盘隐藏时，展示其他键盘图标样式
            if (mMaterialsView.isSelected() || mPhoneticWriting.isSelected() || mFontSizeImageButton.isSelected() || mForeColorImageButton.isSelected())
                mKeyboardView.setImageResource(R.drawable.app_ic_keyboard_normal);
            else
                mKeyboardView.setImageResource(R.drawable.app_ic_keyboard_up);
            // The icon shows the normal keyboard image when a function panel has replaced the
            // keyboard, and the up image otherwise.
            isKeyboardShow = false;
        }
    }

    /***
     * 显示键盘或隐藏键盘
     *
     * @param isShow true为显示键盘，false为隐藏
     */
    private void showHideKeyboard(boolean isShow) {
        // Does not write isKeyboardShow; that only changes when the caller reports the new state
        // through onKeyboardStateChange.
        if (isShow) {
            Log.i(RichEditorToolbarView.class.getSimpleName(), "显示软键盘");
            mReProofread.setVisibility(GONE);
            mHorizontalScrollView.setVisibility(VISIBLE);
            // 显示
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            // Hiding uses the editor's window token, so it needs a bound editor attached to a
            // window.
            Log.i(RichEditorToolbarView.class.getSimpleName(), "隐藏软键盘");
            //隐藏软键盘
            mInputMethodManager.hideSoftInputFromWindow(mRichEditor.getWindowToken(), 0);
        }
    }

    /**
     * 初始化
     */
    protected void initView(Context context) {
        // 获取InputMethodManager，隐藏软键盘
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService returns Object, hence the cast; the manager is used only by
        // showHideKeyboard.
        mContext = context;
        // getLayoutId is called here, so a subclass override takes effect for every constructor.
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        if (contentView == null) return;
        this.contentView = contentView;
        // Each button is found by its Menu id and shares this view's onClick, which compares the
        // clicked view's id against the same Menu ids.
        mBoldView = contentView.findViewById(Menu.BOLD.menuResId);
        mBoldView.setOnClickListener(this);
        mItalicView = contentView.findViewById(Menu.ITALIC.menuResId);
        mItalicView.setOnClickListener(this);
        mUnderlineView = contentView.findViewById(Menu.UNDER_LINE.menuResId);
        mUnderlineView.setOnClickListener(this);
        mFontSizeImageButton = contentView.findViewById(Menu.FONT_SIZE.menuResId);
        mFontSizeImageButton.setOnClickListener(this);
        mForeColorImageButton = contentView.findViewById(Menu.FONT_COLOR.menuResId);
        mForeColorImageButton.setOnClickListener(this);
        mTextBgColorView = contentView.findViewById(Menu.BG_COLOR.menuResId);
        mTextBgColorView.setOnClickListener(this);
        mOrderedListView = contentView.findViewById(Menu.ORDERED_LIST.menuResId);
        mOrderedListView.setOnClickListener(this);
        mBulletsView = contentView.findViewById(Menu.BULLETS.menuResId);
        mBulletsView.setOnClickListener(this);
        mAlignLeftView = contentView.findViewById(Menu.ALIGN_LEFT.menuResId);
        mAlignLeftView.setOnClickListener(this);
        mAlignRightView = contentView.findViewById(Menu.ALIGN_RIGHT.menuResId);
        mAlignRightView.setOnClickListener(this);
        mAlignCenterView = contentView.findViewById(Menu.ALIGN_CENTER.menuResId);
        mAlignCenterView.setOnClickListener(this);
        mAlignFullView = contentView.findViewById(Menu.ALIGN_FULL.menuResId);
        mAlignFullView.setOnClickListener(this);
        mMaterialsView = contentView.findViewById(Menu.MATERIAL.menuResId);
        mMaterialsView.setOnClickListener(this);
        mPhoneticWriting = contentView.findViewById(Menu.PHONETIC_WRITING.menuResId);
        mPhoneticWriting.setOnClickListener(this);
        mKeyboardView = contentView.findViewById(Menu.KEYBOARD.menuResId);
        mKeyboardView.setOnClickListener(this);
        mClearStyle = contentView.findViewById(Menu.CLEAR_STYLE.menuResId);
        mClearStyle.setOnClickListener(this);

        // The scroll view of buttons and the proofread button are shown or hidden as a pair
        // against mReProofread.
        mHorizontalScrollView = contentView.findViewById(R.id.scrollView);
        mProofreadButton = contentView.findViewById(Menu.PROOFREAD.menuResId);
        mProofreadButton.setOnClickListener(this);
        mReProofread = contentView.findViewById(R.id.rl_re_proofread);
        // Re-proofreading clears the previous wavy marks before running the proofread again; it
        // needs a bound editor.
        mReProofread.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditor.clearWavy();
                mRichEditor.proofread();
            }
        });

        // Selected icons take colorPrimary from resources and unselected ones take the fixed
        // second argument; subclasses or callers can override both with setIconColor.
        setIconColor(getResources().getColor(R.color.colorPrimary), 0xff666666);
        //默认隐藏滚动条
        setScrollBarSize(0);
        //默认选择的是中字号
        setFontSizeSelect(2);
    }

    /**
     * 获取ToolbarView的最外层容器
     */
    private View getEditorToolbarContainerView() {
        // Searched from this view on every call; a layout lacking the container id makes every
        // visibility change throw.
        View containerView = findViewById(getRichEditorToolbarContainerId());
        if (containerView == null) {
            throw new IllegalArgumentException(getClass().getSimpleName() +
                    " 必须返回一个toolbar的容器view，可以抄写一份RichEditorToolbarView的布局（各个Id保持一致），" +
                    "或者重写RichEditorToolbar.getRichEditorToolbarContainerId");
        }
        return containerView;
    }

    /**
     * 设置对齐样式的互斥
     *
     * @param menuId 对齐菜单的id
     */
    private void setAlignSelect(int menuId) {
        // The four checks leave exactly one align button selected; an id matching none of them
        // leaves all four unchanged.
        if (menuId == Menu.ALIGN_CENTER.menuResId) {
            mAlignCenterView.setSelected(true);
            mAlignFullView.setSelected(false);
            mAlignLeftView.setSelected(false);
            mAlignRightView.setSelected(false);
        }
        if (menuId == Menu.ALIGN_FULL.menuResId) {
            mAlignCenterView.setSelected(false);
            mAlignFullView.setSelected(true);
            mAlignLeftView.setSelected(false);
            mAlignRightView.setSelected(false);
        }
        if (menuId == Menu.ALIGN_LEFT.menuResId) {
            mAlignCenterView.setSelected(false);
            mAlignFullView.setSelected(false);
            mAlignLeftView.setSelected(true);
            mAlignRightView.setSelected(false);
        }
        if (menuId == Menu.ALIGN_RIGHT.menuResId) {
            mAlignCenterView.setSelected(false);
            mAlignFullView.setSelected(false);
            mAlignLeftView.setSelected(false);
            mAlignRightView.setSelected(true);
        }
    }

    /**
     * 素材、语音转文字、字体大小、字体颜色按钮的互斥
     *
     * @param menuId 功能菜单的id
     */
    private void setFunctionViewSelect(final int menuId) {
        // Clicking an already selected function button only deselects it, reports false and
        // returns, without touching the keyboard. Clicking FONT_SIZE while MATERIAL is open
        // instead clears all four, selects FONT_SIZE and reports true, then hides the keyboard
        // below.
        if (menuId == Menu.MATERIAL.menuResId && mMaterialsView.isSelected()) {
            mMaterialsView.setSelected(false);
            onFunctionBtnSelectStateChange(Menu.MATERIAL, false, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
            return;
        }
        if (menuId == Menu.PHONETIC_WRITING.menuResId && mPhoneticWriting.isSelected()) {
            mPhoneticWriting.setSelected(false);
            onFunctionBtnSelectStateChange(Menu.PHONETIC_WRITING, false, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
            return;
        }
        if (menuId == Menu.FONT_SIZE.menuResId && mFontSizeImageButton.isSelected()) {
            mFontSizeImageButton.setSelected(false);
            onFunctionBtnSelectStateChange(Menu.FONT_SIZE, false, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
            return;
        }
        if (menuId == Menu.FONT_COLOR.menuResId && mForeColorImageButton.isSelected()) {
            mForeColorImageButton.setSelected(false);
            onFunctionBtnSelectStateChange(Menu.FONT_COLOR, false, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
            return;
        }
        // All four are cleared first so at most one function panel can be selected after this
        // method.
        mMaterialsView.setSelected(false);
        mPhoneticWriting.setSelected(false);
        mFontSizeImageButton.setSelected(false);
        mForeColorImageButton.setSelected(false);

        if (menuId == Menu.MATERIAL.menuResId) {
            mMaterialsView.setSelected(true);
            onFunctionBtnSelectStateChange(Menu.MATERIAL, true, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
        } else if (menuId == Menu.PHONETIC_WRITING.menuResId) {
            mPhoneticWriting.setSelected(true);
            onFunctionBtnSelectStateChange(Menu.PHONETIC_WRITING, true, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
        } else if (menuId == Menu.FONT_SIZE.menuResId) {
            mFontSizeImageButton.setSelected(true);
            onFunctionBtnSelectStateChange(Menu.FONT_SIZE, true, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
        } else if (menuId == Menu.FONT_COLOR.menuResId) {
            mForeColorImageButton.setSelected(true);
            onFunctionBtnSelectStateChange(Menu.FONT_COLOR, true, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
        } else {
            onFunctionBtnSelectStateChange(null, false, fontSizeIndex, foreColor);//通用功能按钮选中实现回调
        }

        // Only opening a panel hides the soft keyboard; the closing paths above return before
        // this, so closing a panel does not bring the keyboard back.
        if (mMaterialsView.isSelected() || mPhoneticWriting.isSelected() || mFontSizeImageButton.isSelected() || mForeColorImageButton.isSelected()) {
            showHideKeyboard(false);
            mKeyboardView.setImageResource(R.drawable.app_ic_keyboard_normal);
        }
    }

    /**
     * 设置一键清除的点击事件
     */
    private void setClearStyleSelect(boolean clearStyle) {
        // The selected state flips with each click, but the editor's clear runs on every click
        // whatever the value.
        mClearStyle.setSelected(clearStyle);
        if (mRichEditor != null) {
            mRichEditor.setClearStyle();
        }
    }

    /**
     * 设置加粗的样式
     */
    private void setBoldSelect(boolean clearStyle) {
        // With the keyboard hidden, the button shows the new state while the editor is left
        // untouched; flipping needUpdateBoldSetting lets two hidden clicks cancel each other out.
        mBoldView.setSelected(clearStyle);
        if (mRichEditor != null) {
            if (isKeyboardShow) mRichEditor.setBold();
            else {
                needUpdateBoldSetting = !needUpdateBoldSetting;
            }
        }
    }

    private void setItalicSelect(boolean clearStyle) {
        mItalicView.setSelected(clearStyle);
        if (mRichEditor != null) {
            if (isKeyboardShow) mRichEditor.setItalic();
            else {
                needUpdateItalicSetting = !needUpdateItalicSetting;
            }
        }
    }

    private void setUnderlineSelect(boolean clearStyle) {
        mUnderlineView.setSelected(clearStyle);
        if (mRichEditor != null) {
            if (isKeyboardShow) mRichEditor.setUnderline();
            else {
                needUpdateUnderlineSetting = !needUpdateUnderlineSetting;
            }
        }
    }

    /**
     * 编号和项目符号有一个特征，同一时间只能存在一个，不可能同时拥有
     */
    private void setOrderedList(boolean isSelect) {
        // Selecting a numbered list deselects bullets; deselecting it leaves the bullets button as
        // it is.
        mOrderedListView.setSelected(isSelect);
        if (isSelect) mBulletsView.setSelected(!isSelect);
    }

    private void setUnOrderedList(boolean isSelect) {
        mBulletsView.setSelected(isSelect);
        if (isSelect) mOrderedListView.setSelected(!isSelect);
    }

    /**
     * 设置文字背景颜色
     */
    private void setTextBgColorSelect(boolean isSelect) {
        // The button state is always updated, but the editor only gets yellow (selected) or white
        // (unselected) while the keyboard is shown. onKeyboardStateChange reapplies the current
        // state when it appears.
        mTextBgColorView.setSelected(isSelect);
        //应用的时机为键盘弹起
        if (!isKeyboardShow) return;
        if (mRichEditor != null) {
            mRichEditor.setTextBackgroundColor(isSelect ? Color.YELLOW : Color.WHITE);
        }
    }


    /**
     * 设置字体颜色按钮的tint色
     */
    private void setForeColorSelect(int textColor) {
        // The tag keeps the raw color int. SRC_ATOP paints the icon's visible pixels in textColor;
        // otherwise the icon copies the color filter set on the materials ImageView.
        mForeColorImageButton.setTag(textColor);
        if (isForeColorButtonTintFollowTextColor) {
            //字体图标颜色
            mForeColorImageButton.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            //素材图标颜色
            mForeColorImageButton.getDrawable().setColorFilter(mMaterialsView.getColorFilter());
        }
    }

    /**
     * 设置文字大小按钮的内容
     */
    private void setFontSizeSelect(int fontSizeIndex) {
        // Strips ASCII letters from the chosen array entry, so an entry like "14px" would show
        // "14". An index outside the array throws; initView passes 2, so the array needs at least
        // three entries.
        mFontSizeImageButton.setTag(fontSizeIndex);
        String[] fonts = getContext().getResources().getStringArray(R.array.rich_editor_font_size);
        String split = fonts[fontSizeIndex].replaceAll("[a-zA-Z]", "");
        mFontSizeImageButton.setText(split);
    }

    /**
     * 设置文字大小
     */
    protected void setFontSizeIndex(int fontSizeIndex) {
        // Protected and not called inside this class. The button shows the new size at once, but
        // the editor only receives it in applyFontSizeSetting when the keyboard is shown.
        waiteToApplyFontSizeIndex = fontSizeIndex;
        //等到键盘弹起后，应用字号设置
        Log.e(RichEditorToolbarView.class.getSimpleName(), "调用文字大小设置");
        setFontSizeSelect(fontSizeIndex);
        if (isAutoReOpenKeyboardAfterSetTextStyle) showHideKeyboard(true);
    }

    /**
     * 设置字体颜色
     */
    protected void setForeColor(int foreColor) {
        // Queues the color the same way as setFontSizeIndex: the icon updates now, and the editor
        // gets it in applyForecolorSetting once the keyboard is shown.
        waitToApplayForeColor = foreColor;
        //等到键盘弹起后，应用字体颜色设置
        Log.e(RichEditorToolbarView.class.getSimpleName(), "调用文字颜色设置");
        setForeColorSelect(foreColor);
        if (isAutoReOpenKeyboardAfterSetTextStyle) showHideKeyboard(true);
    }

    /**
     * 应用字号设置
     */
    private void applyFontSizeSetting() {
        // -1 means nothing queued. The +1 turns the 0-based index back into the editor's 1-based
        // size, so index 2 becomes setFontSize(3).
        if (waiteToApplyFontSizeIndex != -1) {
            //选中字号按钮
            setFontSizeSelect(waiteToApplyFontSizeIndex);
            //给RichEditor设置字号
            mRichEditor.setFontSize(waiteToApplyFontSizeIndex + 1);
            Log.e(RichEditorToolbar.class.getSimpleName(), "应用文字大小设置:" + waiteToApplyFontSizeIndex);
            waiteToApplyFontSizeIndex = -1;//重置状态
        }
    }

    /**
     * 应用字体颜色设置
     */
    private void applyForecolorSetting() {
        // null means no color queued; an Integer is used so any int color, including 0, can be
        // queued.
        if (waitToApplayForeColor != null) {
            //选中文字颜色
            setForeColorSelect(waitToApplayForeColor);
            //给RichEditor设置文字颜色
            mRichEditor.setTextColor(waitToApplayForeColor);
            Log.e(RichEditorToolbar.class.getSimpleName(), "应用文字颜色的设置:" + waitToApplayForeColor);
            waitToApplayForeColor = null;
        }
    }

    /**
     * 全文校对
     */
    private void proofreadDocument() {
        // Needs a bound editor; called once on the first PROOFREAD click and on each
        // tv_re_proofread click.
        mRichEditor.proofread();
    }

    /**
     * 根据contex找到对应的activity
     */
    protected static Activity scanForActivity(Context contex) {
        // Walks down through nested ContextWrapper base contexts until it finds an Activity; it
        // returns null on a null context or when the chain ends at something that is neither.
        if (contex == null) return null;
        else if (contex instanceof Activity) return (Activity) contex;
        else if (contex instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) contex).getBaseContext());
        return null;
    }

    /**
     * 功能菜单
     */
    public enum Menu {
        /**
         * Each constant pairs a label with the view id that initView looks up, onClick compares
         * against, and hideMenu/showMenu toggle.
         */
        CLEAR_STYLE("一键清除", R.id.retoolbar_clear_style),
        BOLD("加粗", R.id.retoolbar_bold),
        ITALIC("斜体", R.id.retoolbar_italic),
        UNDER_LINE("下划线", R.id.retoolbar_under_line),
        FONT_SIZE("字体大小", R.id.retoolbar_font_size),
        FONT_COLOR("字体颜色", R.id.retoolbar_forecolor),
        BG_COLOR("文字背景颜色", R.id.retoolbar_bg_color),
        MATERIAL("素材", R.id.retoolbar_materials),
        PHONETIC_WRITING("语音转文字", R.id.retoolbar_phonetic_writing),
        ORDERED_LIST("编号", R.id.retoolbar_ordered_list),
        BULLETS("项目符号", R.id.retoolbar_bullets),
        ALIGN_LEFT("左对齐", R.id.retoolbar_justify_left),
        ALIGN_RIGHT("右对齐", R.id.retoolbar_justify_right),
        ALIGN_CENTER("居中对齐", R.id.retoolbar_justify_center),
        ALIGN_FULL("两边对齐", R.id.retoolbar_justify_full),
        KEYBOARD("键盘", R.id.retoolbar_keyboard),
        PROOFREAD("校对", R.id.retoolbar_proofread);

        /**
         * 功能菜单的名字，需要时在用
         */
        String name;
        /**
         * 功能菜单的id，用于获取view
         */
        int menuResId;

        /**
         * menuResId is package-visible, so only code in this package reads it directly.
         */
        Menu(String name, int menuResId) {
            this.name = name;
            this.menuResId = menuResId;
        }

    }


    @Override
    public void onClick(View v) {

        //如果Toolbar一直展示，那么点击时要先获取编辑器的焦点，否则功能键不生效
        if (isShowToolbarAllTime && !mRichEditor.hasFocus() && v.getId() != Menu.KEYBOARD.menuResId) {
            // With the toolbar always shown, a click can arrive while the editor lacks focus, so
            // focus is moved into it first; the keyboard button is exempt because it toggles the
            // keyboard instead.
            this.mRichEditor.setFocusable(true);
            this.mRichEditor.setFocusableInTouchMode(true);
            this.mRichEditor.requestFocus();
            this.mRichEditor.focusEditor();
        }
        // Each check below compares the clicked id against one Menu id, and none returns early.
        if (v.getId() == Menu.BOLD.menuResId) {
            // Passes the negation of the clicked button's current state, so each click flips bold
            // on the button, and in the editor too if the keyboard is shown.
            setBoldSelect(!v.isSelected());
        }
        if (v.getId() == Menu.ITALIC.menuResId) {
            setItalicSelect(!v.isSelected());
        }
        if (v.getId() == Menu.UNDER_LINE.menuResId) {
            setUnderlineSelect(!v.isSelected());
        }
        if (v.getId() == Menu.FONT_SIZE.menuResId) {
            setFunctionViewSelect(Menu.FONT_SIZE.menuResId);
        }
        if (v.getId() == Menu.FONT_COLOR.menuResId) {
            setFunctionViewSelect(Menu.FONT_COLOR.menuResId);
        }
        if (v.getId() == Menu.BG_COLOR.menuResId) {
            setTextBgColorSelect(!v.isSelected());
        }

        if (v.getId() == Menu.ORDERED_LIST.menuResId) {
            // While the bullets button is selected, setBullets is called before setNumbers; the
            // ordered button is then flipped, and selecting it also clears bullets.
            if (mRichEditor != null) {
                if (mBulletsView.isSelected())
                    mRichEditor.setBullets();
                mRichEditor.setNumbers();
            }
            setOrderedList(!v.isSelected());
        }
        if (v.getId() == Menu.BULLETS.menuResId) {
            // Mirror of the ordered list case: a selected ordered list button gets setNumbers
            // first, then setBullets runs.
            if (mRichEditor != null) {
                if (mOrderedListView.isSelected())
                    mRichEditor.setNumbers();
                mRichEditor.setBullets();
            }
            setUnOrderedList(!v.isSelected());
        }
        if (v.getId() == Menu.ALIGN_LEFT.menuResId) {
            // Unlike bold, alignment goes to the editor right away whether or not the keyboard is
            // shown.
            if (mRichEditor != null) mRichEditor.setAlignLeft();
            setAlignSelect(Menu.ALIGN_LEFT.menuResId);
        }
        if (v.getId() == Menu.ALIGN_RIGHT.menuResId) {
            if (mRichEditor != null) mRichEditor.setAlignRight();
            setAlignSelect(Menu.ALIGN_RIGHT.menuResId);
        }
        if (v.getId() == Menu.ALIGN_CENTER.menuResId) {
            if (mRichEditor != null) mRichEditor.setAlignCenter();
            setAlignSelect(Menu.ALIGN_CENTER.menuResId);
        }
        if (v.getId() == Menu.ALIGN_FULL.menuResId) {
            if (mRichEditor != null) mRichEditor.setAlignFull();
            setAlignSelect(Menu.ALIGN_FULL.menuResId);
        }
        if (v.getId() == Menu.MATERIAL.menuResId) {
            setFunctionViewSelect(Menu.MATERIAL.menuResId);
        }
        if (v.getId() == Menu.PHONETIC_WRITING.menuResId) {
            setFunctionViewSelect(Menu.PHONETIC_WRITING.menuResId);
        }
        if (v.getId() == Menu.KEYBOARD.menuResId) {
            showHideKeyboard(!isKeyboardShow);
            // isKeyboardShow still holds the value from before this click, so this runs when the
            // click asked to show the keyboard, leaving proofread mode at the same time.
            if (!isKeyboardShow) {
                mHorizontalScrollView.setVisibility(VISIBLE);
                mProofreadButton.setVisibility(hideProofreadButton ? GONE : VISIBLE);
                mReProofread.setVisibility(GONE);
            }
        }

        if (v.getId() == Menu.CLEAR_STYLE.menuResId) {
            setClearStyleSelect(!v.isSelected());
        }
        // Enters proofread mode by swapping the button row for the re-proofread bar, hiding the
        // keyboard and reporting PROOFREAD with zero size and color values.
        if (v.getId() == Menu.PROOFREAD.menuResId) {
            mHorizontalScrollView.setVisibility(GONE);
            mProofreadButton.setVisibility(GONE);
            mReProofread.setVisibility(VISIBLE);
            showHideKeyboard(false);
            mKeyboardView.setImageResource(R.drawable.app_ic_keyboard_normal);
            onFunctionBtnSelectStateChange(Menu.PROOFREAD, true, 0, 0);
            //首次点击校对时才加载全文校对
            if (isNeedLoadProofread) {
                proofreadDocument();
                isNeedLoadProofread = false;
            }
        }
        if (v.getId() == R.id.tv_re_proofread) {
            // Unlike PROOFREAD, this runs a full proofread on every click.
            proofreadDocument();
        }

    }

    /**
     * 功能按钮选中状态变化时
     *
     * @param menu 选中的那个按钮对应的菜单，为空表示所有选中的按钮都不是功能按钮，或者没有选中任何按钮
     */
    public void onFunctionBtnSelectStateChange(Menu menu, boolean isSelect, int fontSizeIndex, int foreColor) {

    }

    /**
     * RichEditor焦点变化后
     */
    public void onRichEditorFocusChange(boolean hasFocus) {

    }

    /**
     * DrawableCompat.wrap is used so tinting also works through the compat path; the wrapped
     * drawable is returned to the caller.
     */
    private static Drawable setTintList(Drawable drawable, ColorStateList tint) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, tint);
        return drawable;
    }

}
