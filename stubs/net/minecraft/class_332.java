// Stand-in for Minecraft: DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		// Only records the text.
		drawn.add(text);
	}
}
