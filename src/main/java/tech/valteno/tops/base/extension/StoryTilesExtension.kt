/*
 * A tile shows view-all only with a non-blank deepLink and hideViewAll equal to the string
 * "false".
 */
package tech.valteno.tops.base.extension

import tech.valteno.tops.v2.home.model.StoryTiles

val StoryTiles.shouldShowViewAll: Boolean
    get() {
        return (deepLink.isNotBlank() && hideViewAll == "false")
    }
