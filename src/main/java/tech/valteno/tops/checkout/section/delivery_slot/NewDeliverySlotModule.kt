/*
 * An empty Dagger module that contributes no bindings.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import dagger.Module

@Module
class NewDeliverySlotModule
