/*
 * Declares the Koin module that wires authentication, with seven definitions under the root scope
 * qualifier, each backed by a lambda whose invoke builds the instance. Four are singletons:
 * TokenAuthenticator, SessionTokenStore, the api.auth OAuthApi service and SessionManager. These
 * go through registerDefinition and are also queued as eager instances when the module is marked
 * created-at-start. The other three are factories (app.auth.OAuthApi, AuthRepository and
 * TokenSource), indexed directly and built anew on each lookup. TokenAuthenticator needs the
 * TokenSource factory, and SessionTokenStore needs the SessionManager singleton, both declared
 * here.
 */
package app.di2;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.di.scope.ScopeRegistry;

import org.koin.core.module.Module;

import app.di5.DefinitionUtilsKt;

import api.auth.OAuthApi;


import charger.info.AuthRepository;
import charger.info.TokenSource;

import session.SessionManager;

import network.auth.SessionTokenStore;
import network.auth.TokenAuthenticator;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.StringQualifier;



import org.koin.dsl.ModuleDSLKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModules {
    /**
     * Built once at class initialization; the false argument is the module's createdAtStart flag,
     * so with this value every createdAtStart check below is false and no singleton is queued for
     * eager creation.
     */
    public static final Module appModule = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

        public ModuleDefinition(int i) {
            super(i);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Every definition uses the same root qualifier as its scope, so all seven resolve
            // from the root scope.
            StringQualifier rootQualifier = ScopeRegistry.rootQualifier;
            Kind definitionKind = Kind.Singleton;
            SingleInstanceFactory tokenAuthenticatorFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TokenAuthenticator.class), null, RepositoryDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList()), module);
            // singletons are also kept for eager creation when the module asks for it
            boolean createdAtStart = module.get_createdAtStart();
            if (createdAtStart) {
                module.getEagerInstances().add(tokenAuthenticatorFactory);
            }
            SingleInstanceFactory sessionTokenStoreFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionTokenStore.class), null, LocalDataSourceDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList()), module);
            if (createdAtStart) {
                module.getEagerInstances().add(sessionTokenStoreFactory);
            }
            SingleInstanceFactory oauthApiFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OAuthApi.class), null, ApiServiceDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList()), module);
            if (createdAtStart) {
                module.getEagerInstances().add(oauthApiFactory);
            }
            SingleInstanceFactory sessionManagerFactory = DefinitionUtilsKt.registerDefinition(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionManager.class), null, PreferencesDefinition.INSTANCE, definitionKind, CollectionsKt.emptyList()), module);
            if (createdAtStart) {
                module.getEagerInstances().add(sessionManagerFactory);
            }
            // Factory kind gives a new instance per resolution, and these definitions are indexed
            // without the eager-instance step the singletons get.
            Kind definitionKind2 = Kind.Factory;
            // This binds app.auth.OAuthApi, a different type from the api.auth.OAuthApi singleton
            // above, so the two bindings do not collide.
            BeanDefinition oauthRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(app.auth.OAuthApi.class), null, UseCaseDefinition.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(oauthRepositoryDefinition));
            BeanDefinition authRepositoryDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, PresenterDefinition.INSTANCE, definitionKind2, CollectionsKt.emptyList());
            module.indexPrimaryType(new FactoryInstanceFactory<>(authRepositoryDefinition));
            // Because TokenSource is a factory, the TokenAuthenticator singleton receives
            // whichever instance is built when the authenticator is first created.
            module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(TokenSource.class), null, InteractorDefinition.INSTANCE, definitionKind2, CollectionsKt.emptyList())));
            return Unit.INSTANCE;
        }
    }
}
