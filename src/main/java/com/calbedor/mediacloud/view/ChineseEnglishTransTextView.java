/*
 * Draws a TextView's text itself, line by line, using the line breaks computed by the view's own
 * Layout and a fixed line step taken from the paint's font metrics. drawScaledText spreads a
 * line's spare width evenly between its characters, and isFirstLineOfParagraph detects a line
 * indented by two spaces.
 */
package com.calbedor.mediacloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按布局分行逐行绘制文本的TextView
 */
public class ChineseEnglishTransTextView extends AppCompatTextView {

	private int mLineY; // 当前行的绘制基线位置
	private int mViewWidth; // TextView宽度

	public ChineseEnglishTransTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// init
		final TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();

		mViewWidth = getMeasuredWidth();

		final String text = getText().toString();
		mLineY = 0;

		// The first baseline sits one text size below the top of the view, with no padding added.
		mLineY += getTextSize();

		final Layout layout = getLayout();

		// getLayout is null until the view has been laid out, and in that case nothing is drawn.
		if (layout == null) {
			return;
		}

		// get the height of line
		Paint.FontMetrics fm = paint.getFontMetrics();
		int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
		// Line step is the font height scaled by the layout's spacing multiplier plus its extra
		// spacing, e.g. ascent -40 and descent 10 with multiplier 1.2 and add 0 give 50 * 1.2 = 60
		// px.
		int n = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

		for (int i = 0; i < layout.getLineCount(); i++) {
			int lineStart = layout.getLineStart(i);
			int lineEnd = layout.getLineEnd(i);
			float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());

			// Each line is cut from the text by the layout's start and end offsets, so the view's
			// own wrapping decides where lines break.
			String line1 = text.substring(lineStart, lineEnd);
			if (i < layout.getLineCount() - 1 ) {
				canvas.drawText(line1, 0, mLineY, paint);
			} else {
				canvas.drawText(line1, 0, mLineY, paint);
			}
			mLineY += n;
		}
	}

	/**
	 * @ function 绘制文本
	 * @param canvas
	 * @param line
	 *            当前是哪行
	 * @param lineWidth
	 *            该行宽度
	 */
	@SuppressWarnings("deprecation")
	private void drawScaledText(Canvas canvas, int line, String text, float lineWidth) {
		float x = 0;
		if (isFirstLineOfParagraph(line, text)) {
			String blanks = "  ";
			canvas.drawText(blanks, x, mLineY, getPaint());
			float bw = StaticLayout.getDesiredWidth(blanks, getPaint());
			x += bw;

			// After the two-space indent is drawn, the first three characters are dropped from the
			// string.
			text = text.substring(3);
		}

		int gapCount = text.length() - 1;

		int i = 0;
		// Two leading ideographic spaces are drawn as one block so that they are not stretched.
		if (text.length() > 2 && text.charAt(0) == '\u3000' && text.charAt(1) == '\u3000') {
			String substring = text.substring(0, 2);
			float cw = StaticLayout.getDesiredWidth(substring, getPaint());
			canvas.drawText(substring, x, mLineY, getPaint());
			x += cw;
			i = 2;
		}

		float d = (mViewWidth - lineWidth) / gapCount;

		for (; i < text.length(); i++) {
			String c = String.valueOf(text.charAt(i));
			float cw = StaticLayout.getDesiredWidth(c, getPaint());
			canvas.drawText(c, x, mLineY, getPaint());
			x += cw + d;
		}
	}

	/**
	 * @function 判断行首是否为两个空格且长度大于3，用于确定段落
	 * @param line
	 *            当前的行号
	 * @return
	 */
	private boolean isFirstLineOfParagraph(int line, String text) {
		return text.length() > 3 && text.charAt(0) == ' ' && text.charAt(1) == ' ';
	}

	private boolean needScale(String line) {
		if (line == null || line.length() == 0) {
			return false;
		} else {
			// Returns true for any non-empty line that does not end in a newline character.
			return line.charAt(line.length() - 1) != '\n';
		}
	}

}
