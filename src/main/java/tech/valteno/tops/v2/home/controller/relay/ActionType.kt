/*
 * Two kinds of user action, an item click and an add click.
 */
package tech.valteno.tops.v2.home.controller.relay

enum class ActionType {
    ITEM_CLICK, ADD_CLICK;
}
