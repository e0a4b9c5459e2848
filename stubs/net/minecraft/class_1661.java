// Stand-in for Minecraft's inventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	/**
	 * Only the 36 main slots; the game's inventory also holds armor and offhand slots.
	 */
	private final class_1799[] slots = new class_1799[36];
	private int selectedSlot;

	{
		Arrays.fill(slots, new class_1799("-"));
	}

	public class_1799 method_5438(int slot) {
		return slots[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		slots[slot] = stack;
	}

	public int method_67532() {
		return selectedSlot;
	}

	public void method_61496(int slot) {
		selectedSlot = slot;
	}

	@Override
	public String toString() {
		return selectedSlot + " " + String.join(" ", Arrays.stream(slots).map(class_1799::item).toList());
	}
}
