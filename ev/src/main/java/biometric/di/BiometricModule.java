/*
 * Builds the Koin definitions for three scopes. Each scope is keyed by a screen class:
 * CreateBiometricActivity, VerifyBiometricFragment and CreateBiometricFragment. Each scope gets
 * one scoped BiometricRepository definition, built by one of the RecordStore lambdas. It also gets
 * one factory definition for a view model or verifier, and that definition's lambda pulls the
 * repository back out of the same scope. BiometricModules hands INSTANCE to the module builder,
 * which runs invoke once on the new Module.
 */
package biometric.di;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import biometric.create.BiometricViewModel;
import biometric.create.PinViewModel;
import biometric.verify.BiometricVerifier;

import com.normevio.presenter.create.CreateBiometricActivity;
import com.normevio.presenter.create.CreateBiometricFragment;
import com.normevio.presenter.verify.VerifyBiometricFragment;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricRepository;



public final class BiometricModule extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every module build.
     */
    public static final BiometricModule INSTANCE = new BiometricModule(1);

    /**
     * The argument is the Kotlin lambda arity, and INSTANCE passes 1 to match Function1.
     */
    public BiometricModule(int i) {
        super(i);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The Module under construction; invoke only mutates it and returns Unit, because the
        // builder needs just the side effects.
        Module registry = (Module) obj;
        TypeQualifier hashedSecret = new TypeQualifier(Reflection.getOrCreateKotlinClass(CreateBiometricActivity.class));
        Kind definitionKind = Kind.Scoped;
        // Kind.Scoped paired with a ScopedInstanceFactory keeps one repository per live scope, so
        // a view model built later in that scope receives the same object.
        BeanDefinition beanDefinition = new BeanDefinition(hashedSecret, Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, RecordStoreFactory.INSTANCE, definitionKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory(beanDefinition));
        // Kind.Factory paired with a FactoryInstanceFactory builds a fresh object on every get and
        // caches nothing.
        Kind definitionKind2 = Kind.Factory;
        registry.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(hashedSecret, Reflection.getOrCreateKotlinClass(PinViewModel.class), null, CreateBiometricViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList())));
        // Adding the qualifier to the module's scope set declares that scope; the same set is
        // reused for the next two qualifiers.
        HashSet hashSet = registry.getScopes();
        hashSet.add(hashedSecret);
        // Same pattern for the verify screen: the repository reuses definitionKind (Scoped) and
        // the verifier reuses definitionKind2 (Factory).
        TypeQualifier hashedSecret2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(VerifyBiometricFragment.class));
        BeanDefinition beanDefinition2 = new BeanDefinition(hashedSecret2, Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, RecordStoreProvider.INSTANCE, definitionKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory(beanDefinition2));
        BeanDefinition beanDefinition3 = new BeanDefinition(hashedSecret2, Reflection.getOrCreateKotlinClass(BiometricVerifier.class), null, BiometricVerifierFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
        hashSet.add(hashedSecret2);
        // Third scope, keyed by CreateBiometricFragment, whose factory definition produces
        // BiometricViewModel rather than PinViewModel.
        TypeQualifier hashedSecret3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(CreateBiometricFragment.class));
        BeanDefinition beanDefinition4 = new BeanDefinition(hashedSecret3, Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, RecordStoreBinder.INSTANCE, definitionKind, CollectionsKt.emptyList());
        registry.indexPrimaryType(new ScopedInstanceFactory(beanDefinition4));
        BeanDefinition beanDefinition5 = new BeanDefinition(hashedSecret3, Reflection.getOrCreateKotlinClass(BiometricViewModel.class), null, VerifyBiometricViewModelFactory.INSTANCE, definitionKind2, CollectionsKt.emptyList());
        registry.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));
        hashSet.add(hashedSecret3);
        return Unit.INSTANCE;
    }
}
