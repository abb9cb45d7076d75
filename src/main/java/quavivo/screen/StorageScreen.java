/*
 * One screen shows either captured blocks or captured structures, chosen by a flag fixed when
 * openBlocks or openStructures creates it. Rows are rebuilt from the client caches and deployed
 * counts on every render, so new syncs appear without reopening.
 */
package quavivo.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import static quavivo.FultonSleepExtractionSystemClient.*;

public class StorageScreen extends class_437 {
	private final boolean structures;

	private StorageScreen(boolean structures) {
		super(class_2561.method_43470(structures ? "Captured Structures" : "Captured Blocks"));
		this.structures = structures;
	}

	public static void openBlocks() {
		class_310.method_1551().method_1507(new StorageScreen(false));
	}

	public static void openStructures() {
		class_310.method_1551().method_1507(new StorageScreen(true));
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// The title and the deployed count for the chosen kind always come first, e.g. "Deployed:
		// 3".
		List<String> rows = new ArrayList<>(List.of(field_22785.getString(), "Deployed: " + (structures ? DEPLOYED_STRUCTURES_COUNT : DEPLOYED_BLOCKS_COUNT)));
		if (structures) {
			// A structure row reads like "House 10x6x9, 420 blocks".
			for (CapturedStructureEntry s : CACHED_STRUCTURES) rows.add(s.name + " " + s.sx + "x" + s.sy + "x" + s.sz + ", " + s.blockCount + " blocks");
		} else {
			for (CapturedBlockEntry b : CACHED_BLOCKS) rows.add(b.blockId + " x" + b.count);
		}
		for (int i = 0; i < rows.size(); i++) {
			context.method_25303(field_22793, rows.get(i), 10, 10 + i * 12, 0xFFFFFF);
		}
	}
}
