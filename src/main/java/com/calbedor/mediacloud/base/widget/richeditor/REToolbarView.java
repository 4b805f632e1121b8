/*
 * A toolbar view that inflates a row of text-formatting buttons and links them to a RichEditor in
 * both directions. A click first goes to the optional pre-click hook. It then sends the matching
 * command to the editor and flips the button's selected state. The editor's decoration-state
 * callback sends the formatting at the cursor back into the same buttons. A single tap inside the
 * editor shows the toolbar, and focus on a watched EditText hides it. setRichEditor must be called
 * before clicks reach the editor; until then clicks only change button states.
 */
package com.calbedor.mediacloud.base.widget.richeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

public class REToolbarView extends FrameLayout implements View.OnClickListener {
    private RichEditor mRichEditor = null;
    private ImageButton mBoldView = null;
    private ImageButton mItalicView = null;
    private ImageButton mUnderlineView = null;
    private ImageButton mOrderedListView = null;
    private ImageButton mForeColorImageButton = null;
    private Button mFontSizeImageButton = null;
    private ImageButton mAlignLeftView = null;
    private ImageButton mAlignRightView = null;
    private ImageButton mAlignCenterView = null;
    private ImageButton mAlignFullView = null;
    private Context mContext = null;
    private InputMethodManager mInputMethodManager;
    private GestureDetector mGestureDetector;
    private ViewGroup mMaterialLayout;
    private Map<String, String> mAlreadyUploadedImage;
    /**
     * When the hook returns true, the click is consumed and neither the editor nor the button
     * state is touched.
     */
    private OnPreClickListener mOnPreClickListener = null;
    public void setOnPreClickListener(OnPreClickListener listener) {
        mOnPreClickListener = listener;
    }

    public interface OnPreClickListener {
        boolean onPreClick(View v);
    }

    private static final ColorStateList sColorStateList;

    static {
        // The selected state set is listed first because ColorStateList uses the first state set
        // that matches, so selected buttons get the first tint and all others get the second.
        sColorStateList = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected}
        }, new int[]{
                Color.parseColor("#359cec"),
                Color.parseColor("#484848")
        });

    }

    /**
     * Starts as FULL_MATERIAL; setMode only replaces the stored value.
     */
    private Mode mMode = Mode.FULL_MATERIAL;

    public enum Mode {
        TEXT_ONLY,//只允许文字
        LOCAL_IMAGE_ONLY,//只允许本地图片
        FULL_MATERIAL,//允许本地图片，视频，素材
        IMAGES,//只允许图片
        NO_VIDEO,//不允许视频
    }

    public REToolbarView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public REToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public REToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Every constructor calls this, so each instance inflates the layout into itself and wires all
     * ten buttons to this listener. Each id must exist in the layout, or the following
     * setOnClickListener throws a NullPointerException.
     */
    private void initView(Context context) {
        inflate(context, R.layout.base_layout_retoolbar, this);
        mBoldView = findViewById(R.id.bold);
        mBoldView.setOnClickListener(this);
        mItalicView = findViewById(R.id.italic);
        mItalicView.setOnClickListener(this);
        mUnderlineView = findViewById(R.id.underline);
        mUnderlineView.setOnClickListener(this);
        mFontSizeImageButton = findViewById(R.id.font_size);
        mFontSizeImageButton.setOnClickListener(this);
        mForeColorImageButton = findViewById(R.id.font_color);
        mForeColorImageButton.setOnClickListener(this);
        mOrderedListView = findViewById(R.id.order_list);
        mOrderedListView.setOnClickListener(this);
        mAlignLeftView = findViewById(R.id.align_start);
        mAlignLeftView.setOnClickListener(this);
        mAlignRightView = findViewById(R.id.align_end);
        mAlignRightView.setOnClickListener(this);
        mAlignCenterView = findViewById(R.id.align_center);
        mAlignCenterView.setOnClickListener(this);
        mAlignFullView = findViewById(R.id.align_full);
        mAlignFullView.setOnClickListener(this);

        // Only the toggle and alignment icons get the state tint; the color button is tinted by a
        // color filter and the size button shows text.
        StateListUtil.setTintList(mBoldView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mItalicView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mUnderlineView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mOrderedListView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mAlignLeftView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mAlignRightView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mAlignCenterView.getDrawable(), sColorStateList);
        StateListUtil.setTintList(mAlignFullView.getDrawable(), sColorStateList);

        setScrollBarSize(0);

        mAlreadyUploadedImage = new HashMap<>();
        // Shows entry 3 of the font-size array as the default, so that array needs at least four
        // entries.
        setFontSizeSelect(3);
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void setMode(Mode mode) {
        this.mMode = mode;
        if (Mode.FULL_MATERIAL.equals(mode)) {

        } else if (Mode.LOCAL_IMAGE_ONLY.equals(mode)) {

        } else if (Mode.TEXT_ONLY.equals(mode)) {

        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void enableWebViewCookie(WebView webView) {
        // Lets the editor's WebView accept third-party cookies; setAcceptThirdPartyCookies exists
        // only from API 21, so older devices skip the call.
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * Passing null only clears the reference; listeners already set on a previous editor stay in
     * place.
     */
    public void setRichEditor(RichEditor richEditor) {
        mRichEditor = richEditor;
        if (richEditor != null) {
            enableWebViewCookie(richEditor);
            mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    // Returning true from onDown lets the detector track the gesture, so it can
                    // report a single tap when the finger lifts.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    // Shows the toolbar again after hideWhenViewFocused hid it.
                    setVisibility(VISIBLE);
                    return super.onSingleTapUp(event);
                }

            });
            richEditor.setOnTouchListener((v, event) -> {
                mGestureDetector.onTouchEvent(event);
                // Returning false leaves every touch event to the WebView, so its own scrolling
                // and cursor placement still work.
                return false;
            });
            richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

                @Override
                public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                    // A null list leaves all buttons as they are.
                    if (types == null) {
                        return;
                    }
                    // Each callback is a full snapshot, so these four flags start false and any
                    // style missing from the list gets cleared. Alignment, color and size change
                    // only when their type is present.
                    boolean bold = false;
                    boolean italic = false;
                    boolean underline = false;
                    boolean orderList = false;
                    for (RichEditor.Type type : types) {
                        switch (type) {
                            case BOLD:
                                bold = true;
                                break;
                            case ITALIC:
                                italic = true;
                                break;
                            case UNDERLINE:
                                underline = true;
                                break;
                            case ORDEREDLIST:
                                orderList = true;
                                break;
                            case FORECOLOR:
                                // The value must be a string Color.parseColor accepts, such as
                                // "#ff0000", which tints the color icon red; other strings throw
                                // IllegalArgumentException.
                                setForeColorSelect(Color.parseColor(type.getValue().toString()));
                                break;
                            case FONTSIZE:
                                // The parsed number is used as an index into the font-size array,
                                // so "3" shows entry 3; a value outside the array throws.
                                setFontSizeSelect(Integer.parseInt(type.getValue().toString()));
                                break;
                            case JUSTIFYCENTER:
                                setAlignSelect(R.id.align_center);
                                break;
                            case JUSTIFYFULL:
                                setAlignSelect(R.id.align_full);
                                break;
                            case JUSTIFYLEFT:
                                setAlignSelect(R.id.align_start);
                                break;
                            case JUSTIFYRIGHT:
                                setAlignSelect(R.id.align_end);
                                break;
                            default:
                                break;
                        }
                    }
                    // Applied after the loop, so a type that appears more than once has the same
                    // effect as appearing once.
                    setBoldSelect(bold);
                    setItalicSelect(italic);
                    setUnderlineSelect(underline);
                    setOrderedList(orderList);
                }
            });
        }
    }

    /**
     * Acts like a radio group: exactly one alignment button ends up selected. An id that matches
     * no case leaves all four unchanged.
     */
    private void setAlignSelect(int id) {
        switch (id) {
            case R.id.align_start:
                mAlignCenterView.setSelected(false);
                mAlignFullView.setSelected(false);
                mAlignLeftView.setSelected(true);
                mAlignRightView.setSelected(false);
                break;
            case R.id.align_end:
                mAlignCenterView.setSelected(false);
                mAlignFullView.setSelected(false);
                mAlignLeftView.setSelected(false);
                mAlignRightView.setSelected(true);
                break;
            case R.id.align_center:
                mAlignCenterView.setSelected(true);
                mAlignFullView.setSelected(false);
                mAlignLeftView.setSelected(false);
                mAlignRightView.setSelected(false);
                break;
            case R.id.align_full:
                mAlignCenterView.setSelected(false);
                mAlignFullView.setSelected(true);
                mAlignLeftView.setSelected(false);
                mAlignRightView.setSelected(false);
                break;
        }
    }

    private void setBoldSelect(boolean select) {
        mBoldView.setSelected(select);
    }

    private void setItalicSelect(boolean select) {
        mItalicView.setSelected(select);
    }

    private void setUnderlineSelect(boolean select) {
        mUnderlineView.setSelected(select);
    }

    private void setOrderedList(boolean select) {
        mOrderedListView.setSelected(select);
    }

    private void setForeColorSelect(int color) {
        // Stores the current color as an Integer tag on the button for later reads.
        mForeColorImageButton.setTag(color);
        // SRC_ATOP paints the color over the icon's opaque pixels and keeps its shape.
        mForeColorImageButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private void setFontSizeSelect(int select) {
        // The tag keeps the array index, not the displayed text.
        mFontSizeImageButton.setTag(select);
        String size = getContext().getResources().getStringArray(R.array.base_retoolbar_font_size)[select];
        // Only the first two characters are shown, so every array entry needs at least two
        // characters or substring throws.
        mFontSizeImageButton.setText(size.substring(0, 2));
    }

    private void showColorSelectDialog() {
    }

    private void showFontSizeSelectDialog() {
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it finds an Activity. For
     * example, a ContextThemeWrapper around an Activity returns that Activity; a chain that ends
     * in a non-wrapper Context returns null.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

    /**
     * EditText获取焦点时，隐藏控制条
     *
     * @param editText
     */
    public void hideWhenViewFocused(EditText editText) {
        // Only gaining focus is handled; losing focus does not bring the toolbar back, and only a
        // tap in the editor does.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setVisibility(GONE);
                }
            }
        });
    }

    public void insertLocalImage(ArrayList<String> images) {
    }

    @Override
    public void onClick(View v) {
        // The hook runs before the id switch, so it can intercept any button, including color and
        // size.
        if (mOnPreClickListener != null && mOnPreClickListener.onPreClick(v)) {
            return;
        }
        int id = v.getId();
        // When no editor is attached, the command is skipped but the button state still changes.
        switch (id) {
            case R.id.align_center:
                if (mRichEditor != null) {
                    mRichEditor.setAlignCenter();
                }
                setAlignSelect(id);
                break;
            case R.id.align_end:
                if (mRichEditor != null) {
                    mRichEditor.setAlignRight();
                }
                setAlignSelect(id);
                break;
            case R.id.align_full:
                if (mRichEditor != null) {
                    mRichEditor.setAlignFull();
                }
                setAlignSelect(id);
                break;
            case R.id.align_start:
                if (mRichEditor != null) {
                    mRichEditor.setAlignLeft();
                }
                setAlignSelect(id);
                break;
            case R.id.bold:
                if (mRichEditor != null) {
                    mRichEditor.setBold();
                }
                // The new state is the opposite of the button's current state. The editor's next
                // decoration callback may overwrite it with the real state at the cursor.
                setBoldSelect(!v.isSelected());
                break;
            case R.id.italic:
                if (mRichEditor != null) {
                    mRichEditor.setItalic();
                }
                setItalicSelect(!v.isSelected());
                break;
            case R.id.underline:
                if (mRichEditor != null) {
                    mRichEditor.setUnderline();
                }
                setUnderlineSelect(!v.isSelected());
                break;
            case R.id.order_list:
                if (mRichEditor != null) {
                    mRichEditor.setNumbers();
                }
                setOrderedList(!v.isSelected());
                break;
            // Color and size are picked through their selector methods, and no editor command is
            // sent from this switch.
            case R.id.font_color:
                showColorSelectDialog();
                break;
            case R.id.font_size:
                showFontSizeSelectDialog();
                break;
        }
    }

}
