/*
 * Describes a GraphQL query with no variables that fetches provinces, each with nested districts
 * and their subdistricts, for the Apollo Kotlin runtime. The runtime sends the text from
 * document() or the identifier from id(), then parses the reply through adapter() into Data,
 * following the selections given by rootField(). serializeVariables writes nothing because the
 * document declares no variables. Instances hold no state, so equality and hashing depend only on
 * the class.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.GetDeliveryProvinceCollectionQuery_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.selections.GetDeliveryProvinceCollectionQuerySelections

class GetDeliveryProvinceCollectionQuery() : Query<GetDeliveryProvinceCollectionQuery.Data> {
  /**
   * Every instance of this class compares equal because there are no properties to compare.
   */
  public override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == GetDeliveryProvinceCollectionQuery::class.java

  /**
   * Uses the class object's hash so that all equal instances also share one hash code.
   */
  public override fun hashCode(): Int = GetDeliveryProvinceCollectionQuery::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selections must list
   * the same fields as OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = tech.valteno.falconnetworking.adobe.type.Query.Companion.type
  )
    .selections(GetDeliveryProvinceCollectionQuerySelections.__root)
    .build()

  public override fun adapter(): Adapter<Data> = GetDeliveryProvinceCollectionQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * The list and every field below it are nullable, so a missing getProvinceCollection comes back
   * as null rather than as an empty list.
   */
  public data class Data(
    public val getProvinceCollection: List<GetProvinceCollection>?,
  ) : Query.Data

  /**
   * The nesting from province to district to subdistrict matches the document. zip_code appears
   * only on Subdistrict.
   */
  public data class GetProvinceCollection(
    public val code: String?,
    public val region_id: Int?,
    public val name: String?,
    public val default_name: String?,
    public val district: List<District>?,
  )

  public data class District(
    public val district_id: String?,
    public val name: String?,
    public val default_name: String?,
    public val subdistrict: List<Subdistrict>?,
  )

  public data class Subdistrict(
    public val subdistrict_id: String?,
    public val name: String?,
    public val default_name: String?,
    public val zip_code: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2e24fb2b1e331264cf16c19e15265e96ef2d74eb3bfa197898f58a10567f68ee"

    /**
     * This text must stay in step with the selections and the response adapter, or parsing will
     * not match what the server returns.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getDeliveryProvinceCollection { getProvinceCollection { code region_id name default_name district { district_id name default_name subdistrict { subdistrict_id name default_name zip_code } } } }"

    public const val OPERATION_NAME: String = "getDeliveryProvinceCollection"
  }
}
