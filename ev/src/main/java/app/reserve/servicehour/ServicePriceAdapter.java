/*
 * RecyclerView adapter that shows hourly service prices, one two-text row per model, with one row
 * highlighted as selected. The fragment assigns priceModels and selectionListener.
 * onCreateViewHolder gives each holder a click action that moves selectedIndex and reports the
 * tapped model. onBindViewHolder sets each row's background, hour label and formatted price from
 * selectedIndex and the model. The selection is stored only in selectedIndex, and a row picks up
 * its look from it whenever it is rebound.
 */
package app.reserve.servicehour;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;
import app.common.ViewUtils;
import androidx.viewbinding.ViewBindings;
import inflater.ViewBindingInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsania.R;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import share.data.domain.station.model.StationServicesPriceHourModel;

public final class ServicePriceAdapter extends RecyclerView.Adapter<ServicePriceAdapter.ServiceViewHolder> {
    /**
     * Starts empty, so no rows show until the fragment assigns models and notifies the adapter.
     */
    public List<StationServicesPriceHourModel> priceModels = EmptyList.INSTANCE;
    /**
     * Row 0 is highlighted by default, even before any tap.
     */
    public int selectedIndex = 0;
    /**
     * Null until the fragment sets it; until then taps still move the selection but report
     * nothing.
     */
    public ServiceHourCallback selectionListener;

    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;
        public final Function1<Integer, Unit> clickHandler;

        public ServiceViewHolder(TextPairBinding textPairBinding, Function1<Integer, Unit> clickHandler) {
            super(textPairBinding.root);
            this.binding = textPairBinding;
            this.clickHandler = clickHandler;
        }
    }

    @Override
    public final int getItemCount() {
        return this.priceModels.size();
    }

    @Override
    public final void onBindViewHolder(ServiceViewHolder serviceViewHolder, int i) {
        ServiceViewHolder holder = serviceViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final StationServicesPriceHourModel priceModel = this.priceModels.get(i);
        int selectedIndex = this.selectedIndex;
        Intrinsics.checkNotNullParameter(priceModel, "priceModel");
        final TextPairBinding binding = holder.binding;
        
        // Row views are recycled, so the other branch must clear the background, or a reused view
        // would keep an old highlight; resource 0 removes it.
        if (selectedIndex == i) {
            binding.layout.setBackgroundResource(R.drawable.bg_button_main_2);
        } else {
            binding.layout.setBackgroundResource(0);
        }
        
        String engineText = holder.itemView.getResources().getString(R.string.engine);
        Intrinsics.checkNotNullExpressionValue(engineText, "getString(...)");
        // For example, hour 2 shows as "2 " followed by the engine string.
        binding.textTwo.setText(priceModel.getHour() + " " + engineText);
        
        // Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.5 gives
        // 1,234.5, 1500.0 gives 1,500, and 1234.567 rounds to 1,234.57.
        String price = new DecimalFormat("#,###,###.##").format(priceModel.getPrice());
        // Puts the currency sign in front, giving for example ฿1,234.5.
        binding.textOne.setText(Intrinsics.stringPlus("฿", price));
        
        ConstraintLayout constraintLayout = binding.layout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "serviceContainer");
        // The handler gets the position from this bind; the listener then highlights this row
        // itself, because only the previously selected row is notified.
        ViewUtils.setClickListener(constraintLayout, () -> {
            holder.clickHandler.invoke(i);
            binding.layout.setBackgroundResource(R.drawable.bg_button_main_2);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final ServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without attaching to it, since RecyclerView adds row views
        // itself.
        View inflated = ViewBindingInflater.inflate(
                viewGroup,
                R.layout.text_pair,
                viewGroup,
                false);
        // viewId holds the id currently being looked up, so the exception names the view that was
        // missing.
        int viewId = R.id.textOne;
        AppCompatTextView textOne = (AppCompatTextView) ViewBindings.findChildViewById(inflated, viewId);
        if (textOne != null) {
            AppCompatTextView textTwo = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.textTwo);
            if (textTwo != null) {
                // The inflated root is passed twice, once as the binding root and once as the
                // clickable layout.
                final TextPairBinding binding = new TextPairBinding(
                        (ConstraintLayout) inflated,
                        textOne,
                        textTwo,
                        (ConstraintLayout) inflated);
                
                // Moves the selection to the clicked row and reports the chosen price model.
                Function1<Integer, Unit> clickAction = (Integer index) -> {
                    // Example: with row 0 selected, a tap on row 2 sets selectedIndex to 2,
                    // rebinds row 0 without its highlight and sends priceModels[2] to the
                    // listener.
                    int oldPos = ServicePriceAdapter.this.selectedIndex;
                    ServicePriceAdapter.this.selectedIndex = index;
                    ServicePriceAdapter.this.notifyItemChanged(oldPos);
                    ServiceHourCallback callback = ServicePriceAdapter.this.selectionListener;
                    if (callback != null) {
                        // The listener receives the model at the tapped position of the current
                        // list.
                        callback.invoke(ServicePriceAdapter.this.priceModels.get(index));
                    }
                    return Unit.INSTANCE;
                };
                
                return new ServiceViewHolder(binding, clickAction);
            }
            viewId = R.id.textTwo;
        }
        
        String resourceName = inflated.getResources().getResourceName(viewId);
        // Fails with a NullPointerException that names the resource of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
