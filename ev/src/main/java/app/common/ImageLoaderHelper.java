/*
 * Static helpers for finding a fragment's NavController and for starting Glide image loads into
 * views, plus two small factory methods and a set builder. Each load method gets a RequestManager
 * for the view's context and builds a Drawable request. It applies options from
 * ImageOptions.buildOptions, a placeholder and a GlideCallback listener, then calls into(view).
 * The $default and From* methods only forward to them. The int flag follows the Kotlin
 * default-argument mask, where each set bit resets one parameter to its default before it is used.
 */
package app.common;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.di5.DefinitionUtilsKt;

import imaging.ImageOptions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import com.fenriria.ev.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public class ImageLoaderHelper {

    /**
     * Finds the NavController of the fragment by walking up through its parents, falling back to
     * its view or its dialog's window.
     */
    public static final NavController findNavController(Fragment $this$findNavController) {
        View view;
        Intrinsics.checkNotNullParameter($this$findNavController, "<this>");
        Fragment current = $this$findNavController;
        // Climbs the parent chain. At each level it tests the fragment itself, then the primary
        // navigation fragment of its parent FragmentManager, as a NavHostFragment. So a host found
        // at a lower level wins over one found higher up.
        while (current != null) {
            if (current instanceof NavHostFragment) {
                NavController navController = ((NavHostFragment) current).getNavController();
                return navController;
            }
            Fragment parentFragment = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (parentFragment instanceof NavHostFragment) {
                NavController navController2 = ((NavHostFragment) parentFragment).getNavController();
                return navController2;
            }
            current = current.getParentFragment();
        }
        // If the fragment has a view, this result is final: Navigation.findNavController throws
        // rather than return null when no controller is attached. So the dialog path below runs
        // only for a fragment without a view.
        View view2 = $this$findNavController.getView();
        if (view2 != null) {
            NavController viewNavController = Navigation.findNavController(view2);
            return viewNavController;
        }
        Fragment dialogFragment = $this$findNavController;
        Dialog dialog = null;
        // Only a DialogFragment has its dialog consulted; any other fragment skips straight to the
        // exception.
        if (!(dialogFragment instanceof androidx.fragment.app.DialogFragment)) {
            dialogFragment = null;
        }
        if (dialogFragment != null && (dialog = ((androidx.fragment.app.DialogFragment) dialogFragment).getDialog()) != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                view = window.getDecorView();
            } else {
                view = null;
            }
            View decorView = view;
            if (decorView != null) {
                NavController dialogNavController = Navigation.findNavController(decorView);
                return dialogNavController;
            }
        }
        // Reached when no ancestor host, no view and no dialog decor view gave a controller.
        throw new IllegalStateException(DefinitionUtilsKt.appendFragment("Fragment ", $this$findNavController, " does not have a NavController set"));
    }

    /**
     * 讀取並顯示網路圖片
     *
     * @param imagePath 圖片路徑 (網址)
     * @param placeholder 預設顯示圖片
     * @param options 選配器
     * @param withAnim 顯示動畫
     * @param onReady 讀取圖片完成的 callback
     * @param onCleared view被釋放時的 callback
     */
    public static void loadImage(
            ImageView view,
            String imagePath,
            Integer placeholder,
            RequestOptions options,
            boolean withAnim,
            Function0<Unit> onReady,
            Function0<Unit> onCleared,
            int flag) {
        // Bit 2 resets placeholder, 4 resets options, 8 resets withAnim, 16 resets onReady and 32
        // resets onCleared. Bit 1 is not read, so imagePath is always used as passed. Example:
        // flag 6 drops both placeholder and options whatever the caller supplied.
        if ((flag & 2) != 0) {
            placeholder = null;
        }
        if ((flag & 4) != 0) {
            options = null;
        }
        if ((flag & 8) != 0) {
            withAnim = false;
        }
        if ((flag & 16) != 0) {
            onReady = null;
        }
        if ((flag & 32) != 0) {
            onCleared = null;
        }
        // This check sits outside the try, so a null view throws to the caller instead of being
        // absorbed below.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Any failure, including the context check with its message, is handed to kotlin.ResultKt.createFailure and
        // never propagates to the caller.
        try {
            Context context = view.getContext();
            Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            // A null path becomes the empty string before ImageOptions.buildUrl sees it.
            String imagePathNonNull = imagePath == null ? "" : imagePath;
            GlideUrl glideUrl = ImageOptions.buildUrl(imagePathNonNull);
            RequestBuilder requestBuilder = requestManager.as(Drawable.class);
            RequestBuilder requestBuilder2 = requestBuilder.load(glideUrl);
            // withAnim only selects circleCrop here. No transition is set anywhere in this method.
            if (withAnim) {
                requestBuilder2.getClass();
                requestBuilder2.circleCrop();
            }
            // options may be null, either passed or reset by flag bit 4, and goes to buildOptions
            // unchanged.
            RequestBuilder requestBuilder3 = requestBuilder2.apply(ImageOptions.buildOptions(options));
            // placeholder is a drawable resource id. When it is null, or flag bit 2 is set, no
            // placeholder is applied.
            if (placeholder != null) {
                requestBuilder3.placeholder(placeholder.intValue());
            }
            // Either callback may be null here. GlideCallback checks each one before invoking it.
            RequestBuilder requestBuilder4 = requestBuilder3.addListener(new GlideCallback(onCleared, onReady));
            // into(view) starts the load bound to this view, and Glide clears any earlier request
            // on the same view first.
            requestBuilder4.into(view);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * 讀取並顯示網路圖片
     *
     * @param imagePath 圖片路徑 (網址)
     * @param options 選配器
     * @param withAnim 顯示動畫
     */
    public static void loadImageWithPlaceholder(
            AppCompatImageView view, String imagePath, RequestOptions options, boolean withAnim, int flag) {
        // Unlike loadImage, the placeholder is fixed to this drawable, and no flag bit turns it
        // off.
        Integer placeholderRes = R.drawable.error_bg_16;
        if ((flag & 4) != 0) {
            options = null;
        }
        try {
            // Only bits 4 and 8 are read in this method. No callbacks are accepted, so the result
            // is never reported.
            boolean withAnim2 = (flag & 8) != 0 ? false : withAnim;
            Context context = view.getContext();
            Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The raw path is loaded as given, without ImageOptions.buildUrl and without
            // converting null to an empty string.
            RequestBuilder requestBuilder =
                    Glide.get(context).getRequestManagerRetriever().get(context).as(Drawable.class).load(imagePath);
            if (withAnim2) {
                requestBuilder.getClass();
                requestBuilder.circleCrop();
            }
            RequestBuilder requestBuilder2 = requestBuilder.apply(ImageOptions.buildOptions(options));
            requestBuilder2.placeholder(placeholderRes);
            // A listener with two null callbacks, so success and failure both fall through to
            // Glide's default handling.
            RequestBuilder requestBuilder3 =
                    requestBuilder2.addListener(new GlideCallback(null, null));
            requestBuilder3.into(view);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * 讀取並顯示本機圖片
     *
     * @param uri 圖片路徑
     * @param options 選配器
     */
    public static void loadImageUri(AppCompatImageView view, Uri uri, RequestOptions options) {
        // Uses the same fixed placeholder as loadImageWithPlaceholder. There is no flag, no crop
        // and no callbacks here.
        Integer placeholderRes = R.drawable.error_bg_16;
        try {
            Context context = view.getContext();
            Preconditions.checkNotNull(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // RequestManager.load(Uri) already yields a Drawable request, so no explicit
            // as(Drawable.class) is needed.
            RequestBuilder<Drawable> requestBuilder =
                    Glide.get(context).getRequestManagerRetriever().get(context).load(uri).apply(ImageOptions.buildOptions(options));
            requestBuilder.placeholder(placeholderRes);
            RequestBuilder requestBuilder2 =
                    requestBuilder.addListener(new GlideCallback(null, null));
            requestBuilder2.into(view);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** The defaults-bearing name Kotlin callers compile to; flag says which arguments take their default. */
    public static void loadImage$default(ImageView view, String imagePath, Integer placeholder, RequestOptions options,
            boolean withAnim, Function0<Unit> onReady, Function0<Unit> onCleared, int flag) {
        loadImage(view, imagePath, placeholder, options, withAnim, onReady, onCleared, flag);
    }

    /**
     * Forwards unchanged, so the fixed placeholder of loadImageWithPlaceholder applies.
     */
    public static void loadImageFromPath(AppCompatImageView view, String imagePath, RequestOptions options, boolean withAnim, int flag) {
        loadImageWithPlaceholder(view, imagePath, options, withAnim, flag);
    }

    public static void loadImageFromUri(AppCompatImageView view, Uri uri, RequestOptions options) {
        loadImageUri(view, uri, options);
    }

    /**
     * Returns the same object cast to byte[]. Any non-array, non-null argument throws
     * ClassCastException.
     */
    public Object apply_2(Object t) {
        return (byte[]) t;
    }

    /**
     * Returns a new empty TreeSet on each call, with elements kept in natural ordering.
     */
    public Object c() {
        return new TreeSet();
    }

    /**
     * Creates an unmodifiable set containing the given elements.
     *
     * @throws IllegalArgumentException if two elements are {@linkplain Object#equals equal}
     */
    public static Set setOf(Object[] elements) {
        // Sized to the element count. A null element throws NullPointerException from
        // requireNonNull. The first repeated element aborts the build. Example: [a, b, a] adds a
        // and b, then throws on the second a.
        HashSet set = new HashSet<>(elements.length);
        for (Object obj : elements) {
            Objects.requireNonNull(obj);
            if (!set.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        // The returned view cannot be modified, and its iteration order is that of the backing
        // HashSet.
        return Collections.unmodifiableSet(set);
    }
}
