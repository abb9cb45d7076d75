// Stand-in for Minecraft: EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static class class_1300 {
		public static class_1300 method_5902(class_1311 spawnGroup) {
			return new class_1300();
		}

		public class_1299<?> method_5905(String id) {
			// Id ignored in this stub.
			return new class_1299<>();
		}
	}
}
