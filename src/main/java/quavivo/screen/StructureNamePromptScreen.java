/*
 * Edits a structure name that starts from the suggested text: typed characters are appended,
 * backspace removes one, and enter sends the name and closes the screen unless the name is blank.
 */
package quavivo.screen;

import quavivo.network.FultonStructureNameNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class StructureNamePromptScreen extends class_437 {
	private String name;

	public StructureNamePromptScreen(String suggested) {
		super(class_2561.method_43470("Name this structure"));
		this.name = suggested;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		// No length limit or character filter is applied.
		name += chr;
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
			// On an empty name backspace does nothing but is still consumed.
			if (!name.isEmpty()) name = name.substring(0, name.length() - 1);
			return true;
		}
		if (keyCode == GLFW.GLFW_KEY_ENTER) {
			// A blank name, such as "" or "  ", keeps the prompt open and sends nothing, though
			// the key is still consumed.
			if (!name.isBlank()) {
				ClientPlayNetworking.send(new FultonStructureNameNetworking.SubmitNamePayload(name));
				method_25419();
			}
			return true;
		}
		return super.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25303(field_22793, field_22785.getString(), 10, 10, 0xFFFFFF);
		context.method_25303(field_22793, name, 10, 30, 0xFFFFFF);
	}
}
