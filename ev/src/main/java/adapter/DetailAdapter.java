/*
 * Binds one payment's details into a single row. onCreateViewHolder inflates
 * item_payment_summary_detail into a bare anonymous ViewHolder. On each bind, onBindViewHolder
 * looks up four text views by id and writes the amount, the payment method's display text, the
 * transaction number and the formatted creation time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenriria.ev.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import share.data.domain.payment.model.PaymentTransactionModel;

/**
 * Written from its caller PaymentSummaryFragment: one row (item_payment_summary_detail) with the
 * payment the fragment sets in paymentTransactionModel before it rebinds item 0. Until then the row
 * stays empty.
 */
public final class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PaymentTransactionModel paymentTransactionModel;

    @Override
    public int getItemCount() {
        // Fixed at one whether or not a payment is set, so the row always exists and shows the
        // layout's own defaults until a model arrives.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_summary_detail, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once into a local so the null check and the four writes below all see the same
        // model.
        PaymentTransactionModel model = paymentTransactionModel;
        if (model == null) {
            return;
        }
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.amount)).setText("\u0e3f" + model.getAmount());
        ((TextView) view.findViewById(R.id.paymentMethod)).setText(model.getPaymentMethodDisplay());
        ((TextView) view.findViewById(R.id.transactionNo)).setText(model.getTransactionNo());
        ((TextView) view.findViewById(R.id.createdAt)).setText(
                new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(model.getCreatedAt()));
    }
}
