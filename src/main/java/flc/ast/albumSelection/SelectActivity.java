/*
 * Single-choice video picker: a four-column grid backed by SelectAdapter, where the first tapped
 * item is returned at once as a one-element list under the list extra. The permission request goes
 * through PermissionGrantCallback and media loading through MediaListCallback. The static
 * accessors give outside code the adapter, the configured media type and the loader.
 */
package flc.ast.albumSelection;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import select.MediaListCallback;
import select.PermissionGrantCallback;
import stark.common.basic.base.BaseActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseActivity {
    private final SelectAdapter mAdapter = new SelectAdapter();

    public static SelectAdapter getSelectAdapter(SelectActivity activity) {
        return activity.mAdapter;
    }

    public static int getMediaType(SelectActivity activity) {
        // Reads the SelectConfig that SelectContract.createIntent stores under config. Without
        // that extra the cast yields null and the field access throws.
        return ((SelectConfig) activity.getIntent().getSerializableExtra("config")).mediaType;
    }

    public static void loadMediaData(SelectActivity activity) {
        RxUtil.create(new MediaListCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(mAdapter);
        setContentView(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mPicked is an ArrayList, which is Serializable, as putExtra and
            // SelectContract.parseResult require. It also drives the selected state in
            // SelectAdapter.bindMedia.
            mAdapter.mPicked.add((SelectMediaEntity) mAdapter.getItem(position));
            setResult(RESULT_OK, new Intent().putExtra("list", mAdapter.mPicked));
            finish();
        });
        StkPermissionHelper.request(this, new PermissionGrantCallback(this), Manifest.permission.READ_MEDIA_VIDEO);
    }
}
