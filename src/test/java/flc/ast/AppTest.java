package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.s_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.albumSelection.SelectActivity;
import stark.common.basic.media.video.VideoFormat;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static String sVideo;
    MainActivity main;

    /** The media store, holding the one test video of 65 s. */
    public static class Media extends ContentProvider {
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "duration"});
            cursor.addRow(new Object[]{sVideo, 65000});
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        sVideo = RuntimeEnvironment.getApplication().getCacheDir() + "/in.mp4";
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:rate=10:size=160x120", "-f", "lavfi",
                "-i", "sine=duration=2", sVideo);
        Robolectric.buildContentProvider(Media.class).create("media");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        assertEquals(0, process.waitFor());
        return out;
    }

    static String probe(File file, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", entries, "-of", "csv=p=0:s=x", file.getPath());
    }

    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    RecyclerView list(int page, int child) {
        return (RecyclerView) main.getSupportFragmentManager().getFragments().get(page).getChildFragmentManager()
                .getFragments().get(child).getView();
    }

    /** Answers the picker that activity opened; where reading media is allowed, by tapping the video. */
    SelectActivity pick(Activity activity, boolean allowed) throws Exception {
        if (allowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        }
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (allowed) {
            await(() -> SelectActivity.getSelectAdapter(picker).getItemCount() == 1);
            View row = row((RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), 0);
            assertEquals("01:05", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
            row.performClick();
            shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        return picker;
    }

    @Test
    public void tabsShowEachPage() {
        ViewGroup tabs = main.findViewById(R.id.ll_tab);
        for (int i = 2; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            for (int page = 0; page < 3; page++) {
                assertEquals(page == i, !main.getSupportFragmentManager().getFragments().get(page).isHidden());
            }
        }
    }

    @Test
    public void recordListsOpenDeleteAndClear() throws Exception {
        for (String name : new String[]{"video_record/a.mp4", "video_record/b.mp4", "video_format/c.mkv"}) {
            File file = new File(s_2.b(), name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView records = list(0, 1);
        assertEquals(2, count(records));
        assertEquals(1, count(list(1, 0)));
        row(records, 0).performClick();
        assertEquals("video/mp4", shadowOf(main).getNextStartedActivity().getType());
        row(records, 0).findViewById(R.id.iv_item_file_delete).performClick();
        assertEquals(1, new File(s_2.b(), "video_record").list().length);
        assertEquals(1, count(records));
        main.findViewById(2131297866).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_all).performClick();
        main.findViewById(R.id.iv_file_delete_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        assertEquals(0, new File(s_2.b(), "video_record").list().length);
        assertEquals(0, count(records));
        assertEquals(1, new File(s_2.b(), "video_format").list().length);
    }

    @Test
    public void pickerHandsBackTheTappedVideoOnlyWhenAllowed() throws Exception {
        main.findViewById(R.id.tv_select_video).performClick();
        assertEquals(0, SelectActivity.getSelectAdapter(pick(main, false)).getItemCount());
        main.findViewById(R.id.tv_select_video).performClick();
        pick(main, true);
        assertEquals(sVideo, shadowOf((VideoView) main.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void formatPageConvertsIntoEachContainer() throws Exception {
        ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(1).performClick();
        String[][] formats = {{"MKV", "matroska,webm"}, {"AVI", "avi"}};
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.ll_format).findViewWithTag(VideoFormat.valueOf(formats[i][0])).performClick();
            pick(main, true);
            int converted = i + 1;
            await(() -> count(list(1, 0)) == converted);
            File out = new File(s_2.b(), "video_format/in." + formats[i][0].toLowerCase());
            assertEquals(formats[i][1], probe(out, "format=format_name"));
        }
    }

    @Test
    public void compressPageCompressesThePickedVideo() throws Exception {
        VideoView preview = main.findViewById(R.id.video_view);
        main.findViewById(R.id.tv_compress).performClick();
        assertEquals("Select a video first", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_select_video).performClick();
        pick(main, true);
        assertEquals(sVideo, shadowOf(preview).getVideoPath());
        TextView quality = main.findViewById(R.id.tv_quality);
        quality.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.rv_format);
        assertTrue(row(choices, 1).isSelected());
        row(choices, 2).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertEquals("low", quality.getText().toString());
        main.findViewById(R.id.tv_compress).performClick();
        await(() -> !sVideo.equals(shadowOf(preview).getVideoPath()));
        assertTrue(new File(shadowOf(preview).getVideoPath()).length() < new File(sVideo).length());
    }

    /** Saves the function with that option (null: its first) on the picked video; gives what probe tells of the result. */
    String edit(Intent intent, String function, String option, String entries) throws Exception {
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class,
                new Intent(intent).putExtra("class", "flc.ast.fragment.videoEdit." + function)).setup().get();
        if (option != null) {
            ((TextView) screen.findViewById(R.id.tv_option)).setText(option);
        }
        File records = new File(s_2.b(), "video_record");
        records.mkdirs();
        List<String> saved = new ArrayList<>(Arrays.asList(records.list()));
        screen.findViewById(R.id.tv_save).performClick();
        if (option != null && option.isEmpty()) {
            assertEquals("Enter the text first", ShadowToast.getTextOfLatestToast());
            return null;
        }
        await(screen::isFinishing);
        List<String> now = new ArrayList<>(Arrays.asList(records.list()));
        now.removeAll(saved);
        return probe(new File(records, now.get(0)), entries);
    }

    @Test
    public void editFunctionsSaveTheirEdit() throws Exception {
        row(list(0, 0), 1).performClick();
        pick(main, true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        String size = "stream=width,height";
        assertEquals("120x160", edit(intent, "RotateFragment", null, size));
        assertEquals("160x90", edit(intent, "CroppingFragment", "16:9", size));
        assertEquals("160x160", edit(intent, "BackgroundFragment", "white", size));
        assertEquals(1, Double.parseDouble(edit(intent, "SpeedFragment", "2", "stream=duration")), 0.25);
        assertEquals(1, Double.parseDouble(edit(intent, "CutFragment", "1s", "stream=duration")), 0.25);
        edit(intent, "AddTextFragment", "", size);
        assertEquals("160x120", edit(intent, "AddTextFragment", "Hi: it's 100%", size));
    }
}
