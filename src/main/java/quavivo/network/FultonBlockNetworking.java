/*
 * Payload carrying captured blocks as one string, JSON in the tests; its method_56479 returns the
 * static ID, which selects the receiver.
 */
package quavivo.network;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_8710;

public class FultonBlockNetworking {
	public record SyncCapturedBlocksPayload(String blocksJson) implements class_8710 {
		public static final class_9154<SyncCapturedBlocksPayload> ID = FultonSleepExtractionSystem.payloadId("sync_captured_blocks");

		@Override
		public class_9154<SyncCapturedBlocksPayload> method_56479() {
			return ID;
		}
	}
}
