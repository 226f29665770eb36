/*
 * Builds one Retrofit client for REST and one Apollo client for GraphQL in init, and passes the
 * image base URL to ImageBaseUrl. The property initializers below then turn these two clients into
 * service objects. Kotlin runs init blocks and property initializers in declaration order, so both
 * clients exist before any service is made. Most services are Retrofit proxies. The profile, user
 * and three GraphQL services wrap the shared Apollo client.
 */
package tech.valteno.mmonetworking.provider

import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import tech.valteno.MMOApolloClient
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.falconnetworking.base.service.GraphQLRegionService
import tech.valteno.falconnetworking.base.service.GraphQLStoreService
import tech.valteno.mmonetworking.interfaces.BaseProvider
import tech.valteno.mmonetworking.model.ImageBaseUrl
import tech.valteno.mmonetworking.model.constant.BUType
import tech.valteno.mmonetworking.model.constant.Store
import tech.valteno.mmonetworking.service.AddressService
import tech.valteno.mmonetworking.service.BankService
import tech.valteno.mmonetworking.service.BannerService
import tech.valteno.mmonetworking.service.BrandService
import tech.valteno.mmonetworking.service.CategoryService
import tech.valteno.mmonetworking.service.CmsService
import tech.valteno.mmonetworking.service.FlashDealService
import tech.valteno.mmonetworking.service.GuestCartService
import tech.valteno.mmonetworking.service.OrderService
import tech.valteno.mmonetworking.service.ProductDetailService
import tech.valteno.mmonetworking.service.ProductListService
import tech.valteno.mmonetworking.service.ProductRatingService
import tech.valteno.mmonetworking.service.ProfileService
import tech.valteno.mmonetworking.service.RegionService
import tech.valteno.mmonetworking.service.SaleRuleService
import tech.valteno.mmonetworking.service.SearchService
import tech.valteno.mmonetworking.service.ShipmentService
import tech.valteno.mmonetworking.service.SiteService
import tech.valteno.mmonetworking.service.StoreService
import tech.valteno.mmonetworking.service.UrlRewriteService
import tech.valteno.mmonetworking.service.UserCartService
import tech.valteno.mmonetworking.service.WishListService
import tech.valteno.mmonetworking.serviceimpl.ProfileServiceImpl
import tech.valteno.mmonetworking.serviceimpl.UserServiceImpl

class MMONetworkingProvider(
    endpoint: String,
    graphQLEndpoint: String,
    okHttpClient: OkHttpClient,
    graphQLOkHttpClient: OkHttpClient,
    buType: BUType = BUType.OTHER,
    store: Store = Store.UNKNOWN,
    rxJava3CallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create(),
    imageBaseUrl: String
) : BaseProvider() {
    /**
     * Public and mutable, but reassigning it later does not change services that were already
     * created from it at construction.
     */
    var retrofit: Retrofit
    /**
     * One instance is shared by ProfileServiceImpl, UserServiceImpl and the three GraphQL
     * services.
     */
    private var apolloClient: ApolloClient

    /**
     * This block must stay above the service properties, or retrofit.create would run before
     * retrofit is assigned and fail.
     */
    init {
        retrofit = Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(createMoshiConverter(buType))
            .addCallAdapterFactory(rxJava3CallAdapterFactory)
            .client(okHttpClient)
            .build()
        // Only the GraphQL client's dispatcher and interceptors are passed. Other settings of
        // graphQLOkHttpClient, such as its timeouts, are not forwarded.
        apolloClient = MMOApolloClient.initialApolloClient(
            graphQLEndpoint,
            null,
            null,
            null,
            emptyList(),
            graphQLOkHttpClient.dispatcher,
            graphQLOkHttpClient.interceptors,
            store,
            ""
        )
        // ImageBaseUrl is updated on every construction, with this provider's own imageBaseUrl.
        ImageBaseUrl.updateImageBaseUrl(imageBaseUrl)
    }
    /**
     * Each retrofit.create call returns a proxy built from the interface's annotations. These
     * properties are var and can be replaced after construction.
     */
    var addressService: AddressService = retrofit.create(AddressService::class.java)

    var brandService: BrandService = retrofit.create(BrandService::class.java)

    var bannerService: BannerService = retrofit.create(BannerService::class.java)

    var categoryService: CategoryService = retrofit.create(CategoryService::class.java)

    var guestCartService: GuestCartService = retrofit.create(GuestCartService::class.java)

    var orderService: OrderService = retrofit.create(OrderService::class.java)

    var productDetailService: ProductDetailService = retrofit.create(ProductDetailService::class.java)

    var productListService: ProductListService = retrofit.create(ProductListService::class.java)

    var productRatingService: ProductRatingService = retrofit.create(ProductRatingService::class.java)

    var saleRuleService: SaleRuleService = retrofit.create(SaleRuleService::class.java)

    var searchService: SearchService = retrofit.create(SearchService::class.java)

    var siteService: SiteService = retrofit.create(SiteService::class.java)

    var urlRewriteService: UrlRewriteService = retrofit.create(UrlRewriteService::class.java)

    var userCartService: UserCartService = retrofit.create(UserCartService::class.java)

    /**
     * This is a hand-written implementation over GraphQL, unlike the Retrofit proxies around it.
     */
    var profileService: ProfileService = ProfileServiceImpl(apolloClient)

    var cmsService: CmsService = retrofit.create(CmsService::class.java)

    var wishListService: WishListService = retrofit.create(WishListService::class.java)

    var regionService: RegionService = retrofit.create(RegionService::class.java)

    var flashDealService: FlashDealService = retrofit.create(FlashDealService::class.java)

    var shipmentService: ShipmentService = retrofit.create(ShipmentService::class.java)

    var storeService: StoreService = retrofit.create(StoreService::class.java)

    var bankService: BankService = retrofit.create(BankService::class.java)

    /**
     * This property is typed as the concrete UserServiceImpl and receives both the Apollo client
     * and the Retrofit instance.
     */
    var userService: UserServiceImpl = UserServiceImpl(apolloClient, retrofit)

    /**
     * These three are val, unlike the other services, so they cannot be replaced after
     * construction.
     */
    val graphQLProfileService: GraphQLProfileService = GraphQLProfileService(apolloClient)

    val graphQLRegionService: GraphQLRegionService = GraphQLRegionService(apolloClient)

    val graphQLStoreService: GraphQLStoreService = GraphQLStoreService(apolloClient)

}
