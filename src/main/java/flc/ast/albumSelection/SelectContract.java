/*
 * Activity-result contract that launches SelectActivity with a SelectConfig and turns its reply
 * into the picked list.
 */
package flc.ast.albumSelection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {

    @Override
    public Intent createIntent(Context context, SelectConfig config) {
        return new Intent(context, SelectActivity.class).putExtra("config", config);
    }

    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, Intent intent) {
        // Any result code other than RESULT_OK, such as after a back press, gives null. Both
        // CompressCallback and DispatchCallback ignore null.
        return resultCode == Activity.RESULT_OK ? (List<SelectMediaEntity>) intent.getSerializableExtra("list") : null;
    }
}
