package app.di2;

import kotlin.Unit;

import app.di.scope.ScopeRegistry;

import app.registry.Registry;

import app.di5.DefinitionUtilsKt;

import api.auth.OAuthApi;

import app.auth.OAuthRepository;

import charger.info.StationRepository;
import charger.info.TokenSource;

import session.SessionManager;

import network.auth.SessionTokenStore;
import network.auth.TokenAuthenticator;

import org.koin.core.definition.BeanDefinition;
import definition.DefinitionKind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import qualifier.NamedQualifier;

import app.modules.ModuleRegistry;

import builders.ModuleBuilders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares the application's bindings. The module is built once, when this class is initialized.
 */
public final class AppModules {
    public static final Registry appModule = ModuleBuilders.module(ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

        public ModuleDefinition(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Registry module = (Registry) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Every binding here uses the root qualifier; four are singletons and three are
            // factories.
            NamedQualifier rootQualifier = ScopeRegistry.rootQualifier;
            DefinitionKind definitionKind = DefinitionKind.Singleton;
            // Dependency chain: TokenAuthenticator needs TokenSource, which needs OAuthRepository
            // and SessionManager; OAuthRepository in turn needs OAuthApi.
            SingleInstanceFactory tokenAuthenticatorFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, RepositoryDefinition.INSTANCE, definitionKind), module);
            // singletons are also kept for eager creation when the module asks for it
            boolean createdAtStart = module.createdAtStart;
            if (createdAtStart) {
                module.eagerInstances.add(tokenAuthenticatorFactory);
            }
            SingleInstanceFactory sessionTokenStoreFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionTokenStore.class), null, LocalDataSourceDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(sessionTokenStoreFactory);
            }
            SingleInstanceFactory oauthApiFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OAuthApi.class), null, ApiServiceDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(oauthApiFactory);
            }
            // The SessionManager binding is supplied by PreferencesDefinition, which builds a
            // SessionPreferences.
            SingleInstanceFactory sessionManagerFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionManager.class), null, PreferencesDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(sessionManagerFactory);
            }
            // Factory bindings are never added to eagerInstances, even when createdAtStart is set;
            // each lookup creates a new instance.
            DefinitionKind definitionKind2 = DefinitionKind.Factory;
            BeanDefinition oauthRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OAuthRepository.class), null, UseCaseDefinition.INSTANCE, definitionKind2);
            module.indexFactory(new FactoryInstanceFactory<>(oauthRepositoryDefinition));
            BeanDefinition stationRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StationRepository.class), null, PresenterDefinition.INSTANCE, definitionKind2);
            module.indexFactory(new FactoryInstanceFactory<>(stationRepositoryDefinition));
            // TokenSource goes through ModuleRegistry rather than indexFactory, but it is still a
            // factory binding.
            ModuleRegistry.register(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TokenSource.class), null, InteractorDefinition.INSTANCE, definitionKind2), module);
            return Unit.INSTANCE;
        }
    }
}
