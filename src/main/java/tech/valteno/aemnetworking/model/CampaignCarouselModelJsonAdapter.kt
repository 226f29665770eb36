/*
 * Converts CampaignCarouselModel to and from JSON objects with Moshi, handling seven keys and
 * skipping unknown ones. fromJson stores each value in a nullable local and clears one
 * presence-mask bit for each key it reads. When all seven keys arrive it calls the primary
 * constructor; otherwise it calls Kotlin's defaults constructor, so missing keys take the
 * empty-string or empty-list defaults declared on the model. toJson writes every key back in the
 * same order, so the options, the mask bits and the branches must stay aligned.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignCarouselModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignCarouselModel>() {

  /**
   * Holds the defaults constructor after its first reflective lookup; being volatile, the stored
   * reference is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignCarouselModel>? = null

  /**
   * Three keys differ from the property names: campDescription fills description, hideViewAll
   * fills hideAllView and campaigns fills campaignList.
   */
  private val options = JsonReader.Options.of(
      "strainerId", "id", "deepLink", "campTitle", "campDescription", "hideViewAll", "campaigns")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "strainerId")

  /**
   * The last argument only names the property in error messages; each element is delegated to the
   * CampaignModel adapter that Moshi supplies.
   */
  private val listOfCampaignModelAdapter =
      moshi.adapter<List<CampaignModel>>(
          Types.newParameterizedType(List::class.java, CampaignModel::class.java), emptySet(),
          "campaignList")

  /**
   * The capacity of 43 equals the length of the returned text.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CampaignCarouselModel").append(')')
  }

  override fun fromJson(reader: JsonReader): CampaignCarouselModel {
    var strainerId: String? = null
    var id: String? = null
    var deepLink: String? = null
    var campTitle: String? = null
    var description: String? = null
    var hideAllView: String? = null
    var campaignList: List<CampaignModel>? = null
    // Bit i stays set until the key at options index i is read; an explicit null still fails
    // rather than using the model's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, and unmatched keys give -1 and
      // are skipped.
      when (reader.selectName(options)) {
        0 -> {
          strainerId =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerId",
                  "strainerId", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
              "deepLink", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          campTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campTitle",
              "campTitle", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          description =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                  "campDescription", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          hideAllView =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideAllView",
                  "hideViewAll", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          campaignList = listOfCampaignModelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("campaignList", "campaigns", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seven cleared bits turn -1 into -128. If only campaigns is missing, bit 6 stays set, mask0
    // is -64, and the else branch yields an empty campaignList.
    if (mask0 == -128) {
      @Suppress("UNCHECKED_CAST") return CampaignCarouselModel(strainerId as String, id as String,
          deepLink
          as String, campTitle as String, description as String, hideAllView as String,
          campaignList as List<CampaignModel>)
    } else {
      // Some fields are missing: use the synthetic defaults constructor with the presence mask
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CampaignCarouselModel> =
          this.constructorRef ?: CampaignCarouselModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER

      ).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // passed nulls to replace with defaults.
      return localConstructor.newInstance(strainerId, id, deepLink, campTitle, description,
          hideAllView,
          campaignList, mask0, null)
    }
  }

  /**
   * Empty strings and empty lists are written as they are, so the output always carries all seven
   * keys under their JSON names.
   */
  override fun toJson(writer: JsonWriter, value_: CampaignCarouselModel?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value_.deepLink)
    writer.name("campTitle")
    stringAdapter.toJson(writer, value_.campTitle)
    writer.name("campDescription")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hideViewAll")
    stringAdapter.toJson(writer, value_.hideAllView)
    writer.name("campaigns")
    listOfCampaignModelAdapter.toJson(writer, value_.campaignList)
    writer.endObject()
  }
}
