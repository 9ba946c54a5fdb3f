/*
 * Saves the payment fragment's screen to the gallery. Below API 33 it only asks for
 * WRITE_EXTERNAL_STORAGE, using a string from resources and request code 127. From API 33 it logs,
 * renders the fragment's root view into a bitmap and passes that to saveQrCodeToGallery. It
 * returns Unit so it can serve as a no-argument Kotlin function.
 */
package lorvilin.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.wallet.presenter.payment.LorviLinPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import logging.Logger;

import permission.PermissionHelper;

public final class SaveBitmapAction extends Lambda implements Function0 {
    public final LorviLinPaymentFragment fragment;

    public SaveBitmapAction(LorviLinPaymentFragment lorviLinPaymentFragment) {
        super(0);
        this.fragment = lorviLinPaymentFragment;
    }

    @Override
    public final Object invoke() {
        LorviLinPaymentFragment lorviLinPaymentFragment;
        if (Build.VERSION.SDK_INT < 33) {
            lorviLinPaymentFragment = this.fragment;
            // getString takes a string resource id; the text it returns goes to requestPermission
            // together with the permission name.
            String string = lorviLinPaymentFragment.getString(2131952036);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PermissionHelper.requestPermission(lorviLinPaymentFragment, string, 127, "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            Logger.Facade logger = Logger.INSTANCE;
            lorviLinPaymentFragment = this.fragment;
            logger.tag("Permission");
            logger.log("Storage permissions are granted");
            KProperty<Object>[] kPropertyArr = LorviLinPaymentFragment.$$delegatedProperties;
            View root = lorviLinPaymentFragment.getBinding().root;
            // Draw the screen into a bitmap, on white when it has no background
            Bitmap createBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(createBitmap);
            Drawable background = root.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(-1);
            }
            // The background is painted first and the view drawn over it, so see-through parts of
            // the view show that background rather than transparent pixels.
            root.draw(canvas);
            lorviLinPaymentFragment.saveQrCodeToGallery(createBitmap);
        }
        return Unit.INSTANCE;
    }
}
