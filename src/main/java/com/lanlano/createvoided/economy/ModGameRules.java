/*
 * Adds a boolean game rule named "createvoidedskyblock" in the MISC category, defaulting to false.
 * The rule is registered while the class initializes, through a reflective call to GameRules'
 * static factory that takes (String, Category, Type). bootstrap only triggers that initialization.
 * If no factory matches, or the call fails, an IllegalStateException is thrown during class
 * initialization.
 */
package com.lanlano.createvoided.economy;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.world.level.GameRules;

public final class ModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> CREATE_VOIDED_SKYBLOCK =
			registerBoolean("createvoidedskyblock", false);

	public static void bootstrap() {
		// Rule keys are registered during static initialization; calling this loads the class.
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static GameRules.Key<GameRules.BooleanValue> registerBoolean(String name, boolean defaultValue) {
		try {
			// Locate the static key factory by its parameter types rather than by name.
			for (Method method : GameRules.class.getDeclaredMethods()) {
				Class<?>[] params = method.getParameterTypes();
				// The first declared method with this static three-parameter signature is used.
				if (Modifier.isStatic(method.getModifiers())
						&& params.length == 3
						&& params[0] == String.class
						&& params[1] == GameRules.Category.class
						&& params[2] == GameRules.Type.class) {
					// Needed because the factory is called reflectively and may not be public.
					method.setAccessible(true);
					return (GameRules.Key<GameRules.BooleanValue>) method.invoke(
							null,
							name,
							GameRules.Category.MISC,
							GameRules.BooleanValue.create(defaultValue)
					);
				}
			}
			throw new NoSuchMethodException("GameRules.register(String, Category, Type)");
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException("Unable to register /gamerule " + name, exception);
		}
	}

	private ModGameRules() {}
}
