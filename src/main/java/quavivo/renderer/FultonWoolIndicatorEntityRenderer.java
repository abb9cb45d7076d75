/*
 * Shows the wool indicator only while DEPLOY_INDICATOR_ENABLED is set and the base visibility
 * check also passes; the flag is tested first, so when it is off the base check never runs.
 */
package quavivo.renderer;

import quavivo.FultonSleepExtractionSystemClient;

import net.minecraft.class_1297;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class FultonWoolIndicatorEntityRenderer extends class_897<class_1297> {
	public FultonWoolIndicatorEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public boolean method_3933(class_1297 entity, class_4604 frustum, double x, double y, double z) {
		return FultonSleepExtractionSystemClient.DEPLOY_INDICATOR_ENABLED && super.method_3933(entity, frustum, x, y, z);
	}
}
