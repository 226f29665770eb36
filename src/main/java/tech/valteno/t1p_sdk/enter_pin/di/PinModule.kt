package tech.valteno.t1p_sdk.enter_pin.di

import dagger.Module

/**
 * Handed in by PinFragment when it builds its subcomponent; it adds no bindings of its own.
 */
@Module
class PinModule
