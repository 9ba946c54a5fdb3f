/*
 * Fills the about screen with the app's version name and code, a support extension and a support
 * email, each shown after a localized label. The view binding comes lazily from
 * FragmentViewBindingProperty, built with AboutFragmentBindingFactory. onViewCreated reads it only
 * after super.onViewCreated has run, so the view exists first. Taps on the header close button and
 * on the container go to listener objects created here.
 */
package com.cytalor.presenter.setting.about;

import app.ui.action.CallbackLambda;

import app.ui.action.DialogLambda;

import app.common.ViewUtils;

import base.AddressFragmentRef;

import app.ui.common.FragmentViewBindingProperty;

import com.cytalor.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import ui.binding2.AboutBinding;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.component.view.HeaderView;

import app.common.MiscHelper;

public final class AboutFragment extends AddressFragmentRef {
    /**
     * Holds the KProperty that describes the binding delegate; getBinding passes index 0 to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public int tapCount;
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, AboutFragmentBindingFactory.INSTANCE);
    /**
     * Both strings are fixed in the constructor and only ever shown after their labels in
     * onViewCreated.
     */
    public final String email;
    public final String extension;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(AboutFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentAboutBinding;", 0);
        $$delegatedProperties = kPropertyArr;
    }

    public AboutFragment() {
        super(R.layout.fragment_about);
        this.email = "support@contact.example";
        this.extension = "1000";
    }

    private final AboutBinding getBinding() {
        return (AboutBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getPackageInfo's checked exception is rethrown unchanged
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            AboutBinding aboutBinding = getBinding();
            String versionLabel = getResources().getString(R.string.auth_about_version_text);
            Intrinsics.checkNotNullExpressionValue(versionLabel, "getString(...)");
            String extensionLabel = getResources().getString(R.string.auth_about_phone_number_text);
            Intrinsics.checkNotNullExpressionValue(extensionLabel, "getString(...)");
            String emailLabel = getResources().getString(R.string.auth_about_email_text);
            Intrinsics.checkNotNullExpressionValue(emailLabel, "getString(...)");
            // Looks up this app's own package with flags 0; a lookup failure raises a checked
            // exception that reaches the catch below.
            PackageInfo it = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(it, "getPackageInfo(...)");
            String versionName = it.versionName;
            int versionCode = it.versionCode;
            // For example, label "Version", versionName "1.2" and versionCode 12 give "Version
            // 1.2(12)", with no space before the parenthesis.
            aboutBinding.versionText.setText(versionLabel + " " + versionName + "(" + versionCode + ")");
            aboutBinding.extensionText.setText(extensionLabel + " " + this.extension);
            aboutBinding.emailText.setText(emailLabel + " " + this.email);
            AboutBinding currentBinding = getBinding();
            HeaderView headerView = currentBinding.header;
            headerView.setCloseButtonListener(new CallbackLambda(3, headerView));
            // The click handler for the whole container receives this fragment; the header's close
            // listener receives the header view instead.
            ViewUtils.setOnClick(currentBinding.container, new DialogLambda(this, 3));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T lets a checked Throwable leave a method that declares none;
     * the RuntimeException return type only lets callers write "throw", since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
