// Stand-in for Fabric Loader: Environment.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
