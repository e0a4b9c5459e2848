/*
 * Runs the Autotexture client inside the scripted client stub and checks its printed output, which
 * is captured from System.out into one shared buffer. The client starts once for the whole class,
 * and every test first restores the shared static mod state. Each test then feeds lines of key
 * presses, inventory edits, commands and ticks, and matches what they print.
 */
package com.sydador.autotexture;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_310;
import org.junit.jupiter.api.*;

class AutoTextureTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	static String play(String... lines) {
		out.reset();
		for (String line : lines) class_310.method_1551().play(line);
		return out.toString();
	}

	@BeforeAll
	static void load() throws Exception {
		System.setOut(new PrintStream(out));
		class_310.start();
		assertEquals("Autotexture client initialized.\n", out.toString());
	}

	// Swapping on, hotbar mode, an empty hotbar, delay 1, counter 0.
	@BeforeEach
	void reset() {
		if (!AutoTextureClient.enabled) play("press H", "tick 1");
		if (ClientTickHandler.swapMode) play("/toggle_swap_mode");
		for (int slot = 0; slot < 9; slot++) play("give " + slot + " -");
		play("/set_swap_delay 1", "tick 1");
	}

	@Test
	void toggleKey() {
		// The second tick handles both queued presses, so it toggles twice.
		assertEquals("[action bar] Autotexture disabled\n[action bar] Autotexture enabled\n[action bar] Autotexture disabled\n",
				play("press H", "tick 1", "press H", "press H", "tick 1"));
	}

	@Test
	void hotbarMode() {
		// One tick moves the selection from 0 to the sand in slot 5; with an empty hotbar the
		// selection stays on 2.
		assertTrue(play("give 5 sand", "select 0", "tick 1", "show", "give 5 -", "select 2", "tick 1", "show").matches("5 .*\n2 .*\n"));
	}

	@Test
	void columnMode() {
		play("/toggle_swap_mode", "select 2", "give 2 sand", "give 11 dirt", "give 20 dirt", "give 29 dirt");
		// Slot 38 is hotbar slot 2 (36 + 2); the sand may land in any of the column slots 11, 20
		// or 29, so the pattern accepts all three.
		assertTrue(play("tick 1").matches("\\[to server] slot 38 = dirt\n\\[to server] slot (11|20|29) = sand\n"));
		assertTrue(play("show").matches("2 - - dirt .*sand.*\n"));
		assertEquals("", play("give 11 -", "give 20 -", "give 29 -", "tick 3"));
	}

	@Test
	void setSwapDelay() {
		assertEquals("[chat] Set swap delay to 3 ticks.\n", play("/set_swap_delay 3"));
		assertTrue(play("/set_swap_delay abc").startsWith("[error] "));
		// With delay 3 the selection is still 0 after two ticks and reaches 5 on the third.
		assertTrue(play("give 5 sand", "select 0", "tick 2", "show", "tick 1", "show").matches("0 .*\n5 .*\n"));
	}

	@Test
	void toggleSwapMode() {
		assertEquals("[chat] Changed swap mode to column.\n[chat] Changed swap mode to hotbar.\n", play("/toggle_swap_mode", "/toggle_swap_mode"));
	}
}
