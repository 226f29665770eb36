/*
 * Declares the selection tree of the syncT1 query: one root field of type SyncT1PassportOutput
 * with no arguments and three nullable leaves, exposed through __root.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object SyncT1QuerySelections {
  /**
   * Leaves under syncT1: two nullable strings and the nullable boolean is_connect. None of them
   * uses notNull().
   */
  private val passportSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "t1c_card",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "t1c_phone",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "is_connect",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLBoolean.type
    ).build()
  )

  /**
   * syncT1 takes no arguments, so the query needs no variables for this field.
   */
  private val syncT1Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "syncT1",
        type = tech.valteno.falconnetworking.adobe.type.SyncT1PassportOutput.type
    )
      .selections(passportSelections)
      .build()
  )

  val __root: List<CompiledSelection> = syncT1Selections
}
