/*
 * Renders one wallet transaction row: its reference, date, amount, status badge and an optional
 * date note. bind() fills the row from a WalletTransactionModel and picks the badge background and
 * the text colors from the sign of the display amount and the status string. Each bind also
 * installs an ItemClick on the row, which forwards the bound model to the listener given to the
 * constructor. With a null listener, clicks do nothing.
 */
package app.transaction.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.fenriria.ev.R;

import transaction.TransactionItemBinding;

import wallet.WalletTransactionModel;

/**
 * RecyclerView ViewHolder for rendering a single [WalletTransactionModel].
 *
 * Binds transaction details (reference, date, amount, status) and applies
 * appropriate color scheme based on transaction status.
 */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionItemBinding binding;
    public final Function1<WalletTransactionModel, Unit> listener;
    public final boolean showNote;

    public TransactionViewHolder(TransactionItemBinding binding, Function1<? super WalletTransactionModel, Unit> onItemClick, boolean showNote) {
        super(binding.getRoot());
        this.binding = binding;
        // Narrows the wildcard listener type with an unchecked cast so ItemClick can pass the
        // model straight to it.
        this.listener = (Function1<WalletTransactionModel, Unit>) onItemClick;
        this.showNote = showNote;
    }

    @SuppressLint("SetTextI18n")
    public void bind(WalletTransactionModel model) {
        // Replaced on every bind, so a reused holder reports the model of the row it now shows
        // rather than an earlier one.
        ViewUtils.setOnClickListener(itemView, new TransactionViewHolder.ItemClick(model));
        binding.ref.setText(model.ref);
        // Prefers the updated-time text when updatedAt is set, otherwise falls back to the item's
        // own date text.
        if (model.updatedAt != null) {
            binding.dateTime.setText(model.updatedAtDisplay);
        } else {
            binding.dateTime.setText(model.dateTimeItemDisplay);
        }

        String amountDisplay = model.amountDisplay;
        binding.amount.setText(amountDisplay);
        binding.badge.setText(model.badgeDisplay);

        // Needs both a leading '+' on the display amount and a status of exactly COMPLETED. For
        // example, '+10.00' with COMPLETED gets the success colors.
        boolean completedCredit = StringsKt.startsWith(amountDisplay, "+", false) && model.status.equals("COMPLETED");

        if (completedCredit) {
            binding.badge.setBackgroundResource(R.drawable.badge_success);
            Context context = this.itemView.getContext();
            int color = ContextCompat.getColor(context, R.color.success70);
            binding.badge.setTextColor(color);
            binding.amount.setTextColor(color);
        } else if (!StringsKt.startsWith(amountDisplay, "-", false)
                 && !model.status.equals("COMPLETED")) {
            // Reached only when the amount has no leading '-' and the status is not COMPLETED. For
            // example, '+10.00' PENDING gets the pending colors, while '-10.00' PENDING skips this
            // and takes the neutral80 branch below.
            if (model.status.equals("PENDING")) {
                binding.badge.setBackgroundResource(R.drawable.badge_pending);
                Context context = this.itemView.getContext();
                int color = ContextCompat.getColor(context, R.color.warning70);
                binding.badge.setTextColor(color);
                binding.amount.setTextColor(color);
            } else if (model.status.equals("CANCELLED")) {
                binding.badge.setBackgroundResource(R.drawable.badge_cancelled);
                Context context = this.itemView.getContext();
                int color = ContextCompat.getColor(context, R.color.neutral60);
                binding.badge.setTextColor(color);
                binding.amount.setTextColor(color);
            } else {
                binding.badge.setBackgroundResource(R.drawable.badge_text);
                Context context = this.itemView.getContext();
                int color = ContextCompat.getColor(context, R.color.neutral80);
                binding.badge.setTextColor(color);
                binding.amount.setTextColor(color);
            }
        } else {
            // Covers debits and completed amounts without a leading '+', such as '-5.00' COMPLETED
            // or '5.00' COMPLETED.
            binding.badge.setBackgroundResource(R.drawable.badge_text);
            Context context = this.itemView.getContext();
            int color = ContextCompat.getColor(context, R.color.neutral80);
            binding.badge.setTextColor(color);
            binding.amount.setTextColor(color);
        }

        // The note shows only when the holder was built with showNote and the header text is
        // non-empty. Otherwise it is set to GONE so a reused row drops a previous note.
        if ((this.showNote && model.dateHeaderDisplay.length() != 0)) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(model.dateHeaderDisplay);
        } else {
            binding.note.setVisibility(View.GONE);
        }
    }

    /**
     * Captures the model at bind time. invoke() passes it to the holder's listener if one is set,
     * and always returns Unit.
     */
    class ItemClick extends Lambda implements Function0 {

        private final WalletTransactionModel model;

        public ItemClick(WalletTransactionModel model) {
            super(0);
            this.model = model;
        }

        @Override
        public final Object invoke() {
            Function1<WalletTransactionModel, Unit> function1 = TransactionViewHolder.this.listener;
            if (function1 != null) {
                function1.invoke(model);
            }
            return Unit.INSTANCE;
        }
    }
}
