/*
 * Supplies TabLayoutMediator with each tab's text, taken from the captured
 * ReserveServiceFragment's tabTitles at the tab's position.
 */
package app.ui;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalsania.presenter.reserve.services.ReserveServiceFragment;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import kotlin.reflect.KProperty;

public final class ListenerAdapter implements TabLayoutMediator.TabConfigurationStrategy {

    // One field used as the captured receiver/context
    public final Object receiver;

    public ListenerAdapter(Object receiver) {
        this.receiver = receiver;
    }

    // From TabLayoutMediator.TabConfigurationStrategy
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        KProperty<Object>[] props = ReserveServiceFragment.DELEGATED_PROPERTIES;
        ReserveServiceFragment fragment = (ReserveServiceFragment) receiver;
        // Throws if receiver is null, naming it this$0.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<String> list = fragment.tabTitles;
        // A null list means tabTitles was never set; throwUninitializedPropertyAccessException
        // then throws, so throw null is not reached.
        if (list != null) {
            // position must be below the list size; with three titles, tabs 0 to 2 work and a
            // fourth tab throws IndexOutOfBoundsException.
            CharSequence title = list.get(position);
            tab.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabTitles");
            throw null;
        }
    }
}
