/*
 * Creates a GlideConfigModule from a class name by reflection: load the class, call its
 * no-argument constructor, then check that the result implements the interface. A missing class
 * raises IllegalArgumentException, while constructor failures and a wrong type raise
 * RuntimeException carrying the cause or the object found.
 */
package app.glide.config;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ConfigModuleLoader {


    /**
     * Always throws, wrapping the reflective failure together with the class that could not be
     * built.
     */
    public static void throwInstantiationError(Class<?> expectedClass, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + expectedClass, e);
    }
    public static GlideConfigModule instantiate(String className) {
        Class<?> clazz;
        // Starts as null only to satisfy definite assignment, since the compiler cannot see that
        // the error helper never returns.
        Object module = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            // InvocationTargetException means the constructor itself threw, and that exception is
            // kept inside the wrapped cause.
            throwInstantiationError(clazz, e);
        }

        if (!(module instanceof GlideConfigModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return (GlideConfigModule) module;
    }
}
