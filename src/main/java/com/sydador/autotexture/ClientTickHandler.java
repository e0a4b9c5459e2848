/*
 * Randomly changes the held block at the end of each client tick. It first drains presses of the
 * toggle key into AutoTextureClient.enabled. While that flag is on, it counts ticks and calls
 * trySwitchBlock once every swapDelay ticks. In hotbar mode, a random filled hotbar slot becomes
 * selected. In column mode, the held stack is exchanged with one of the three inventory slots
 * above it, and both slots are pushed through field_1761.
 */
package com.sydador.autotexture;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ClientTickHandler {
	private static final class_310 client = class_310.method_1551();
	private static final Random random = new Random();
	private static int tickCounter = 0;
	/**
	 * With the default of 20, trySwitchBlock runs on ticks 20, 40, 60 and so on.
	 */
	private static int swapDelay = 20;

	public static boolean swapMode = false;
	public static void init() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Toggle swapping with keybind
			while (AutoTextureClient.getToggleKey().method_1436()) {
				AutoTextureClient.enabled = !AutoTextureClient.enabled;
				// Notify player
				client.field_1724.method_7353(class_2561.method_43470("Autotexture " + (AutoTextureClient.enabled ? "enabled" : "disabled")), true);
			}

			// While the mod is disabled the counter stays frozen, so turning it back on resumes
			// the count rather than restarting it.
			if (!AutoTextureClient.enabled) return;

			// Swap once every swapDelay ticks
				if (++tickCounter >= swapDelay) {
					tickCounter = 0;
					trySwitchBlock();
				}
		});

	}

	public static void setSwapDelay(int newSwapDelay) {
		swapDelay = newSwapDelay;
	}

	public static void toggleSwapMode() {
		swapMode = !swapMode;
	}

	private static void trySwitchBlock() {
		if (client.field_1724 == null) return;
		int selectedSlot = client.field_1724.method_31548().method_67532();

		if(swapMode) {
			// Selected slot 2 gives the candidates 11, 20 and 29, one slot in each main inventory
			// row of the same column.
			int[] columnSlots = {9 + selectedSlot, 18 + selectedSlot, 27 + selectedSlot};
			int targetSlot = columnSlots[random.nextInt(columnSlots.length)];

			class_1661 inventory = client.field_1724.method_31548();
			class_1799 targetStack = inventory.method_5438(targetSlot);
			class_1799 selectedStack = inventory.method_5438(selectedSlot);

			// Only swap when the target slot isn't empty
			if (!targetStack.method_7960()) {
				// Swap items in player inventory
				inventory.method_5447(selectedSlot, targetStack);
				inventory.method_5447(targetSlot, selectedStack);

				// Push both changed slots to the server
				assert client.field_1761 != null;
				// The hotbar slot is addressed as 36 plus its index, while the column slot index
				// is sent unchanged.
				client.field_1761.method_2909(targetStack, 36 + selectedSlot); // hotbar slot
				client.field_1761.method_2909(selectedStack, targetSlot);       // chosen random slot
			}

			client.field_1724.field_7498.method_7623();

		} else {
			int targetSlot = pickRandomHotbarSlot();
			// Picking the slot that is already selected changes nothing, so with n filled slots a
			// swap is skipped one time in n.
			if (targetSlot != -1 && targetSlot != client.field_1724.method_31548().method_67532()) {
				// Switch the selected hotbar slot
				client.field_1724.method_31548().method_61496(targetSlot);
			}
		}
	}

	private static int pickRandomHotbarSlot() {
		List<Integer> filledSlots = new ArrayList<>();
		for (int i = 0; i < 9; i++) {
			if (!client.field_1724.method_31548().method_5438(i).method_7960()) {
				filledSlots.add(i);
			}
		}
		if (filledSlots.isEmpty()) return -1;
		return filledSlots.get(client.field_1687.field_9229.method_43048(filledSlots.size()));
	}
}
