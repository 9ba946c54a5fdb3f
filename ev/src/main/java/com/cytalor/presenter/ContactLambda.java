package com.cytalor.presenter;

import app.common.ImageLoaderHelper;
import com.fenriria.ev.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationController;

/**
 * Written from its caller (ProfileFragment's info section, field7, kind 0): opens the profile edit
 * screen (the user's contact details), which no other code opens. The info section is never made
 * visible, so this does not run; inferred, not read from code.
 */
public final class ContactLambda extends Lambda implements Function0 {
    public final int kind;
    public final ProfileFragment fragment;

    public ContactLambda(int kind, ProfileFragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavigationController.navigate(R.id.profileEditFragment, ImageLoaderHelper.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
