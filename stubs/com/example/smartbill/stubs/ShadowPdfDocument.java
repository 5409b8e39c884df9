// Stand-in for Android's PDF renderer, whose natives Robolectric leaves empty: a Robolectric shadow of PdfDocument
// whose pages draw on white Bitmaps, each handed to PDFBox as one PDF page of the same size.
package com.example.smartbill.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import dalvik.system.CloseGuard;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject private PdfDocument document;
    private final PDDocument pdf = new PDDocument();
    private Bitmap bitmap;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        // Unlike Android's PdfDocument, which records drawing as PDF content, each page here is a
        // white raster that ends up as an RGB image, so alpha is lost. Unlike Android, no check
        // rejects a page started while another is open.
        bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        PDPage pdfPage = new PDPage(new PDRectangle(width, height));
        pdf.addPage(pdfPage);
        try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
            content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, width, height);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // Android throws here if a page is still open, but this shadow saves whatever pages exist.
        pdf.save(out);
    }

    @Implementation
    protected void close() throws IOException {
        pdf.close();
        ReflectionHelpers.<CloseGuard>getField(document, "mCloseGuard").close();
    }
}
