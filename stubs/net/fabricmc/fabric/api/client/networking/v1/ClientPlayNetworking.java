// Stand-in for Fabric API: ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(type, handler);
	}

	public static void send(class_8710 payload) {
		// Only records the payload in this stub; with no player this throws.
		class_310.method_1551().method_1562().sentPayloads.add(payload);
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_8710 payload) {
		RECEIVERS.get(payload.method_56479()).receive(payload, class_310::method_1551);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		class_310 client();
	}
}
