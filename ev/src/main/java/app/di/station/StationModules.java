/*
 * Builds the Koin module that binds station, review and favorite types to the factory lambdas in
 * this package. stationModule is made once by handing StationModuleDefinitions to the module DSL
 * with createdAtStart false, and the DSL runs invoke on the new Module to fill it. invoke
 * registers one singleton, StationState, followed by factory definitions, each pairing a bound
 * class with a lambda. Root-qualified definitions resolve from any scope that reaches the root,
 * while those tagged with a fragment's TypeQualifier are declared as scopes and resolve from that
 * fragment's scope. No object is built during registration; the lambdas run only on lookup.
 */
package app.di.station;

import kotlin.collections.CollectionsKt;

import app.charger.repository.StationState;
import app.review.RequestSource;
import app.review.ReviewSubmitSource;
import app.review.ReviewUploadSource;
import app.review.ScopedRequestSource;
import app.review.StationSource;
import app.review.StationUserReviewsSource;
import app.review2.ReviewDeleteViewModel;
import app.review2.ReviewDetailViewModel;
import app.review2.StationReviewViewModelState;
import app.review2.WriteReviewViewModel;
import app.reserve.servicehour.ReserveServiceHourFragment;
import app.reserve.servicehour.ServiceHourViewModel;
import app.station.ui.StationCallbackHolder;
import app.station.viewmodel.StationInfoViewModel;
import app.station2.ConnectorFilter;
import app.station2.ConnectorFilterUseCase;
import app.station2.ConnectorMatcher;
import app.station2.FavoriteStationByIdUseCase;
import app.station2.FavoriteStationsUseCase;
import app.station2.SaveFavoriteStationUseCase;
import app.station2.UnSaveFavoriteStationUseCase;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreFragment;
import com.dalsania.presenter.reserve.connector.StationConnectorSeeMoreViewModel;
import com.dalsania.presenter.reserve.services.ReserveServiceViewModel;
import com.dalsania.presenter.review.StationMyReviewFragment;
import com.dalsania.presenter.review.StationReviewDetailFragment;
import com.dalsania.presenter.review.StationReviewFragment;
import com.dalsania.presenter.review.WriteReviewFragment;
import com.dalsania.presenter.services.StationServiceFragment;
import com.dalsania.presenter.view.StationInfoFragment;
import dorletix.mapper.StationInfoSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import app.di.scope.ScopeRegistry;
import presenter.StationPresenter;
import app.di5.DefinitionUtilsKt;
import station.service.hour.StationServiceHourFragment;
import station.service.hour.StationServiceHourViewModel;

public final class StationModules {
    /**
     * Built when StationModules is first initialized; the false argument is createdAtStart, the
     * flag that get_createdAtStart reads below.
     */
    public static final Module stationModule = ModuleDSLKt.module(false, StationModuleDefinitions.INSTANCE);

    /**
     * Module declaration lambda: invoke fills the Module it receives and returns Unit, as a Kotlin
     * Function1 returning Unit must.
     */
    public static final class StationModuleDefinitions extends Lambda implements Function1 {
        /**
         * Stateless instance handed to module(); the 1 is the arity of invoke.
         */
        public static final StationModuleDefinitions INSTANCE = new StationModuleDefinitions(1);

        public StationModuleDefinitions(int index) {
            super(index);
        }

        @Override
        public Object invoke(Object obj) {
            // The module being filled; every definition below is registered into this object.
            Module registry = (Module) obj;
            // Fails fast with that receiver name if null is passed in place of the Module.
            Intrinsics.checkNotNullParameter(registry, "$this$module");
            // plainSecret is the root scope qualifier; definitions that use it as their scope
            // qualifier are root definitions rather than tied to one fragment.
            StringQualifier plainSecret = ScopeRegistry.rootQualifier;
            // Kind.Singleton is used only for StationState; Koin keeps that one instance for the
            // container's life.
            Kind definitionKind = Kind.Singleton;
            // BeanDefinition takes scope qualifier, bound class, qualifier (null here and in every
            // later definition), builder lambda, kind and secondary types; the empty list means
            // only StationState itself resolves, not StationStateImpl. registerDefinition adds the
            // definition to the registry and returns the SingleInstanceFactory that the eager
            // check uses.
            SingleInstanceFactory singleInstanceFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(StationState.class), null, CacheStoreFactory.INSTANCE, definitionKind, CollectionsKt.emptyList()), registry);
            // Singletons are queued for eager creation when the module is created at start.
            if (registry.get_createdAtStart()) {
                // stationModule passes createdAtStart false, so this is skipped and the first
                // StationState lookup runs CacheStoreFactory instead.
                registry.getEagerInstances().add(singleInstanceFactory);
            }
            // Every remaining definition is a factory: each lookup calls the lambda again, so none
            // of those objects are shared between callers.
            Kind definitionKind2 = Kind.Factory;
            // indexPrimaryType stores a definition under its bound class, qualifier and scope
            // qualifier; this one serves StationInfoSource through SearchFactory.
            BeanDefinition beanDefinition = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(StationInfoSource.class), null, SearchFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
            // ConnectorMatcher lookups run ConnectorMatcherFactory.
            BeanDefinition beanDefinition2 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ConnectorMatcher.class), null, ConnectorMatcherFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
            // A TypeQualifier on the fragment class makes the definition scoped:
            // StationInfoViewModel resolves from a StationInfoFragment scope, not from the root.
            TypeQualifier hashedSecret = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationInfoFragment.class));
            registry.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition(hashedSecret, Reflection.getOrCreateKotlinClass(StationInfoViewModel.class), null, StationInfoViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList())));
            // Records the fragment qualifier in the module's scope list; each scoped block repeats
            // the same order of qualifier, then definition, then scope entry.
            registry.getScopes().add(hashedSecret);
            // StationServiceHourViewModel is scoped to StationServiceHourFragment.
            TypeQualifier hashedSecret2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationServiceHourFragment.class));
            BeanDefinition beanDefinition3 = new BeanDefinition(hashedSecret2, Reflection.getOrCreateKotlinClass(StationServiceHourViewModel.class), null, StationServiceHourViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
            registry.getScopes().add(hashedSecret2);
            // StationCallbackHolder is scoped to StationServiceFragment, so each such fragment
            // scope gets its own from StationCallbackHolderFactory.
            TypeQualifier hashedSecret4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationServiceFragment.class));
            BeanDefinition beanDefinition5 = new BeanDefinition(hashedSecret4, Reflection.getOrCreateKotlinClass(StationCallbackHolder.class), null, StationCallbackHolderFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));
            registry.getScopes().add(hashedSecret4);
            // StationPresenter and StationSource are both root factories; StationViewModelFactory,
            // which builds StationSource, resolves StationPresenter, so each StationSource lookup
            // also builds a presenter.
            BeanDefinition beanDefinition6 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(StationPresenter.class), null, StationPresenterFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
            BeanDefinition beanDefinition7 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(StationSource.class), null, StationViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));
            // The next five definitions bind the sources in app.review: ScopedRequestSource and
            // RequestSource feed StationReviewViewModelState, while ReviewSubmitSource and
            // ReviewUploadSource feed WriteReviewViewModel. Lambda names differ from the types
            // they serve; for example, ServiceFactory builds the ScopedRequestSource.
            BeanDefinition beanDefinition8 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ScopedRequestSource.class), null, ServiceFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition8));
            BeanDefinition beanDefinition9 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(StationUserReviewsSource.class), null, ReservePresenterFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));
            BeanDefinition beanDefinition10 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ReviewSubmitSource.class), null, SearchPresenterFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition10));
            BeanDefinition beanDefinition11 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ReviewUploadSource.class), null, ReserveServiceFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition11));
            BeanDefinition beanDefinition12 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(RequestSource.class), null, ConfigPresenterFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition12));
            // StationReviewViewModelState is scoped to StationReviewFragment; the three sources it
            // needs are the root factories above.
            TypeQualifier hashedSecret5 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationReviewFragment.class));
            BeanDefinition beanDefinition13 = new BeanDefinition(hashedSecret5, Reflection.getOrCreateKotlinClass(StationReviewViewModelState.class), null, ReviewViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));
            registry.getScopes().add(hashedSecret5);
            // StationConnectorSeeMoreViewModel is scoped to StationConnectorSeeMoreFragment.
            TypeQualifier hashedSecret6 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationConnectorSeeMoreFragment.class));
            BeanDefinition beanDefinition14 = new BeanDefinition(hashedSecret6, Reflection.getOrCreateKotlinClass(StationConnectorSeeMoreViewModel.class), null, ConnectorViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition14));
            registry.getScopes().add(hashedSecret6);
            // ServiceHourViewModel is scoped to ReserveServiceHourFragment;
            // ProfileViewModelFactory gives it the StationState singleton.
            TypeQualifier hashedSecret7 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ReserveServiceHourFragment.class));
            BeanDefinition beanDefinition15 = new BeanDefinition(hashedSecret7, Reflection.getOrCreateKotlinClass(ServiceHourViewModel.class), null, ProfileViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition15));
            registry.getScopes().add(hashedSecret7);
            // WriteReviewViewModel is scoped to WriteReviewFragment.
            TypeQualifier hashedSecret9 = new TypeQualifier(Reflection.getOrCreateKotlinClass(WriteReviewFragment.class));
            BeanDefinition beanDefinition17 = new BeanDefinition(hashedSecret9, Reflection.getOrCreateKotlinClass(WriteReviewViewModel.class), null, WriteReviewViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition17));
            registry.getScopes().add(hashedSecret9);
            // The bound type is ReviewDetailViewModel but the scope is StationMyReviewFragment;
            // the next block binds ReviewDeleteViewModel to StationReviewDetailFragment, so a
            // lookup of either view model must come from the matching fragment's scope.
            TypeQualifier hashedSecret10 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationMyReviewFragment.class));
            BeanDefinition beanDefinition18 = new BeanDefinition(hashedSecret10, Reflection.getOrCreateKotlinClass(ReviewDetailViewModel.class), null, MyReviewViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition18));
            registry.getScopes().add(hashedSecret10);
            TypeQualifier hashedSecret11 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StationReviewDetailFragment.class));
            BeanDefinition beanDefinition19 = new BeanDefinition(hashedSecret11, Reflection.getOrCreateKotlinClass(ReviewDeleteViewModel.class), null, ReviewDetailViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition19));
            registry.getScopes().add(hashedSecret11);
            // ReserveServiceViewModel is a root factory, unlike the other view models here, so it
            // is not limited to one fragment scope.
            BeanDefinition beanDefinition20 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ReserveServiceViewModel.class), null, ServiceReserveViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition20));
            // Favorite-station use cases: FavoriteStationsUseCase uses ReserveSessionFactory, and
            // the next three use PaymentFactory, CouponFactory and BookingFactory, which build
            // fetchers or a checker on ChargerRemoteGateway.
            BeanDefinition beanDefinition21 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(FavoriteStationsUseCase.class), null, ReserveSessionFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition21));
            BeanDefinition beanDefinition22 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(SaveFavoriteStationUseCase.class), null, PaymentFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition22));
            BeanDefinition beanDefinition23 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(UnSaveFavoriteStationUseCase.class), null, CouponFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition23));
            BeanDefinition beanDefinition24 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(FavoriteStationByIdUseCase.class), null, BookingFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition24));
            // ConnectorFilterUseCase gets a RemoteItemMapper over LookupServiceApi, and
            // ConnectorFilter gets a StandardConnectorFilter that needs no dependencies.
            BeanDefinition beanDefinition25 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ConnectorFilterUseCase.class), null, ReservationFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition25));
            BeanDefinition beanDefinition26 = new BeanDefinition(plainSecret, Reflection.getOrCreateKotlinClass(ConnectorFilter.class), null, DefaultFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            registry.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition26));
            // Returning Unit ends the declaration; the Module passed in now holds every definition
            // above.
            return Unit.INSTANCE;
        }
    }
}
