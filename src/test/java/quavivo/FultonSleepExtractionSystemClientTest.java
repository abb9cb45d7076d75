/*
 * Drives the client through ExampleHost commands and checks each report. Before each test no
 * screen is open and a new player joins, giving an empty sent list; the client instance itself is
 * shared.
 */
package quavivo;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_310;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class FultonSleepExtractionSystemClientTest {
	private final ExampleHost host = new ExampleHost();
	private final class_310 client = class_310.method_1551();

	@Before
	public void join() {
		client.method_1507(null);
		host.run("join");
	}

	/**
	 * Only the last command's report is checked, and that report is also the failure message.
	 */
	private void assertShows(String expected, String... commands) {
		String out = "";
		for (String command : commands) out = host.run(command);
		assertTrue(out, out.contains(expected));
	}

	@Test
	public void registersEachRendererOnce() {
		// Running the initializer again must keep the same key binding and leave seven renderer
		// factories.
		Object key = FultonSleepExtractionSystemClient.OPEN_PANEL_KEY;
		new FultonSleepExtractionSystemClient().onInitializeClient();
		assertSame(key, FultonSleepExtractionSystemClient.OPEN_PANEL_KEY);
		assertEquals(7, EntityRendererRegistry.FACTORIES.size());
	}

	@Test
	public void mobsSyncKeepsNamedMobsAndRefreshesOpenScreen() {
		// The unnamed cow is expected to be dropped and the mobs screen opened.
		assertShows("[Captured Mobs, Pig (a:pig)]", "mobs [{\"type\":\"a:pig\",\"name\":\"Pig\"},{\"type\":\"a:cow\"}]");
		assertEquals("minecraft:spawn_egg", FultonSleepExtractionSystemClient.CACHED_MOBS.get(0).iconItemId);
		Object screen = client.field_1755;
		// A later sync must refresh the open screen, not replace it.
		assertShows("[Captured Mobs, Bess (a:cow)]", "mobs [{\"type\":\"a:cow\",\"name\":\"Bess\"}]");
		assertSame(screen, client.field_1755);
	}

	@Test
	public void storageListsValidEntriesWithClampedCounts() {
		// The zero-count dirt is expected to be dropped; the -2 structure count shows as 0 below.
		assertShows("[Captured Blocks, Deployed: 3, a:stone x5]", "counts 3 -2", "blocks [{\"id\":\"a:stone\",\"count\":5},{\"id\":\"a:dirt\",\"count\":0}]");
		assertShows("[Captured Structures, Deployed: 0, House 10x6x9, 420 blocks]", "key 256",
			"structures [{\"name\":\"House\",\"sx\":10,\"sy\":6,\"sz\":9,\"count\":420},{\"name\":\" \",\"sx\":1,\"sy\":1,\"sz\":1},{\"name\":\"Flat\",\"sx\":4,\"sy\":0,\"sz\":4}]");
	}

	@Test
	public void namePromptSendsEditedNameButNotBlank() {
		// A prompt with no suggestion is blank, so key 257 leaves it open.
		assertShows("screen: [Name this structure, ]", "prompt", "key 257");
		// "Mill" plus typed "er" gives "Miller"; key 259 removes one character, leaving "Mille".
		assertShows("[Name this structure, Mille]", "key 256", "prompt Mill", "type er", "key 259");
		assertShows("screen: []\n  sent: [SubmitNamePayload[name=Mille]]", "key 257");
	}

	@Test
	public void panelKeysSendRequestsOnlyInWorld() {
		// A press with no player must send nothing and not linger, or an extra request would
		// appear after join.
		client.field_1724 = null;
		host.run("key 77");
		assertShows("sent: [OpenStructurePanelPayload[action=0], OpenPanelPayload[action=0]]", "join", "key 78", "key 77");
	}

	@Test
	public void toggleKeyFlipsWoolIndicator() {
		// Each press of the bound key flips the indicator.
		assertShows("deploy indicator: on", "bind 74", "key 74");
		assertShows("deploy indicator: off", "key 74");
	}

	@Test
	public void selectionAndClayPreviewAreDrawn() {
		assertShows("boxes: [class_2338[x=0, y=64, z=0] to class_2338[x=4, y=70, z=4] colour 0.2 0.6 1.0 0.4, class_2338[x=10",
			"selection 0 64 0 4 70 4", "preview 10 64 10 14 68 14");
	}
}
