package app.ads;

import app.feedback.model.FeedbackRequest;
import app.profile.model.ProfileRequest;
import app.settings.SettingsRequest;
import com.cytalor.presenter.setting.deactivate.DeactivateAccountCoroutine;
import sessiondata.ProfileContinuation;
import sessiondata.ReportContinuation;

/**
 * Each method returns either its result or the coroutine suspension marker. The continuation is
 * always the last parameter, whatever its name.
 */
public interface ProfileRepository {
    Object deactivateProfile(DeactivateAccountCoroutine continuation);

    Object fetchProfile(ProfileContinuation continuation);

    Object fetchSettings(SettingsRequest continuation);

    Object submitForm(ProfileRequest continuation, FormContinuation request);

    Object updateProfile(FeedbackRequest request, ReportContinuation continuation);
}
