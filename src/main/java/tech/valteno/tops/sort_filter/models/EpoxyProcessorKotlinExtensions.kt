package tech.valteno.tops.sort_filter.models

import com.airbnb.epoxy.ModelCollector
import tech.valteno.tops.base.SchedulersFacade

/** Builds a [CategoryItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.categoryItem(
  initializer: CategoryItemModelBuilder.() -> Unit
): Unit {
// The initializer runs before add, so the collector receives the model with its attributes already
// set.
val model_ = CategoryItemModel_()
model_.initializer()
add(model_)
}

/** Builds a [CountryItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.countryItem(
  initializer: CountryItemModelBuilder.() -> Unit
): Unit {
// The same build, initialize, then add order applies to every model type in this file.
val model_ = CountryItemModel_()
model_.initializer()
add(model_)
}

/** Builds a [BrandItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.brandItem(
  initializer: BrandItemModelBuilder.() -> Unit
): Unit {
val model_ = BrandItemModel_()
model_.initializer()
add(model_)
}

/** Builds a [LifestyleBenefitItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.lifestyleBenefitItem(
  initializer: LifestyleBenefitItemModelBuilder.() -> Unit
): Unit {
val model_ = LifestyleBenefitItemModel_()
model_.initializer()
add(model_)
}

/** Builds a [PromotionItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.promotionItem(
  initializer: PromotionItemModelBuilder.() -> Unit
): Unit {
val model_ = PromotionItemModel_()
model_.initializer()
add(model_)
}

/** Builds a [SortFilterSortModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.sortFilterSort(
  schedulersFacade: SchedulersFacade,
  initializer: SortFilterSortModelBuilder.() -> Unit
): Unit {
// schedulersFacade is a constructor argument of this model, so each call must pass it instead of
// setting it in the initializer.
val model_ = SortFilterSortModel_(schedulersFacade)
model_.initializer()
add(model_)
}

/** Builds a [SortItemModel_] with [initializer] and adds it to this collector. */
public inline fun ModelCollector.sortItem(
  schedulersFacade: SchedulersFacade,
  initializer: SortItemModelBuilder.() -> Unit
): Unit {
val model_ = SortItemModel_(schedulersFacade)
model_.initializer()
add(model_)
}
