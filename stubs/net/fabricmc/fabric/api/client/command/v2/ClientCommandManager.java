// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class ClientCommandManager {
	/**
	 * Returns the node itself, not Brigadier's builder.
	 */
	public static Node<FabricClientCommandSource> literal(String name) {
		return new Node<>(name, null);
	}

	public static Node<FabricClientCommandSource> argument(String name, IntegerArgumentType type) {
		return new Node<>(name, type);
	}
}
