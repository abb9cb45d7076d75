// Plays the game's part: starts the client entrypoint and takes one command a line.
package quavivo;

import quavivo.entity.FultonWoolIndicatorEntityType;
import quavivo.network.*;

import java.util.Arrays;
import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;

import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.receive;

/**
 * Each command runs one action, then one end-of-tick event, one render of the open screen and one
 * world render, and returns a report of what they produced.
 */
public class ExampleHost {
	/**
	 * method_1551 returns one shared instance, so all hosts and tests share the same screen and
	 * player.
	 */
	private final class_310 client = class_310.method_1551();
	private final class_897<class_1297> woolIndicator;

	@SuppressWarnings("unchecked")
	public ExampleHost() {
		new FultonSleepExtractionSystemClient().onInitializeClient();
		// The lookup needs a factory already registered under the wool indicator type, so it
		// follows the initializer call; with none, get returns null and create throws
		// NullPointerException.
		woolIndicator = (class_897<class_1297>) EntityRendererRegistry.FACTORIES.get(FultonWoolIndicatorEntityType.TYPE).create(new class_5617.class_5618());
	}

	public static void main(String[] args) {
		ExampleHost host = new ExampleHost();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(host.run(in.nextLine().trim()));
		}
	}

	public String run(String line) {
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		// Only integer words after the command fill n, so "counts 3 x -2" gives [3, -2]; commands
		// needing more numbers than given throw ArrayIndexOutOfBoundsException.
		int[] n = Arrays.stream(words).skip(1).filter(word -> word.matches("-?\\d+")).mapToInt(Integer::parseInt).toArray();
		switch (words[0]) {
			// A fresh handler empties the sent-payload list shown in the report.
			case "join" -> client.field_1724 = new class_746(new class_634());
			case "mobs" -> receive(new FultonNetworking.SyncCapturedMobsPayload(rest));
			case "blocks" -> receive(new FultonBlockNetworking.SyncCapturedBlocksPayload(rest));
			case "structures" -> receive(new FultonStructureNetworking.SyncCapturedStructuresPayload(rest));
			case "prompt" -> receive(new FultonStructureNameNetworking.OpenNamePromptPayload(rest));
			case "counts" -> receive(new FultonDeployedMassExtractNetworking.DeployedCountsPayload(n[0], n[1]));
			case "selection" -> receive(new FultonStructureNetworking.SelectionPayload(new class_2338(n[0], n[1], n[2]), new class_2338(n[3], n[4], n[5])));
			case "preview" -> receive(new FultonStructureNetworking.ClayPreviewPayload(new class_2338(n[0], n[1], n[2]), new class_2338(n[3], n[4], n[5])));
			case "bind" -> FultonSleepExtractionSystemClient.TOGGLE_DEPLOY_INDICATOR_KEY.method_1422(class_3675.class_307.field_1668.method_1447(n[0]));
			case "key" -> {
				// An open screen gets the key; otherwise every binding bound to that code counts a
				// press, for tick listeners to consume.
				if (client.field_1755 != null) client.field_1755.method_25404(n[0], 0, 0);
				else class_304.method_1420(class_3675.class_307.field_1668.method_1447(n[0]));
			}
			// Needs an open screen; characters are passed one at a time.
			case "type" -> rest.chars().forEach(c -> client.field_1755.method_25400((char) c, 0));
			// Unknown commands still tick and render; only the echoed line changes.
			default -> line = "unknown command: " + line;
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		class_332 drawContext = new class_332();
		if (client.field_1755 != null) client.field_1755.method_25394(drawContext, 0, 0, 0);
		class_4597 consumers = new class_4597();
		WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext(new class_4587(), consumers));
		// With no player the sent field prints []; the indicator field reports the wool renderer's
		// visibility check.
		return String.format("> %s%n  screen: %s%n  sent: %s%n  boxes: %s%n  deploy indicator: %s%n", line, drawContext.drawn,
			client.method_1562() == null ? "[]" : client.method_1562().sentPayloads, consumers.boxes,
			woolIndicator.method_3933(new class_1297(), new class_4604(), 0, 0, 0) ? "on" : "off");
	}
}
