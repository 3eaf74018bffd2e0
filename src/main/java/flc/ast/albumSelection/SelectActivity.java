package flc.ast.albumSelection;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import select.MediaListCallback;
import select.PermissionGrantCallback;
import stark.common.basic.base.BaseActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/** A tap marks a row; once the config's count is marked, they go back to the caller. */
public class SelectActivity extends BaseActivity {
    private final SelectAdapter mAdapter = new SelectAdapter();
    private SelectConfig mConfig;

    public static SelectAdapter getSelectAdapter(SelectActivity activity) {
        return activity.mAdapter;
    }

    public static int getMediaType(SelectActivity activity) {
        return activity.mConfig.mediaType;
    }

    public static void loadMediaData(SelectActivity activity) {
        RxUtil.create(new MediaListCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (SelectConfig) getIntent().getSerializableExtra("config");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(mAdapter);
        setContentView(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectMediaEntity entity = (SelectMediaEntity) mAdapter.getItem(position);
            if (!mAdapter.mPicked.remove(entity)) {
                mAdapter.mPicked.add(entity);
            }
            mAdapter.notifyItemChanged(position);
            if (mAdapter.mPicked.size() == mConfig.count) {
                setResult(RESULT_OK, new Intent().putExtra("list", mAdapter.mPicked));
                finish();
            }
        });
        StkPermissionHelper.request(this, new PermissionGrantCallback(this), Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }
}
