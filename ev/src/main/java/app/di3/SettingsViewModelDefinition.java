package app.di3;

import app.wallet.data.WalletRepository;
import app.wallet.viewmodel.KoinDependency;

public final class SettingsViewModelDefinition extends ob.m_2 implements nb.p_2 {

    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition(2);

    public SettingsViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        Bc.c_2 dependencyScope = (Bc.c_2) receiver;
        ob.l_2.f(dependencyScope, "$this$viewModel");
        ob.l_2.f((yc.a_2) parameters, "it");
        // Only the WalletRepository is resolved from the scope, and it is wrapped in a new
        // KoinDependency on every call.
        return new KoinDependency((WalletRepository) dependencyScope.a(null, ob.w_2.a(WalletRepository.class), null));
    }
}
