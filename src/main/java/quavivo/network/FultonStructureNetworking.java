/*
 * Declares the structure payloads: a captured-structures sync string, a one-byte panel request,
 * and two box payloads made of two corner positions. Each record returns its own static ID, which
 * selects its receiver.
 */
package quavivo.network;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_2338;
import net.minecraft.class_8710;

public class FultonStructureNetworking {
	public record SyncCapturedStructuresPayload(String json) implements class_8710 {
		public static final class_9154<SyncCapturedStructuresPayload> ID = FultonSleepExtractionSystem.payloadId("sync_captured_structures");

		@Override
		public class_9154<SyncCapturedStructuresPayload> method_56479() {
			return ID;
		}
	}

	public record OpenStructurePanelPayload(byte action) implements class_8710 {
		public static final class_9154<OpenStructurePanelPayload> ID = FultonSleepExtractionSystem.payloadId("open_structure_panel");

		@Override
		public class_9154<OpenStructurePanelPayload> method_56479() {
			return ID;
		}
	}

	/**
	 * Kept whole by FultonStructureSelectClient; the preview renderer draws the box between its
	 * from and to corners.
	 */
	public record SelectionPayload(class_2338 from, class_2338 to) implements class_8710 {
		public static final class_9154<SelectionPayload> ID = FultonSleepExtractionSystem.payloadId("selection");

		@Override
		public class_9154<SelectionPayload> method_56479() {
			return ID;
		}
	}

	/**
	 * Same shape as SelectionPayload but with its own id, so it is stored separately in
	 * ClayPreviewClient and drawn in its own colour.
	 */
	public record ClayPreviewPayload(class_2338 from, class_2338 to) implements class_8710 {
		public static final class_9154<ClayPreviewPayload> ID = FultonSleepExtractionSystem.payloadId("clay_preview");

		@Override
		public class_9154<ClayPreviewPayload> method_56479() {
			return ID;
		}
	}
}
