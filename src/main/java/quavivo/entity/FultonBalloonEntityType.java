/*
 * Entity type with id path fulton_balloon, made by the shared entityType helper.
 */
package quavivo.entity;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_1299;

public class FultonBalloonEntityType {
	public static final class_1299<?> TYPE = FultonSleepExtractionSystem.entityType("fulton_balloon");
}
