/*
 * Contract for modules that are given a Context plus b_2 and i_2 objects to configure.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

@Deprecated
public interface GlideConfigModule {
    void configure(Context context, b_2 glide, i_2 builder);
}
