/*
 * Immutable holder that carries one ChoiceDialogSelection value as a data class.
 */
package tech.valteno.tops.base.relay

import tech.valteno.tops.base.model.ChoiceDialogSelection

data class ChoiceDialogSelectionRelay(val choiceDialogSelection: ChoiceDialogSelection)
