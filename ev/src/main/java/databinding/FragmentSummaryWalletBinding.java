/*
 * Holds the wallet-summary screen's seventeen views as final fields, each set once by the
 * constructor. getRoot returns the first argument. Nothing here looks views up; the code that
 * builds the binding must pass each view in the position matching its field.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_summary_wallet: station, prices, wallet balance, tax info and confirm. */
public final class FragmentSummaryWalletBinding implements ViewBinding {
    /**
     * This is the layout returned by getRoot.
     */
    public final ConstraintLayout root;
    /**
     * The tax button is typed as a ConstraintLayout, so clicks attach to that container rather
     * than to a Button widget.
     */
    public final ConstraintLayout btnTax;
    public final AppCompatTextView tvBalance;
    public final AppCompatImageButton ivBack;
    public final ConstraintLayout layoutTaxInfo;
    /**
     * The charge and add-coin controls are image views, not buttons.
     */
    public final AppCompatImageView btnCharge;
    public final AppCompatTextView tvChargerShowInfo;
    public final AppCompatImageView btnAddCoin;
    public final AppCompatImageView ivChargingInfo;
    /**
     * These four text views hold the off-peak price, peak price, hourly price and charging rate.
     * They share one type, so swapping their arguments compiles without error.
     */
    public final AppCompatTextView tvOffPrice;
    public final AppCompatTextView tvPeakPrice;
    public final AppCompatTextView tvPricePerHour;
    public final AppCompatTextView tvChargingRate;
    public final LinearLayoutCompat llConfirm;
    public final AppCompatTextView tvChargerName;
    public final AppCompatTextView tvCompanyName;
    public final AppCompatTextView tvVerifyStatus;

    /**
     * Parameter order matches field order. Nine parameters are AppCompatTextView and three are
     * AppCompatImageView, so a misplaced argument is not caught at compile time.
     */
    public FragmentSummaryWalletBinding(ConstraintLayout root, ConstraintLayout btnTax, AppCompatTextView tvBalance, AppCompatImageButton ivBack, ConstraintLayout layoutTaxInfo, AppCompatImageView btnCharge, AppCompatTextView tvChargerShowInfo, AppCompatImageView btnAddCoin, AppCompatImageView ivChargingInfo, AppCompatTextView tvOffPrice, AppCompatTextView tvPeakPrice, AppCompatTextView tvPricePerHour, AppCompatTextView tvChargingRate, LinearLayoutCompat llConfirm, AppCompatTextView tvChargerName, AppCompatTextView tvCompanyName, AppCompatTextView tvVerifyStatus) {
        this.root = root;
        this.btnTax = btnTax;
        this.tvBalance = tvBalance;
        this.ivBack = ivBack;
        this.layoutTaxInfo = layoutTaxInfo;
        this.btnCharge = btnCharge;
        this.tvChargerShowInfo = tvChargerShowInfo;
        this.btnAddCoin = btnAddCoin;
        this.ivChargingInfo = ivChargingInfo;
        this.tvOffPrice = tvOffPrice;
        this.tvPeakPrice = tvPeakPrice;
        this.tvPricePerHour = tvPricePerHour;
        this.tvChargingRate = tvChargingRate;
        this.llConfirm = llConfirm;
        this.tvChargerName = tvChargerName;
        this.tvCompanyName = tvCompanyName;
        this.tvVerifyStatus = tvVerifyStatus;
    }

    /**
     * Returns the same root the constructor received, with no lookup.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
