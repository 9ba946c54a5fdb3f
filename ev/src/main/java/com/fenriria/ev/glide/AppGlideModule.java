/*
 * Declares an empty final subclass of Glide's AppGlideModule, keeping every inherited default.
 */
package com.fenriria.ev.glide;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
