package app.di2;

import lang.Unit;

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

import definition.BeanDefinition;
import definition.DefinitionKind;

import instance.FactoryInstanceFactory;
import instance.SingleInstanceFactory;

import qualifier.NamedQualifier;

import app.modules.ModuleRegistry;

import builders.ModuleBuilders;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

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
            Intrinsics.f(module, "$this$module");
            // Every binding here uses the root qualifier; four are singletons and three are
            // factories.
            NamedQualifier rootQualifier = ScopeRegistry.rootQualifier;
            DefinitionKind definitionKind = DefinitionKind.Singleton;
            // Dependency chain: TokenAuthenticator needs TokenSource, which needs OAuthRepository
            // and SessionManager; OAuthRepository in turn needs OAuthApi.
            SingleInstanceFactory tokenAuthenticatorFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.a(TokenAuthenticator.class), null, RepositoryDefinition.INSTANCE, definitionKind), module);
            // singletons are also kept for eager creation when the module asks for it
            boolean createdAtStart = module.createdAtStart;
            if (createdAtStart) {
                module.eagerInstances.add(tokenAuthenticatorFactory);
            }
            SingleInstanceFactory sessionTokenStoreFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.a(SessionTokenStore.class), null, LocalDataSourceDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(sessionTokenStoreFactory);
            }
            SingleInstanceFactory oauthApiFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.a(OAuthApi.class), null, ApiServiceDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(oauthApiFactory);
            }
            // The SessionManager binding is supplied by PreferencesDefinition, which builds a
            // SessionPreferences.
            SingleInstanceFactory sessionManagerFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.a(SessionManager.class), null, PreferencesDefinition.INSTANCE, definitionKind), module);
            if (createdAtStart) {
                module.eagerInstances.add(sessionManagerFactory);
            }
            // Factory bindings are never added to eagerInstances, even when createdAtStart is set;
            // each lookup creates a new instance.
            DefinitionKind definitionKind2 = DefinitionKind.Factory;
            BeanDefinition oauthRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.a(OAuthRepository.class), null, UseCaseDefinition.INSTANCE, definitionKind2);
            module.indexFactory(new FactoryInstanceFactory<>(oauthRepositoryDefinition));
            BeanDefinition stationRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.a(StationRepository.class), null, PresenterDefinition.INSTANCE, definitionKind2);
            module.indexFactory(new FactoryInstanceFactory<>(stationRepositoryDefinition));
            // TokenSource goes through ModuleRegistry rather than indexFactory, but it is still a
            // factory binding.
            ModuleRegistry.register(new BeanDefinition<>(rootQualifier, Reflection.a(TokenSource.class), null, InteractorDefinition.INSTANCE, definitionKind2), module);
            return Unit.INSTANCE;
        }
    }
}
