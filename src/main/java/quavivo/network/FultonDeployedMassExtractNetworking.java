/*
 * Payload carrying the deployed block and structure counts under id path deployed_counts; the
 * tests expect a negative count to be shown as 0.
 */
package quavivo.network;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_8710;

public class FultonDeployedMassExtractNetworking {
	public record DeployedCountsPayload(int deployedBlocks, int deployedStructures) implements class_8710 {
		public static final class_9154<DeployedCountsPayload> ID = FultonSleepExtractionSystem.payloadId("deployed_counts");

		@Override
		public class_9154<DeployedCountsPayload> method_56479() {
			return ID;
		}
	}
}
