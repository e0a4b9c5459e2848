// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>(null, null);

	public void register(Node<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		Node<S> node = root;
		for (String word : input.split(" ")) {
			// Any argument child takes any word here; Brigadier instead tries each child's parser.
			node = node.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElse(new Node<>(word, null));
			if (node.type != null) context.arguments().put(node.name, node.type.parse(word));
		}
		// Throws IllegalArgumentException, while Brigadier throws the checked
		// CommandSyntaxException.
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.applyAsInt(context);
	}

	public static class Node<S> extends ArrayList<Node<S>> {
		final String name;
		final IntegerArgumentType type;
		ToIntFunction<CommandContext<S>> command;

		public Node(String name, IntegerArgumentType type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> then(Node<S> child) {
			add(child);
			return this;
		}

		public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
			this.command = command;
			return this;
		}
	}
}
