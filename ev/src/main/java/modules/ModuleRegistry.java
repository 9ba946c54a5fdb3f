package modules;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Written from its caller (app.di3.AppModules): registers a factory definition in a module, as
 * the module DSL's factory does.
 */
public final class ModuleRegistry {
    private ModuleRegistry() {
    }

    public static FactoryInstanceFactory registerFactory(BeanDefinition definition, Module module) {
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
