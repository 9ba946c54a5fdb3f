/*
 * Static helpers that build strings by concatenation and register a Koin bean definition as a
 * singleton factory in a module. Each string helper starts a StringBuilder from one argument and
 * appends the rest in order.
 */
package app.di5;

import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionUtilsKt
{
    public static String appendNumber(final int number, final String prefix) {
        // The number is appended after the prefix even though it is the first parameter, e.g.
        // appendNumber(7, "item_") gives "item_7".
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String appendFragment(final String prefix, final Fragment fragment, final String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder concat(final String first, final String second, final String third) {
        // Returns the builder rather than a String, so callers can keep appending before
        // converting.
        return new StringBuilder(first).append(second).append(third);
    }

    // Wraps the definition in a single-instance factory and indexes it in the module.
    public static SingleInstanceFactory registerDefinition(final BeanDefinition definition, final Module registry) {
        final SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        // The same factory that was indexed is returned to the caller.
        registry.indexPrimaryType(factory);
        return factory;
    }
}
