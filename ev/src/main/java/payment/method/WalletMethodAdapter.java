/*
 * RecyclerView adapter that shows payment methods as radio rows with one selected index. For the
 * wallet method, it adds a wallet section whose loaded balance can disable the method. Each holder
 * gets three handlers that point back at this adapter, so selection, add-card and enabled-state
 * events reach the adapter's public callback fields, which the owner sets. Checking a row posts a
 * SelectPositionTask that updates selectedIndex. bindWalletSection loads the wallet and installs
 * BalanceCheckCallback.
 */
package payment.method;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import app.payment.PaymentMethodModel;

import app.place.saved2.FragmentActionHandler;

import app.ui.adapters.ViewSwitchAction;

import kotlin.collections.EmptyList;

import com.component.view.wallet.WalletWidget;

import inflater.ViewBindingInflater;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ItemWalletMethodBinding;
import kotlin.jvm.functions.Function1;

public final class WalletMethodAdapter extends RecyclerView.Adapter {
    /**
     * Called through CallbackInvoker when a row asks to add a card; while null, those clicks do
     * nothing.
     */
    public ViewSwitchAction onAddCard;
    public FragmentActionHandler onSelect;
    /**
     * Receives every enabled-state report from holders, including the TRUE sent each time
     * bindWalletSection runs.
     */
    public PaymentStyleUpdater onEnabledChanged;
    /**
     * Position whose radio button is shown checked. It starts at 0, so the first row binds as
     * checked; an index past the end leaves no row checked.
     */
    public int selectedIndex;
    /**
     * Starts empty, so nothing shows until it is replaced; null entries are handled by the bind
     * code.
     */
    public List<PaymentMethodModel> items = EmptyList.INSTANCE;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MethodViewHolder holder = (MethodViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A null entry still binds: image, title and id read as null, and the row is treated as
        // inactive.
        PaymentMethodModel method = this.items.get(position);
        int currentSelectedIndex = selectedIndex;

        ItemWalletMethodBinding binding = holder.binding;

        AppCompatImageView imageView = binding.image;
        String imagePath = method != null ? method.imagePath : null;
        ImageLoaderHelper.loadImage(imageView, imagePath, null, null, false, null, null, 62);

        String title = method != null ? method.title : null;
        AppCompatTextView nameText = binding.nameText;
        nameText.setText(title);

        RadioButton radioButton = binding.radioButton;
        // The listener is removed before setChecked because a recycled button still holds the
        // previous row's listener, which would report a selection for that old position.
        radioButton.setOnCheckedChangeListener(null);
        boolean checked = position == currentSelectedIndex;
        radioButton.setChecked(checked);

        View iconView = binding.image;
        AppCompatTextView itemView = binding.view;

        // Inactive methods are dimmed and cannot be selected
        if (method != null ? method.isActive : false) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Active rows show the radio button
            // and hide the binding's view text. Inactive rows do the reverse at 40% opacity.
            holder.itemView.setEnabled(true);
            radioButton.setVisibility(0);
            itemView.setVisibility(8);
            iconView.setAlpha(1.0F);
            nameText.setAlpha(1.0F);
        } else {
            // A disabled row view does not run its click action, and the hidden radio button
            // cannot be tapped.
            holder.itemView.setEnabled(false);
            binding.radioButton.setVisibility(8);
            binding.view.setVisibility(0);
            iconView.setAlpha(0.4F);
            nameText.setAlpha(0.4F);
        }

        String methodId = method != null ? method.methodId : null;
        // Only an exact methodId of "WALLET" counts; a null id compares as not equal.
        boolean isWallet = Intrinsics.areEqual(methodId, "WALLET");

        View walletSection = binding.walletSection;

        // The section opens only for the checked wallet row, so rebinding after another row is
        // selected collapses it.
        if (isWallet && radioButton.isChecked()) {
            walletSection.setVisibility(0);
            binding.walletWidget.loadWallet();
            holder.bindWalletSection(binding, method);
        } else {
            walletSection.setVisibility(8);
        }

        View rowView = holder.itemView;
        // A tap anywhere on the row checks the radio button rather than selecting directly, so the
        // listener below does the work.
        ViewUtils.setOnClick(rowView, new CheckRadioAction(binding));

        // Attached last, after the checked state and wallet section are settled, so binding itself
        // never fires a selection.
        radioButton.setOnCheckedChangeListener(new RadioCheckListener(holder, binding, method, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewBindingInflater.inflate(parent, 2131493061, parent, false);

        // Holds the ID of the child being looked up next; the first lookup that returns null
        // leaves its ID here for the error below.
        int missingId = 2131296545;
        LinearLayoutCompat balanceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131296545);

        if (balanceLayout != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131297015;

            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131297015);
            if (image != null) {
                missingId = 2131297326;

                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131297326);
                if (radioButton != null) {
                    missingId = 2131297432;

                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297432);
                    if (container != null) {
                        missingId = 2131297522;

                        AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297522);
                        if (view2 != null) {
                            missingId = 2131297611;

                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611);
                            if (title != null) {
                                missingId = 2131297805;

                                ConstraintLayout walletSection = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297805);
                                if (walletSection != null) {
                                    missingId = 2131297808;

                                    WalletWidget walletWidget = (WalletWidget) ViewBindings.findChildViewById(view, 2131297808);
                                    if (walletWidget != null) {
                                        missingId = 2131297809;

                                        AppCompatTextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297809);
                                        if (balanceText != null) {
                                            ItemWalletMethodBinding binding = new ItemWalletMethodBinding(root, balanceLayout, image, radioButton, view2, title, walletSection, walletWidget, balanceText);

                                            // These handlers capture the adapter, not the holder,
                                            // so every holder shares its selectedIndex and
                                            // callback fields.
                                            SelectionChangeHandler onSelect = new SelectionChangeHandler(this);
                                            CallbackInvoker onAddCard = new CallbackInvoker(this);
                                            EnabledStateHandler onEnabledChanged = new EnabledStateHandler(this);

                                            return new MethodViewHolder(binding, onSelect, onAddCard, onEnabledChanged);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A missing child becomes a NullPointerException that names the resource which failed to
        // resolve.
        String missingName = view.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(missingName);
        throw new NullPointerException(message);
    }


    public static final class MethodViewHolder extends RecyclerView.ViewHolder {
        public final ItemWalletMethodBinding binding;
        public final CallbackInvoker onAddCard;
        public final SelectionChangeHandler onSelect;
        public final EnabledStateHandler onEnabledChanged;

        public MethodViewHolder(ItemWalletMethodBinding binding, SelectionChangeHandler selectionChangeHandler, CallbackInvoker callbackInvoker, EnabledStateHandler enabledStateHandler) {
            super(binding.root);
            this.binding = binding;
            this.onSelect = selectionChangeHandler;
            this.onAddCard = callbackInvoker;
            this.onEnabledChanged = enabledStateHandler;
        }

        /**
         * Reports enabled for any method, so choosing a non-wallet method restores the enabled
         * style. For the wallet method, it opens the section, starts the load, hides the balance
         * notice until a result arrives, and wires the section click and success callback.
         */
        public final void bindWalletSection(ItemWalletMethodBinding binding, PaymentMethodModel paymentMethod) {
            onEnabledChanged.invoke(Boolean.TRUE);
            PaymentMethodModel paymentMethodModel = paymentMethod;
            if (Intrinsics.areEqual(paymentMethodModel != null ? paymentMethodModel.methodId : null, "WALLET")) {
                binding.walletSection.setVisibility(0);
                WalletWidget walletWidget = binding.walletWidget;
                walletWidget.loadWallet();
                binding.balanceLayout.setVisibility(8);
                binding.balanceText.setVisibility(8);
                // Forwards section taps to onAddCard, the same path the low-balance notice uses.
                final class ClickCallback extends Lambda implements Function0 {
                    public ClickCallback() {
                        super(0);
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        MethodViewHolder.this.onAddCard.invoke();
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClick(binding.walletSection, new ClickCallback());
                // The callback checks section visibility when the result arrives, so a result for
                // a row that has since collapsed changes nothing.
                walletWidget.setOnLoadWalletSuccess(new BalanceCheckCallback(binding, paymentMethodModel, this));
            }
        }


        /**
         * Handles a successful wallet load by comparing the balance, received as a Number, with
         * the method's minimumWalletCost, then reports enabled or disabled through the holder.
         */
        public static final class BalanceCheckCallback extends Lambda implements Function1 {
            public final ItemWalletMethodBinding binding;
            public final MethodViewHolder holder;
            public final PaymentMethodModel method;

            public BalanceCheckCallback(ItemWalletMethodBinding binding, PaymentMethodModel method, MethodViewHolder holder) {
                super(1);
                this.binding = binding;
                this.method = method;
                this.holder = holder;
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                double walletBalance = ((Number) obj).doubleValue();
                ItemWalletMethodBinding binding = this.binding;
                // Acts only while the section is visible (0 is View.VISIBLE); a hidden section
                // means the row is no longer the checked wallet.
                if (binding.walletSection.getVisibility() == 0) {
                    PaymentMethodModel paymentMethodModel = this.method;
                    Integer minimumWalletCost = paymentMethodModel.minimumWalletCost;
                    // A null minimum counts as 0, so any non-negative balance keeps the method
                    // enabled.
                    int intValue = minimumWalletCost != null ? minimumWalletCost.intValue() : 0;
                    AppCompatTextView balanceText = binding.balanceText;
                    View balanceLayout = binding.balanceLayout;
                    MethodViewHolder holder = this.holder;
                    // Balance below the method's minimum: disable it and show the notice
                    if (walletBalance < intValue) {
                        holder.onEnabledChanged.invoke(Boolean.FALSE);
                        balanceLayout.setVisibility(0);
                        balanceText.setVisibility(0);
                        // The notice text is formatted with the minimum. Example: a balance of 4.5
                        // against a minimum of 10 lands here and shows 10. A balance of exactly 10
                        // takes the else branch.
                        balanceText.setText(binding.root.getContext().getString(2131952276, Integer.valueOf(intValue)));
                        ViewUtils.setOnClick(balanceLayout, new ForwardClickAction(holder));
                    } else {
                        // Enough balance re-enables the screen and hides the notice, undoing an
                        // earlier low-balance result on this row.
                        holder.onEnabledChanged.invoke(Boolean.TRUE);
                        balanceLayout.setVisibility(8);
                        balanceText.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
