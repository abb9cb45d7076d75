/*
 * Entity type with id path fulton_structure_lift, made by the shared entityType helper.
 */
package quavivo.entity;

import quavivo.FultonSleepExtractionSystem;

import net.minecraft.class_1299;

public class FultonStructureLiftEntityType {
	public static final class_1299<?> TYPE = FultonSleepExtractionSystem.entityType("fulton_structure_lift");
}
