/*
 * Shows a payment QR code screen and saves a snapshot of it to the device gallery. The fragment
 * renders view events from a lazily resolved PaymentQrCodeViewModel into the bound layout: price
 * text, QR bitmap, payment logo, progress indicators, banner, toasts and an error dialog. On view
 * creation it wires the click listeners and starts a status check through launchSafely. That call
 * pairs a success continuation with PerformCheckStatusErrorHandler, which restores the content and
 * QR views on failure. Permission results go through PermissionHelper back into
 * onPermissionsGranted, which draws the content layout into a bitmap and inserts it as a JPEG
 * through MediaStore.
 */
package com.payment.presenter.qrcode;

import kotlin.Lazy;

import base.BaseFragment;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.payment.R;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import databinding.FragmentPaymentQrCodeBinding;

import org.koin.androidx.scope.FragmentExtKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import timber.log.Timber;

import permissions.PermissionHelper;

import app.provider.ResponseProvider;

import qrcode.ButtonClickListener;
import qrcode.ChargerCloseClickHandler;
import qrcode.CloseButtonListener;
import qrcode.DialogCancelListener;

import org.koin.core.scope.Scope;

import payment.PaymentService;

import biometric.BiometricSession;

import androidx.viewbinding.ViewBindings;


import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import org.koin.androidx.viewmodel.GetViewModelKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;

public final class PaymentQrCodeFragment extends BaseFragment implements ResponseProvider, PermissionHelper.PermissionCallbacks {
    /**
     * Holds the single property reference for "binding"; getBinding passes it to the view-binding
     * delegate as the property key.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Lazily created Koin scope tied to this fragment; provideResult hands it out and the lazy
     * resolvers below read from it.
     */
    public final Lazy scope$delegate = FragmentExtKt.fragmentScope(this, true);
    /**
     * Lazy PaymentQrCodeViewModel; the factory runs on the first getValue, from getViewModel or
     * onViewCreated.
     */
    public final Object viewModelLazy;
    /**
     * Resolves a BiometricSession from the fragment's Koin scope on first read, with synchronized
     * initialization.
     */
    public final Object statusServiceLazy;
    public Object pendingResult;
    public final FragmentViewBindingProperty bindingDelegate;

    static {
        // The descriptor names the Kotlin getter getBinding so the delegate can identify the
        // property it serves.
        PropertyReference1Impl property = new PropertyReference1Impl(
                PaymentQrCodeFragment.class, "binding", "getBinding()Lcom/payment/databinding/FragmentPaymentQrCodeBinding;", 0);
        bindingProperties = new KProperty[]{property};
    }

    public PaymentQrCodeFragment() {
        // The layout id goes to the base class, which inflates it; the binding delegate then binds
        // that inflated view.
        super(R.layout.fragment_payment_qr_code);
        // Supplies the fragment itself as the owner whose ViewModelStore keeps the view model, so
        // the instance lasts as long as this fragment's store.
        final class FragmentOwnerProvider extends Lambda implements Function0 {
            public FragmentOwnerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PaymentQrCodeFragment.this;
            }
        }
        Function0 owner = new FragmentOwnerProvider();

        final class ViewModelFactory extends Lambda implements Function0 {
            public ViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) owner.invoke()).getViewModelStore();
                Fragment fragment = PaymentQrCodeFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Resolves PaymentQrCodeViewModel from the fragment's own store, its default
                // creation extras and the fragment's Scope. Nothing is created until the
                // lazy value is first read.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentQrCodeViewModel.class),
                        viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        Function0 factory = new ViewModelFactory();

        // NONE mode skips locking, so the first read must happen on one thread; both reads shown
        // come from main-thread lifecycle and render callbacks.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        LazyThreadSafetyMode mode2 = LazyThreadSafetyMode.SYNCHRONIZED;
        final class PaymentServiceProvider extends Lambda implements Function0 {
            public PaymentServiceProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(PaymentQrCodeFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            }
        }
        Function0 paymentServiceProvider = new PaymentServiceProvider();
        LazyKt.lazy(mode2, paymentServiceProvider);
        final class StatusServiceProvider extends Lambda implements Function0 {
            public StatusServiceProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(PaymentQrCodeFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        Function0 statusServiceProvider = new StatusServiceProvider();
        statusServiceLazy = LazyKt.lazy(mode2, statusServiceProvider);
        // The binding is built from the fragment's view by the ViewBinder, so getBinding is valid
        // only while that view exists.
        bindingDelegate = MiscHelper.viewBinding(this, PaymentQrCodeFragment$ViewBinder.INSTANCE);
    }

    @Override
    public final Scope provideResult() {
        // Reading the lazy value creates the fragment scope on the first call and returns the same
        // scope afterwards.
        return (Scope) this.scope$delegate.getValue();
    }

    @Override
    public final void onPermissionsDenied(List list) {
        Toast.makeText(requireContext(), "Storage permissions are denied", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPermissionsGranted(List permissions) {
        // The permission is checked again before saving; if it is not held, nothing is drawn or
        // written and no toast appears.
        if (PermissionHelper.hasPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Timber.Forest.tag("Permission");
            Timber.Forest.e("Storage permissions are granted");
            ConstraintLayout contentLayout = getBinding().contentLayout;
            int viewWidth = contentLayout.getWidth();
            int viewHeight = contentLayout.getHeight();
            // The layout must already be measured, because createBitmap rejects a width or height
            // of 0 and this call sits outside the try block.
            Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = contentLayout.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                // -1 is 0xFFFFFFFF, opaque white, so transparent areas come out white in the JPEG,
                // which has no alpha channel.
                canvas.drawColor(-1);
            }
            contentLayout.draw(canvas);
            Exception e;
            // Stores the rendered layout as a JPEG in DCIM; failures are logged and reported with a toast.
            try {
                Calendar calendar = Calendar.getInstance();
                long currentTimeMillis = calendar.getTimeInMillis();
                // The name is the current epoch milliseconds, e.g. 1234567890123 gives
                // "1234567890123.jpg"; two saves within the same millisecond get the same name.
                String fileName = currentTimeMillis + ".jpg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                // MediaStore expects DATE_ADDED in seconds, hence the division by 1000.
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);

                // API 29 and later place the file with RELATIVE_PATH under DCIM. Older releases
                // need an absolute DATA path in the public DCIM directory, which is why they use
                // the storage permission.
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                } else {
                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(picturesDir, fileName);
                    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                }

                ContentResolver contentResolver = requireActivity().getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A failed insert returns quietly, with no toast and no log.
                if (uri == null) {
                    return;
                }
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                // If no stream can be opened, the inserted MediaStore row is left as it is and the
                // method returns without a toast.
                if (outputStream == null) {
                    return;
                }

                // Follows Kotlin's use: the stream is closed on both the normal and the throwing
                // path. A rethrown error reaches the outer catch, which logs it and shows the
                // failure toast.
                try {
                    // Quality 100 is the highest JPEG quality, and compress returns false when
                    // encoding fails.
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    if (compressed) {
                        Toast.makeText(requireContext(), "QR Code Saved", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(requireContext(), "QR Code Save Fail", Toast.LENGTH_LONG).show();
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(outputStream, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (Exception exception) {
                e = exception;
                Timber.Forest.e(e);
                Toast.makeText(requireContext(), "QR Code Save Fail", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call here triggers ViewModelFactory, which resolves the view model through
        // Koin.
        return (PaymentQrCodeViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final void renderState(ViewEvent uiEvent) {
        ViewEvent event = uiEvent;
        // Picks a branch by runtime event type; an event that matches no branch leaves the screen
        // unchanged.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof PaymentQrCodeUiEvent.SetTransactionData) {
            FragmentPaymentQrCodeBinding binding = getBinding();
            AppCompatTextView priceView = binding.priceView;
            priceView.setText(getResources().getText(R.string.fare));
            String str2 = getString(R.string.ev_spot_price1);
            // Fills the ev_spot_price1 format with the transaction amount; the result goes into
            // statusView, while priceView gets the fixed fare label.
            String priceText = String.format(str2, ((PaymentQrCodeUiEvent.SetTransactionData) event).model.getAmount());
            binding.statusView.setText(priceText);
            binding.iconView.setImageBitmap(((PaymentQrCodeUiEvent.SetTransactionData) event).model.getQrCode());
            ImageLoaderHelper.loadImage(
                    binding.logoView, ((PaymentQrCodeUiEvent.SetTransactionData) event).model.getPaymentMethodFilePath(),
                    null, null, false, null, null, 62);
        } else if (event instanceof PaymentQrCodeUiEvent.ShowProgressEvent) {
            ProgressBinding mapBinding = getBinding().mapBinding;
            ProgressBar progressBar = (ProgressBar) mapBinding.indicator;
            // 0 is View.VISIBLE and 8 is View.GONE in these visibility calls.
            progressBar.setVisibility(0);
        } else if (event instanceof PaymentQrCodeUiEvent.HideProgressEvent) {
            ProgressBinding mapBinding23 = getBinding().mapBinding;
            ProgressBar progressBar23 = (ProgressBar) mapBinding23.indicator;
            progressBar23.setVisibility(8);
        } else if (event instanceof PaymentQrCodeUiEvent.HideBannerEvent) {
            ConstraintBinding infoBinding = getBinding().infoBinding;
            ConstraintLayout root = infoBinding.root;
            root.setVisibility(8);
        } else if (event instanceof PaymentQrCodeUiEvent.ShowToastErrorEvent) {
            String str = null;
            Toast toast = Toast.makeText(requireContext(), str, 0);
            toast.show();
        } else if (event instanceof PaymentQrCodeUiEvent.ShowLoadingEvent) {
            FragmentPaymentQrCodeBinding binding4 = getBinding();
            ProgressBar progressBar4 = binding4.progressBar;
            // Loading shows the progress bar and hides the info button; ShowContentEvent below
            // reverses both.
            progressBar4.setVisibility(0);
            AppCompatImageView badgeView = binding4.infoButton;
            badgeView.setVisibility(8);
        } else if (event instanceof PaymentQrCodeUiEvent.ShowContentEvent) {
            FragmentPaymentQrCodeBinding binding3 = getBinding();
            ProgressBar progressBar3 = binding3.progressBar;
            progressBar3.setVisibility(8);
            AppCompatImageView badgeView3 = binding3.infoButton;
            badgeView3.setVisibility(0);
        } else if (event instanceof PaymentQrCodeUiEvent.ShowQrCodeViewEvent) {
            // Only makes distanceView visible; the QR bitmap itself is set by SetTransactionData.
            AppCompatTextView distanceView = getBinding().distanceView;
            distanceView.setVisibility(0);
        } else if (event instanceof PaymentQrCodeUiEvent.ShowErrorDialogEvent) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
            String title = getResources().getString(R.string.common_alert_title);
            dialogBuilder.setTitle(title);
            String message = getResources().getString(R.string.msg_card_select_cancel);
            dialogBuilder.setMessage(message);
            String negativeButtonText = getResources().getString(R.string.close);
            // The dialog offers only a negative "close" button, whose handling is delegated to
            // DialogCancelListener.
            dialogBuilder.setNegativeButton(negativeButtonText, new DialogCancelListener(this, 0));
            dialogBuilder.show();
        }
    }

    public final FragmentPaymentQrCodeBinding getBinding() {
        // Reads the binding through the delegate, keyed by the property reference built in the
        // static initializer.
        return (FragmentPaymentQrCodeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionHelper, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPaymentQrCodeBinding binding = getBinding();
        binding.header.setCloseButtonListener(new CloseButtonListener(this));
        LinearLayoutCompat linearLayoutCompat = binding.connectorContainer;
        ButtonClickListener clickListener = new ButtonClickListener(0, this);
        // The connector container and the title view use ViewUtils safe click listeners rather
        // than plain ones.
        ViewUtils.setOnSafeClickListener(linearLayoutCompat, clickListener);
        AppCompatTextView titleView = binding.titleView;
        ChargerCloseClickHandler clickHandler = new ChargerCloseClickHandler(0, this);
        ViewUtils.setOnSafeClickListener(titleView, clickHandler);
        PaymentQrCodeViewModel viewModel = (PaymentQrCodeViewModel) ((Lazy) viewModelLazy).getValue();
        // The status check starts as soon as the view exists. Both handlers get true, so on
        // failure the error handler hides progress before it shows the content and QR views.
        PerformCheckStatusContinuation performCheckStatusContinuation = new PerformCheckStatusContinuation(true, viewModel, null);
        PerformCheckStatusErrorHandler performCheckStatusContinuation2 = new PerformCheckStatusErrorHandler(true, viewModel, null);
        viewModel.launchSafely(performCheckStatusContinuation, performCheckStatusContinuation2);
    }
}
