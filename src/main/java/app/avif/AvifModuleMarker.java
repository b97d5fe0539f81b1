/*
 * Empty class that carries a GlideModuleInfo annotation naming one Glide module class.
 */
package app.avif;

@GlideModuleInfo(modules = "com.bumptech.glide.integration.avif.AvifGlideModule")
public class AvifModuleMarker {
}
