package app.ui;

import N.y_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalsania.presenter.reserve.services.ReserveServiceFragment;

import h7.P_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.f_2;
import com.google.android.gms.tasks.Task;
import kotlin.reflect.KProperty;

/**
 * One adapter serves three callbacks. Each callback casts receiver to its own type, so receiver
 * must match the callback the adapter is registered for.
 */
public final class ListenerAdapter implements TabLayoutMediator.TabConfigurationStrategy, d0.b_2.c_2, f_2 {

    // One field used as the captured receiver/context
    public final Object receiver;

    public ListenerAdapter(Object receiver) {
        this.receiver = receiver;
    }

    // From TabLayoutMediator.TabConfigurationStrategy
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        KProperty<Object>[] props = ReserveServiceFragment.bindingProperties;
        ReserveServiceFragment fragment = (ReserveServiceFragment) receiver;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<String> list = fragment.tabTitles;
        // Tabs can only be configured once tabTitles is set; a null list ends in the throw below.
        // position must be a valid index into the list.
        if (list != null) {
            CharSequence title = list.get(position);
            tab.a(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
            throw null;
        }
    }

    // From d0.b_2.c_2
    @Override
    public Object c(d0.b_2.a_2 completer) {
        y_2.a_2 future = (y_2.a_2) receiver;
        future.p = completer;
        // The returned string is just a label built from the future's hash code; the completer is
        // kept in p.
        return "SettableFuture hashCode: " + future.hashCode();
    }

    // From x5.f_2
    @Override
    public void onComplete(Task task) {
        ((P_2.a_2) receiver).b.d(null);
    }
}
