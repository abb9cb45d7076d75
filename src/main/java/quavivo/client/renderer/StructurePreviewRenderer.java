/*
 * Adds a world-render listener that draws a translucent box over the last selection and another
 * over the last clay preview, each skipped while still null.
 */
package quavivo.client.renderer;

import quavivo.network.ClayPreviewClient;
import quavivo.network.FultonStructureSelectClient;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_863;

public class StructurePreviewRenderer {
	public static void init() {
		// Calling init twice adds a second listener, so each box would be drawn twice.
		WorldRenderEvents.LAST.register(context -> {
			if (FultonStructureSelectClient.SELECTION != null) {
				class_863.method_23104(context.matrixStack(), context.consumers(), FultonStructureSelectClient.SELECTION.from(), FultonStructureSelectClient.SELECTION.to(), 0.2f, 0.6f, 1.0f, 0.4f);
			}
			if (ClayPreviewClient.PREVIEW != null) {
				class_863.method_23104(context.matrixStack(), context.consumers(), ClayPreviewClient.PREVIEW.from(), ClayPreviewClient.PREVIEW.to(), 0.8f, 0.5f, 0.3f, 0.4f);
			}
		});
	}
}
