package about;

import android.content.DialogInterface;

import com.cytalor.presenter.setting.about.AboutFragment;

/**
 * Written from its caller (app.ui.action.DialogLambda case 3, the About screen's contact dialog):
 * a tapped option is kept in tapCount, which the dialog's action button (DialogClickListener)
 * reads: 0 dials, 1 writes an e-mail.
 */
public final class ContactOptionListener implements DialogInterface.OnClickListener {
    public final AboutFragment fragment;

    public ContactOptionListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.tapCount = which;
    }
}
