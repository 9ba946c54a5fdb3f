/*
 * A single adapter object serves four callback interfaces, and each method casts the shared target
 * to the type it needs. An instance therefore only works for the interface that matches what it
 * was built with: paging needs an AllTransactionFragment, the parcel send needs the request, the
 * event hook needs a listener, and then needs a Callable.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import app.news.LoadMoreListener;
import com.wallet.presenter.transaction.AllTransactionFragment;
import com.wallet.presenter.transaction.LoadTransactionsRequest;
import com.wallet.presenter.transaction.LoadTransactionsResult;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import t5.e3_2;
import t5.l1_2;
import com.google.android.gms.tasks.Task;

public final class CallbackAdapter implements LoadMoreListener, x5.c_2, R4.l_2, e3_2 {
    public final Object target;

    /**
     * Only the request is kept as target; the client argument is not stored.
     */
    public CallbackAdapter(W4.l_2 client, W4.a_2 request) {
        this.target = request;
    }

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /** Loads the next page of {@link AllTransactionFragment}. */
    @Override
    public void reloadWithCount() {
        AllTransactionFragment fragment = (AllTransactionFragment) target;
        AllTransactionViewModel viewModel = (AllTransactionViewModel) ((Lazy) fragment.viewModelLazy).getValue();
        // Pre-increment advances the fragment's page before it is used. After page 1 has loaded,
        // this requests page 2 and the fragment then holds 2.
        int page = ++fragment.page;
        viewModel.launchRequest(new LoadTransactionsRequest(viewModel, page, null),
                new LoadTransactionsResult(viewModel, null));
    }

    /** Sends the request to the remote service through a parcel transaction. */
    @Override
    public void d(Object client, Object taskSource) {
        S4.b_2 remoteClient = (W4.m_2) client;
        x5.m_2 completionSource = (x5.m_2) taskSource;
        W4.j_2 callback = new W4.j_2(completionSource);
        e5.a_2 service = (W4.g_2) remoteClient.x();
        // Write order matters: the interface token goes first, then the callback wrapping the
        // completion source, then the request.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.b);
        e5.c_2.d(parcel, callback);
        e5.c_2.c(parcel, (W4.a_2) target);
        service.h(parcel, 1);
    }

    @Override
    public void e(String origin, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(origin);
        l1_2 listener = (l1_2) target;
        // Only a null or empty origin passes; any other origin throws before the listener is
        // reached.
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        listener.t("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public Object then(Task task) throws Exception {
        // The task argument is ignored, and the result or exception of the target's call is passed
        // straight through.
        return ((Callable) target).call();
    }
}
