/*
 * Describes the delivery-info query. The root field GetDeliveryInfo takes the input variable and
 * reads two availability flags for express and standard delivery.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GetDeliveryInfoOutput
import tech.valteno.falconnetworking.adobe.type.GraphQLInt

object GetDeliveryInfoQuerySelections {
  /**
   * Both flags are nullable Ints, not Booleans, so callers compare numbers instead of reading true
   * or false.
   */
  private val deliveryAvailabilitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_express_available", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "is_standard_available", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The root field name starts with a capital letter, and it must match the schema exactly. The
   * whole argument is passed as one variable named input.
   */
  private val deliveryInfoRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GetDeliveryInfo", 
      type = GetDeliveryInfoOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = CompiledVariable("input")
      ).build()))
    .selections(deliveryAvailabilitySelections)
    .build()
  )

  val __root: List<CompiledSelection> = deliveryInfoRootSelections
}
