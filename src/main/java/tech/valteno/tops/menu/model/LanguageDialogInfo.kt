/*
 * Groups the four display strings of a language dialog, each defaulting to empty.
 */
package tech.valteno.tops.menu.model

data class LanguageDialogInfo(
    val description: String = "",
    val title: String = "",
    val ok: String = "",
    val cancel: String = ""
)
