/*
 * Opens the poster screen from the Mine tab on the test server, reads the QR code drawn on it with
 * ZXing and expects the logged-in user's invite_url. It then checks that switching posters fetches
 * the next image, and that saving leaves one non-empty JPEG file in external storage.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.SignInActivityTest.openFromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PosterTinyActivityTest extends ServerTest {

    @Test
    public void posterShownWithQrCodeSwitchedAndSaved() throws Exception {
        JsonObject user = loginAs("13812345678");
        PosterTinyActivity poster = openFromMine(R.id.ll_poster, PosterTinyActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_erweima)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with the bitmap width as stride, which is the
        // layout RGBLuminanceSource expects for width × height pixels.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white for QRCodeReader. decode throws if
        // it finds no code, so an unreadable image fails the test here rather than at the
        // assertion.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(user.get("invite_url").getAsString(), read);

        // The picture is fetched from the address the poster list names.
        waitFor(() -> server.requested.contains("img/poster_1.png"));
        // Each tap on change moves to the next poster in the list, and its image must then be
        // requested.
        poster.findViewById(R.id.tv_change).performClick();
        waitFor(() -> server.requested.contains("img/poster_2.png"));

        poster.findViewById(R.id.tv_download).performClick();
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast());
        // Only names ending in ".JPEG" count. Exactly one non-empty file must exist, so a second
        // saved copy or an empty write fails.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".JPEG"));
        assertTrue(saved.length == 1 && saved[0].length() > 0);
        waitFor(() -> true);
    }
}
