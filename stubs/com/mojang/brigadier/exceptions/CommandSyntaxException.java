// Stand-in for Brigadier's CommandSyntaxException: a command line that does not parse or run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Brigadier's class takes an exception type and message, not a string.
	 */
	public CommandSyntaxException(String message) { super(message); }
}
