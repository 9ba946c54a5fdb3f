/*
 * Holds the views of the PromptPay screen as fourteen final fields set once by the constructor,
 * with two nested bindings for the loading and content areas. No bind or inflate method is
 * declared here, so whoever builds it must supply every view.
 */
package com.wallet.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintBinding;
import app.ui.binding.ProgressBinding;

import com.component.view.HeaderView;

/** Views of fragment_prompt_pay: the PromptPay QR of a top-up, its amount and the save/back buttons. */
public final class FragmentPromptPayBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView saveButton;
    public final LinearLayoutCompat backButton;
    public final HeaderView headerView;
    public final AppCompatImageView paymentMethodImage;
    public final AppCompatImageView qrCodeImage;
    public final AppCompatImageView pendingIcon;
    /**
     * These two fields hold whole sub-bindings, so their child views are reached through them
     * rather than through this class.
     */
    public final ProgressBinding loadingBinding;
    public final ConstraintBinding contentBinding;
    public final ProgressBar pendingProgress;
    public final ConstraintLayout qrContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView amountText;

    /**
     * Arguments are stored in the order given, and none is checked for null, so a null view shows
     * up only when a caller uses that field.
     */
    public FragmentPromptPayBinding(ConstraintLayout root, AppCompatTextView saveButton, LinearLayoutCompat backButton, HeaderView headerView, AppCompatImageView paymentMethodImage, AppCompatImageView qrCodeImage, AppCompatImageView pendingIcon, ProgressBinding loadingBinding, ConstraintBinding contentBinding, ProgressBar pendingProgress, ConstraintLayout qrContainer, AppCompatTextView titleText, AppCompatTextView noticeText, AppCompatTextView amountText) {
        this.root = root;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.headerView = headerView;
        this.paymentMethodImage = paymentMethodImage;
        this.qrCodeImage = qrCodeImage;
        this.pendingIcon = pendingIcon;
        this.loadingBinding = loadingBinding;
        this.contentBinding = contentBinding;
        this.pendingProgress = pendingProgress;
        this.qrContainer = qrContainer;
        this.titleText = titleText;
        this.noticeText = noticeText;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the constructor's root unchanged; nothing here ties it to the other views.
        return this.root;
    }
}
