/*
 * Keeps the latest clay-preview box in PREVIEW for the preview renderer; it stays null, so nothing
 * is drawn, until a payload arrives.
 */
package quavivo.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ClayPreviewClient {
	public static FultonStructureNetworking.ClayPreviewPayload PREVIEW;

	public static void registerClientReceivers() {
		ClientPlayNetworking.registerGlobalReceiver(FultonStructureNetworking.ClayPreviewPayload.ID, (payload, context) -> {
			context.client().execute(() -> PREVIEW = payload);
		});
	}
}
