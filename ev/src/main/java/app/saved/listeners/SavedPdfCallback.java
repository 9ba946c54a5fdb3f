/*
 * Acts both as the tab-title strategy for SavedFragment's TabLayoutMediator and as the
 * permission-result callback for PDFFragment. Each method casts the same stored fragment to the
 * class it needs, so an instance works only with the matching role. On a granted result, it
 * decodes the view model's Base64 content, writes a timestamped PDF into the public Downloads
 * folder, and asks the media scanner to index it. It re-requests the permission when it is still
 * missing, and shows a toast when the permission is denied.
 */
package app.saved.listeners;

import kotlin.Unit;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import base.AddressFragmentRef;

import com.beldavik.presenter.pdf.PDFFragment;
import com.ixnelio.presenter.save.SavedFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultCallback;
import kotlin.io.CloseableKt;

public final class SavedPdfCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {

    /**
     * Cast to SavedFragment in onConfigureTab and to PDFFragment in onActivityResult, so the wrong
     * fragment makes either method throw ClassCastException.
     */
    public final AddressFragmentRef fragment;

    public SavedPdfCallback(AddressFragmentRef addressFragmentRef) {
        this.fragment = addressFragmentRef;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        SavedFragment savedFragment = (SavedFragment) this.fragment;
        Intrinsics.checkNotNullParameter(savedFragment, "this$0");
        List<String> list = savedFragment.pageTitles;
        if (list != null) {
            // Tab position i indexes the title list, so a list shorter than the tab count throws
            // IndexOutOfBoundsException.
            tab.setText(list.get(i));
            return;
        } else {
            // Titles still null means tabs were configured before the list was assigned; this
            // throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The whole body sits in this try so that checked IOExceptions from writing the file can
        // be rethrown unchecked through sneakyThrow.
        try {
            Boolean bool = (Boolean) obj;
            KProperty<Object>[] delegatedProperties = PDFFragment.delegatedProperties;
            PDFFragment pDFFragment = (PDFFragment) this.fragment;
            Intrinsics.checkNotNullParameter(pDFFragment, "this$0");
            // A null result throws NullPointerException here, before any branch runs.
            Intrinsics.checkNotNull(bool);
            if (bool.booleanValue()) {
                Context context = pDFFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String base64 = pDFFragment.getViewModel().content;
                // For example, a clock reading of 1700000000000 gives
                // "taxInvoice_1700000000000.pdf"; two saves in the same millisecond share a name,
                // and the second overwrites the first.
                String fileName = "taxInvoice_" + System.currentTimeMillis() + ".pdf";
                Context permissionContext = pDFFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(permissionContext, "requireContext(...)");
                // From API 29 the write-permission check is skipped; below that, the permission
                // must be granted (0 is PackageManager.PERMISSION_GRANTED).
                if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which leaves through the outer catch.
                    byte[] bytes = Base64.decode(base64, 0);
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(externalStoragePublicDirectory, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(bytes);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // If the write failed, closeFinally closes the stream and adds any
                            // error from close as suppressed to the original throwable.
                            CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    // On success the stream is closed here, with no pending error.
                    CloseableKt.closeFinally(fileOutputStream, null);
                    // Scanning makes the new file visible to media and file apps; the null
                    // callback ignores completion.
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"application/pdf"}, null);
                } else {
                    pDFFragment.resultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(pDFFragment.requireContext(), "Storage permission denied", 0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets the
        // original throwable propagate unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
