/*
 * Inflates one of two layouts from the stored context and wraps it in a binding. Variant 0 builds
 * a ProfileBinding2 from container_profile, and any other variant builds a SettingBinding from
 * frag_setting. Each branch checks its child views one at a time with
 * ViewBindings.findChildViewById and stops at the first one missing. A missing view throws a
 * NullPointerException naming its resource, so a binding is returned only when every checked view
 * exists.
 */
package viewbinding;

import androidx.viewbinding.ViewBindings;
import com.fenriria.ev.R;

import ui.binding2.ProfileBinding2;

import view.binding.SettingBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Inflates and binds the profile container (variant 0) or the settings screen.
 */
public final class ViewBindingFactory extends Lambda implements Function0 {
    public final int variant;
    public final Context context;

    public ViewBindingFactory(Context context, int i) {
        super(0);
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                View profileView =
                        LayoutInflater.from(this.context).inflate(R.layout.container_profile, null, false);
                // The missing-ID variable is updated just before each lookup, so it always holds
                // the ID that failed. For example, with guideline4 and ivProfileBack present but
                // ivProfileSettingIcon absent, the message names ivProfileSettingIcon.
                int profileMissingId = R.id.guideline4;
                // guideline4 and llProfileHeader must both be present, but neither is passed to
                // the binding.
                if (((Guideline) ViewBindings.findChildViewById(profileView, R.id.guideline4)) != null) {
                    profileMissingId = R.id.ivProfileBack;
                    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(profileView, R.id.ivProfileBack);
                    if (backIcon != null) {
                        profileMissingId = R.id.ivProfileSettingIcon;
                        AppCompatImageView settingIcon = (AppCompatImageView) ViewBindings.findChildViewById(profileView, R.id.ivProfileSettingIcon);
                        if (settingIcon != null) {
                            profileMissingId = R.id.llProfileHeader;
                            LinearLayoutCompat header = (LinearLayoutCompat) ViewBindings.findChildViewById(profileView, R.id.llProfileHeader);
                            if (header != null) {
                                profileMissingId = R.id.tvProfileInfo;
                                AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(profileView, R.id.tvProfileInfo);
                                if (infoText != null) {
                                    profileMissingId = R.id.tvProfileTitle;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(profileView, R.id.tvProfileTitle);
                                    if (titleText != null) {
                                        // The binding takes the root, back icon, setting icon,
                                        // info text and title text, in that order.
                                        return new ProfileBinding2((ConstraintLayout) profileView, backIcon, settingIcon, infoText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
                // All failed profile lookups end here once the nested checks fall through.
                String resourceName = profileView.getResources().getResourceName(profileMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                View settingView =
                        LayoutInflater.from(this.context).inflate(R.layout.frag_setting, null, false);
                // Settings follows the same pattern: eight children are checked in order, banner
                // first and title last.
                int settingMissingId = R.id.banner;
                // Each found view is cast as soon as it is looked up, so a child of an unexpected
                // type fails with ClassCastException instead of the missing-view error.
                FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(settingView, R.id.banner);
                if (banner != null) {
                    settingMissingId = R.id.bgView;
                    Group bgView = (Group) ViewBindings.findChildViewById(settingView, R.id.bgView);
                    if (bgView != null) {
                        settingMissingId = R.id.dialogContainer;
                        FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(settingView, R.id.dialogContainer);
                        if (dialogContainer != null) {
                            settingMissingId = R.id.footerContainer;
                            FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(settingView, R.id.footerContainer);
                            if (footerContainer != null) {
                                settingMissingId = R.id.vLine;
                                // vLine and settingRoot are required but are not passed into
                                // SettingBinding.
                                if (ViewBindings.findChildViewById(settingView, R.id.vLine) != null) {
                                    settingMissingId = R.id.rvSetting;
                                    RecyclerView settingList = (RecyclerView) ViewBindings.findChildViewById(settingView, R.id.rvSetting);
                                    if (settingList != null) {
                                        settingMissingId = R.id.settingRoot;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(settingView, R.id.settingRoot)) != null) {
                                            settingMissingId = R.id.title;
                                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(settingView, R.id.title);
                                            if (title != null) {
                                                return new SettingBinding((ConstraintLayout) settingView, banner, bgView, dialogContainer, footerContainer, settingList, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any settings lookup returns null, and the message names the first
                // missing ID.
                String settingResourceName = settingView.getResources().getResourceName(settingMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(settingResourceName));
        }
    }
}
