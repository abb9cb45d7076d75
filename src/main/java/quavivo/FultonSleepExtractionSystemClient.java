/*
 * Sets up the client side of the mod once: it registers entity renderers, three key bindings and
 * network receivers, then hooks a per-tick key handler and other client modules. Each sync payload
 * carries a JSON array as a string. Its receiver queues work through the client's execute, where a
 * hand-written scanner splits the array into top-level objects and refills one static cache before
 * a screen is refreshed or opened. The caches, deploy counts and indicator flag are public static
 * fields so other classes can reach them.
 */
package quavivo;

import quavivo.client.renderer.StructurePreviewRenderer;
import quavivo.entity.FultonBalloonEntityType;
import quavivo.entity.FultonBlockLiftEntityType;
import quavivo.entity.FultonDeployEntityType;
import quavivo.entity.FultonMobDeployCarrierEntityType;
import quavivo.entity.FultonStructureLiftEntityType;
import quavivo.entity.FultonWoolIndicatorEntityType;
import quavivo.network.ClayPreviewClient;
import quavivo.network.FultonBlockNetworking;
import quavivo.network.FultonDeployedMassExtractNetworking;
import quavivo.network.FultonNetworking;
import quavivo.network.FultonStructureNameNetworking;
import quavivo.network.FultonStructureNetworking;
import quavivo.network.FultonStructureSelectClient;
import quavivo.renderer.FultonBalloonEntityRenderer;
import quavivo.renderer.FultonBlockLiftEntityRenderer;
import quavivo.renderer.FultonDeployEntityRenderer;
import quavivo.renderer.FultonMobDeployCarrierEntityRenderer;
import quavivo.renderer.FultonStructureLiftEntityRenderer;
import quavivo.renderer.FultonWoolIndicatorEntityRenderer;
import quavivo.screen.CapturedMobsScreen;
import quavivo.screen.StorageScreen;
import quavivo.screen.StructureNamePromptScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class FultonSleepExtractionSystemClient implements ClientModInitializer {
	/**
	 * Guards against a second call of onInitializeClient, which would otherwise register every
	 * renderer, key binding and receiver a second time.
	 */
	private static boolean INITIALIZED = false;
	/**
	 * The three key fields stay null until onInitializeClient assigns them through
	 * KeyBindingHelper.
	 */
	public static class_304 OPEN_PANEL_KEY;
	public static class_304 OPEN_STRUCTURE_PANEL_KEY;
	public static class_304 TOGGLE_DEPLOY_INDICATOR_KEY;
	/**
	 * Starts disabled. Each press of the toggle key flips it.
	 */
	public static boolean DEPLOY_INDICATOR_ENABLED = false;

	@Override
	public void onInitializeClient() {
		if (INITIALIZED) {
			FultonSleepExtractionSystem.LOGGER.warn("Client initializer ran more than once; skipping duplicate init.");
			return;
		}
		INITIALIZED = true;

		// Each entity type is paired with a renderer factory; the dart type reuses class_953
		// rather than a renderer class of its own.
		EntityRendererRegistry.register(FultonSleepExtractionSystem.TRANQ_DART_ENTITY_TYPE, class_953::new);
		EntityRendererRegistry.register(FultonBalloonEntityType.TYPE, FultonBalloonEntityRenderer::new);
		EntityRendererRegistry.register(FultonBlockLiftEntityType.TYPE, FultonBlockLiftEntityRenderer::new);
		EntityRendererRegistry.register(FultonDeployEntityType.TYPE, FultonDeployEntityRenderer::new);
		EntityRendererRegistry.register(FultonStructureLiftEntityType.TYPE, FultonStructureLiftEntityRenderer::new);
		EntityRendererRegistry.register(FultonMobDeployCarrierEntityType.TYPE, FultonMobDeployCarrierEntityRenderer::new);
		EntityRendererRegistry.register(FultonWoolIndicatorEntityType.TYPE, FultonWoolIndicatorEntityRenderer::new);

		// Default keys are M for this panel and N for the structure panel; the strings are
		// translation keys, all under one shared category.
		OPEN_PANEL_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.fulton-sleep-extraction-system-hapwv4ft.open_panel",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_M,
			"category.fulton-sleep-extraction-system-hapwv4ft.keys"));

		OPEN_STRUCTURE_PANEL_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.fulton-sleep-extraction-system-hapwv4ft.open_structure_panel",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_N,
			"category.fulton-sleep-extraction-system-hapwv4ft.keys"));

		// GLFW_KEY_UNKNOWN leaves this binding without a default key, so the indicator cannot be
		// toggled until the player assigns one.
		TOGGLE_DEPLOY_INDICATOR_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.fulton-sleep-extraction-system-hapwv4ft.toggle_deploy_indicator",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_UNKNOWN,
			"category.fulton-sleep-extraction-system-hapwv4ft.keys"));

		// The cache is refilled before the screen is touched, so either path sees the new list. An
		// open CapturedMobsScreen is refreshed in place rather than replaced; otherwise a new one
		// is passed to method_1507.
		ClientPlayNetworking.registerGlobalReceiver(FultonNetworking.SyncCapturedMobsPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				parseAndCacheMobs(payload.mobsJson());

				class_310 client = context.client();
				if (client.field_1755 instanceof CapturedMobsScreen screen) {
					screen.refreshList();
				} else {
					client.method_1507(new CapturedMobsScreen());
				}
			});
		});

		// Receiver for captured blocks
		ClientPlayNetworking.registerGlobalReceiver(FultonBlockNetworking.SyncCapturedBlocksPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				parseAndCacheBlocks(payload.blocksJson());

				class_310 client = context.client();
				// Unlike the mob receiver, an open StorageScreen is neither refreshed nor reopened
				// here; only the cache changes while it is showing.
				if (!(client.field_1755 instanceof StorageScreen)) {
					StorageScreen.openBlocks();
				}
			});
		});

		// Receiver for captured structures
		ClientPlayNetworking.registerGlobalReceiver(FultonStructureNetworking.SyncCapturedStructuresPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				// Any throwable from parsing or opening the screen is logged and dropped, so it
				// never escapes the queued task.
				try {
					parseAndCacheStructures(payload.json());
					class_310 client = context.client();
					if (client != null) {
						if (!(client.field_1755 instanceof StorageScreen)) {
							StorageScreen.openStructures();
						}
					}
				} catch (Throwable t) {
					FultonSleepExtractionSystem.LOGGER.error("Failed to handle structure sync: {}", t.toString());
				}
			});
		});

		// Receiver for structure name prompt
		ClientPlayNetworking.registerGlobalReceiver(FultonStructureNameNetworking.OpenNamePromptPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				class_310 client = context.client();
				if (client != null) {
					// Opens the naming prompt prefilled with the server's suggested name.
					client.method_1507(new StructureNamePromptScreen(payload.suggested()));
				}
			});
		});

		// Receiver for deployed counts sync
		ClientPlayNetworking.registerGlobalReceiver(FultonDeployedMassExtractNetworking.DeployedCountsPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				// Negative counts from the server are clamped, so -2 becomes 0.
				DEPLOYED_BLOCKS_COUNT = Math.max(0, payload.deployedBlocks());
				DEPLOYED_STRUCTURES_COUNT = Math.max(0, payload.deployedStructures());
			});
		});

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Each loop pass consumes one true result of method_1436. While field_1724 or
			// method_1562 is null, the press is still consumed but nothing is sent.
			while (OPEN_PANEL_KEY.method_1436()) {
				if (client.field_1724 != null && client.method_1562() != null) {
					ClientPlayNetworking.send(new FultonNetworking.OpenPanelPayload((byte) 0));
				}
			}
			while (OPEN_STRUCTURE_PANEL_KEY.method_1436()) {
				if (client.field_1724 != null && client.method_1562() != null) {
					ClientPlayNetworking.send(new FultonStructureNetworking.OpenStructurePanelPayload((byte) 0));
				}
			}
			// Each press flips the wool deploy indicator.
			while (TOGGLE_DEPLOY_INDICATOR_KEY.method_1436()) {
				DEPLOY_INDICATOR_ENABLED = !DEPLOY_INDICATOR_ENABLED;
			}
		});

		// Register client selection visuals
		FultonStructureSelectClient.register();
		StructurePreviewRenderer.init();

		// Clay preview receivers
		ClayPreviewClient.registerClientReceivers();

		FultonSleepExtractionSystem.LOGGER.info("Fulton Sleep Extraction System Client Initialized!");
	}

	// Captured mob cache
	public static final List<CapturedMobEntry> CACHED_MOBS = new ArrayList<>();
	// Captured block cache
	public static final List<CapturedBlockEntry> CACHED_BLOCKS = new ArrayList<>();
	// Captured structure cache
	public static final List<CapturedStructureEntry> CACHED_STRUCTURES = new ArrayList<>();

	// Deploy mode state for blocks and structures
	public static int BLOCK_DEPLOY_MODE = 0;
	public static int STRUCTURE_DEPLOY_MODE = 0;

	// Deployed entity counts (synced from server)
	public static int DEPLOYED_BLOCKS_COUNT = 0;
	/**
	 * Written only by the deployed-counts receiver in this class, always as a value of zero or
	 * more.
	 */
	public static int DEPLOYED_STRUCTURES_COUNT = 0;

	/**
	 * Clears the cache before any check, so null or "[]" leaves it empty. The outer brackets are
	 * cut off, and each time the brace depth falls back to zero, one top-level object is complete
	 * and parsed.
	 */
	private void parseAndCacheBlocks(String json) {
		CACHED_BLOCKS.clear();
		if (json == null || json.equals("[]")) return;
		String content = json.substring(1, json.length() - 1);
		if (content.isEmpty()) return;

		int depth = 0;
		int start = 0;
		for (int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			if (c == '{') depth++;
			else if (c == '}') {
				depth--;
				if (depth == 0) {
					String entry = content.substring(start, i + 1);
					String id = extractValue(entry, "id");
					String countStr = extractRawNumber(entry, "count");
					int count = 0;
					// A missing, empty or non-numeric count stays 0, and such an entry is dropped,
					// as is one with no id. So {"id":"minecraft:stone","count":0} is skipped,
					// while a count of 5 is kept.
					try { count = Integer.parseInt(countStr); } catch (Throwable ignored) {}
					if (id != null && !id.isEmpty() && count > 0) {
						CACHED_BLOCKS.add(new CapturedBlockEntry(id, count));
					}
					// Assumes the compact separator "},{": two past the closing brace is the next
					// object's opening brace.
					start = i + 2; // skip comma
				}
			}
		}
	}

	// Parse compact JSON array like:
	// [{"name":"House","sx":10,"sy":6,"sz":9,"count":420}, ...]
	private void parseAndCacheStructures(String json) {
		try {
			CACHED_STRUCTURES.clear();
			// An empty string counts as an empty list; the length check below then rejects
			// one-character input before substring could throw.
			if (json == null || json.equals("[]") || json.equals("")) {
				FultonSleepExtractionSystem.LOGGER.info("Received empty structure list from server");
				return;
			}

			// Safe substring extraction
			if (json.length() < 2) {
				FultonSleepExtractionSystem.LOGGER.warn("Invalid structure JSON (too short): {}", json);
				return;
			}
			String content = json.substring(1, json.length() - 1);
			if (content.isEmpty()) return;

			int depth = 0;
			int start = 0;
			boolean inString = false;
			for (int i = 0; i < content.length(); i++) {
				char c = content.charAt(i);
				// A backslash skips the next character so an escaped quote does not toggle
				// inString. While inString is set, braces are skipped and never change depth, so a
				// name like "A{b}" does not split an entry.
				if (c == '\\') i++;
				else if (c == '"') inString = !inString;
				else if (inString) continue;
				if (c == '{') depth++;
				else if (c == '}') {
					depth--;
					if (depth == 0) {
						String entry = content.substring(start, i + 1);
						try {
							String name = extractValue(entry, "name");
							int sx = 0, sy = 0, sz = 0, count = 0;
							try { sx = Integer.parseInt(extractRawNumber(entry, "sx")); } catch (Throwable ignored) {}
							try { sy = Integer.parseInt(extractRawNumber(entry, "sy")); } catch (Throwable ignored) {}
							try { sz = Integer.parseInt(extractRawNumber(entry, "sz")); } catch (Throwable ignored) {}
							try { count = Integer.parseInt(extractRawNumber(entry, "count")); } catch (Throwable ignored) {}

							// Strict validation
							if (name != null && !name.trim().isEmpty() && sx > 0 && sy > 0 && sz > 0 && count >= 0) {
								CACHED_STRUCTURES.add(new CapturedStructureEntry(name.trim(), sx, sy, sz, count));
							} else {
								FultonSleepExtractionSystem.LOGGER.warn("Skipped invalid structure entry (validation failed): name={}, sx={}, sy={}, sz={}, count={}", name, sx, sy, sz, count);
							}
						} catch (Throwable t) {
							FultonSleepExtractionSystem.LOGGER.warn("Failed to parse structure entry: {} - {}", entry, t.toString());
						}
						// Entries that fail validation or parsing still advance start, so one bad
						// object does not shift the following ones.
						start = i + 2; // skip comma
					}
				}
			}
			FultonSleepExtractionSystem.LOGGER.info("Cached {} structures from server", CACHED_STRUCTURES.size());
		} catch (Throwable t) {
			FultonSleepExtractionSystem.LOGGER.error("Critical error parsing structure JSON: {}", t.toString());
			// Clearing on a failure mid-scan discards entries already added, rather than keeping a
			// partial list.
			CACHED_STRUCTURES.clear(); // Fail safely
		}
	}

	/**
	 * Returns the run of digits right after "key":, or "0" when the key is absent. The value must
	 * follow the colon directly. For "sx":10,"sy":6 with key sx it returns "10"; for "sx":-3 or
	 * "sx": 10 it returns "", and the caller's parseInt fails and leaves 0.
	 */
	private String extractRawNumber(String json, String key) {
		String search = "\"" + key + "\":";
		int start = json.indexOf(search);
		if (start == -1) return "0";
		start += search.length();
		int end = start;
		while (end < json.length()) {
			char c = json.charAt(end);
			if (c < '0' || c > '9') break; // Stop at first non-digit
			end++;
		}
		return json.substring(start, end);
	}

	/**
	 * Splits objects with the same string-aware depth scan as the structure parser and hands each
	 * one to parseEntry, which decides whether it is cached.
	 */
	private void parseAndCacheMobs(String json) {
		CACHED_MOBS.clear();
		if (json == null || json.equals("[]")) return;
		String content = json.substring(1, json.length() - 1);
		if (content.isEmpty()) return;

		int depth = 0;
		int start = 0;
		boolean inString = false;
		for (int i = 0; i < content.length(); i++) {
			char c = content.charAt(i);
			if (c == '\\') i++;
			else if (c == '"') inString = !inString;
			else if (inString) continue;
			if (c == '{') depth++;
			else if (c == '}') {
				depth--;
				if (depth == 0) {
					String entry = content.substring(start, i + 1);
					parseEntry(entry);
					start = i + 2;
				}
			}
		}
	}

	/**
	 * An entry is cached only when both type and name are quoted string values; a missing icon is
	 * replaced by the spawn egg id.
	 */
	private void parseEntry(String entry) {
		String type = extractValue(entry, "type");
		String name = extractValue(entry, "name");
		String icon = extractValue(entry, "icon");

		if (type != null && name != null) {
			// Fallback for missing icon
			if (icon == null) icon = "minecraft:spawn_egg";
			CACHED_MOBS.add(new CapturedMobEntry(type, name, icon));
		}
	}

	/**
	 * Matches only a quoted string value written as "key":"value", with no space after the colon,
	 * taking the first occurrence in the entry. It returns the text up to the next double quote,
	 * or null when either the key or a closing quote is not found.
	 */
	private String extractValue(String json, String key) {
		String search = "\"" + key + "\":\"";
		int start = json.indexOf(search);
		if (start == -1) return null;
		start += search.length();
		int end = json.indexOf("\"", start);
		if (end == -1) return null;
		return json.substring(start, end);
	}

	/**
	 * Filled by parseAndCacheBlocks only with a non-empty id and a count above zero.
	 */
	@Environment(EnvType.CLIENT)
	public static class CapturedBlockEntry {
		public String blockId; // namespaced id
		public int count;
		public CapturedBlockEntry(String blockId, int count) {
			this.blockId = blockId;
			this.count = count;
		}
	}

	/**
	 * Built with a trimmed name and positive sizes; blockCount comes from the "count" key and may
	 * be zero.
	 */
	@Environment(EnvType.CLIENT)
	public static class CapturedStructureEntry {
		public String name;
		public int sx, sy, sz;
		public int blockCount;
		public CapturedStructureEntry(String name, int sx, int sy, int sz, int blockCount) {
			this.name = name;
			this.sx = sx;
			this.sy = sy;
			this.sz = sz;
			this.blockCount = blockCount;
		}
	}

	/**
	 * iconItemId holds the fallback spawn egg id when the sync entry had no icon.
	 */
	@Environment(EnvType.CLIENT)
	public static class CapturedMobEntry {
		public String entityType;
		public String displayName;
		public String iconItemId;

		public CapturedMobEntry(String entityType, String displayName, String iconItemId) {
			this.entityType = entityType;
			this.displayName = displayName;
			this.iconItemId = iconItemId;
		}
	}
}
