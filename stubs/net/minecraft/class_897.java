// Stand-in for Minecraft: EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
	protected class_897(class_5617.class_5618 context) {
	}

	public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
		// Always true, skipping culling.
		return true;
	}
}
