/*
 * Checks a URI's scheme against the app's deep_link_hosts string array.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.net.Uri

import tech.valteno.tops.R

fun Uri.isValidDeepLink(context: Context): Boolean =
    context.resources.getStringArray(R.array.deep_link_hosts).toList().any { this.scheme == it }
