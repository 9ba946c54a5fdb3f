/*
 * Shows one transaction or receipt and offers a single positive action on it. onViewCreated reads
 * the navigation arguments to choose a load. Cancelled transactions and top-ups are fetched by
 * transaction number, and anything else by receipt number. render receives the resulting
 * ViewEvents: it switches between the summary panel and the details panel, fills their text, and
 * calls setupActions to wire the positive button. A save action stores the panel to capture in
 * receiptView and asks for storage permission. onPermissionGranted then draws that panel into a
 * JPEG in the shared DCIM media collection. Cancelling a pending top-up goes through a
 * confirmation dialog, and its success posts a "Refresh" result and leaves the screen.
 */
package com.wallet.presenter.transaction;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.ui.binding.ImageTextBinding;
import builders.BundleArgsValidator;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import org.koin.androidx.scope.FragmentExtKt;
import com.component.view.HeaderView;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import databinding.DetailsBinding;
import databinding.FragmentTransactionDetailBinding;
import databinding.SummaryBinding;
import app.ui.adapters.DialogConfirmListener;
import app.ui.adapters.DialogDismissListener;
import app.ui.adapters.FragmentSwitchAction;
import app.ui.adapters.MultiTaskAction;
import app.ui.adapters.SwitchBiAction;
import app.ui.adapters.TransactionDetailArgs;
import app.ui.adapters.TransactionDetailViewModel;
import org.koin.core.scope.Scope;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.viewmodel.CreationExtras;
import base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;
import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import permissions.PermissionHelper;
import receipt.ReceiptModel;
import kotlin.reflect.KProperty;
import app.response.TaxItem;
import results.FragmentResults;
import app.provider.ResponseProvider;
import language.LanguageRepository;
import share.data.domain.payment.model.PaymentTransactionModel;
import kotlin.text.StringsKt;
import time.TimeFormatter;
import ui.FragmentViewBindings;
import ui.NavigationUtils;
import app.common.ViewUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class TransactionDetailFragment extends BaseFragment
        implements ResponseProvider, PermissionHelper.PermissionCallbacks {
    /**
     * Holds the KProperty for the binding delegate. getBinding passes element 0 to the
     * view-binding property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Cleared in onViewCreated and read in onDestroy to decide whether a refresh result is sent
     * when the fragment goes away.
     */
    public boolean topUpSucceeded;
    /**
     * The view chosen by the most recent save action. onPermissionGranted renders whatever this
     * holds at grant time and does nothing while it is null.
     */
    public View receiptView;
    /**
     * Lazy Koin scope tied to this fragment; provideResult resolves it.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Lazy TransactionDetailViewModel created on first getValue with LazyThreadSafetyMode.NONE.
     * The first access must not race between threads.
     */
    public final Object viewModel;
    /** The same lazy view model under the name the dialog listeners read. */
    public final Object viewModelLazy;
    /**
     * Synchronized lazy Koin lookup of LanguageRepository. render uses its language when
     * formatting update times.
     */
    public final Object languageRepository;
    /**
     * Navigation arguments, parsed from the fragment's argument bundle on first getValue. Reading
     * them when the bundle is null throws IllegalStateException from ArgumentsProducer.
     */
    public final NavArgsLazy args;
    /**
     * Delegate that yields FragmentTransactionDetailBinding through BindingFactory; read it
     * through getBinding.
     */
    public final FragmentViewBindingProperty binding;

    static {
        // Describes the "binding" property with its getter signature so the delegate can be handed
        // a KProperty.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TransactionDetailFragment.class, "binding",
                "getBinding()Lcom/wallet/databinding/FragmentTransactionDetailBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public TransactionDetailFragment() {
        // Passes the layout resource to BaseFragment. The lazies below are created here, but none
        // of them resolves until it is first read.
        super(2131493020);
        // The fragment itself owns the view model store
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TransactionDetailFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolves the view model through Koin from this fragment's store, its default
                // creation extras and its Koin scope. Null is passed for the remaining optional
                // arguments.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = TransactionDetailFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TransactionDetailViewModel.class),
                        viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        viewModelLazy = viewModel;
        final class LanguageRepositoryProducer extends Lambda implements Function0 {
            public LanguageRepositoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(TransactionDetailFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
            }
        }
        languageRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageRepositoryProducer());
        final class ArgumentsProducer extends Lambda implements Function0 {
            public ArgumentsProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = TransactionDetailFragment.this;
                Bundle arguments = fragment.getArguments();
                // The message includes the fragment's toString so the failing instance can be
                // identified.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TransactionDetailArgs.class), new ArgumentsProducer());
        binding = FragmentViewBindings.viewBindingFragment(this, BindingFactory.INSTANCE);
    }

    @Override
    public final Scope provideResult() {
        // The first call creates the scope.
        return (Scope) scope.getValue();
    }

    @Override
    public final void onPermissionDenied(List list) {
        // The same toast appears whichever permissions in the list were denied.
        Toast.makeText(requireContext(), "Storage permissions are denied", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPermissionGranted(List list) {
        // WRITE_EXTERNAL_STORAGE is checked again here rather than read from the list, so granting
        // only other permissions does nothing.
        if (PermissionHelper.hasPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            View view = this.receiptView;
            // Null until a save action has run, in which case the grant is ignored.
            if (view != null) {
                // Render the selected receipt view into a bitmap
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The background is drawn first, or the canvas is filled white when there is none,
                // so the image has an opaque base under the view's content.
                Drawable background = view.getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                view.draw(canvas);
                try {
                    // The current time in milliseconds plus ".jpg" names the file, so saves made
                    // in different milliseconds get different names.
                    String fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    ContentValues values = new ContentValues();
                    // These are MediaStore column names. date_added is in seconds, hence the
                    // division by 1000.
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/jpg");
                    values.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                    // From API 29 the image is placed by a relative DCIM path. Earlier versions
                    // need an absolute _data path in the public DCIM directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put("relative_path", Environment.DIRECTORY_DCIM);
                    } else {
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        values.put("_data", new File(externalStoragePublicDirectory, fileName).getAbsolutePath());
                    }
                    ContentResolver contentResolver = requireActivity().getContentResolver();
                    // A null uri here, or a null stream below, ends the method with no toast.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        return;
                    }
                    OutputStream stream = contentResolver.openOutputStream(uri);
                    if (stream == null) {
                        return;
                    }
                    try {
                        // Quality 100 is the top JPEG quality setting. compress returns false when
                        // encoding fails, which shows the failure toast.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            Toast.makeText(requireContext(), "Receipt Saved", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(requireContext(), "Receipt Save Fail", Toast.LENGTH_LONG).show();
                        }
                    } catch (Throwable e) {
                        // If anything throws, the stream is closed with that error attached and
                        // the error is rethrown to the outer catch.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    // On the normal path the stream is closed here, once.
                    CloseableKt.closeFinally(stream, null);
                } catch (Exception e) {
                    // Saving failures are reported to the user
                    Toast.makeText(requireContext(), "Receipt Save Fail", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Resolving the lazy here creates the view model on first use.
        return (TransactionDetailViewModel) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void render(ViewEvent event) {
        // Each event type updates a different part of the screen; an unmatched event changes
        // nothing.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof TransactionDetailState.Dismissed) {
            ((ProgressBar) getBinding().progress.progressBar).setVisibility(View.VISIBLE);
        } else if (event instanceof TransactionDetailState.HideLoading) {
            ((ProgressBar) getBinding().progress.progressBar).setVisibility(View.GONE);
        } else if (event instanceof TransactionDetailState.GetTransactionByNoSuccess) {
            // Transaction results show the summary panel and hide the receipt details panel; the
            // receipt branch below does the opposite.
            getBinding().content.setVisibility(View.VISIBLE);
            getBinding().summary.root.setVisibility(View.VISIBLE);
            getBinding().details.root.setVisibility(View.GONE);
            TransactionDetailState.GetTransactionByNoSuccess success = (TransactionDetailState.GetTransactionByNoSuccess) event;
            FragmentTransactionDetailBinding fragmentBinding = getBinding();
            PaymentTransactionModel model = success.model;
            // The update time is formatted once with a two-digit day, short month name, four-digit
            // year and 24-hour time in the current app language. The same text goes to the status
            // title and the summary date line.
            String updateAt = TimeFormatter.format("dd MMM yyyy, HH:mm", model.getUpdatedAt(),
                    ((LanguageRepository) ((Lazy) languageRepository).getValue()).getLanguage());
            // Here the actions follow the loaded model's status and type, not the navigation
            // arguments.
            setupActions(model.getStatus(), model.getType());
            fragmentBinding.statusSection.title.setText(updateAt);
            String status = model.getStatus();
            // areEqual accepts a null status, which falls through to the final branch.
            boolean isPending = Intrinsics.areEqual(status, "PENDING");
            ImageTextBinding statusSection = fragmentBinding.statusSection;
            SummaryBinding summary = fragmentBinding.summary;
            AppCompatImageView icon = statusSection.icon;
            TextView subtitle = statusSection.subtitle;
            View primaryAction = summary.primaryAction;
            View secondaryAction = summary.secondaryAction;
            // Only a pending transaction shows the primary action, wired to MultiTaskAction with
            // this model. Cancelled transactions and any other status show the secondary panel
            // instead.
            if (isPending) {
                subtitle.setText(getResources().getString(2131952462));
                icon.setImageResource(2131231877);
                secondaryAction.setVisibility(View.GONE);
                primaryAction.setVisibility(View.VISIBLE);
                ViewUtils.setOnClick(primaryAction, new MultiTaskAction(this, model, 0));
            } else if (Intrinsics.areEqual(status, "CANCELLED")) {
                subtitle.setText(getResources().getString(2131952448));
                icon.setImageResource(2131231876);
                secondaryAction.setVisibility(View.VISIBLE);
                primaryAction.setVisibility(View.GONE);
            } else {
                subtitle.setText(getResources().getString(2131952466));
                icon.setImageResource(2131231913);
                secondaryAction.setVisibility(View.VISIBLE);
                primaryAction.setVisibility(View.GONE);
            }
            String transactionNoLabel = getResources().getString(2131952454);
            String dateTimeLabel = getResources().getString(2131952452);
            summary.transactionNo.setText(transactionNoLabel + " " + model.getTransactionNo());
            String dateTimeText = new StringBuilder().append(dateTimeLabel).append(" ").append(updateAt).toString();
            summary.dateTime.setText(dateTimeText);
            summary.paymentMethod.setText(model.getPaymentMethodDisplay());
            // The amount is appended exactly as the model returns it after the U+0E3F currency
            // sign; for example, 150.00 is shown with that sign in front.
            String amountText = "\u0e3f" + model.getAmount();
            summary.amount.setText(amountText);
        } else if (event instanceof TransactionDetailState.GetReceiptByNoSuccess) {
            getBinding().content.setVisibility(View.VISIBLE);
            getBinding().summary.root.setVisibility(View.GONE);
            getBinding().details.root.setVisibility(View.VISIBLE);
            TransactionDetailState.GetReceiptByNoSuccess success = (TransactionDetailState.GetReceiptByNoSuccess) event;
            FragmentTransactionDetailBinding fragmentBinding = getBinding();
            ReceiptModel receipt = success.model;
            String updateAt = TimeFormatter.format("dd MMM yyyy, HH:mm", receipt.updatedAt,
                    ((LanguageRepository) ((Lazy) languageRepository).getValue()).getLanguage());
            // Unlike the transaction branch, the actions here follow the navigation arguments
            // rather than the loaded receipt.
            setupActions(getArgs().transactionStatus, getArgs().transactionType);
            ImageTextBinding statusSection = fragmentBinding.statusSection;
            statusSection.subtitle.setText(getResources().getString(2131952456));
            statusSection.title.setText(updateAt);
            String transactionNoLabel = getResources().getString(2131952454);
            String dateTimeLabel = getResources().getString(2131952452);
            String remarkLabel = getResources().getString(2131952349);
            DetailsBinding details = fragmentBinding.details;
            // Uses the same label string as the summary's transaction number, followed by a space
            // and the receipt number.
            details.receiptNo.setText(BundleArgsValidator.builderOf(transactionNoLabel, " ").append(receipt.receiptNo).toString());
            String dateTimeText = dateTimeLabel + " " + updateAt;
            details.dateTime.setText(dateTimeText);
            details.receiver.setText(receipt.receiver);
            details.payer.setText(receipt.payer);
            // concat throws NullPointerException if subtotal or tax is null.
            String subtotalText = "\u0e3f".concat(receipt.subtotal);
            details.subtotal.setText(subtotalText);
            String taxText = "\u0e3f".concat(receipt.tax);
            details.tax.setText(taxText);
            details.reference.setText(receipt.reference);
            String remark = receipt.remark;
            // The label is set along with the remark, but the row is hidden when the remark is
            // empty. A null remark is printed as "null" and then throws at length().
            String remarkText = remarkLabel + " " + remark;
            AppCompatTextView remarkView = details.remark;
            remarkView.setText(remarkText);
            if (remark.length() == 0) {
                remarkView.setVisibility(View.GONE);
            } else {
                remarkView.setVisibility(View.VISIBLE);
            }
            String totalAmount = receipt.totalAmount;
            String totalAmountText = "\u0e3f".concat(totalAmount);
            AppCompatTextView totalAmountView = details.totalAmount;
            totalAmountView.setText(totalAmountText);
            // parseDouble throws NumberFormatException on text with commas, such as "1,200.00". A
            // value of "0.00" parses to 0.0, which hides both the total and its divider.
            double total = Double.parseDouble(totalAmount);
            View totalDivider = details.totalDivider;
            if (total == 0.0) {
                totalDivider.setVisibility(View.GONE);
                totalAmountView.setVisibility(View.GONE);
            } else {
                totalDivider.setVisibility(View.VISIBLE);
                totalAmountView.setVisibility(View.VISIBLE);
            }
            // Only items 0 to 2 reach the screen; later items are still parsed but not shown. With
            // fewer than three items, the unused rows keep whatever text and visibility they
            // already had.
            int index = 0;
            for (Object item : receipt.items) {
                int nextIndex = index + 1;
                String cost = null;
                // Stops if the running index has wrapped negative past the int range.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TaxItem taxItem = (TaxItem) item;
                String itemCost = taxItem.getItemCost();
                String withoutCommas;
                // Cost text is cleaned before parsing: commas and the U+0E3F sign are removed, so
                // that sign followed by "1,250.50" parses to 1250.5. A null cost counts as 0.
                if (itemCost != null) {
                    withoutCommas = StringsKt.replace(itemCost, ",", "", false);
                } else {
                    withoutCommas = null;
                }
                if (withoutCommas != null) {
                    cost = StringsKt.replace(withoutCommas, "\u0e3f", "", false);
                }
                double indexCost;
                if (cost != null) {
                    indexCost = Double.parseDouble(cost);
                } else {
                    indexCost = 0.0;
                }
                // This branch never changes item 0's visibility. Items 1 and 2 are hidden when
                // their parsed cost is 0 or less, though their text is still set.
                if (index == 0) {
                    String itemName = String.valueOf(taxItem.getItemName());
                    details.item0Name.setText(itemName);
                    // Shows the original cost string, not the parsed number; a null cost displays
                    // as "null".
                    String itemCostText = String.valueOf(taxItem.getItemCost());
                    details.item0Cost.setText(itemCostText);
                    details.item0Description.setText(taxItem.getItemDescription());
                } else if (index == 1) {
                    AppCompatTextView item1Description = details.item1Description;
                    AppCompatTextView item1Cost = details.item1Cost;
                    AppCompatTextView item1Name = details.item1Name;
                    if (indexCost > 0.0) {
                        item1Name.setVisibility(View.VISIBLE);
                        item1Cost.setVisibility(View.VISIBLE);
                        item1Description.setVisibility(View.VISIBLE);
                    } else {
                        item1Name.setVisibility(View.GONE);
                        item1Cost.setVisibility(View.GONE);
                        item1Description.setVisibility(View.GONE);
                    }
                    item1Name.setText(String.valueOf(taxItem.getItemName()));
                    item1Cost.setText(String.valueOf(taxItem.getItemCost()));
                    item1Description.setText(taxItem.getItemDescription());
                } else if (index == 2) {
                    AppCompatTextView item2Description = details.item2Description;
                    AppCompatTextView item2Cost = details.item2Cost;
                    AppCompatTextView item2Name = details.item2Name;
                    if (indexCost > 0.0) {
                        item2Name.setVisibility(View.VISIBLE);
                        item2Cost.setVisibility(View.VISIBLE);
                        item2Description.setVisibility(View.VISIBLE);
                    } else {
                        item2Name.setVisibility(View.GONE);
                        item2Cost.setVisibility(View.GONE);
                        item2Description.setVisibility(View.GONE);
                    }
                    item2Name.setText(String.valueOf(taxItem.getItemName()));
                    item2Cost.setText(String.valueOf(taxItem.getItemCost()));
                    item2Description.setText(taxItem.getItemDescription());
                }
                index = nextIndex;
            }
        } else if (event instanceof TransactionDetailState.CancelTopUpSuccess) {
            // Sends the refresh result at once and leaves. onDestroy sends it again only if
            // topUpSucceeded is set.
            Toast.makeText(requireContext(), "Cancel top up successful", Toast.LENGTH_LONG).show();
            Pair[] pairs = new Pair[1];
            Boolean refresh = Boolean.TRUE;
            pairs[0] = new Pair<>("Refresh", refresh);
            // Puts "Refresh" = true under the request key "Transaction_detail", and the listener
            // must use the same keys. This happens before popBackStack so the result is already
            // set when the previous screen returns.
            FragmentResults.setFragmentResult(BundleKt.bundleOf(pairs), this, "Transaction_detail");
            NavigationUtils.findNavController(this).popBackStack();
        } else if (event instanceof TransactionDetailState.ShowToastError) {
            // The view model's error text is shown as given.
            Toast.makeText(requireContext(), ((TransactionDetailState.ShowToastError) event).errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    public final TransactionDetailArgs getArgs() {
        // The first call parses the argument bundle; later calls return the same
        // TransactionDetailArgs.
        return (TransactionDetailArgs) args.getValue();
    }

    public final FragmentTransactionDetailBinding getBinding() {
        // The delegate needs the KProperty recorded in the static block.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentTransactionDetailBinding) binding.getValue(this, property);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // topUpSucceeded is reset in onViewCreated, so this result goes out only if it was set
        // after the view was last created.
        if (topUpSucceeded) {
            Pair[] pairs = new Pair[1];
            Boolean refresh = Boolean.TRUE;
            pairs[0] = new Pair<>("Refresh", refresh);
            FragmentResults.setFragmentResult(BundleKt.bundleOf(pairs), this, "Transaction_detail");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the outcome to PermissionHelper, with this fragment as its callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing starts before the loads below are launched, so their results are handled by
        // render.
        observeViewModel();
        FragmentTransactionDetailBinding fragmentBinding = getBinding();
        topUpSucceeded = false;
        // The content and the primary action stay hidden until a successful load makes render
        // reveal them.
        fragmentBinding.content.setVisibility(View.GONE);
        fragmentBinding.summary.primaryAction.setVisibility(View.GONE);
        // equals is called on the argument itself, so a null transactionStatus or transactionType
        // throws NullPointerException.
        boolean isCancelled = getArgs().transactionStatus.equals("CANCELLED");
        // Cancelled transactions and top-ups both load the transaction by transactionNo, with
        // identical calls. Every other case loads the receipt by receiptNo.
        if (isCancelled) {
            TransactionDetailViewModel value = (TransactionDetailViewModel) ((Lazy) viewModel).getValue();
            String transactionNo = getArgs().transactionNo;
            value.launch(new GetTransactionByNoCoroutine(value, null, transactionNo),
                    new GetTransactionByNoContinuation(value, null, transactionNo));
        } else if (getArgs().transactionType.equals("TOP_UP")) {
            TransactionDetailViewModel value = (TransactionDetailViewModel) ((Lazy) viewModel).getValue();
            String transactionNo = getArgs().transactionNo;
            value.launch(new GetTransactionByNoCoroutine(value, null, transactionNo),
                    new GetTransactionByNoContinuation(value, null, transactionNo));
        } else {
            TransactionDetailViewModel value = (TransactionDetailViewModel) ((Lazy) viewModel).getValue();
            String receiptNo = getArgs().receiptNo;
            value.launch(new GetReceiptByNoCoroutine(value, null, receiptNo),
                    new GetReceiptByNoContinuation(value, null, receiptNo));
        }
        FragmentTransactionDetailBinding headerBinding = getBinding();
        // Results posted under "Prompt_pay_payment" are handled by SwitchBiAction with this
        // fragment.
        FragmentResults.setFragmentResultListener(this, "Prompt_pay_payment", new SwitchBiAction(this, 0));
        HeaderView header = headerBinding.header;
        // The header's close button is wired to FragmentSwitchAction with the header view.
        header.setCloseButtonListener(new FragmentSwitchAction(0, header));
    }

    /**
     * Sets the positive button's label and click action from status and type. A cancelled status
     * goes back. A pending top-up opens a confirm dialog, and a completed top-up saves the summary
     * panel. Any non-top-up saves the details panel. A top-up with any other status leaves the
     * button's earlier label and action unchanged.
     */
    public final void setupActions(String status, String type) {
        FragmentTransactionDetailBinding fragmentBinding = getBinding();
        // Cancelled is tested before type, so a cancelled top-up only goes back.
        if (Intrinsics.areEqual(status, "CANCELLED")) {
            fragmentBinding.btnPositiveAction.setText(getResources().getString(2131952446));
            AppCompatTextView btnPositiveAction = fragmentBinding.btnPositiveAction;
            final class BackAction extends Lambda implements Function0 {
                public BackAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    NavigationUtils.findNavController(TransactionDetailFragment.this).popBackStack();
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClick(btnPositiveAction, new BackAction());
        } else if (Intrinsics.areEqual(type, "TOP_UP")) {
            if (Intrinsics.areEqual(status, "PENDING")) {
                fragmentBinding.btnPositiveAction.setText(getResources().getString(2131952449));
                AppCompatTextView btnPositiveAction = fragmentBinding.btnPositiveAction;
                // Asks for confirmation before cancelling a pending top-up
                final class CancelTopUpAction extends Lambda implements Function0 {
                    public CancelTopUpAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        TransactionDetailFragment fragment = TransactionDetailFragment.this;
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        String title = fragment.getResources().getString(2131952451);
                        builder.setTitle(title);
                        builder.setMessage(fragment.getResources().getString(2131952450));
                        builder.setNegativeButton(fragment.getResources().getString(2131951990), new DialogDismissListener(0));
                        // The negative button just dismisses. The positive button hands this
                        // fragment to DialogConfirmListener to carry out the cancel.
                        builder.setPositiveButton(fragment.getResources().getString(2131952473), new DialogConfirmListener(fragment, 0));
                        builder.show();
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(btnPositiveAction, new CancelTopUpAction());
            } else if (Intrinsics.areEqual(status, "COMPLETED")) {
                fragmentBinding.btnPositiveAction.setText(getResources().getString(2131952464));
                AppCompatTextView btnPositiveAction = fragmentBinding.btnPositiveAction;
                final class SaveSummaryAction extends Lambda implements Function0 {
                    public SaveSummaryAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        TransactionDetailFragment fragment = TransactionDetailFragment.this;
                        // Captures only the summary's secondary panel, the one shown for completed
                        // and cancelled transactions.
                        fragment.receiptView = fragment.getBinding().summary.secondaryAction;
                        String rationale = fragment.getString(2131952036);
                        // Request code 127 is shared with the details save. Both end in
                        // onPermissionGranted, which picks the view from receiptView, not from the
                        // code.
                        PermissionHelper.requestPermission(fragment, rationale, 127, "android.permission.WRITE_EXTERNAL_STORAGE");
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(btnPositiveAction, new SaveSummaryAction());
            }
        } else {
            fragmentBinding.btnPositiveAction.setText(getResources().getString(2131952464));
            AppCompatTextView btnPositiveAction = fragmentBinding.btnPositiveAction;
            final class SaveDetailsAction extends Lambda implements Function0 {
                public SaveDetailsAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    TransactionDetailFragment fragment = TransactionDetailFragment.this;
                    // Captures the whole receipt details panel.
                    fragment.receiptView = fragment.getBinding().details.root;
                    String rationale = fragment.getString(2131952036);
                    PermissionHelper.requestPermission(fragment, rationale, 127, "android.permission.WRITE_EXTERNAL_STORAGE");
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClick(btnPositiveAction, new SaveDetailsAction());
        }
    }
}
