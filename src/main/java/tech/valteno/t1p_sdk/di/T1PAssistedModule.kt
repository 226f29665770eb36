/*
 * Pulls in the bindings generated for AssistedInject factories through
 * AssistedInject_T1PAssistedModule.
 */
package tech.valteno.t1p_sdk.di

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@AssistedModule
@Module(includes = [AssistedInject_T1PAssistedModule::class])
abstract class T1PAssistedModule
