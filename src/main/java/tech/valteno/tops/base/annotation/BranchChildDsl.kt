package tech.valteno.tops.base.annotation

/**
 * Branch Child DSL Scope.
 *
 * By using the @DslMarker annotation and specifying our annotation type as BranchChildDsl,
 * we ensure that in the child scope, we can only access implicit receivers of BranchChildDsl
 * types and those defined outside of that scope. However, we can explicitly access any receivers
 * if we use the this@... syntax.
 *
 */
@DslMarker
annotation class BranchChildDsl
