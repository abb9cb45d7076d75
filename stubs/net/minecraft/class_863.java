// Stand-in for Minecraft: DebugRenderer.
package net.minecraft;

public class class_863 {
	public static void method_23104(class_4587 matrices, class_4597 vertexConsumers, class_2338 pos1, class_2338 pos2, float red, float green, float blue, float alpha) {
		// Records text; draws nothing here.
		vertexConsumers.boxes.add(pos1 + " to " + pos2 + " colour " + red + " " + green + " " + blue + " " + alpha);
	}
}
