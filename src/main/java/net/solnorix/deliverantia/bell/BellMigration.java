/*
 * Holds nothing but a private constructor, so it cannot be instantiated.
 */
package net.solnorix.deliverantia.bell;

public final class BellMigration {
	private BellMigration() {
	}
}
