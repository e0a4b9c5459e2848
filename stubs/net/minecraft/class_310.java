// Stand-in for Minecraft's client, and the game's start.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	/**
	 * One eagerly built instance stands in for the running client.
	 */
	private static final class_310 instance = new class_310();
	public final List<class_304> keys = new ArrayList<>();
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
	public final class_746 field_1724 = new class_746();
	public final class_636 field_1761 = new class_636();
	public final class_638 field_1687 = new class_638();

	public static class_310 method_1551() {
		return instance;
	}

	public static void main(String[] args) throws Exception {
		start();
		new Scanner(System.in).useDelimiter("\\R").forEachRemaining(instance::play);
	}

	public static void start() throws Exception {
		String manifest = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Takes the first client entrypoint by splitting the manifest text, where Fabric Loader
		// parses the JSON.
		String entrypoint = manifest.split("\"client\": \\[\"")[1].split("\"")[0];
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
		// Passes null where Fabric supplies the registry access.
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(instance.dispatcher, null));
	}

	public void play(String line) {
		String[] words = line.split(" ");
		class_1661 inventory = field_1724.method_31548();
		try {
			switch (words[0]) {
				case "give" -> inventory.method_5447(Integer.parseInt(words[1]), new class_1799(words[2]));
				case "select" -> inventory.method_61496(Integer.parseInt(words[1]));
				case "press" -> keys.stream().filter(key -> key.code == words[1].charAt(0)).forEach(key -> key.presses++);
				case "tick" -> {
					for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
						ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
					}
				}
				case "show" -> System.out.println(inventory);
				default -> dispatcher.execute(line.replaceFirst("/", ""), new FabricClientCommandSource());
			}
		} catch (IllegalArgumentException e) {
			System.out.println("[error] " + e.getMessage());
		}
	}

	public static class class_746 {
		private final class_1661 inventory = new class_1661();
		public final class_1723 field_7498 = new class_1723();

		public void method_7353(class_2561 message, boolean actionBar) {
			System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.text());
		}

		public class_1661 method_31548() {
			return inventory;
		}
	}

	public static class class_1723 {
		/**
		 * Empty, so calling it has no effect here.
		 */
		public void method_7623() {
		}
	}

	public static class class_636 {
		public void method_2909(class_1799 stack, int slot) {
			// Prints the stack and slot instead of sending a creative-slot packet to the server.
			System.out.println("[to server] slot " + slot + " = " + stack.item());
		}
	}

	public static class class_638 {
		public final class_5819 field_9229 = new class_5819();
	}

	public static class class_5819 extends Random {
		public int method_43048(int bound) {
			return nextInt(bound);
		}
	}
}
