package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import content.AppCompatResources;

import res.ResourcesCompat;

import resolver.DrawableResolver;

import theming.ThemeOverlayContext;

/**
 * Loads resource drawables with an optional theme applied.
 */
public final class ResourceDrawableLoader {
    /**
     * Cleared on the first NoClassDefFoundError; after that every call skips straight to the
     * fallback lookup. It is volatile so the change is seen on all threads.
     */
    public static volatile boolean useResources = true;

    /**
     * Loads a drawable from resources.
     *
     * @param context     context whose package is compared with the one of {@code viewContext}
     * @param viewContext context the drawable is loaded from
     * @param drawableId  id of the drawable
     * @param theme       theme to apply; if null, the theme of {@code viewContext} is used
     * @return the drawable with the theme applied
     */
    public static Drawable loadDrawable(Context context, Context viewContext, int drawableId, Resources.Theme theme) {
        try {
            if (useResources) {
                return loadThemedDrawable(viewContext, drawableId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // no longer use resources
            useResources = false;
        } catch (IllegalStateException e) {
            // Rethrown only when both contexts share a package. For a different package it retries
            // through AppCompatResources, which drops the theme argument.
            if (context.getPackageName().equals(viewContext.getPackageName())) {
                throw e; // Throw exception if we aren't looking for a different package anyway
            }
            return AppCompatResources.DrawableLoader.getDrawable(viewContext, drawableId);
        } catch (Resources.NotFoundException ignore) {
            // fall back to the lookup below
        }

        // fallback to old code because it failed
        Resources.Theme newTheme = theme != null ? theme : viewContext.getTheme();
        // Reached when resources are disabled or the themed load threw NoClassDefFoundError or
        // NotFoundException. A null theme falls back to the theme of viewContext.
        Resources resources = viewContext.getResources();
        ThreadLocal<TypedValue> typedValue = ResourcesCompat.tempTypedValue;
        return ResourcesCompat.ThemedLoader.getDrawable(resources, drawableId, newTheme);
    }

    /**
     * A non-null theme is applied through an overlay context that carries the theme's own
     * configuration. A null theme resolves against the context unchanged.
     */
    public static Drawable loadThemedDrawable(Context context, int drawableId, Resources.Theme theme) {
        Context themeContext = context;
        if (theme != null) {
            final ThemeOverlayContext overlayContext = new ThemeOverlayContext(themeContext);
            overlayContext.overrideTheme = theme;
            overlayContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            themeContext = overlayContext;
        }
        return DrawableResolver.getDrawable(themeContext, drawableId);
    }
}
