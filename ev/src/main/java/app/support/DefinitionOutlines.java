package app.support;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Written from its caller (app.di5.ExploreModuleSetup): registers a factory definition in a module, as
 * the module DSL's factory does.
 */
public final class DefinitionOutlines {
    private DefinitionOutlines() {
    }

    public static FactoryInstanceFactory registerFactory(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
