/*
 * Robolectric tests of SlipNo, started with slip number 12 and three items. The screen must show
 * today's date, the number, the item count and a Code 39 barcode of the slip. Printing must hide
 * the button bar until a shadowed print job has written a one-page PDF to the cache directory.
 * Close must finish the activity.
 */
package com.example.smartbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code39Reader;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Native graphics mode makes bitmaps and canvases hold real pixels, which the barcode decoding and
 * the PDF rendering below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlipNoTest {

    private SlipNo start() {
        Intent intent = new Intent()
                .putExtra("com.example.smartbill.slipno", 12)
                .putExtra("com.example.smartbill.itemcount", 3);
        return Robolectric.buildActivity(SlipNo.class, intent).setup().get();
    }

    private static String text(SlipNo slipNo, int id) {
        return ((TextView) slipNo.findViewById(id)).getText().toString();
    }

    @Test
    public void showsDateSlipNumberItemCountAndBarcode() throws Exception {
        SlipNo slipNo = start();
        // The date is checked against today in dd-MM-yyyy, so the screen takes it from the clock
        // and not from the intent.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(slipNo, R.id.tvDate));
        assertEquals("12", text(slipNo, R.id.tvSlipNo));
        assertEquals("NO. OF ITEMS : 3", text(slipNo, R.id.tvItemCountDisp));
        // The ImageView's bitmap is read out as ARGB ints, binarized and decoded with ZXing's Code
        // 39 reader. For slip 12 the decoded text is TKN12, which is the slip number with a TKN
        // prefix.
        Bitmap barcode = ((BitmapDrawable) ((ImageView) slipNo.findViewById(R.id.barcodeImage)).getDrawable()).getBitmap();
        int width = barcode.getWidth(), height = barcode.getHeight();
        int[] pixels = new int[width * height];
        barcode.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        assertEquals("TKN12", new Code39Reader().decode(image).getText());
    }

    @Test
    public void printHidesButtonsUntilDoneAndLeavesOnePagePdfOfTheContentView() throws Exception {
        SlipNo slipNo = start();
        slipNo.findViewById(R.id.bttnPrint).performClick();
        // Straight after the click the bar is gone and the toast is shown. The print shadow only
        // posts its work to the main looper, so idling the looper runs the layout and write before
        // the bar is checked again.
        assertEquals(View.GONE, slipNo.findViewById(R.id.linearLayout).getVisibility());
        assertEquals("Printing started...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, slipNo.findViewById(R.id.linearLayout).getVisibility());
        View content = slipNo.findViewById(android.R.id.content);
        // invoice.pdf is the document name SlipNo's adapter reports, because the print shadow
        // names the cache file after it.
        try (PDDocument pdf = Loader.loadPDF(new File(slipNo.getCacheDir(), "invoice.pdf"))) {
            assertEquals(1, pdf.getNumberOfPages());
            PDRectangle page = pdf.getPage(0).getMediaBox();
            // The media box must equal the content view's size, so SlipNo sizes its single page to
            // that view, at one PDF unit per pixel.
            assertEquals(content.getWidth(), page.getWidth(), 0);
            assertEquals(content.getHeight(), page.getHeight(), 0);
        }
    }

    @Test
    public void closeFinishesTheScreen() {
        SlipNo slipNo = start();
        slipNo.findViewById(R.id.bttnClose).performClick();
        // isFinishing is true as soon as finish() has been called, so the test does not wait for
        // the activity to be destroyed.
        assertTrue(slipNo.isFinishing());
    }
}
