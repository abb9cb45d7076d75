/*
 * Keeps the latest selection box in SELECTION for the preview renderer; payloads arriving before
 * register runs are not stored.
 */
package quavivo.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class FultonStructureSelectClient {
	public static FultonStructureNetworking.SelectionPayload SELECTION;

	public static void register() {
		ClientPlayNetworking.registerGlobalReceiver(FultonStructureNetworking.SelectionPayload.ID, (payload, context) -> {
			context.client().execute(() -> SELECTION = payload);
		});
	}
}
