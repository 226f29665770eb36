/*
 * Sealed type with exactly two subclasses, Positive and Negative, neither of which carries any
 * data.
 */
package tech.valteno.tops.base.model

sealed class ChoiceDialogSelection {
  class Positive : ChoiceDialogSelection()
  class Negative : ChoiceDialogSelection()
}
