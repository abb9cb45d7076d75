// Stand-in for Minecraft: Screen.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		// Ignores size and runs no init hook, unlike Minecraft.
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
	}

	public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25400(char chr, int modifiers) {
		return false;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
