package com.fenriria.ev.glide;

public final class AppGlideModule extends com.fenriria.ev.glide.AppGlideModule {
}
