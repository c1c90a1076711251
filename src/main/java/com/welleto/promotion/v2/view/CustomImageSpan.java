/*
 * Image span whose drawable is drawn vertically centred on the surrounding text's
 * ascent-to-descent band.
 */
package com.welleto.promotion.v2.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {

	public CustomImageSpan(Drawable b) {
		super(b);
	}

	public CustomImageSpan(Bitmap b) {
		super(b);
	}

	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
		Drawable b = getDrawable();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// The text centre is y+(ascent+descent)/2, and subtracting half the drawable height
		// centres the image; e.g. y=100, ascent=-40, descent=10, bottom=30 gives 85-15=70.
		int transY = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;
		canvas.save();
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

}
