// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
	final int code;
	int presses;

	/**
	 * Ignores every argument except the key code.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.code = code;
	}

	public boolean method_1436() {
		return presses > 0 && presses-- > 0;
	}
}
