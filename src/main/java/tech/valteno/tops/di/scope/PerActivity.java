/*
 * Defines a javax.inject scope annotation, retained at runtime, for injection bindings.
 */
package tech.valteno.tops.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
