package tech.valteno.tops.di;

/**
 * Empty module, so including it adds no bindings to a component.
 */
@dagger.Module
public abstract class AssistedInject_AssistedModule {}
