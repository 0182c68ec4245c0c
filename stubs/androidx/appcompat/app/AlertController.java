// Stand-in for appcompat's AlertController: only the AlertParams that a dialog is built from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;

        /**
         * Keeps only the context, while appcompat also gets a LayoutInflater from it here.
         */
        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
