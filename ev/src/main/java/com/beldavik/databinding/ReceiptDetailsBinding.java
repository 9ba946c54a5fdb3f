/*
 * Gives direct access to each text view of the receipt details card: the header lines (date,
 * customer, description, two address lines, tax id), four item rows with a name, description and
 * cost each, and the subtotal, change, total divider and total. The constructor only stores its
 * arguments, and getRoot returns the card's ConstraintLayout.
 */
package com.beldavik.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the receipt details card inside fragment_receipt, built by ReceiptBindFunction.
 */
public final class ReceiptDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subtotalText;

  @NonNull
  public final AppCompatTextView taxIdText;

  /**
   * The card has fixed slots for exactly four item rows, numbered 0 to 3. Each row has separate
   * name, description and cost views.
   */
  @NonNull
  public final AppCompatTextView item0DescriptionText;

  @NonNull
  public final AppCompatTextView item2DescriptionText;

  @NonNull
  public final AppCompatTextView item2NameText;

  @NonNull
  public final AppCompatTextView item1DescriptionText;

  @NonNull
  public final AppCompatTextView item1NameText;

  @NonNull
  public final AppCompatTextView item0NameText;

  @NonNull
  public final AppCompatTextView item3DescriptionText;

  @NonNull
  public final AppCompatTextView item3NameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView customerText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView addressLine2Text;

  @NonNull
  public final AppCompatTextView addressLine1Text;

  @NonNull
  public final AppCompatTextView changeText;

  @NonNull
  public final AppCompatTextView item0CostText;

  @NonNull
  public final AppCompatTextView item2CostText;

  @NonNull
  public final AppCompatTextView item1CostText;

  @NonNull
  public final AppCompatTextView item3CostText;

  @NonNull
  public final AppCompatTextView totalDivider;

  @NonNull
  public final AppCompatTextView totalText;

  public ReceiptDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subtotalText, @NonNull AppCompatTextView taxIdText, @NonNull AppCompatTextView item0DescriptionText, @NonNull AppCompatTextView item2DescriptionText, @NonNull AppCompatTextView item2NameText, @NonNull AppCompatTextView item1DescriptionText, @NonNull AppCompatTextView item1NameText, @NonNull AppCompatTextView item0NameText, @NonNull AppCompatTextView item3DescriptionText, @NonNull AppCompatTextView item3NameText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView customerText, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView addressLine2Text, @NonNull AppCompatTextView addressLine1Text, @NonNull AppCompatTextView changeText, @NonNull AppCompatTextView item0CostText, @NonNull AppCompatTextView item2CostText, @NonNull AppCompatTextView item1CostText, @NonNull AppCompatTextView item3CostText, @NonNull AppCompatTextView totalDivider, @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    // root is a second name for rootView, and both refer to the card's layout.
    this.root = rootView;
    this.subtotalText = subtotalText;
    this.taxIdText = taxIdText;
    this.item0DescriptionText = item0DescriptionText;
    this.item2DescriptionText = item2DescriptionText;
    this.item2NameText = item2NameText;
    this.item1DescriptionText = item1DescriptionText;
    this.item1NameText = item1NameText;
    this.item0NameText = item0NameText;
    this.item3DescriptionText = item3DescriptionText;
    this.item3NameText = item3NameText;
    this.dateText = dateText;
    this.customerText = customerText;
    this.descriptionText = descriptionText;
    this.addressLine2Text = addressLine2Text;
    this.addressLine1Text = addressLine1Text;
    this.changeText = changeText;
    this.item0CostText = item0CostText;
    this.item2CostText = item2CostText;
    this.item1CostText = item1CostText;
    this.item3CostText = item3CostText;
    this.totalDivider = totalDivider;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the details card itself, not the receipt screen's root, so anything done through
    // getRoot affects only the card.
    return rootView;
  }

}
