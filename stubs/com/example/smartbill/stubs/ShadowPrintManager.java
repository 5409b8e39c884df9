// Stand-in for Android's print service, which Robolectric lacks: a Robolectric shadow of PrintManager whose print
// runs the adapter later on the main thread, as a print spooler does, and leaves the document in the app's cache directory.
package com.example.smartbill.stubs;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PrintManager.class)
public class ShadowPrintManager {

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        new Handler(Looper.getMainLooper()).post(() -> spool(documentAdapter, attributes));
        // Returns null instead of the PrintJob that Android hands back.
        return null;
    }

    private static void spool(PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        documentAdapter.onStart();
        documentAdapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                info[0] = documentInfo;
            }
        }, new Bundle());
        // Reads the layout result right after onLayout, so it only works with adapters that call
        // onLayoutFinished before returning.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), info[0].getName());
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(file,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
            documentAdapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Unlike a spooler, this calls onFinish without waiting for onWriteFinished, because the
        // write callback above ignores every result.
        documentAdapter.onFinish();
    }
}
