/*
 * Renderer that only forwards its context to class_897 and adds no behaviour.
 */
package quavivo.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class FultonBlockLiftEntityRenderer extends class_897<class_1297> {
	public FultonBlockLiftEntityRenderer(class_5617.class_5618 context) {
		super(context);
	}
}
