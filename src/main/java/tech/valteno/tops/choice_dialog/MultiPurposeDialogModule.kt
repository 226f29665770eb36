/*
 * Declares a Dagger module with no bindings and no providers.
 */
package tech.valteno.tops.choice_dialog

import dagger.Module

@Module
class MultiPurposeDialogModule
