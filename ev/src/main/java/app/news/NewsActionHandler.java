/*
 * One callback class serving several screens: kind picks the branch, and owner must be the
 * fragment type that branch casts to, or invoke throws ClassCastException. Kind 0 handles a tapped
 * news item on NewsFragment, 1 opens a wallet transaction's detail, 2 re-checks the profile form's
 * save button, 3 applies a checkbox to the filter's first connector, and any other kind opens the
 * explore search. Each branch casts the argument to the type its caller supplies and returns Unit.
 */
package app.news;

import app.common.ImageLoaderHelper;
import app.navigation.WalletToTransactionDetailAction;
import androidx.fragment.app.Fragment;
import app.ui.common.BaseViewModel;

import androidx.navigation.NavController;

import kotlin.collections.CollectionsKt;

import app.filter.model.ConnectorItem;

import app.filter.model.FilterData;

import com.ixnelio.domain.state.SearchType;
import com.ixnelio.presenter.filter.view.FilterFragment;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.notification.domain.model.NewsModel;
import com.cytalor.presenter.edit.ProfileEditFragment;
import com.wallet.presenter.wallet.WalletFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import notifications.OpenNewsDetailAction;

import wallet.WalletTransactionModel;

public final class NewsActionHandler extends Lambda implements Function1 {
    public final Fragment owner;
    public final int kind;

    public NewsActionHandler(Fragment owner, int kind) {
        super(1);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object that) {
        switch (kind) {

            case 0: {
                NewsModel news = (NewsModel) that;
                Intrinsics.checkNotNullParameter(news, "news");
                NewsFragment fragment = (NewsFragment) owner;

                Lazy lazyViewModel = (Lazy) fragment.newsViewModel;
                NewsReadState viewModel = (NewsReadState) lazyViewModel.getValue();

                viewModel.getClass();
                // Starts the read request through BaseViewModel.launchDataLoad first, then
                // navigates to the detail screen with the news model as its argument.
                BaseViewModel.launchDataLoad(viewModel, new ReadNewsAction(viewModel, news, null));
                ImageLoaderHelper.findNavController(fragment).navigate(new OpenNewsDetailAction(news));
                return Unit.INSTANCE;
            }
            case 1: {
                WalletTransactionModel transaction = (WalletTransactionModel) that;
                Intrinsics.checkNotNullParameter(transaction, "it");
                // All four strings are checked for null before the navigation action is built, so
                // a null in any of them throws before navigate is called.
                NavController navController = ImageLoaderHelper.findNavController((WalletFragment) owner);
                String type = transaction.type;
                Intrinsics.checkNotNullParameter(type, "transactionType");
                String transactionNo = transaction.transactionNo;
                Intrinsics.checkNotNullParameter(transactionNo, "transactionNo");
                String receiptNo = transaction.receiptNo;
                Intrinsics.checkNotNullParameter(receiptNo, "receiptNo");
                String status = transaction.status;
                Intrinsics.checkNotNullParameter(status, "transactionStatus");
                navController.navigate(new WalletToTransactionDetailAction(type, transactionNo, receiptNo, status));
                return Unit.INSTANCE;
            }
            case 2: {
                // The edited text is used only for its null check; any change re-evaluates whether
                // the form is complete and enables the save button to match.
                Intrinsics.checkNotNullParameter((String) that, "it");
                KProperty<Object>[] properties = ProfileEditFragment.DELEGATED_PROPERTIES;
                ProfileEditFragment fragment = (ProfileEditFragment) owner;
                fragment.getBinding().saveButton.setEnabled(fragment.isFormComplete());
                return Unit.INSTANCE;
            }
            case 3: {
                boolean checked = (Boolean) that;
                KProperty<Object>[] properties = FilterFragment.delegatedProperties;
                FilterFragment fragment = (FilterFragment) owner;
                FilterData searchFilterModel = fragment.getViewModel().searchFilterModel;

                // searchFilterModel must be set before the checkbox fires; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (searchFilterModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchFilterModel");
                    throw null;
                }

                // Only the first connector takes the checked state; with an empty connector list
                // nothing changes, yet onFilterChanged still runs.
                ConnectorItem connector = CollectionsKt.firstOrNull(searchFilterModel.connectors);
                if (connector != null) {
                    connector.selected = checked;
                }
                fragment.getViewModel().onFilterChanged();
                return Unit.INSTANCE;
            }
            default: {
                ((Number) that).intValue();
                ExploreFragment fragment = (ExploreFragment) owner;

                fragment.getViewModel().getClass();
                ExploreFragment.openSearch(fragment, SearchType.IDLE);
                return Unit.INSTANCE;
            }
        }
    }
}
