/*
 * Formats dates as day/month/year; the nullable variant treats LocalDate.MIN as absent and returns
 * null for it.
 */
package tech.valteno.tops.base.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

private val displayDateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault())

val LocalDate.toDisplayFormat: String get() = this.format(displayDateFormatter)

val LocalDate.toDisplayFormatOrNull: String? get() = if (this == LocalDate.MIN) null else this.format(displayDateFormatter)
