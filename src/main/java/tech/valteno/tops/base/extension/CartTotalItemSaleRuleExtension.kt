/*
 * Maps the rule's raw action discount type slug to the app's discount type through the enum's own
 * lookup.
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import tech.valteno.tops.base.model.constant.TopsSaleRuleActionDiscountType

val CartTotalItemSaleRule.topsSaleRuleActionDiscountType: TopsSaleRuleActionDiscountType
    get() =
        TopsSaleRuleActionDiscountType.fromSaleRuleActionDiscountTypeSlug(this.actionDiscountType)
