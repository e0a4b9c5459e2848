// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_310;

/**
 * A class here; Fabric declares an interface.
 */
public class FabricClientCommandSource {
	public class_310.class_746 getPlayer() {
		return class_310.method_1551().field_1724;
	}
}
