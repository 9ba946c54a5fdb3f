/*
 * A view model whose only content is the receipt use case given to its constructor, held in a
 * final field.
 */
package receipt;

import app.payment3.ReceiptUseCase;

import app.ui.common.BaseViewModel;

public final class ReceiptDependencyHolder extends BaseViewModel {
    public final ReceiptUseCase dependency;

    public ReceiptDependencyHolder(ReceiptUseCase receiptUseCase) {
        this.dependency = receiptUseCase;
    }
}
