/*
 * Lets callers configure a new BranchShowShareSheetBuilder in a lambda, then builds it against the
 * given activity and returns the resulting BranchUniversalObject.
 */
package tech.valteno.tops.base.extension

import android.app.Activity

import io.branch.indexing.BranchUniversalObject

import tech.valteno.tops.base.builder.BranchShowShareSheetBuilder

inline fun branchShowShareSheet(
    activity: Activity,
    branchShowShareSheetBuilder: BranchShowShareSheetBuilder.() -> Unit
): BranchUniversalObject {
    val builder = BranchShowShareSheetBuilder().apply(branchShowShareSheetBuilder)

    return builder.build(activity)
}
