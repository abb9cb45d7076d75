// Stand-in for Minecraft: MatrixStack.
package net.minecraft;

public class class_4587 {
}
