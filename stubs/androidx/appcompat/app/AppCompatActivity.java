// Stand-in for appcompat's AppCompatActivity: the support action bar is the platform's action bar,
// set from the Toolbar (the theme has no window action bar).
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the platform ActionBar, not appcompat's ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
