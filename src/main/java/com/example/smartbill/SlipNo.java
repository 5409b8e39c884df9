/*
 * Shows a slip screen with today's date, the slip number and item count from the intent extras,
 * and a CODE_39 barcode of the slip number prefixed with TKN. Printing hides the button row and
 * hands the activity's content view to the PrintManager through the inner adapter. The adapter
 * draws that view onto a single PDF page, and its onFinish shows the buttons again. Close just
 * finishes the activity.
 */
package com.example.smartbill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SlipNo extends AppCompatActivity {
    TextView tvItemCountDisp, tvSlipNo, tvDate;
    ImageView barcodeImage;
    Button bttnprint, bttnclose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_slip_no);
        tvItemCountDisp = findViewById(R.id.tvItemCountDisp);
        tvSlipNo = findViewById(R.id.tvSlipNo);
        tvDate = findViewById(R.id.tvDate);
        barcodeImage = findViewById(R.id.barcodeImage);
        bttnprint = findViewById(R.id.bttnPrint);
        bttnclose = findViewById(R.id.bttnClose);

        // Formatted in day-month-year order using the device's default locale.
        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        tvDate.setText(currentDate);
        getIntent();
        // A missing extra yields 0, so the barcode then encodes TKN0 and the slip text shows 0.
        int slipno = getIntent().getIntExtra("com.example.smartbill.slipno", 0);
        // generateBarcode writes into barcodeImage, so this call must come after the findViewById
        // lines above.
        generateBarcode("TKN"+String.valueOf(slipno));
        int itemcount = getIntent().getIntExtra("com.example.smartbill.itemcount", 0);
        tvSlipNo.setText(String.valueOf(slipno));
        tvItemCountDisp.setText("NO. OF ITEMS : " + String.valueOf(itemcount));
    }
    public void bttnprint_click(View view) {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Hide the Print and Close buttons
        LinearLayout buttonsLayout = findViewById(R.id.linearLayout);
        if (buttonsLayout != null) {
            // onWrite draws rootView later, so hiding the row here keeps the buttons off the
            // printed page; GONE also removes the row's space from the layout.
            buttonsLayout.setVisibility(View.GONE);
        }
        // Capture the view as a PDF
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PdfPrintDocumentAdapter printAdapter = new PdfPrintDocumentAdapter(rootView);
        String jobName = "Print Invoice";

        // Default attributes leave paper and orientation to the print dialog; print returns at
        // once, and the framework calls the adapter's onLayout, onWrite and onFinish afterwards.
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        Toast.makeText(this, "Printing started...", Toast.LENGTH_SHORT).show();
    }

    public void bttnclose_click(View view) {
        finish();

}
    /**
     * Any encoding failure is only logged, and the image view is left as it was.
     */
    private void generateBarcode(String data) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            // The barcode bitmap is 600 by 300 pixels.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(data, BarcodeFormat.CODE_39, 600, 300);
            barcodeImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Declared as an inner class, not a static one, so onFinish can reach the activity's
     * findViewById.
     */
    public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
        private final View contentView;

        public PdfPrintDocumentAdapter(View contentView) {
            this.contentView = contentView;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
            // The page count is left unknown because the page size is taken from the view only at
            // write time.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder("invoice.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build();
            // Passing true reports the layout as changed, so the framework goes on to request a
            // write.
            callback.onLayoutFinished(info, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            // Create a PDF document
            PdfDocument document = new PdfDocument();
            // The page takes the view's current size in pixels, and the third argument makes it
            // page number 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(contentView.getWidth(), contentView.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            // Draw the view to the page
            contentView.draw(page.getCanvas());

            document.finishPage(page);

            // The stream is closed by try-with-resources, and the finally block closes the
            // document whether the write succeeded or failed.
            try (FileOutputStream fos = new FileOutputStream(destination.getFileDescriptor())) {
                document.writeTo(fos);  // Write to the destination provided by the PrintManager
                // All pages are reported as written whatever range was asked for, since the
                // document has only this one page.
                callback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });  // Signal that the write is complete
            } catch (IOException e) {
                e.printStackTrace();
                // Failure is reported to the framework with the exception message.
                callback.onWriteFailed(e.getMessage());
            } finally {
                document.close();
            }
        }

        @Override
        public void onFinish() {
            // The print job is done, so show the Print and Close buttons again
            findViewById(R.id.linearLayout).setVisibility(View.VISIBLE);
        }
    }
}
