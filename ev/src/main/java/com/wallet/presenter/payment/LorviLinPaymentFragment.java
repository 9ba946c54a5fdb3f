/*
 * Wires the QR payment screen. onViewCreated sets the click actions and starts the status check.
 * View-model events then reach handleEvent, which maps each PaymentEvent type to a visibility or
 * content change on the binding. Saving the QR follows a permission path:
 * onRequestPermissionsResult hands the result to PermissionHelper, which calls onPermissionGranted
 * or onPermissionDenied. The grant path renders qrContainer to a bitmap and passes it to
 * saveQrCodeToGallery. The binding, view model, navigation arguments and Koin scope are all
 * created lazily on first access, so they must not be read before the fragment has a view or
 * arguments.
 */
package com.wallet.presenter.payment;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.database.CameraProfileProvider;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import app.provider.ResponseProvider;
import org.koin.core.scope.Scope;
import base.BaseFragment;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.util2.AppUtils;
import permission.PermissionHelper;
import app.logging.Logger2;

import com.wallet.R;
import com.wallet.databinding.FragmentPromptPayBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lorvilin.presenter.BackPressedAction;
import lorvilin.presenter.LorviLinDialogClickListener;
import lorvilin.presenter.LorviLinPaymentFragmentArgs;
import lorvilin.presenter.LorviLinPaymentViewModel;
import lorvilin.presenter.SaveBitmapAction;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import kotlin.LazyKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shows the LorviLin QR code for a transaction and starts a status check through the view model.
 * It can save the QR area as a JPEG in DCIM once storage permission is granted.
 */
public final class LorviLinPaymentFragment extends BaseFragment implements ResponseProvider, PermissionHelper.PermissionCallbacks {
    /**
     * Holds one property reference, built in the static block, that getBinding passes to the
     * binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final FragmentViewBindingProperty binding;
    public final Lazy<LorviLinPaymentViewModel> viewModelLazy;
    public final NavArgsLazy navArgsLazy;
    /**
     * Koin fragment scope created by fragmentScope, exposed through provideResult.
     */
    public final Lazy scopeLazy;

    @Override
    public final Scope provideResult() {
        return (Scope) this.scopeLazy.getValue();
    }

    @Override
    public final void onPermissionDenied(List list) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(requireContext(), "Storage permissions are denied", 1).show();
    }

    @Override
    public final void onPermissionGranted(List list) {
        // The permission is checked again, so the save runs only if write-storage access is
        // actually held, whatever list the callback received.
        if (PermissionHelper.hasPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Logger2.LogTree tree = Logger2.tree;
            tree.debug("Permission");
            tree.info("Storage permissions are granted");
            FragmentPromptPayBinding binding = getBinding();
            View view = binding.qrContainer;
            // The bitmap matches the container's laid-out size. createBitmap throws if the width
            // or height is 0, for example when the container has not been measured yet.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            Drawable background = view.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                // -1 is opaque white (0xFFFFFFFF), so the JPEG has a solid background where the
                // container has none.
                canvas.drawColor(-1);
            }
            view.draw(canvas);
            saveQrCodeToGallery(bitmap);
        }
    }

    public LorviLinPaymentFragment() {
        super(R.layout.fragment_prompt_pay);
        this.scopeLazy = FragmentExtKt.fragmentScope(this, true);
        // NONE skips synchronization, so the view model must be first read on one thread, in
        // practice the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<LorviLinPaymentViewModel>() {
            @Override
            public final LorviLinPaymentViewModel invoke() {
                ViewModelStore viewModelStore = LorviLinPaymentFragment.this.getViewModelStore();
                Fragment fragment = LorviLinPaymentFragment.this;
                // The view model is resolved against this fragment's ViewModelStore, so the same
                // instance is returned while that store lives.
                return (LorviLinPaymentViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LorviLinPaymentViewModel.class), viewModelStore, null, fragment.getDefaultViewModelCreationExtras(), null, CameraProfileProvider.getKoinScope(fragment), null);
            }
        });
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LorviLinPaymentFragmentArgs.class), new Function0<Bundle>() {
            @Override
            public final Bundle invoke() {
                Fragment fragment = LorviLinPaymentFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Thrown on first read of navArgsLazy, which happens in onViewCreated, when the
                // fragment was opened without arguments.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        });
        this.binding = MiscHelper.viewBindingFragment(this, LorviLinPaymentBinder.INSTANCE);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Dispatch is by type; any event that matches no branch is ignored.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof PaymentEvent.SetTransactionData) {
            PaymentEvent.SetTransactionData paymentTransaction = (PaymentEvent.SetTransactionData) event;
            FragmentPromptPayBinding binding = getBinding();
            binding.titleText.setText(getResources().getText(R.string.txt_title_payment_qr));
            String paymentMsg = getString(R.string.txt_payment_amount);
            Intrinsics.checkNotNullExpressionValue(paymentMsg, "getString(...)");
            // The amount is the only format argument, and it is formatted with the default locale.
            String amount = String.format(paymentMsg, paymentTransaction.transaction.getAmount());
            binding.amountText.setText(amount);
            AppCompatImageView qrCodeImage = binding.qrCodeImage;
            qrCodeImage.setImageBitmap(paymentTransaction.transaction.getQrCode());
            ImageLoaderHelper.loadImage$default(binding.paymentMethodImage, paymentTransaction.transaction.getPaymentMethodFilePath(), null, null, false, null, null, 62);
        } else if (event instanceof PaymentEvent.ShowLoading) {
            ProgressBar progressBar = (ProgressBar) getBinding().loadingBinding.indicator;
            // 0 is View.VISIBLE and 8 is View.GONE. ShowLoading and HideLoading toggle the same
            // indicator.
            progressBar.setVisibility(0);
        } else if (event instanceof PaymentEvent.HideLoading) {
            ProgressBar progressBar = (ProgressBar) getBinding().loadingBinding.indicator;
            progressBar.setVisibility(8);
        } else if (event instanceof PaymentEvent.HideContent) {
            ConstraintLayout root = getBinding().contentBinding.root;
            root.setVisibility(8);
        } else if (event instanceof PaymentEvent.ShowToastError) {
            Toast.makeText(requireContext(), R.string.error_try_again, 0).show();
        } else if (event instanceof PaymentEvent.ShowPendingState) {
            // ShowPendingState and ShowPaymentDetails are mirror images: one shows pendingProgress
            // and hides pendingIcon, the other does the reverse.
            FragmentPromptPayBinding binding2 = getBinding();
            ProgressBar progressBar2 = binding2.pendingProgress;
            progressBar2.setVisibility(0);
            binding2.pendingIcon.setVisibility(8);
        } else if (event instanceof PaymentEvent.ShowPaymentDetails) {
            FragmentPromptPayBinding binding3 = getBinding();
            ProgressBar progressBar3 = binding3.pendingProgress;
            progressBar3.setVisibility(8);
            binding3.pendingIcon.setVisibility(0);
        } else if (event instanceof PaymentEvent.ShowNotice) {
            getBinding().noticeText.setVisibility(0);
        } else if (event instanceof PaymentEvent.ShowAlert) {
            // The alert has only a negative close button, and its click handling is delegated to
            // LorviLinDialogClickListener.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setTitle(getResources().getString(R.string.txt_title_payment_alert));
            builder.setMessage(getResources().getString(R.string.txt_guide_payment_alert));
            builder.setNegativeButton(getResources().getString(R.string.common_action_close), new LorviLinDialogClickListener(this));
            builder.show();
        }
    }

    public final FragmentPromptPayBinding getBinding() {
        // Index 0 is the "binding" property reference; the delegate uses it together with this
        // fragment to return the binding.
        KProperty<Object> property = $$delegatedProperties[0];

        return (FragmentPromptPayBinding) binding.getValue(this, property);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LorviLinPaymentViewModel) viewModelLazy.getValue();
    }

    /**
     * Inserts a MediaStore image row and streams the bitmap into it as a JPEG at quality 100. The
     * method shows a toast for the compress result only. Any earlier failure, including a null
     * insert URI or a null stream, returns without a message.
     */
    public final void saveQrCodeToGallery(Bitmap bitmap) {
        OutputStream outputStream;
        try {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // The name is the current epoch time in milliseconds, for example 1234567 ms gives
            // "1234567.jpg".
            String fileName = timeInMillis + ".jpg";
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/jpg");
            // date_added is in seconds, so the milliseconds are divided by 1000 with truncation,
            // for example 1999 ms gives 1.
            values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
            // From API 29 the row gets a path relative to the shared volume (DCIM). Older versions
            // need an absolute file path in the public DCIM directory instead.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put("relative_path", Environment.DIRECTORY_DCIM);
            } else {
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                Intrinsics.checkNotNullExpressionValue(publicDir, "getExternalStoragePublicDirectory(...)");
                values.put("_data", new File(publicDir, fileName).getAbsolutePath());
            }
            ContentResolver resolver = requireActivity().getContentResolver();
            Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insert == null) {
                return;
            }
            outputStream = resolver.openOutputStream(insert);
            if (outputStream == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        try {
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    Toast.makeText(requireContext(), "QR Code Saved", 1).show();
                } else {
                    Toast.makeText(requireContext(), "QR Code Save Fail", 1).show();
                }
                // No Toast is created if bitmap.compress throws, because the exception skips both
                // branches.
                Unit unit = Unit.INSTANCE;
            } catch (Throwable t) {
                // Close the stream, keeping the original failure as the cause.
                AppUtils.closeSafely(outputStream, t);
                throw t;
            }
            // The stream is closed on the success path too, with no cause to attach.
            AppUtils.closeSafely(outputStream, null);
        } catch (Exception e2) {
            // Saving is best effort; failures are ignored.
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this fragment as the callbacks, so the result ends in onPermissionGranted or
        // onPermissionDenied.
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentPromptPayBinding binding = getBinding();
        binding.headerView.setCloseButtonListener(new BackPressedAction(this));
        ViewUtils.setClickListener(binding.backButton, new BackButtonAction(this));
        ViewUtils.setClickListener(binding.saveButton, new SaveBitmapAction(this));

        LorviLinPaymentViewModel viewModel = (LorviLinPaymentViewModel) this.viewModelLazy.getValue();
        // Reading the navigation arguments here is the first access of navArgsLazy, so missing
        // arguments fail at this point.
        String str = ((LorviLinPaymentFragmentArgs) this.navArgsLazy.getValue()).transactionNo;
        viewModel.getClass();
        // The check runs with showLoading set to true, and the same flag goes to
        // CheckStatusContinuation. That is why its completion hides the loading indicator before
        // showing the details and the notice.
        viewModel.launchSafely(new PerformCheckStatusCoroutine(true, viewModel, str, null), new CheckStatusContinuation(true, viewModel, null));
    }

    static {

        // Describes the "binding" property and its getter signature. getBinding passes this
        // reference to the delegate.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(LorviLinPaymentFragment.class, "binding", "getBinding()Lcom/wallet/databinding/FragmentPromptPayBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }
}
