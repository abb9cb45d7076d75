/*
 * Lists captured mobs as "name (type)" rows under the title. Rows are copied from CACHED_MOBS in
 * the constructor and again only by refreshList, so a later cache change shows only after
 * refreshList is called.
 */
package quavivo.screen;

import quavivo.FultonSleepExtractionSystemClient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class CapturedMobsScreen extends class_437 {
	private final List<String> rows = new ArrayList<>();

	public CapturedMobsScreen() {
		super(class_2561.method_43470("Captured Mobs"));
		refreshList();
	}

	public void refreshList() {
		rows.clear();
		for (FultonSleepExtractionSystemClient.CapturedMobEntry mob : FultonSleepExtractionSystemClient.CACHED_MOBS) {
			rows.add(mob.displayName + " (" + mob.entityType + ")");
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25303(field_22793, field_22785.getString(), 10, 10, 0xFFFFFF);
		for (int i = 0; i < rows.size(); i++) {
			// Rows start at y=30, 12 pixels apart, so the third row is at y=54.
			context.method_25303(field_22793, rows.get(i), 10, 30 + i * 12, 0xFFFFFF);
		}
	}
}
