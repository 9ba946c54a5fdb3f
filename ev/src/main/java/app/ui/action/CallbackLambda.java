/*
 * Groups six zero-argument callbacks into one Kotlin Function0, and kind selects the body on
 * invoke. The untyped target is cast to whatever that body needs: a fragment, a header view or a
 * file-producing Function0. Most branches navigate or act on the activity and return
 * Unit.INSTANCE, but kind 1 returns the produced File itself, so callers of that variant get a
 * File back. Kind and target are fixed at construction and must agree, since a mismatched target
 * fails its cast only when invoke runs.
 */
package app.ui.action;

import kotlin.text.StringsKt;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.beldavik.presenter.charging.ChargingFragment;
import com.component.view.HeaderView;
import com.ixnelio.presenter.filter.view.FilterFragment;
import com.cytalor.presenter.setting.language.LanguageFragment;
import com.cytalor.presenter.setting.language.UpdateLanguageCoroutine;
import com.cytalor.presenter.setting.language.UpdateLanguageErrorCoroutine;
import com.dalsania.presenter.review.StationReviewFragment;

import java.io.File;
import java.util.Locale;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import language.LanguageRepository;

import app.session.RequestResponsePair;

import app.review2.ActionToWriteReviewFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;

public final class CallbackLambda extends Lambda implements Function0 {

    /**
     * Kinds 0 to 4 have their own branches, and any other value runs the filter screen's
     * navigateUp.
     */
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object f = this.target;
        switch (kind) {
            case 0 -> {
                // Stop the clock timer and navigate back.
                ChargingFragment frag = (ChargingFragment) f;
                // The clock timer is cancelled first, so no further clock ticks are scheduled once
                // the screen is left. A null timer, one never started, is skipped.
                Timer timer = frag.clockTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // On API 33 and later the back press goes through the activity's
                // OnBackPressedDispatcher, and older levels call the activity's own onBackPressed.
                // Both paths do nothing when getActivity returns null because the fragment is no
                // longer attached.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentActivity activity = frag.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher window = activity.getOnBackPressedDispatcher();
                        if (window != null) {
                            window.onBackPressed();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    ComponentActivity activity = frag.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        Unit unit2 = Unit.INSTANCE;
                    }
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                // Preferences file producer: the file must have the preferences_pb extension.
                File file = (File) ((Function0) f).invoke();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    return file;
                } else {
                    String message =
                            "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message.toString());
                }
            }
            case 2 -> {
                // Navigate from the station review screen with the station's id and name.
                StationReviewFragment frag = (StationReviewFragment) f;
                NavController navController = NavHostFragment.findNavController(frag);
                KProperty<Object>[] propertyRefs = StationReviewFragment.propertyRefs;
                // Both values come from the screen's navigation arguments and are null-checked
                // before the action to the write-review screen is built. That action's first two
                // arguments are passed as null and false.
                String id = frag.getNavArgs().stationInfo.getId();
                String name = frag.getNavArgs().stationInfo.getName();
                Intrinsics.checkNotNullParameter(id, "stationId");
                Intrinsics.checkNotNullParameter(name, "stationName");
                navController.navigate(new ActionToWriteReviewFragment(null, false, id, name));

                return Unit.INSTANCE;
            }
            case 3 -> {
                // Navigate back from the header's nav controller.
                HeaderView headerView = (HeaderView) f;
                // The nav controller is found from the header view itself, and popBackStack
                // removes its top destination.
                Navigation.findNavController(headerView).popBackStack();

                return Unit.INSTANCE;
            }
            case 4 -> {
                // Switch the app language to English unless it already is.
                KProperty<Object>[] properties = LanguageFragment.$$delegatedProperties;
                LanguageFragment frag = (LanguageFragment) f;
                // The current language comes from the lazily created locale repository.
                // Lowercasing with Locale.ROOT makes the comparison case-insensitive, so en and EN
                // both skip the update.
                String language = ((LanguageRepository) ((Lazy) frag.localeProvider$delegate).getValue()).getLocale().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                if (!language.toLowerCase(Locale.ROOT).equals("en")) {
                    RequestResponsePair settingViewModel =
                            (RequestResponsePair) ((Lazy) frag.viewModel$delegate).getValue();
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                    // launch receives the update coroutine and a separate error coroutine, both
                    // bound to the same settings view model and given a null completion.
                    settingViewModel.launch(
                            new UpdateLanguageCoroutine(settingViewModel, locale, null),
                            new UpdateLanguageErrorCoroutine(settingViewModel, null));
                }

                return Unit.INSTANCE;
            }
            default -> {
                // Any kind other than 0 to 4 lands here, so the target must be the filter screen.
                FilterFragment frag = (FilterFragment) f;
                NavController navController = NavHostFragment.findNavController(frag);
                navController.navigateUp();

                return Unit.INSTANCE;
            }
        }
    }
}
