/*
 * Opens Mine › 二维码 and waits for the QR image view to hold a bitmap. It then decodes that bitmap
 * with ZXing and compares the text with the download address in the app's configuration. The
 * bitmap's pixels are copied into an int array and passed through an RGB luminance source and a
 * hybrid binarizer to the QR reader.
 */
package com.calbedor.mediacloud.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calbedor.mediacloud.AppRun;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: Mine › 二维码 shows a QR code that reads as the configured download address. */
@RunWith(RobolectricTestRunner.class)
public class MineQrCodeJobTest {

    private final AppRun run = new AppRun();

    @Before
    public void startBackend() throws Exception {
        run.startBackend(0);
    }

    @After
    public void stopBackend() {
        run.stopBackend();
    }

    @Test
    public void qrCodeReadsAsTheDownloadAddress() throws Exception {
        MainActivity main = run.startAndSignIn("admin", "admin123");
        AppRun.click(main.findViewById(R.id.bnb), "我的");
        AppRun.click(main.getWindow().getDecorView(), "二维码");
        Activity qr = run.follow();
        ImageView image = qr.findViewById(R.id.qrimage);
        // Polled until the drawable is a BitmapDrawable, since the code is only there once it has
        // been generated; the cast below depends on this.
        run.waitFor("the QR code", () -> image.getDrawable() instanceof BitmapDrawable);
        AppRun.check(qr.getWindow().getDecorView());

        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The array holds one int per pixel (width × height); for example, a 400×400 bitmap needs
        // 160000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so rows are packed without gaps from offset 0.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // the screen's own picture, upright and unblurred: read as a pure code, not searched for as in a camera's frame
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(),
                bitmap.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The expected address is read from the configuration at assertion time, so the test
        // follows whatever address the config holds.
        assertEquals(BasicApplication.appConfig.getConfig().getQrUrl(), read);
    }
}
