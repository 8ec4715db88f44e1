/*
 * Holds nothing but a private constructor, so it cannot be instantiated.
 */
package net.solnorix.deliverantia.bell.client;

public final class LargeBellRenderer {
	private LargeBellRenderer() {
	}
}
