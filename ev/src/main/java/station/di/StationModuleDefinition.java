/*
 * Builds a Koin module body: given the Module being built, it adds one factory definition in the
 * root scope, with a null qualifier and no secondary types, keyed by its primary type.
 */
package station.di;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.FactoryInstanceFactory;
import app.onboarding.OnBoardingViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

/**
 * Module body that registers OnBoardingViewModel with Kind.Factory. Each request runs
 * StationViewModelFactory, which constructs a new view model every time.
 */
public final class StationModuleDefinition extends Lambda implements Function1 {

	/**
	 * The lambda holds no fields, so this one shared instance serves every module build.
	 */
	public static final StationModuleDefinition INSTANCE = new StationModuleDefinition(1);

	public StationModuleDefinition(int i10) {
		super(i10);
	}

	@Override
	public final Object invoke(Object obj) {
		Module module = (Module) obj;
		// A null module throws here, before anything is registered.
		Intrinsics.checkNotNullParameter(module, "$this$module");
		// With no qualifier and an empty secondary type list, the view model can be resolved only
		// by its own class.
		module.indexPrimaryType(new FactoryInstanceFactory<>(
				new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), null,
						StationViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList())));
		return Unit.INSTANCE;
	}
}
