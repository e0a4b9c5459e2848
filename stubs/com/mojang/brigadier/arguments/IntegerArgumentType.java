// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
	public static IntegerArgumentType integer() {
		return new IntegerArgumentType();
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return (int) context.arguments().get(name);
	}

	/**
	 * Bad input throws NumberFormatException, not CommandSyntaxException.
	 */
	public Object parse(String word) {
		return Integer.valueOf(word);
	}
}
