/*
 * Payloads of the structure naming exchange: OpenNamePromptPayload brings a suggested name,
 * possibly empty, to the client, and SubmitNamePayload carries the edited name that the prompt
 * screen sends back once it is not blank.
 */
package quavivo.network;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_8710;

public class FultonStructureNameNetworking {
	public record OpenNamePromptPayload(String suggested) implements class_8710 {
		public static final class_9154<OpenNamePromptPayload> ID = FultonSleepExtractionSystem.payloadId("open_name_prompt");

		@Override
		public class_9154<OpenNamePromptPayload> method_56479() {
			return ID;
		}
	}

	public record SubmitNamePayload(String name) implements class_8710 {
		public static final class_9154<SubmitNamePayload> ID = FultonSleepExtractionSystem.payloadId("submit_name");

		@Override
		public class_9154<SubmitNamePayload> method_56479() {
			return ID;
		}
	}
}
