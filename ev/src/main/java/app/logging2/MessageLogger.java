package app.logging2;

import ob.l_2;

import ui.util.PermissionHandler;

public final class MessageLogger extends PermissionHandler {
    @Override
    public final void logMessage(ExploreViewModel viewModel, String msg) {
        // Only msg is handed on here; viewModel is ignored.
        l_2.f(msg, "msg");
    }

    /**
     * The view model goes only to the superclass; this class keeps no copy.
     */
    public MessageLogger(ExploreViewModel viewModel) {
        super(viewModel);
    }
}
