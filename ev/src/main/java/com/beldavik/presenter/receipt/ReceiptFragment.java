/*
 * Shows one receipt and writes a picture of it into the device's DCIM gallery folder once storage
 * write access is confirmed. onViewCreated hides the content, wires the header and save button,
 * and asks the Koin-resolved view model to load the receipt whose number comes from the navigation
 * arguments. View model events then arrive in render, which toggles the progress indicator and, on
 * success, fills the detail rows. Saving runs in onPermissionsGranted: receiptView is drawn into a
 * bitmap and written through MediaStore. The Koin scope, view model, language repository, binding
 * and arguments are held in delegates created in the constructor and read on use.
 */
package com.beldavik.presenter.receipt;

import base.BaseFragment;

import app.common.MiscHelper;
import app.ui.common.ViewUtils;

import app.database.CameraProfileProvider;

import app.provider.ResponseProvider;

import app.response.TaxItem;

import org.koin.core.scope.Scope;

import app.ui.binding.ImageTextBinding;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import app.util2.AppUtils;

import kotlin.collections.CollectionsKt;
import org.koin.androidx.scope.FragmentExtKt;

import com.beldavik.databinding.FragmentReceiptBinding;
import com.beldavik.databinding.ReceiptDetailsBinding;

import com.component.view.HeaderView;

import receipt.ReceiptActionLambda;
import receipt.ReceiptDependencyHolder;
import receipt.ReceiptFragmentArgs;
import receipt.ViewActionLambda;

import androidx.viewbinding.ViewBindings;

import language.LanguageRepository;

import receipt.ReceiptModel;

import args.BundleArgsValidator;

import kotlin.text.StringsKt;

import app.logging.Logger2;

import org.koin.androidx.viewmodel.GetViewModelKt;

import permission.PermissionHelper;

import androidx.lifecycle.ViewModelStore;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;

/**
 * Besides the screen itself, it exposes its Koin scope to others through provideResult and
 * receives storage permission outcomes as PermissionHelper callbacks.
 */
public final class ReceiptFragment extends BaseFragment implements ResponseProvider, PermissionHelper.PermissionCallbacks {
    /**
     * Holds the property reference for binding that getBinding hands to bindingDelegate; it is
     * filled once by the static initializer below.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * View that gets rendered into the saved image; if it is null when permission is granted,
     * nothing is saved and no message is shown.
     */
    public View receiptView;
    /**
     * Koin scope bound to this fragment, created on the first getValue and returned unchanged by
     * every later provideResult call.
     */
    public final Lazy scopeDelegate;
    /**
     * Typed as Object but holds a Lazy of ReceiptDependencyHolder, so every read casts it back to
     * Lazy first.
     */
    public final Object viewModelDelegate;
    public final FragmentViewBindingProperty bindingDelegate;
    /**
     * Lazy LanguageRepository whose language is used only to format the receipt date in render.
     */
    public final Object settingsDelegate;
    /**
     * Parses ReceiptFragmentArgs from the arguments bundle on first getValue and keeps the result.
     */
    public final NavArgsLazy argsDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ReceiptFragment.class, "binding", "getBinding()Lcom/beldavik/databinding/FragmentReceiptBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public ReceiptFragment() {
        super(2131492986);
        this.scopeDelegate = FragmentExtKt.fragmentScope(this, true);
        final class FragmentProvider extends Lambda implements Function0 {
            public FragmentProvider() {
                super(0);
            }

            public final Object invoke() {
                return ReceiptFragment.this;
            }
        }
        FragmentProvider fragmentProvider = new FragmentProvider();
        final class ViewModelFactory extends Lambda implements Function0 {
            public ViewModelFactory() {
                super(0);
            }

            /**
             * Resolves the view model through this fragment's own ViewModelStore and default
             * creation extras, so later reads and recreation after a configuration change get the
             * stored instance instead of a new one, with dependencies taken from the fragment's
             * Koin scope.
             */
            public final Object invoke() {
                ViewModelStore viewModelStore = ReceiptFragment.this.getViewModelStore();
                Fragment fragment = ReceiptFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = CameraProfileProvider.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReceiptDependencyHolder.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // Mode NONE takes no lock, so the first read must happen on one thread, which holds for
        // the lifecycle callbacks and render that read it here.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory());
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, ReceiptBindFunction.INSTANCE);
        final class LanguageRepositoryProvider extends Lambda implements Function0 {
            public LanguageRepositoryProvider() {
                super(0);
            }

            public final Object invoke() {
                return CameraProfileProvider.getKoinScope(ReceiptFragment.this).get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
            }
        }
        // Guarded by a lock, so concurrent first reads still create only one repository lookup
        // result.
        this.settingsDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageRepositoryProvider());
        final class ArgumentsProvider extends Lambda implements Function0 {
            public ArgumentsProvider() {
                super(0);
            }

            public final Object invoke() {
                Fragment fragment = ReceiptFragment.this;
                Bundle arguments = fragment.getArguments();
                // NavArgsLazy calls this on first access; a fragment created without arguments
                // fails here with this message instead of failing later on a null bundle.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }
        this.argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReceiptFragmentArgs.class), new ArgumentsProvider());
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.scopeDelegate.getValue();
    }

    @Override
    public final void onPermissionsDenied(List list) {
        // The second argument 1 is Toast.LENGTH_LONG; the list of denied permissions is not
        // inspected.
        Toast.makeText(requireContext(), "Storage permissions are denied", 1).show();
    }

    @Override
    public final void onPermissionsGranted(List list) {
        // The granted list is ignored and write access is checked again directly, so a grant of
        // some other permission alone does not start a save.
        boolean isGranted = PermissionHelper.isGranted(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        Logger2.LogTree logTree = Logger2.tree;
        if (isGranted) {
            logTree.tag("Permission");
            logTree.info("Storage permissions are granted");
            View view = this.receiptView;
            if (view != null) {
                // The bitmap takes the view's current laid-out size at four bytes per pixel in
                // ARGB_8888, e.g. a 1080×1920 view needs 8,294,400 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable background = view.getBackground();
                // The background is painted first so the view content lands on top of it; without
                // a background the canvas is filled with -1, opaque white, because JPEG keeps no
                // alpha and transparent pixels would otherwise come out black.
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(-1);
                }
                view.draw(canvas);
                // Declared outside the try so the catch can remove a MediaStore row that was
                // inserted before the failure.
                Uri uri = null;
                try {
                    // Milliseconds since the epoch become the file name, e.g. 1234567890123 gives
                    // 1234567890123.jpg.
                    String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", timestamp + ".jpg");
                    contentValues.put("mime_type", "image/jpg");
                    // date_added is stored in seconds, so the millisecond clock is divided by
                    // 1000, e.g. 1234567890123 becomes 1234567890.
                    contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    // From API 29 the row names a path relative to shared storage; older versions
                    // need the absolute file path in the public DCIM directory in _data.
                    if (Build.VERSION.SDK_INT >= 29) {
                        contentValues.put("relative_path", "DCIM");
                    } else {
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory("DCIM");
                        contentValues.put("_data", new File(externalStoragePublicDirectory, timestamp + ".jpg").getAbsolutePath());
                    }
                    ContentResolver contentResolver = requireActivity().getContentResolver();
                    // insert creates the gallery row and returns its uri; when it returns null
                    // nothing is written and no message is shown.
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uri != null) {
                        // A null stream also ends the save silently, leaving the inserted row in
                        // place.
                        OutputStream openedStream = contentResolver.openOutputStream(uri);
                        if (openedStream != null) {
                            OutputStream outputStream = openedStream;
                            try {
                                // Quality 100 is the highest JPEG setting; a false result still
                                // leaves the row and the bytes already written.
                                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                                    Toast.makeText(requireContext(), "Receipt Saved", 1).show();
                                } else {
                                    Toast.makeText(requireContext(), "Receipt Save Fail", 1).show();
                                }
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable th) {
                                // Close the stream keeping the original failure, then rethrow it
                                AppUtils.closeSafely(outputStream, th);
                                // An Exception thrown here reaches the outer catch below, which
                                // removes the row; an Error passes out of this method.
                                throw th;
                            }
                            // Closes the stream after a normal write with no pending failure.
                            AppUtils.closeSafely(outputStream, null);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from insert, open or write is logged under this tag, the
                    // inserted entry is removed and the user sees a failure message.
                    logTree.tag("MEA_LOG");
                    logTree.error(e.toString());
                    // Only a row that was actually inserted is removed.
                    if (uri != null) {
                        try {
                            requireActivity().getContentResolver().delete(uri, null, null);
                        } catch (Exception deleteError) {
                            // A failed delete is only logged, and the failure message below is
                            // still shown.
                            logTree.error(deleteError.toString());
                        }
                    }
                    Toast.makeText(requireContext(), "Receipt Save Fail", 1).show();
                }
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily resolved instance that onViewCreated uses to load the receipt.
        return (ReceiptDependencyHolder) ((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void render(ViewEvent viewEvent) {
        // Dispatches on the event type: UnitEvent hides the keyboard, the two progress events set
        // the indicator to VISIBLE (0) or GONE (8), and Success fills the receipt; any other event
        // is ignored.
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof ReceiptViewState.ProgressShown) {
            ((ProgressBar) getBinding().progressLayout.indicator).setVisibility(0);
        } else if (viewEvent instanceof ReceiptViewState.ProgressHidden) {
            ((ProgressBar) getBinding().progressLayout.indicator).setVisibility(8);
        } else {
            if (viewEvent instanceof ReceiptViewState.Success) {
                // The content was hidden in onViewCreated and becomes visible only when the loaded
                // receipt arrives.
                getBinding().contentLayout.setVisibility(0);
                ReceiptViewState.Success success = (ReceiptViewState.Success) viewEvent;
                FragmentReceiptBinding binding = getBinding();
                ReceiptModel receiptModel = success.model;
                // The date is formatted once with a two-digit day, short month name, year and
                // 24-hour time in the repository's language, and reused for the header title and
                // the date row.
                String formattedDate = TimeFormatter.format("dd MMM yyyy, HH:mm", receiptModel.date, ((LanguageRepository) ((Lazy) this.settingsDelegate).getValue()).getLanguage());
                ImageTextBinding imageTextBinding = binding.imageTextBinding;
                imageTextBinding.subtitle.setText(getResources().getString(2131952342));
                imageTextBinding.icon.setImageResource(2131231913);
                imageTextBinding.title.setText(formattedDate);
                String customerLabel = getResources().getString(2131952340);
                String dateLabel = getResources().getString(2131952337);
                String descriptionLabel = getResources().getString(2131952349);
                ReceiptDetailsBinding receiptDetailsBinding = binding.detailsBinding;
                // The customer row is the label, one space and the customer name.
                receiptDetailsBinding.customerText.setText(BundleArgsValidator.concat(customerLabel, " ").append(receiptModel.customerName).toString());
                receiptDetailsBinding.dateText.setText(dateLabel + " " + formattedDate);
                receiptDetailsBinding.addressLine1Text.setText(receiptModel.addressLine1);
                receiptDetailsBinding.addressLine2Text.setText(receiptModel.addressLine2);
                // Amounts are shown exactly as received with the sign prefixed, e.g. "120.00"
                // becomes "฿120.00"; no number formatting is applied.
                receiptDetailsBinding.subtotalText.setText("฿".concat(receiptModel.subtotalAmount));
                receiptDetailsBinding.changeText.setText("฿".concat(receiptModel.changeAmount));
                receiptDetailsBinding.taxIdText.setText(receiptModel.taxId);
                String description = receiptModel.description;
                receiptDetailsBinding.descriptionText.setText(descriptionLabel + " " + description);
                // The description text is set with its label even when empty, but the row is
                // hidden (GONE) if the description itself has no characters.
                if (description.length() == 0) {
                    receiptDetailsBinding.descriptionText.setVisibility(8);
                } else {
                    receiptDetailsBinding.descriptionText.setVisibility(0);
                }
                String totalAmount = receiptModel.totalAmount;
                String totalWithCurrency = "฿".concat(totalAmount);
                AppCompatTextView totalText = receiptDetailsBinding.totalText;
                totalText.setText(totalWithCurrency);
                View totalDivider = receiptDetailsBinding.totalDivider;
                // totalAmount must parse as a plain double, e.g. "0" or "0.00" hide the divider
                // and total while "12.50" shows them; unlike item costs, no commas or sign are
                // stripped, so such text makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(totalAmount) == 0.0d) {
                    totalDivider.setVisibility(8);
                    totalText.setVisibility(8);
                } else {
                    totalDivider.setVisibility(0);
                    totalText.setVisibility(0);
                }
                // Counts items by position so each of the first four maps to its own fixed row of
                // views.
                int index = 0;
                for (Object obj : receiptModel.items) {
                    int nextIndex = index + 1;
                    // The index turns negative only after Integer.MAX_VALUE items wrap the int
                    // counter, and that case throws instead of reusing a row.
                    if (index >= 0) {
                        TaxItem taxItem = (TaxItem) obj;
                        String itemCost = taxItem.getItemCost();
                        // Commas and the sign are removed before parsing, e.g. "฿1,250.00" becomes
                        // "1250.00" and then 1250.0; a null cost counts as 0.0. The value decides
                        // visibility only for rows 1 to 3.
                        double cost = itemCost != null ? Double.parseDouble(StringsKt.replace(StringsKt.replace(itemCost, ",", "", false), "฿", "", false)) : 0.0d;
                        // The first item is always written and its row visibility is never
                        // changed; String.valueOf shows a null name or cost as the text null.
                        if (index == 0) {
                            String itemName = String.valueOf(taxItem.getItemName());
                            receiptDetailsBinding.item0NameText.setText(itemName);
                            String itemCostText = String.valueOf(taxItem.getItemCost());
                            receiptDetailsBinding.item0CostText.setText(itemCostText);
                            String itemDescription = taxItem.getItemDescription();
                            receiptDetailsBinding.item0DescriptionText.setText(itemDescription);
                        } else if (index == 1) {
                            AppCompatTextView descriptionText = receiptDetailsBinding.item1DescriptionText;
                            AppCompatTextView costText = receiptDetailsBinding.item1CostText;
                            AppCompatTextView nameText = receiptDetailsBinding.item1NameText;
                            if (cost > 0.0d) {
                                nameText.setVisibility(0);
                                costText.setVisibility(0);
                                descriptionText.setVisibility(0);
                            } else {
                                nameText.setVisibility(8);
                                costText.setVisibility(8);
                                descriptionText.setVisibility(8);
                            }
                            String itemName = String.valueOf(taxItem.getItemName());
                            nameText.setText(itemName);
                            String itemCostText = String.valueOf(taxItem.getItemCost());
                            costText.setText(itemCostText);
                            String itemDescription = taxItem.getItemDescription();
                            descriptionText.setText(itemDescription);
                        } else if (index == 2) {
                            AppCompatTextView descriptionText = receiptDetailsBinding.item2DescriptionText;
                            AppCompatTextView costText = receiptDetailsBinding.item2CostText;
                            AppCompatTextView nameText = receiptDetailsBinding.item2NameText;
                            if (cost > 0.0d) {
                                nameText.setVisibility(0);
                                costText.setVisibility(0);
                                descriptionText.setVisibility(0);
                            } else {
                                nameText.setVisibility(8);
                                costText.setVisibility(8);
                                descriptionText.setVisibility(8);
                            }
                            String itemName = String.valueOf(taxItem.getItemName());
                            nameText.setText(itemName);
                            String itemCostText = String.valueOf(taxItem.getItemCost());
                            costText.setText(itemCostText);
                            String itemDescription = taxItem.getItemDescription();
                            descriptionText.setText(itemDescription);
                        } else if (index == 3) {
                            AppCompatTextView descriptionText = receiptDetailsBinding.item3DescriptionText;
                            AppCompatTextView costText = receiptDetailsBinding.item3CostText;
                            AppCompatTextView nameText = receiptDetailsBinding.item3NameText;
                            if (cost > 0.0d) {
                                nameText.setVisibility(0);
                                costText.setVisibility(0);
                                descriptionText.setVisibility(0);
                            } else {
                                nameText.setVisibility(8);
                                costText.setVisibility(8);
                                descriptionText.setVisibility(8);
                            }
                            String itemName = String.valueOf(taxItem.getItemName());
                            nameText.setText(itemName);
                            String itemCostText = String.valueOf(taxItem.getItemCost());
                            costText.setText(itemCostText);
                            String itemDescription = taxItem.getItemDescription();
                            descriptionText.setText(itemDescription);
                        }
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
    }

    public final FragmentReceiptBinding getBinding() {
        // Index 0 is the binding property reference built in the static initializer.
        KProperty<Object> kProperty = delegatedProperties[0];
        return (FragmentReceiptBinding) this.bindingDelegate.getValue(this, kProperty);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this fragment makes it the target of the helper's onPermissionsGranted or
        // onPermissionsDenied callback.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observation starts before the load below is launched.
        observeViewModel();
        int i = 0;
        // Content stays hidden until render receives Success.
        getBinding().contentLayout.setVisibility(8);
        FragmentReceiptBinding binding = getBinding();
        HeaderView headerView = binding.header;
        headerView.setCloseButtonListener(new ViewActionLambda(i, headerView));
        ViewUtils.setDebouncedClickListener(binding.saveButton, new ReceiptActionLambda(i, this, binding));
        ReceiptDependencyHolder receiptDependencyHolder = (ReceiptDependencyHolder) ((Lazy) this.viewModelDelegate).getValue();
        // Reading the arguments here throws IllegalStateException if the fragment was created
        // without a bundle.
        ReceiptFragmentArgs receiptFragmentArgs = (ReceiptFragmentArgs) this.argsDelegate.getValue();
        String receiptNo = receiptFragmentArgs.receiptNo;
        // Starts loading the receipt numbered receiptNo on the view model, passing two objects
        // built from the same view model and number.
        receiptDependencyHolder.launchSafely(new GetReceiptByNoContinuation(receiptDependencyHolder, null, receiptNo), new GetReceiptByNoLambda(receiptDependencyHolder, null, receiptNo));
    }
}
