/*
 * Subclass of PermissionHandler whose logMessage override only rejects a null msg and otherwise
 * has no effect; the view model goes to the superclass constructor.
 */
package app.logging2;

import explore.presenter.main.ExploreViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.util.PermissionHandler;

public final class MessageLogger extends PermissionHandler {
    @Override
    public final void logMessage(ExploreViewModel viewModel, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public MessageLogger(ExploreViewModel viewModel) {
        super(viewModel);
    }
}
