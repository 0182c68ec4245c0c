// Stand-in for appcompat's AlertDialog: a platform AlertDialog built from AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog, while appcompat's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        /** Builds the dialog from params, shows it and returns it. */
        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(params.mContext);
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            if (params.mPositiveButtonText != null)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            if (params.mNegativeButtonText != null)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            dialog.setCancelable(params.mCancelable);
            dialog.show();
            return dialog;
        }
    }
}
