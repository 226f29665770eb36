/*
 * Converts between a JSON object and HomePageEntities, which holds nineteen lists of home-page
 * sections, each read and written through a Moshi list adapter resolved once from the supplied
 * Moshi instance. Reading matches each key against a fixed name table and stores the value in a
 * local. It records in a bit mask which of the nineteen keys arrived. It then builds the result
 * directly when all arrived, or through Kotlin's defaults constructor, found by reflection and
 * cached, when any are missing. Writing emits all nineteen keys in the same order and spelling as
 * the name table, so output read back takes the direct path.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * All element adapters are looked up while this object is constructed, so a Moshi instance that
 * cannot supply one of them fails here rather than on the first read.
 */
class HomePageEntitiesJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<HomePageEntities>() {
  /**
   * A name's position here is what selectName returns, and it picks both the when branch and the
   * mask bit in fromJson: index 0 clears bit 0 (0xfffffffe) and index 18 clears bit 18
   * (0xfffbffff). Reordering or inserting names shifts every branch. Matching is exact, so
   * strainerProductCarousel must arrive in camel case while every other key is lower case.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
    com.squareup.moshi.JsonReader.Options.of("privileges", "strippedbanner", "flashsale",
        "contentstrip", "conceptstores", "promotioncarousel", "whyshopwithus", "heromediacarousel",
        "productslider", "strainerProductCarousel", "storytiles", "promoblock", "infotiles",
        "campaigncarousel", "navigation", "categoriescarousel", "brandscarousel",
        "shopbycountryorigin", "contentfragment")

  /**
   * The trailing string is only a label passed to Moshi's lookup; it does not choose the JSON key,
   * which comes solely from options.
   */
  private val listOfPrivilegesNetworkDataSourceAdapter:
      com.squareup.moshi.JsonAdapter<List<PrivilegesNetworkDataSource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          PrivilegesNetworkDataSource::class.java), emptySet(), "privileges")

  private val listOfStrippedBannerAdapter: com.squareup.moshi.JsonAdapter<List<StrippedBanner>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StrippedBanner::class.java),
          emptySet(), "strippedbanner")

  private val listOfFlashSaleAdapter: com.squareup.moshi.JsonAdapter<List<FlashSale>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlashSale::class.java),
          emptySet(), "flashSale")

  private val listOfContentStripAdapter: com.squareup.moshi.JsonAdapter<List<ContentStrip>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentStrip::class.java),
          emptySet(), "contentStrip")

  /**
   * One adapter serves three properties, conceptStores, whyShopWithUs and storyTiles, because all
   * three hold List<StoryTiles>; its label names only the first.
   */
  private val listOfStoryTilesAdapter: com.squareup.moshi.JsonAdapter<List<StoryTiles>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryTiles::class.java),
          emptySet(), "conceptStores")

  private val listOfPromotionCarouselAdapter:
      com.squareup.moshi.JsonAdapter<List<PromotionCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionCarousel::class.java),
          emptySet(), "promotionCarousel")

  private val listOfHeroMediaCarouselAdapter:
      com.squareup.moshi.JsonAdapter<List<HeroMediaCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HeroMediaCarousel::class.java),
          emptySet(), "heroMediaCarousel")

  private val listOfProductSliderAdapter: com.squareup.moshi.JsonAdapter<List<ProductSlider>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSlider::class.java),
          emptySet(), "productSlider")

  private val listOfStrainerProductCarouselAdapter:
      com.squareup.moshi.JsonAdapter<List<StrainerProductCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          StrainerProductCarousel::class.java), emptySet(), "strainerProductCarousel")

  private val listOfPromoBlockAdapter: com.squareup.moshi.JsonAdapter<List<PromoBlock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoBlock::class.java),
          emptySet(), "promoBlock")

  private val listOfInfoTilesAdapter: com.squareup.moshi.JsonAdapter<List<InfoTiles>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoTiles::class.java),
          emptySet(), "infoTiles")

  /**
   * The campaigncarousel key is decoded into ExclusiveCampaignLayout elements, not a carousel type
   * of matching name.
   */
  private val listOfExclusiveCampaignLayoutAdapter:
      com.squareup.moshi.JsonAdapter<List<ExclusiveCampaignLayout>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ExclusiveCampaignLayout::class.java), emptySet(), "campaignCarousel")

  private val listOfNavigationAdapter: com.squareup.moshi.JsonAdapter<List<Navigation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Navigation::class.java),
          emptySet(), "navigation")

  private val listOfCategoriesCarouselAdapter:
      com.squareup.moshi.JsonAdapter<List<CategoriesCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesCarousel::class.java),
          emptySet(), "categoriesCarousel")

  private val listOfBrandsCarouselAdapter: com.squareup.moshi.JsonAdapter<List<BrandsCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandsCarousel::class.java),
          emptySet(), "brandsCarousel")

  private val listOfShopByCountryOriginCarouselAdapter:
      com.squareup.moshi.JsonAdapter<List<ShopByCountryOriginCarousel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ShopByCountryOriginCarousel::class.java), emptySet(), "shopByCountryOrigin")

  private val listOfContentfragmentModelAdapter:
      com.squareup.moshi.JsonAdapter<List<ContentfragmentModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentfragmentModel::class.java),
          emptySet(), "contentfragment")

  /**
   * Caches the defaults constructor after its first reflective lookup. It is volatile so other
   * threads see the stored reference. Two threads may both perform the lookup at once; each stores
   * an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HomePageEntities>? = null

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(HomePageEntities): 20 + 1 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomePageEntities").append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): HomePageEntities {
    // The next token must open an object; an array or scalar here makes beginObject throw before
    // any field is read.
    reader.beginObject()
    // Each local stays null until its key is read, so null at the end means the key was absent; a
    // JSON null on a present key throws instead.
    var privileges: List<PrivilegesNetworkDataSource>? = null
    var strippedbanner: List<StrippedBanner>? = null
    var flashSale: List<FlashSale>? = null
    var contentStrip: List<ContentStrip>? = null
    var conceptStores: List<StoryTiles>? = null
    var promotionCarousel: List<PromotionCarousel>? = null
    var whyShopWithUs: List<StoryTiles>? = null
    var heroMediaCarousel: List<HeroMediaCarousel>? = null
    var productSlider: List<ProductSlider>? = null
    var strainerProductCarousel: List<StrainerProductCarousel>? = null
    var storyTiles: List<StoryTiles>? = null
    var promoBlock: List<PromoBlock>? = null
    var infoTiles: List<InfoTiles>? = null
    var campaignCarousel: List<ExclusiveCampaignLayout>? = null
    var navigation: List<Navigation>? = null
    var categoriesCarousel: List<CategoriesCarousel>? = null
    var brandsCarousel: List<BrandsCarousel>? = null
    var shopByCountryOrigin: List<ShopByCountryOriginCarousel>? = null
    var contentfragment: List<ContentfragmentModel>? = null
    // All 32 bits start set, and each key read clears its own bit. The bits left set mark the
    // properties whose constructor default must be used. Bits 19 to 31 match no key and stay set.
    var mask0 = -1
    // A key repeated in the object is decoded again and its later value replaces the earlier one;
    // its bit is already clear, so the mask does not change.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected. unexpectedNull builds an exception naming both the
          // property and the JSON key, and it is thrown before the mask bit would be cleared.
          privileges = listOfPrivilegesNetworkDataSourceAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("privileges", "privileges", reader)
          // Clears bit 0, matching the position of privileges in options.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          strippedbanner = listOfStrippedBannerAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("strippedbanner", "strippedbanner",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          flashSale = listOfFlashSaleAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("flashSale", "flashsale", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Same pattern as the other branches: decode, reject null, then clear bit 3 for
          // contentstrip.
          contentStrip = listOfContentStripAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("contentStrip", "contentstrip", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          conceptStores = listOfStoryTilesAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("conceptStores", "conceptstores",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          promotionCarousel = listOfPromotionCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("promotionCarousel",
              "promotioncarousel", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // Reuses the StoryTiles adapter from index 4 but stores into its own local, so
          // conceptstores and whyshopwithus values never overwrite each other.
          whyShopWithUs = listOfStoryTilesAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("whyShopWithUs", "whyshopwithus",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          heroMediaCarousel = listOfHeroMediaCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("heroMediaCarousel",
              "heromediacarousel", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          productSlider = listOfProductSliderAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("productSlider", "productslider",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // Key and property name are both strainerProductCarousel, the only camel-case entry in
          // options.
          strainerProductCarousel = listOfStrainerProductCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("strainerProductCarousel",
              "strainerProductCarousel", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          storyTiles = listOfStoryTilesAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("storyTiles", "storytiles", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          promoBlock = listOfPromoBlockAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("promoBlock", "promoblock", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          infoTiles = listOfInfoTilesAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("infoTiles", "infotiles", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          campaignCarousel = listOfExclusiveCampaignLayoutAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("campaignCarousel", "campaigncarousel",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          navigation = listOfNavigationAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("navigation", "navigation", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          categoriesCarousel = listOfCategoriesCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("categoriesCarousel",
              "categoriescarousel", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          brandsCarousel = listOfBrandsCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("brandsCarousel", "brandscarousel",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          shopByCountryOrigin = listOfShopByCountryOriginCarouselAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("shopByCountryOrigin",
              "shopbycountryorigin", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          contentfragment = listOfContentfragmentModelAdapter.fromJson(reader) ?: throw
              com.squareup.moshi.internal.Util.unexpectedNull("contentfragment", "contentfragment",
              reader)
          // Clears bit 18, the last mapped key; once all nineteen keys have been read the mask
          // equals 0xfff80000.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's value, including whole nested arrays or objects. The name
          // was skipped first because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, where the reader sits once hasNext has returned false.
    reader.endObject()
    // Equality holds only when bits 0 to 18 are all clear, meaning every key was present, so none
    // of the !! below can fail. Example: an object with only privileges and navigation leaves -1
    // with bits 0 and 14 cleared, 0xffffbffe, which takes the reflective path.
    if (mask0 == 0xfff80000.toInt()) {
      return HomePageEntities(
        privileges = privileges!!,
        strippedbanner = strippedbanner!!,
        flashSale = flashSale!!,
        contentStrip = contentStrip!!,
        conceptStores = conceptStores!!,
        promotionCarousel = promotionCarousel!!,
        whyShopWithUs = whyShopWithUs!!,
        heroMediaCarousel = heroMediaCarousel!!,
        productSlider = productSlider!!,
        strainerProductCarousel = strainerProductCarousel!!,
        storyTiles = storyTiles!!,
        promoBlock = promoBlock!!,
        infoTiles = infoTiles!!,
        campaignCarousel = campaignCarousel!!,
        navigation = navigation!!,
        categoriesCarousel = categoriesCarousel!!,
        brandsCarousel = brandsCarousel!!,
        shopByCountryOrigin = shopByCountryOrigin!!,
        contentfragment = contentfragment!!,
      )
    } else {
      // Looks up Kotlin's synthetic constructor taking the nineteen lists, an Int default mask and
      // a DefaultConstructorMarker. Kotlin emits that constructor only when HomePageEntities
      // declares default values; otherwise getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<HomePageEntities> = this.constructorRef ?:
          HomePageEntities::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the constructor so later reads with missing keys skip the reflective
              // search.
              this.constructorRef = it
          }
      // Absent properties are passed as null, together with a mask whose set bits tell the
      // constructor to substitute defaults for them. The final null fills the marker parameter.
      // Any exception thrown inside the constructor reaches the caller wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          privileges,
          strippedbanner,
          flashSale,
          contentStrip,
          conceptStores,
          promotionCarousel,
          whyShopWithUs,
          heroMediaCarousel,
          productSlider,
          strainerProductCarousel,
          storyTiles,
          promoBlock,
          infoTiles,
          campaignCarousel,
          navigation,
          categoriesCarousel,
          brandsCarousel,
          shopByCountryOrigin,
          contentfragment,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally, with keys spelled as in options, so fromJson can read
   * the output back with all nineteen bits cleared.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: HomePageEntities?) {
    // A null value is refused rather than written as JSON null; a caller needing null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, though fromJson does not depend on key order.
    writer.beginObject()
    writer.name("privileges")
    listOfPrivilegesNetworkDataSourceAdapter.toJson(writer, value_.privileges)
    writer.name("strippedbanner")
    listOfStrippedBannerAdapter.toJson(writer, value_.strippedbanner)
    writer.name("flashsale")
    listOfFlashSaleAdapter.toJson(writer, value_.flashSale)
    writer.name("contentstrip")
    listOfContentStripAdapter.toJson(writer, value_.contentStrip)
    writer.name("conceptstores")
    // conceptStores, whyShopWithUs and storyTiles share listOfStoryTilesAdapter; only the key
    // written just before each call tells them apart in the output.
    listOfStoryTilesAdapter.toJson(writer, value_.conceptStores)
    writer.name("promotioncarousel")
    listOfPromotionCarouselAdapter.toJson(writer, value_.promotionCarousel)
    writer.name("whyshopwithus")
    listOfStoryTilesAdapter.toJson(writer, value_.whyShopWithUs)
    writer.name("heromediacarousel")
    listOfHeroMediaCarouselAdapter.toJson(writer, value_.heroMediaCarousel)
    writer.name("productslider")
    listOfProductSliderAdapter.toJson(writer, value_.productSlider)
    // Camel case here must stay in step with the matching entry in options, or a written object
    // would not read back into this property.
    writer.name("strainerProductCarousel")
    listOfStrainerProductCarouselAdapter.toJson(writer, value_.strainerProductCarousel)
    writer.name("storytiles")
    listOfStoryTilesAdapter.toJson(writer, value_.storyTiles)
    writer.name("promoblock")
    listOfPromoBlockAdapter.toJson(writer, value_.promoBlock)
    writer.name("infotiles")
    listOfInfoTilesAdapter.toJson(writer, value_.infoTiles)
    writer.name("campaigncarousel")
    listOfExclusiveCampaignLayoutAdapter.toJson(writer, value_.campaignCarousel)
    writer.name("navigation")
    listOfNavigationAdapter.toJson(writer, value_.navigation)
    writer.name("categoriescarousel")
    listOfCategoriesCarouselAdapter.toJson(writer, value_.categoriesCarousel)
    writer.name("brandscarousel")
    listOfBrandsCarouselAdapter.toJson(writer, value_.brandsCarousel)
    writer.name("shopbycountryorigin")
    listOfShopByCountryOriginCarouselAdapter.toJson(writer, value_.shopByCountryOrigin)
    writer.name("contentfragment")
    listOfContentfragmentModelAdapter.toJson(writer, value_.contentfragment)
    // Closes the object opened above; every name written must already have had its value written
    // by the list adapter before this call.
    writer.endObject()
  }
}
