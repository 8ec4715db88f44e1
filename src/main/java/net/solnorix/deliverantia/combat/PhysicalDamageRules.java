/*
 * Turns a weapon kind and armor coverage into a damage multiplier using plain arithmetic.
 */
package net.solnorix.deliverantia.combat;

public final class PhysicalDamageRules {
	private PhysicalDamageRules() {
	}

	public enum Kind { NONE, SLASH, BLUNT, PIERCE }

	public static float multiplier(Kind kind, float plateCoverage, float mailCoverage) {
		return multiplier(kind, plateCoverage, mailCoverage, 0.0F);
	}

	public static float multiplier(Kind kind, float plateCoverage, float mailCoverage, float paddedCoverage) {
		float plate = Math.max(0.0F, Math.min(1.0F, plateCoverage));
		// Coverages are clamped so their sum never exceeds 1: plate 0.6 with mail 0.7 leaves mail
		// at 0.4.
		float mail = Math.max(0.0F, Math.min(1.0F - plate, mailCoverage));
		float padded = Math.max(0.0F, Math.min(1.0F - plate - mail, paddedCoverage));
		// Results range from 0.85 to 1.0 for slash, 0.85 to 1.45 for blunt and 1.0 to 1.25 for
		// pierce.
		return switch (kind) {
			case SLASH -> 1.0F - 0.15F * plate - 0.05F * mail - 0.05F * padded;
			case BLUNT -> 1.0F + 0.45F * plate - 0.05F * mail - 0.15F * padded;
			case PIERCE -> 1.0F + 0.10F * plate + 0.25F * mail + 0.10F * padded;
			case NONE -> 1.0F;
		};
	}
}
