/*
 * Holds fixed browser-data strings naming the platform and the app.
 */
package tech.valteno.tops.data


object Constants {
  const val BROWSER_DATA: String = "Android"
  const val BROWSER_DATA_BU_NAME: String = "Tops App"
}
