/*
 * A zero-argument callback whose kind picks one of four UI actions on a single target object.
 * Kinds 0 to 2 navigate up from a header view, dismiss a wrapped dialog, or switch the language
 * screen to Thai. Any other kind inflates a layout and binds it into a ContentBarBinding. The
 * first three return Unit, but the last returns the new binding, so callers of that kind use the
 * result. A target of the wrong type for its kind makes invoke throw ClassCastException.
 */
package receipt;

import app.binding.ContentBarBinding;
import app.binding.MainScreenBinding;

import app.session.RequestResponsePair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import dialog.DialogWrapper;

import com.component.view.HeaderView;
import com.cytalor.presenter.setting.language.LanguageFragment;
import com.cytalor.presenter.setting.language.UpdateLanguageCoroutine;
import com.cytalor.presenter.setting.language.UpdateLanguageErrorCoroutine;

import language.LanguageRepository;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ViewActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewActionLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HeaderView headerView = (HeaderView) this.target;
                // The controller is looked up through the view hierarchy, so the header must sit
                // inside a navigation host when clicked.
                Navigation.findNavController(headerView).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ((DialogWrapper) this.target).dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) this.target;
                KProperty<Object>[] kPropertyArr = LanguageFragment.$$delegatedProperties;
                // The repository is reached through a Kotlin Lazy, so getValue creates it on first
                // use and reuses it afterwards.
                String language = ((LanguageRepository) ((Lazy) languageFragment.localeProvider$delegate).getValue()).getLocale().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Switch the app to Thai unless it is already the current language
                if (!language.toLowerCase(Locale.ROOT).equals("th")) {
                    RequestResponsePair requestResponsePair = (RequestResponsePair) ((Lazy) languageFragment.viewModel$delegate).getValue();
                    Locale forLanguageTag = Locale.forLanguageTag("th");
                    Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
                    requestResponsePair.getClass();
                    // The update coroutine gets the Thai locale, and launchSafely is also given a
                    // separate error coroutine for failures.
                    requestResponsePair.launchSafely(new UpdateLanguageCoroutine(requestResponsePair, forLanguageTag, null), new UpdateLanguageErrorCoroutine(requestResponsePair, null));
                }
                return Unit.INSTANCE;
            default:
                // Inflated with no parent and without attaching, so the caller decides where the
                // returned root view goes.
                View inflate = LayoutInflater.from((Context) this.target).inflate(2131492922, null, false);
                View screenView = ViewBindings.findChildViewById(inflate, 2131296984);
                // A missing child view fails at once with a NullPointerException naming the
                // resource, rather than producing a partial binding.
                if (screenView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296984)));
                }
                MainScreenBinding mainScreenBinding = MainScreenBinding.bind(screenView);
                // The inflated root must be a LinearLayoutCompat for this cast to succeed.
                return new ContentBarBinding((LinearLayoutCompat) inflate, mainScreenBinding);
        }
    }
}
