/*
 * Sets up the client side of the mod by registering the H key binding, starting ClientTickHandler
 * and adding two client commands. The tick handler reads the key binding through getToggleKey and
 * flips the shared enabled flag, so the binding must be registered before the first tick. The
 * set_swap_delay command passes its integer to ClientTickHandler, and toggle_swap_mode flips the
 * handler's mode. Both commands then report the new value to the player.
 */
package com.sydador.autotexture;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AutoTextureClient implements ClientModInitializer {
	private static class_304 toggleKey;
	/**
	 * This flag is shared with ClientTickHandler, which flips and reads it. It starts false, so
	 * nothing swaps until the key is pressed.
	 */
	public static boolean enabled = false;

	@Override
	public void onInitializeClient() {
		toggleKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.autotexture.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, "category.autotexture")
		);

		System.out.println("Autotexture client initialized.");

		ClientTickHandler.init();
		// Any integer is accepted here, including zero or a negative number, and either of those
		// makes the handler swap on every tick.
		ClientCommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess) ->
						dispatcher.register(
								ClientCommandManager.literal("set_swap_delay")
										.then(ClientCommandManager.argument("value", IntegerArgumentType.integer())
												.executes(AutoTextureClient::setSwapDelay))
						));

		ClientCommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess) ->
						dispatcher.register(
								ClientCommandManager.literal("toggle_swap_mode")
										.executes(context -> {
											ClientTickHandler.toggleSwapMode();
											// The message is built after toggling, so true reports
											// column and false reports hotbar.
											context.getSource().getPlayer().method_7353(class_2561.method_43470("Changed swap mode to " + (ClientTickHandler.swapMode ? "column" : "hotbar") + "."), false);
											return 1;
										})
						));
	}

	private static int setSwapDelay(CommandContext<FabricClientCommandSource> context) {
		int value = IntegerArgumentType.getInteger(context, "value");
		ClientTickHandler.setSwapDelay(value);
		context.getSource().getPlayer().method_7353(class_2561.method_43470("Set swap delay to " + value + " ticks."), false);
		return 1;
	}

	public static class_304 getToggleKey() {
		return toggleKey;
	}
}
