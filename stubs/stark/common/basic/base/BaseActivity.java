package stark.common.basic.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the maker's base library. */
public class BaseActivity extends FragmentActivity {
    public Context mContext = this;
    private Dialog mDialog;

    public void showDialog(String message) {
        mDialog = ProgressDialog.show(this, null, message);
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
