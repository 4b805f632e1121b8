/*
 * Each editing call becomes a line of script for the page's RE object and goes through exec, which
 * holds scripts in pendingScripts until the page calls onReady. onPageReady first sends the kept
 * state (HTML, placeholder, editable flag, style sheets) and then replays the queued scripts,
 * except those that changed the HTML, since contents already holds their effect. Page callbacks
 * come in through Bridge, are posted to the main thread and reach the dispatch methods, which
 * update contents or selectionRect and call the listeners. A weak static set of editors lets
 * postChangeImageNoteEvent reach each live one.
 */
package jp.wasabeef.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A WebView rich text editor. It loads its own page (assets/editor/rich_editor.html with
 * rich_editor.js) and drives it through the script's RE object; the page reports back through the
 * "RichEditorBridge" interface (content changes, format state, selection, media buttons, the text
 * to proofread).
 * <p>
 * The editor keeps the document's HTML itself: the page reports every change, and until the page
 * is ready (or where no script runs) edits are applied to the kept HTML, which the page loads once
 * it is ready. Media go in as {@code <div class="re-media">} blocks with their buttons
 * ({@code span.re-btn}); convertImageVideoTagToOringnal takes those wrappers off again.
 */
public class RichEditor extends WebView {

    /** Format states the page reports for the caret; FONTSIZE and FORECOLOR carry their value. */
    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE,
        STRIKETHROUGH,
        ORDEREDLIST,
        UNORDEREDLIST,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT,
        FONTSIZE,
        FORECOLOR;

        /**
         * Set by dispatchState from the text after the colon in the page's report, such as "3" for
         * FONTSIZE, or null when the report carries no value. It is overwritten by every later
         * report naming that state.
         */
        private Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface OnSelectionChangeListener {
        /** The caret's rectangle in the editor view's pixels. */
        void onSelectionChange(Rect rect);
    }

    /** The buttons the page puts on media blocks; json describes the block (src, localpath, class, image_note ...). */
    public interface OnJSButtonClickListener {
        void onCropClick(String json);

        void onReplaceClick(String json);

        void onPreviewImage(String json);

        void onIFrameEdit(String json);
    }

    public interface OnProofreadListener {
        /** The editor's plain text, to be checked. */
        void onProofread(String text);
    }

    public interface OnOpenImageEditCallback {
        void onOpenImageEdit(Context context, String url);
    }

    public interface OnOpenhrefCallback {
        void onOpenhref(Context context, String href);
    }

    /**
     * Loaded once by the constructor; EditorWebViewClient lets only URLs under this asset folder
     * load inside the view.
     */
    private static final String PAGE = "file:///android_asset/editor/rich_editor.html";
    /**
     * The name under which the page's script reaches the Bridge object; the page must use the same
     * name.
     */
    private static final String BRIDGE = "RichEditorBridge";

    /**
     * Static, so one switch covers every editor; this class only stores and returns it.
     */
    private static volatile boolean sEnablePictureDescEdit;
    private static volatile OnOpenImageEditCallback sOnOpenImageEditCallback;
    private static volatile OnOpenhrefCallback sOnOpenhrefCallback;
    /**
     * Weak keys let an editor that is no longer referenced drop out without explicit removal.
     * Every access synchronizes on the set because WeakHashMap is not thread-safe.
     */
    private static final Set<RichEditor> sEditors = Collections.newSetFromMap(new WeakHashMap<RichEditor, Boolean>());

    /**
     * WebView calls JavascriptInterface methods on a background thread, so each Bridge call is
     * posted here to reach the view and listeners on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts issued before the page is ready, in call order; onPageReady replays and clears them.
     */
    private final List<String> pendingScripts = new ArrayList<>();
    /**
     * Latest caret rectangle in view pixels, written by dispatchSelection and read by
     * getSelectionRectOfWindow.
     */
    private final Rect selectionRect = new Rect();
    /**
     * Set on the main thread when the page calls onReady; nothing in this class sets it back to
     * false.
     */
    private boolean pageReady;
    /**
     * The kept HTML, never null. The page's onTextChange reports overwrite it, and setHtml,
     * changeImageNote and an insert made before the page is ready also write it.
     */
    private String contents = "";
    private String placeholder = "";
    private boolean editable = true;
    private boolean relocationHref = true;
    private final List<String> cssFiles = new ArrayList<>();

    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;
    private OnSelectionChangeListener selectionChangeListener;
    private OnSelectionChangeListener selectionChangeListener4ToolBar;
    private OnJSButtonClickListener jsButtonClickListener;
    private OnProofreadListener proofreadListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new EditorWebViewClient());
        // Added before loadUrl because WebView exposes an added object only to pages loaded after
        // the call.
        addJavascriptInterface(new Bridge(), BRIDGE);
        // Registration lets postChangeImageNoteEvent reach this editor.
        synchronized (sEditors) {
            sEditors.add(this);
        }
        // Loading starts last, once the clients and the bridge are in place.
        loadUrl(PAGE);
    }

    // ---------------------------------------------------------------- static settings

    public static void setEnablePictureDescEdit(boolean enable) {
        sEnablePictureDescEdit = enable;
    }

    public static boolean isEnablePictureDescEdit() {
        return sEnablePictureDescEdit;
    }

    public static void setOnOpenImageEditCallback(OnOpenImageEditCallback callback) {
        sOnOpenImageEditCallback = callback;
    }

    public static void setOnOpenhrefCallback(OnOpenhrefCallback callback) {
        sOnOpenhrefCallback = callback;
    }

    /** Sets the note of the image with this address in every open editor. */
    public static void postChangeImageNoteEvent(String url, String note) {
        // The set is copied under the lock and the editors are called outside it, so the HTML
        // parsing in changeImageNote does not hold the lock.
        List<RichEditor> editors;
        synchronized (sEditors) {
            editors = new ArrayList<>(sEditors);
        }
        for (RichEditor editor : editors) {
            editor.changeImageNote(url, note);
        }
    }

    /**
     * The editor's HTML in its stored form: media wrappers and their buttons are taken off, so
     * images, videos and audio stand as plain tags (with their note paragraph where there is
     * one), and editing attributes are dropped.
     */
    public static String convertImageVideoTagToOringnal(String html) {
        // Null in, null out; any other input is parsed as a body fragment.
        if (html == null) {
            return null;
        }
        Document doc = Jsoup.parseBodyFragment(html);
        // Buttons are removed before unwrapping, or their labels would stay behind as loose text.
        doc.select("span.re-btn").remove();
        // unwrap keeps the children in place: a re-media div holding an img, a note paragraph and
        // buttons leaves the img followed by the note paragraph.
        for (Element media : doc.select("div.re-media")) {
            media.unwrap();
        }
        // Clears the flag from every element that still has one, such as the note paragraph.
        doc.select("[contenteditable]").removeAttr("contenteditable");
        // With pretty printing off, the output is not re-indented and keeps the whitespace of the
        // edited text.
        doc.outputSettings().prettyPrint(false);
        return doc.body().html();
    }

    // ---------------------------------------------------------------- content

    public void setHtml(String html) {
        // contents is updated at once, so getHtml returns the new HTML before the page has loaded;
        // onPageReady drops the queued setHtml because it sends contents anyway.
        contents = html == null ? "" : html;
        exec("RE.setHtml(" + quote(contents) + ");");
    }

    public String getHtml() {
        return contents;
    }

    /** The text of the document without markup. */
    public String getPlainText() {
        // Wrappers come off first so button labels are not counted as document text.
        return Jsoup.parseBodyFragment(convertImageVideoTagToOringnal(contents)).body().text();
    }

    public void setPlaceholder(String placeholder) {
        // Kept so onPageReady can send it again once the page is ready.
        this.placeholder = placeholder == null ? "" : placeholder;
        exec("RE.setPlaceholder(" + quote(this.placeholder) + ");");
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        exec("RE.setEditable(" + editable + ");");
    }

    /** Minimum height of the editing area, in dp. */
    public void setEditorHeight(int dp) {
        // Passed as a bare number: 200 becomes RE.setMinHeight(200).
        exec("RE.setMinHeight(" + dp + ");");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The view's own padding is set first; the same four numbers are then sent to the page
        // unchanged.
        super.setPadding(left, top, right, bottom);
        exec("RE.setPadding(" + left + "," + top + "," + right + "," + bottom + ");");
    }

    /** Adds a style sheet (an asset URL such as file:///android_asset/editor_extra.css). */
    public void loadCSS(String cssFile) {
        // A file is recorded once, however often it is added, so onPageReady loads each one a
        // single time from the list.
        if (!cssFiles.contains(cssFile)) {
            cssFiles.add(cssFile);
        }
        exec("RE.loadCSS(" + quote(cssFile) + ");");
    }

    /** Whether links in the document open through the app's href callback (true) or not at all. */
    public void setRelocationhref(boolean relocation) {
        // With false, link taps are still kept out of the WebView by EditorWebViewClient but reach
        // no callback, so they open nowhere.
        relocationHref = relocation;
    }

    /** Fits every image to the editor's width. */
    public void resizeImage() {
        exec("RE.resizeImages();");
    }

    // ---------------------------------------------------------------- formatting

    public void undo() {
        exec("RE.undo();");
    }

    public void redo() {
        exec("RE.redo();");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setItalic() {
        exec("RE.setItalic();");
    }

    public void setUnderline() {
        exec("RE.setUnderline();");
    }

    /** Base font size of the whole document, in px. */
    public void setEditorFontSize(int px) {
        // 16 becomes RE.setBaseFontSize('16px').
        exec("RE.setBaseFontSize('" + px + "px');");
    }

    /** Font size 1..7 as HTML knows it. */
    public void setFontSize(int size) {
        // Clamped to HTML's range: 9 sends 7 and 0 sends 1.
        exec("RE.setFontSize(" + Math.max(1, Math.min(7, size)) + ");");
    }

    public void setTextColor(int color) {
        // Alpha is dropped on the way: see toCssColor.
        exec("RE.setTextColor(" + quote(toCssColor(color)) + ");");
    }

    public void setTextBackgroundColor(int color) {
        exec("RE.setTextBackgroundColor(" + quote(toCssColor(color)) + ");");
    }

    public void setAlignLeft() {
        exec("RE.setJustify('Left');");
    }

    public void setAlignCenter() {
        exec("RE.setJustify('Center');");
    }

    public void setAlignRight() {
        exec("RE.setJustify('Right');");
    }

    public void setAlignFull() {
        exec("RE.setJustify('Full');");
    }

    public void setBullets() {
        exec("RE.setBullets();");
    }

    public void setNumbers() {
        exec("RE.setNumbers();");
    }

    public void setClearStyle() {
        exec("RE.clearStyle();");
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    /** Remembers the caret, so an insert after a dialog goes where the caret was. */
    public void prepareInsert() {
        exec("RE.saveRange();");
    }

    /** Puts the caret back where prepareInsert found it. */
    public void reSetRange() {
        exec("RE.restoreRange();");
    }

    /** Removes the media block whose button was tapped last. */
    public void deleteElement() {
        exec("RE.deleteActiveElement();");
    }

    // ---------------------------------------------------------------- inserting

    public void insertHtml(String html) {
        // A null insert is ignored and nothing is reported.
        if (html == null) {
            return;
        }
        // When the page is ready, contents is not touched here; it changes when the page reports
        // the edit through onTextChange.
        if (pageReady) {
            exec("RE.insertHtml(" + quote(html) + ");");
        } else {
            // no page to report the edit yet: the listener hears of it here
            dispatchTextChange(contents + html);
        }
    }

    public void insertImage(String url, String alt) {
        insertImage(url, alt, null);
    }

    public void insertImage(String url, String alt, Map<String, String> attrs) {
        // The null note means no note paragraph. The trailing empty paragraph gives an editable
        // line after the non-editable block.
        insertHtml(mediaBlock("image", "<img src=\"" + escapeAttr(url) + "\" alt=\"" + escapeAttr(alt) + "\""
                + attributes(attrs) + ">", null) + "<p><br></p>");
    }

    /** An image with its note below; the ids tie it to the media bank. */
    public void insertImageWithNote(String url, String alt, String resourceId, String relationId, String note,
                                    Map<String, String> attrs) {
        StringBuilder img = new StringBuilder("<img src=\"").append(escapeAttr(url)).append("\" alt=\"")
                .append(escapeAttr(alt)).append('"');
        // Each id attribute is written only when its id is given, and the value is escaped like
        // the other attributes.
        if (resourceId != null) {
            img.append(" data-resourceid=\"").append(escapeAttr(resourceId)).append('"');
        }
        if (relationId != null) {
            img.append(" data-relationid=\"").append(escapeAttr(relationId)).append('"');
        }
        img.append(attributes(attrs)).append('>');
        // A null note becomes "", so this block always gets an editable note paragraph, unlike
        // insertImage.
        insertHtml(mediaBlock("image", img.toString(), note == null ? "" : note) + "<p><br></p>");
    }

    public void insertVideo(String url, String poster, Map<String, String> attrs) {
        // A null poster becomes an empty poster attribute through escapeAttr.
        insertHtml(mediaBlock("video", "<video src=\"" + escapeAttr(url) + "\" poster=\"" + escapeAttr(poster)
                + "\" controls=\"controls\"" + attributes(attrs) + "></video>", null) + "<p><br></p>");
    }

    public void insertAudio(String url, Map<String, String> attrs) {
        insertHtml(mediaBlock("audio", "<audio src=\"" + escapeAttr(url) + "\" controls=\"controls\""
                + attributes(attrs) + "></audio>", null) + "<p><br></p>");
    }

    /**
     * The HTML of a media block for an element of the given document (an iframe from the WeChat
     * picker): the element, its note paragraph and the edit button.
     */
    public String generateHtmlCodeForIFrameTagWithNoteButton(Document doc, Element element, String type) {
        // The empty note adds an empty note paragraph; a type of "iframe" adds the edit button as
        // well as delete.
        return mediaBlock(type, element.outerHtml(), "");
    }

    private static String mediaBlock(String type, String inner, String note) {
        // Inner markup goes in as given, so callers escape their own attributes. For "audio" with
        // a null note the result is the div, the audio tag and one delete button.
        StringBuilder sb = new StringBuilder("<div class=\"re-media re-").append(type)
                .append("\" contenteditable=\"false\">").append(inner);
        if (note != null) {
            // The note paragraph is editable although its block is not; its text is escaped, so a
            // note of "a<b" shows literally.
            sb.append("<p class=\"re-image-note\" contenteditable=\"true\">").append(escapeText(note)).append("</p>");
        }
        // Every button is a span with class re-btn, which is what convertImageVideoTagToOringnal
        // removes; images get crop and replace buttons, iframes an edit button.
        if ("image".equals(type)) {
            sb.append("<span class=\"re-btn re-crop\">裁剪</span><span class=\"re-btn re-replace\">替换</span>");
        } else if ("iframe".equals(type)) {
            sb.append("<span class=\"re-btn re-iframe-edit\">编辑</span>");
        }
        sb.append("<span class=\"re-btn re-delete\">删除</span></div>");
        return sb.toString();
    }

    private void changeImageNote(String url, String note) {
        if (url == null) {
            return;
        }
        // Works on the kept HTML, not on the page, so the change holds even before the page is
        // ready.
        Document doc = Jsoup.parseBodyFragment(contents);
        doc.outputSettings().prettyPrint(false);
        boolean changed = false;
        for (Element img : doc.select("div.re-media img")) {
            // Needs an exact src match, and every matching image gets the note.
            if (url.equals(img.attr("src"))) {
                Element block = img.parent();
                // Searches the image's parent, which for blocks built by mediaBlock is the
                // re-media div.
                Element noteElement = block.selectFirst("p.re-image-note");
                if (noteElement == null) {
                    // A new paragraph gets the same class and editable flag as mediaBlock's and
                    // goes straight after the image.
                    noteElement = new Element("p").addClass("re-image-note").attr("contenteditable", "true");
                    img.after(noteElement);
                }
                noteElement.text(note == null ? "" : note);
                changed = true;
            }
        }
        // Unchanged HTML sends nothing to the page; otherwise contents is rewritten before the
        // page is told.
        if (changed) {
            contents = doc.body().html();
            exec("RE.setImageNote(" + quote(url) + "," + quote(note == null ? "" : note) + ");");
        }
    }

    // ---------------------------------------------------------------- proofreading

    /** Hands the plain text to the proofread listener (through the page when it runs). */
    public void proofread() {
        // Before the page is ready, the text comes from getPlainText on the kept HTML, and the
        // listener hears of it synchronously.
        if (pageReady) {
            exec("RE.proofread();");
        } else if (proofreadListener != null) {
            proofreadListener.onProofread(getPlainText());
        }
    }

    /** Marks each wrong word of the result with a wavy underline. */
    public void drawAllProofread(List<ProofreadItem> items) {
        if (items == null) {
            return;
        }
        // Items with the words "teh" and "recieve" produce RE.markWords(["teh","recieve"]).
        StringBuilder words = new StringBuilder("[");
        for (ProofreadItem item : items) {
            if (item.error_word == null) {
                // Items without a word are skipped and add no comma.
                continue;
            }
            // A length above 1 means something follows the "[", so a comma is needed before the
            // next entry.
            if (words.length() > 1) {
                words.append(',');
            }
            words.append(quote(item.error_word));
        }
        words.append(']');
        exec("RE.markWords(" + words + ");");
    }

    /** Selects and scrolls to the wrong word that starts at this offset of the plain text. */
    public void moveToErrorWord(int offset) {
        // The offset goes to the page as a bare number.
        exec("RE.moveToOffset(" + offset + ");");
    }

    /** Removes the proofread marks. */
    public void clearWavy() {
        exec("RE.clearMarks();");
    }

    // ---------------------------------------------------------------- selection

    /** The caret's rectangle in window coordinates. */
    public Rect getSelectionRectOfWindow() {
        // Returns a copy, so callers cannot change selectionRect. A caret top of 20 in a view
        // placed at y = 300 in the window gives 320.
        int[] location = new int[2];
        getLocationInWindow(location);
        Rect rect = new Rect(selectionRect);
        rect.offset(location[0], location[1]);
        return rect;
    }

    // ---------------------------------------------------------------- listeners

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        selectionChangeListener = listener;
    }

    /** A second selection listener, for the toolbar, beside the one of the host. */
    public void setOnSelectionChangeListener4ToolBar(OnSelectionChangeListener listener) {
        selectionChangeListener4ToolBar = listener;
    }

    public void setOnJSButtonClickListener(OnJSButtonClickListener listener) {
        jsButtonClickListener = listener;
    }

    public void setOnProofreadListener(OnProofreadListener listener) {
        proofreadListener = listener;
    }

    // ---------------------------------------------------------------- plumbing

    private void exec(String script) {
        // Before the page is ready, scripts wait in call order; afterwards each runs at once and
        // its result is ignored.
        if (!pageReady) {
            pendingScripts.add(script);
            return;
        }
        evaluateJavascript(script, null);
    }

    /**
     * The kept state is sent before the queue is replayed, so queued formatting applies to the
     * loaded HTML, not to an empty page.
     */
    private void onPageReady() {
        pageReady = true;
        evaluateJavascript("RE.setHtml(" + quote(contents) + ");", null);
        evaluateJavascript("RE.setPlaceholder(" + quote(placeholder) + ");", null);
        evaluateJavascript("RE.setEditable(" + editable + ");", null);
        for (String css : cssFiles) {
            evaluateJavascript("RE.loadCSS(" + quote(css) + ");", null);
        }
        // The queue is copied and cleared before replay, so nothing is replayed twice.
        List<String> scripts = new ArrayList<>(pendingScripts);
        pendingScripts.clear();
        for (String script : scripts) {
            // setHtml and insertHtml are skipped because contents already holds their result and
            // was just sent.
            if (!script.startsWith("RE.setHtml(") && !script.startsWith("RE.insertHtml(")) {
                evaluateJavascript(script, null);
            }
        }
    }

    private void dispatchTextChange(String html) {
        // A null report is kept as "", so contents stays non-null.
        contents = html == null ? "" : html;
        if (textChangeListener != null) {
            textChangeListener.onTextChange(contents);
        }
    }

    private void dispatchState(String text, String state) {
        if (decorationStateListener == null) {
            return;
        }
        List<Type> types = new ArrayList<>();
        // "bold,fontsize:4,foo" gives BOLD with a null value and FONTSIZE with "4"; "foo" is
        // dropped.
        for (String part : state.split(",")) {
            String key = part;
            String value = null;
            int colon = part.indexOf(':');
            // A colon at position 0 is not treated as a separator, so the whole part is the key
            // and valueOf rejects it.
            if (colon > 0) {
                key = part.substring(0, colon);
                value = part.substring(colon + 1);
            }
            try {
                // Names are trimmed and upper-cased with a fixed locale, so " Bold" also maps to
                // BOLD.
                Type type = Type.valueOf(key.trim().toUpperCase(Locale.ENGLISH));
                type.setValue(value);
                types.add(type);
            } catch (IllegalArgumentException e) {
                // a state the toolbar does not know
            }
        }
        decorationStateListener.onStateChangeListener(text, types);
    }

    private void dispatchSelection(int left, int top, int right, int bottom) {
        // The page's numbers are multiplied by the display density: 10 at density 2.5 becomes 25
        // px.
        float density = getResources().getDisplayMetrics().density;
        selectionRect.set((int) (left * density), (int) (top * density), (int) (right * density),
                (int) (bottom * density));
        // Both listeners get the same copy; selectionRect itself keeps the value the page
        // reported.
        Rect rect = new Rect(selectionRect);
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChange(rect);
        }
        if (selectionChangeListener4ToolBar != null) {
            selectionChangeListener4ToolBar.onSelectionChange(rect);
        }
    }

    private void dispatchButton(String kind, String json) {
        if ("image-edit".equals(kind)) {
            // The static callback is read once, so a concurrent change cannot make it null between
            // the check and the call.
            OnOpenImageEditCallback callback = sOnOpenImageEditCallback;
            if (callback != null) {
                try {
                    // {"src":"a.png"} passes "a.png" and a missing src passes "". JSON that cannot
                    // be parsed throws, and the raw text is passed instead.
                    callback.onOpenImageEdit(getContext(), new JSONObject(json).optString("src"));
                } catch (Exception e) {
                    callback.onOpenImageEdit(getContext(), json);
                }
            }
            return;
        }
        if (jsButtonClickListener == null) {
            return;
        }
        // Kinds other than the four listed are ignored.
        switch (kind) {
            case "crop":
                jsButtonClickListener.onCropClick(json);
                break;
            case "replace":
                jsButtonClickListener.onReplaceClick(json);
                break;
            case "preview":
                jsButtonClickListener.onPreviewImage(json);
                break;
            case "iframe":
                jsButtonClickListener.onIFrameEdit(json);
                break;
            default:
                break;
        }
    }

    private void dispatchHref(String href) {
        OnOpenhrefCallback callback = sOnOpenhrefCallback;
        // Empty links and links arriving while relocation is off are dropped.
        if (relocationHref && callback != null && !TextUtils.isEmpty(href)) {
            callback.onOpenhref(getContext(), href);
        }
    }

    private static String toCssColor(int color) {
        // Only the low 24 bits are kept: 0x80123456 becomes "#123456".
        return String.format(Locale.ENGLISH, "#%06X", 0xFFFFFF & color);
    }

    private static String attributes(Map<String, String> attrs) {
        if (attrs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : attrs.entrySet()) {
            // Keys with spaces or other characters outside the pattern are skipped:
            // {"width":"100","on x":"1"} gives only width="100".
            if (e.getKey() == null || !e.getKey().matches("[A-Za-z_][A-Za-z0-9_:.-]*")) {
                continue;
            }
            sb.append(' ').append(e.getKey()).append("=\"").append(escapeAttr(e.getValue())).append('"');
        }
        return sb.toString();
    }

    private static String escapeAttr(String value) {
        if (value == null) {
            return "";
        }
        // & is replaced first, so the & of entities added later is not escaped again: a"< becomes
        // a&quot;&lt;.
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String escapeText(String value) {
        // Quotes are left as they are because this text goes between tags, never into an
        // attribute; callers pass non-null text.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A JavaScript string literal. */
    static String quote(String value) {
        // JSONObject.quote adds the quotes and escapes the contents, which makes a valid
        // JavaScript literal; null becomes "".
        return JSONObject.quote(value == null ? "" : value);
    }

    private final class EditorWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL outside the editor's asset folder goes to dispatchHref; returning true keeps
            // it from loading in this view.
            if (url != null && !url.startsWith("file:///android_asset/editor/")) {
                dispatchHref(url);
                return true;
            }
            return false;
        }
    }

    /** What the page calls; each call is moved to the main thread. */
    private final class Bridge {
        @JavascriptInterface
        public void onReady() {
            // The kept state is sent from the main thread, in order with the other posted calls.
            mainHandler.post(RichEditor.this::onPageReady);
        }

        @JavascriptInterface
        public void onTextChange(String html) {
            mainHandler.post(() -> dispatchTextChange(html));
        }

        @JavascriptInterface
        public void onStateChange(String text, String state) {
            // A null state is turned into "", so dispatchState can split it safely.
            mainHandler.post(() -> dispatchState(text, state == null ? "" : state));
        }

        @JavascriptInterface
        public void onSelectionChange(int left, int top, int right, int bottom) {
            mainHandler.post(() -> dispatchSelection(left, top, right, bottom));
        }

        @JavascriptInterface
        public void onButton(String kind, String json) {
            mainHandler.post(() -> dispatchButton(kind, json));
        }

        @JavascriptInterface
        public void onHref(String href) {
            mainHandler.post(() -> dispatchHref(href));
        }

        @JavascriptInterface
        public void onProofreadText(String text) {
            // The listener is read when the task runs on the main thread, so one set between the
            // page's call and the run still receives the text.
            mainHandler.post(() -> {
                if (proofreadListener != null) {
                    proofreadListener.onProofread(text);
                }
            });
        }
    }
}
