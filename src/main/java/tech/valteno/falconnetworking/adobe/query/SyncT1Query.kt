/*
 * Describes the GraphQL query syncT1, which takes no arguments and asks for t1c_card, t1c_phone
 * and is_connect. Apollo sends the document from the companion constants, and adapter() decodes
 * the reply into Data. The syncT1 entry in Data and each of its fields may be null.
 */
package tech.valteno.falconnetworking.adobe.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.query.adapter.SyncT1Query_ResponseAdapter
import tech.valteno.falconnetworking.adobe.query.selections.SyncT1QuerySelections

public class SyncT1Query : Query<SyncT1Query.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so nothing is written to the JsonWriter.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = SyncT1Query_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", tech.valteno.falconnetworking.adobe.type.Query.type).selections(SyncT1QuerySelections.__root).build()

  /**
   * The class holds no state, so any two instances are equal. hashCode hashes the class, which
   * keeps it consistent with this equals.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val syncT1: SyncT1?,
  ) : Query.Data

  public data class SyncT1(
    public val t1c_card: String?,
    public val t1c_phone: String?,
    public val is_connect: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String = "037b2c0da18187f8cae505d518984201421fa280c105fad3d493a9fa8f48aa85"

    public val OPERATION_DOCUMENT: String
      get() = "query syncT1 { syncT1 { t1c_card t1c_phone is_connect } }"

    public const val OPERATION_NAME: String = "syncT1"
  }
}
