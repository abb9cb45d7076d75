/*
 * Holds the mod id, a logger named after it, and two helpers that the entity-type classes and
 * payload records use to build their values under that id.
 */
package quavivo;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FultonSleepExtractionSystem {
	public static final String MOD_ID = "fulton-sleep-extraction-system-hapwv4ft";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final class_1299<?> TRANQ_DART_ENTITY_TYPE = entityType("tranq_dart");

	public static class_1299<?> entityType(String name) {
		// For example, "tranq_dart" gives the id string MOD_ID + ":tranq_dart", always with spawn
		// group field_17715.
		return class_1299.class_1300.method_5902(class_1311.field_17715).method_5905(MOD_ID + ":" + name);
	}

	public static <T extends class_8710> class_8710.class_9154<T> payloadId(String name) {
		return new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, name));
	}
}
