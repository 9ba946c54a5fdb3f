/*
 * Runtime-retained marker for classes or other annotations naming a t_2 subclass; when value is
 * omitted it is t_2 itself.
 */
package registry;

import a4.t_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface DelegateClass {
   Class<? extends t_2> value() default t_2.class;
}
