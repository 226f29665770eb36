package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.PrimeFaqPage
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.model.PrimeFaqList
import tech.valteno.tops.prime.model.TopsPrimeFaq

class LoadPrimeFaqListUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    //TODO: why does this method have storeId if storeCode is used?
    fun execute(storeId: Int): Single<PrimeFaqList> {
        // Asks for page 1 with up to 1000 items. Page and size go to the service as strings.
        return topsPrimeProvider.faqPage(
            siteCode = getStoreCode(),
            pageSize = "1000",
            page = "1"
        )
            .map(PrimeFaqPageMapper)
    }

    //TODO: why does this method have storeId if storeCode is used?
    fun execute(pageSize: Int, page: Int, storeId: Int): Single<PrimeFaqList> {
        // pageSize and page are passed as decimal strings without range checks, so zero or
        // negative values reach the service as they are.
        return topsPrimeProvider.faqPage(
            siteCode = getStoreCode(),
            pageSize = pageSize.toString(),
            page = page.toString()
        )
            .map(SizedPrimeFaqPageMapper((page - 1) * pageSize))
    }

    private object PrimeFaqPageMapper : Function<PrimeFaqPage, PrimeFaqList> {
        //TODO: here there is constant mapping to TopsPrimeFaq assuming there is no pagination,
        // but for pagination, articleId wouldn't be from 0 to X

        override fun apply(primeFaqPage: PrimeFaqPage): PrimeFaqList {
            // Each item's articleId is overwritten with its position in this response, so three
            // items get 0, 1 and 2.
            return PrimeFaqList(
                items = primeFaqPage.items.mapIndexed { index, primeFaq ->
                    TopsPrimeFaq.createFrom(primeFaq.copy(articleId = index))
                },
                lastUpdate = primeFaqPage.lastUpdate
            )
        }
    }

    private class SizedPrimeFaqPageMapper(private val offset: Int) : Function<PrimeFaqPage, PrimeFaqList> {
        // articleId is numbered from the page's offset, so ids continue across pages.

        override fun apply(primeFaqPage: PrimeFaqPage): PrimeFaqList {
            // Each item's articleId is its position in this response plus the page offset.
            return PrimeFaqList(
                items = primeFaqPage.items.mapIndexed { index, primeFaq ->
                    TopsPrimeFaq.createFrom(primeFaq.copy(articleId = offset + index))
                },
                lastUpdate = primeFaqPage.lastUpdate
            )
        }
    }

}
