// Stand-in for Minecraft: ClientPlayNetworkHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
	public final List<class_8710> sentPayloads = new ArrayList<>();
}
