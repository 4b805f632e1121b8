/*
 * Computes a display size for a bitmap so that it fits within 400 by 400. A short side under 150
 * is raised to 150, and the aspect ratio is kept where the limits allow.
 */
package com.calbedor.mediacloud.dyps.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {

	// 缩放图片，按原图大小
	public static ImageSize getImageSize(Bitmap bm) {
		ImageSize im = new ImageSize();
		int max_width = 400;
		int max_height = 400;
		int min_width = 150;
		if (bm != null && !bm.isRecycled()) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The bitmap is JPEG-encoded only so that a bounds-only decode can read back its width
			// and height. No pixels are decoded.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			byte[] cBytes = baos.toByteArray();
			try {
				baos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(cBytes, 0, cBytes.length, opts);
			int bw = opts.outWidth;
			int bh = opts.outHeight;
			int rw = bw / max_width;
			int rh = bh / max_height;
			// Integer division picks the orientation coarsely. For example, 900x500 gives rw 2 and
			// rh 1, so the width branch yields 400x222.
			if (rw > rh) {
				if (bw >= max_width) {
					im.setWidth(max_width);
					im.setHeight((max_width * bh) / bw);
				} else {
					im.setWidth(bw);
					im.setHeight(bh);
				}
				if (bh < min_width) {
					im.setHeight(min_width);
					int w = (min_width * bw) / bh;
					if (w > max_width) {
						im.setWidth(max_width);
					} else {
						im.setWidth(w);
					}
				}
			} else {
				if (bh >= max_height) {
					im.setHeight(max_height);
					im.setWidth((max_height * bw) / bh);
				} else {
					im.setHeight(bh);
					im.setWidth(bw);
				}
				if (bw < min_width) {
					im.setWidth(min_width);
					int h = (min_width * bh) / bw;
					if (h > max_width) {
						im.setHeight(max_height);
					} else {
						im.setHeight(h);
					}
				}
			}
			return im;
		}
		// A null or recycled bitmap yields null, so callers must check the result.
		return null;
	}

}
