package app.common;

import dispatcher.A0_2;
import dispatcher.D_2;
import dispatcher.Q_2;

import H6.U_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.di5.DefinitionUtilsKt;

import format.StringConcat;

import imaging.ImageOptions;

import app.ui.action.StringConcatHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.N1;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.s_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import t5.I_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.bumptech.glide.request.RequestOptions;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the source zza() reads: 8, or any other value.
 */
public class ImageLoaderHelper implements com.google.gson.internal.g_2, x4.g_2, r2.b_2, I_2 {

    public final int kind;

    public ImageLoaderHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Finds the NavController of the fragment by walking up through its parents, falling back to
     * its view or its dialog's window.
     */
    public static final NavController findNavController(Fragment $this$findNavController) {
        View view;
        Intrinsics.checkNotNullParameter($this$findNavController, "<this>");
        Fragment current = $this$findNavController;
        // At each level the fragment itself is checked, then the y fragment of its parent manager,
        // then the walk moves to the parent fragment. Only after that are the fragment's view and
        // its dialog's decor view tried.
        while (current != null) {
            if (current instanceof NavHostFragment) {
                NavController navController = ((NavHostFragment) current).i();
                return navController;
            }
            Fragment parentFragment = current.getParentFragmentManager().y;
            if (parentFragment instanceof NavHostFragment) {
                NavController navController2 = ((NavHostFragment) parentFragment).i();
                return navController2;
            }
            current = current.getParentFragment();
        }
        View view2 = $this$findNavController.getView();
        if (view2 != null) {
            NavController viewNavController = Navigation.findNavController(view2);
            return viewNavController;
        }
        Fragment dialogFragment = $this$findNavController;
        Dialog dialog = null;
        // Only a p_2 fragment has its dialog consulted; any other fragment skips straight to the
        // exception.
        if (!(dialogFragment instanceof androidx.fragment.app.p_2)) {
            dialogFragment = null;
        }
        if (dialogFragment != null && (dialog = ((androidx.fragment.app.p_2) dialogFragment).y) != null) {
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
        // No source yielded a controller, so the exception names the fragment.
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
        // Flag bits reset parameters to their defaults: 2 clears placeholder, 4 clears options, 8
        // disables withAnim, 16 clears onReady and 32 clears onCleared. For example, flag 6 clears
        // both placeholder and options.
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
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Any failure, including the context check with its message, is handed to ab.m_2.a and
        // never propagates to the caller.
        try {
            Context context = view.getContext();
            Cb.w_2.e(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.a(context).r.b(context);
            // A null path is loaded as an empty string.
            String imagePathNonNull = imagePath == null ? "" : imagePath;
            j2.i_2 glideUrl = ImageOptions.buildUrl(imagePathNonNull);
            com.bumptech.glide.l_2 requestBuilder = requestManager.k(Drawable.class);
            com.bumptech.glide.l_2 requestBuilder2 = requestBuilder.H(glideUrl);
            if (withAnim) {
                requestBuilder2.getClass();
                m2.m_2 transition = new m2.m_2(1);
                requestBuilder2.w(m2.o_2.b, transition);
            }
            com.bumptech.glide.l_2 requestBuilder3 = requestBuilder2.a(ImageOptions.buildOptions(options));
            if (placeholder != null) {
                requestBuilder3.i(placeholder.intValue());
            }
            com.bumptech.glide.l_2 requestBuilder4 = requestBuilder3.G(new GlideCallback(onCleared, onReady));
            requestBuilder4.E(view);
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
        // This placeholder is always used. Only flags 4 and 8 are read here.
        Integer placeholderRes = R.drawable.error_bg_16;
        if ((flag & 4) != 0) {
            options = null;
        }
        try {
            boolean withAnim2 = (flag & 8) != 0 ? false : withAnim;
            Context context = view.getContext();
            Cb.w_2.e(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // The path goes to H as given, without passing through ImageOptions.buildUrl as
            // loadImage does.
            com.bumptech.glide.l_2 requestBuilder =
                    com.bumptech.glide.b_2.a(context).r.b(context).k(Drawable.class).H(imagePath);
            if (withAnim2) {
                requestBuilder.getClass();
                m2.m_2 transition = new m2.m_2(1);
                requestBuilder.w(m2.o_2.b, transition);
            }
            com.bumptech.glide.l_2 requestBuilder2 = requestBuilder.a(ImageOptions.buildOptions(options));
            requestBuilder2.i(placeholderRes);
            com.bumptech.glide.l_2 requestBuilder3 =
                    requestBuilder2.G(new GlideCallback(null, null));
            requestBuilder3.E(view);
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
        // This placeholder is always used. No load callbacks are attached.
        Integer placeholderRes = R.drawable.error_bg_16;
        try {
            Context context = view.getContext();
            Cb.w_2.e(
                    context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.l_2<Drawable> requestBuilder =
                    com.bumptech.glide.b_2.a(context).r.b(context).n(uri).a(ImageOptions.buildOptions(options));
            requestBuilder.i(placeholderRes);
            com.bumptech.glide.l_2 requestBuilder2 =
                    requestBuilder.G(new GlideCallback(null, null));
            requestBuilder2.E(view);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** Creates a DataStore with the given name and migrations. */
    public static K0.c_2 createDataStore(String fileName, J0.a_2 migrations) {
        Eb.b_2 ioDispatcher = Q_2.b;
        A0_2 contextPlusJob = D7.c_2.a();
        ioDispatcher.getClass();
        Cb.f_2 dataStoreScope = D_2.a(eb.f_2.a_2.a_3.c(ioDispatcher, contextPlusJob));
        Intrinsics.checkNotNullParameter(fileName, "name");
        K0.a_2 produceMigrations = K0.a_2.n;
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        return new K0.c_2(fileName, migrations, produceMigrations, dataStoreScope);
    }

    /**
     * Calls the function specified in a given function call, assuming one exists. If it doesn't
     * throw a general exception.
     *
     * @param object The object which is invoking the function
     * @param functionCallBean the function being called
     * @param scope the scope for executing functions
     * @param axiomBeans function arguments;
     * @return the function return value
     */
    public static com.google.android.gms.internal.measurement.q_2 callFunction(
            com.google.android.gms.internal.measurement.l_2 object,
            s_2 functionCallBean,
            P6.c_2 scope,
            ArrayList axiomBeans) {
        String functionName = functionCallBean.n;
        // hasOwnProperty is handled even though the object has no such function. Its first
        // argument is evaluated in scope, and j is returned when the object has that name, k
        // otherwise.
        if (!object.c(functionName)) {
            if ("hasOwnProperty".equals(functionName)) {
                N1.g("hasOwnProperty", 1, axiomBeans);
                com.google.android.gms.internal.measurement.q_2 axiom =
                        (com.google.android.gms.internal.measurement.q_2) axiomBeans.get(0);
                String simpleName = ((U_2) scope.b).a(scope, axiom).zzf();
                if (object.c(simpleName)) {
                    return com.google.android.gms.internal.measurement.q_2.j;
                }
                return com.google.android.gms.internal.measurement.q_2.k;
            }
            // Any other unknown name throws IllegalArgumentException.
            throw new IllegalArgumentException(StringConcatHelper.concat("Object has no function ", functionName));
        }

        com.google.android.gms.internal.measurement.q_2 modelFunction = object.zza(functionName);
        // A name that exists but is not an m_2 also throws IllegalArgumentException.
        if (!(modelFunction instanceof com.google.android.gms.internal.measurement.m_2)) {
            throw new IllegalArgumentException(StringConcat.concat(functionName, " is not a function"));
        }

        return ((com.google.android.gms.internal.measurement.m_2) modelFunction).a(scope, axiomBeans);
    }

    @Override
    public f2.v_2 a(f2.v_2 t, d2.i_2 options) {
        ByteBuffer byteBuffer =
                ((q2.c_2) t.get()).n.a.a.d.asReadOnlyBuffer();
        z2.a_2.b_2 buffer;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            buffer = new z2.a_2.b_2(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            buffer = null;
        }
        byte[] data;
        if (buffer != null && buffer.a == 0 && buffer.b == buffer.c.length) {
            data = byteBuffer.array();
        } else {
            // Copies the bytes from index 0 up to the limit into a new array, and that array backs
            // the returned n2.b_2.
            ByteBuffer notNull = byteBuffer.asReadOnlyBuffer();
            data = new byte[notNull.limit()];
            ((Buffer) notNull).position(0);
            notNull.get(data);
        }
        return new n2.b_2(data);
    }

    @Override
    public Object apply_2(Object t) {
        // Any input that is not a byte array throws ClassCastException.
        return (byte[]) t;
    }

    @Override
    public Object c() {
        // A new empty TreeSet with natural ordering is returned on every call.
        return new TreeSet();
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 8:
                return (int) ((J4_2) K4_2.o.get()).b();
            default:
                return ((m5_2) j5_2.o.get()).zzc();
        }
    }

    /**
     * Creates an unmodifiable set containing the given elements.
     *
     * @throws IllegalArgumentException if two elements are {@linkplain Object#equals equal}
     */
    public static Set setOf(Object[] elements) {
        // A null element throws NullPointerException. Duplicates fail on the repeat, so
        // {"a","b","a"} throws at the third element. The returned set follows HashSet order, not
        // the input order.
        HashSet set = new HashSet<>(elements.length);
        for (Object obj : elements) {
            Objects.requireNonNull(obj);
            if (!set.add(obj)) {
                throw new IllegalArgumentException("duplicate element: " + obj);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
