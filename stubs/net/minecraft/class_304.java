// Stand-in for Minecraft: KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	private class_3675.class_306 boundKey;
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.boundKey = type.method_1447(code);
		ALL.add(this);
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	/**
	 * Takes effect at once here; Minecraft needs its key map rebuilt first.
	 */
	public void method_1422(class_3675.class_306 boundKey) {
		this.boundKey = boundKey;
	}

	public static void method_1420(class_3675.class_306 key) {
		for (class_304 binding : ALL) {
			if (binding.boundKey.equals(key)) {
				binding.timesPressed++;
			}
		}
	}
}
