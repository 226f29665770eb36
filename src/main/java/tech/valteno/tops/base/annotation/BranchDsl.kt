package tech.valteno.tops.base.annotation

/**
 * Branch Root DSL Scope.
 *
 * By using the @DslMarker annotation and specifying our annotation type as BranchDsl,
 * we ensure that in the root scope, we can only access implicit receivers of BranchDsl types and
 * those defined outside of that scope. However we can explicitly access any receivers if we use the this@... syntax.
 *
 */
@DslMarker
annotation class BranchDsl
