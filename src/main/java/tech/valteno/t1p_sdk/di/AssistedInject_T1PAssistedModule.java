/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package tech.valteno.t1p_sdk.di;

@dagger.Module
public abstract class AssistedInject_T1PAssistedModule {
}
