/*
 * Concrete BaseCyvoLinRequest with no members of its own, usable wherever a base instance is
 * needed.
 */
package cyvolin;

public final class EmptyCyvoLinRequest extends BaseCyvoLinRequest {}
