/*
 * Declares the captured-mobs sync payload, which carries mob entries as one string, and a one-byte
 * panel request. Each record returns its own static ID, the key under which its receiver is looked
 * up.
 */
package quavivo.network;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_8710;

public class FultonNetworking {
	public record SyncCapturedMobsPayload(String mobsJson) implements class_8710 {
		public static final class_9154<SyncCapturedMobsPayload> ID = FultonSleepExtractionSystem.payloadId("sync_captured_mobs");

		@Override
		public class_9154<SyncCapturedMobsPayload> method_56479() {
			return ID;
		}
	}

	public record OpenPanelPayload(byte action) implements class_8710 {
		public static final class_9154<OpenPanelPayload> ID = FultonSleepExtractionSystem.payloadId("open_panel");

		@Override
		public class_9154<OpenPanelPayload> method_56479() {
			return ID;
		}
	}
}
