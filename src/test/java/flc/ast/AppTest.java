/*
 * Robolectric end-to-end tests that drive the main tabs, the picker and the edit screens through
 * clicks, then check the files on disk. Video work runs through a real ffmpeg on the host: setUp
 * inserts one MediaStore video row, reads its path back through MediaLoader and renders a test
 * clip there, and run also calls ffprobe to inspect results. await and row pump the main looper so
 * that posted callbacks and RecyclerView layout finish before the assertions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import flc.ast.albumSelection.SelectActivity;
import flc.ast.albumSelection.SelectConfig;
import loader.MediaLoader;
import stark.common.basic.media.video.VideoFormat;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    String video;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // On a device utilcode's manifest provider does this; Robolectric keeps statics between tests.
        Utils.init(RuntimeEnvironment.getApplication());
        ContentValues media = new ContentValues();
        // 65000 ms is the duration the picker must show as 01:05 in pick.
        media.put("duration", 65000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, media);
        video = MediaLoader.loadMedia(main, SelectConfig.TYPE_VIDEO).get(0).path;
        // ffmpeg does not create missing folders, so the parent is made first.
        new File(video).getParentFile().mkdirs();
        // Renders a 2-second, 10 fps, 160x120 pattern clip; the rotation test expects 120x160 from
        // it.
        run("ffmpeg", "-f", "lavfi", "-i", "testsrc=d=2:r=10:s=160x120", video);
    }

    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        // Stdout is read fully before waiting, so a full pipe cannot stall the process. The
        // trimmed text is what the ffprobe check compares.
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        return out;
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls up to 400 times at 50 ms, about 20 s in all. Each poll idles the main looper so
        // that toasts and save callbacks posted there run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View row(View list, int position) {
        // Idling first lets the list lay out, so a view holder exists for the position.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    View view(int id) {
        return main.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
    }

    static void sheet(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    SelectActivity picker() {
        // Starts the picker from the intent that main launched for a result; each call consumes
        // that launch.
        return Robolectric.buildActivity(SelectActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    }

    void pick() throws Exception {
        shadowOf(main.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        SelectActivity picker = picker();
        // The permission is granted first so the picker can load the single inserted video.
        await(() -> SelectActivity.getSelectAdapter(picker).getItemCount() == 1);
        View row = row(((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), 0);
        assertEquals("01:05", ((TextView) row.findViewById(R.id.tv_duration)).getText());
        row.performClick();
        // Hands the picker's result back to main so its registered callback runs, as the framework
        // would after finish.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void tabsShowEachPage() {
        for (int tab = 2; tab >= 0; tab--) {
            ((ViewGroup) view(R.id.ll_tab)).getChildAt(tab).performClick();
            for (int page = 0; page < 3; page++) {
                // getFragments follows MainActivity's add order, so only the fragment at the
                // clicked index may be visible.
                assertEquals(page != tab, main.getSupportFragmentManager().getFragments().get(page).isHidden());
            }
        }
    }

    @Test
    public void recordListOpensDeletesAndClears() throws Exception {
        File records = new File(PathUtils.getInternalAppFilesPath(), "video_record");
        new File(records, "a.mp4").mkdirs();
        new File(records, "b.mp4").mkdirs();
        // Two folders with .mp4 names act as records, and main is rebuilt afterwards so the list
        // loads them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = ((ViewGroup) view(R.id.fl_record)).getChildAt(0);
        row(list, 0).performClick();
        // Tapping a row starts an activity whose intent type is video/mp4.
        assertEquals("video/mp4", shadowOf(main).getNextStartedActivity().getType());
        row(list, 0).findViewById(R.id.iv_item_file_delete).performClick();
        click(R.id.iv_file_delete_all);
        sheet(R.id.tv_delete_all);
        // The row's delete icon removed one record, and tv_delete_all alone leaves the other. Only
        // tv_delete_confirm below empties the folder.
        assertEquals(1, records.list().length);
        click(R.id.iv_file_delete_all);
        sheet(R.id.tv_delete_confirm);
        assertEquals(0, records.list().length);
    }

    @Test
    public void pickedVideoIsCompressedAndConverted() throws Exception {
        click(R.id.tv_select_video);
        // Without the permission granted, the picker shows no videos.
        assertEquals(0, SelectActivity.getSelectAdapter(picker()).getItemCount());
        click(R.id.tv_select_video);
        pick();
        VideoView preview = (VideoView) view(R.id.video_view);
        assertEquals(video, shadowOf(preview).getVideoPath());
        click(R.id.tv_option);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_format), 3).performClick();
        sheet(R.id.tv_confirm);
        click(R.id.tv_save);
        // The preview switches once the compressed output comes back through
        // CompressCallback.onPathChange, and that output must be smaller than the source.
        await(() -> !video.equals(shadowOf(preview).getVideoPath()));
        assertTrue(new File(shadowOf(preview).getVideoPath()).length() < new File(video).length());

        // The MKV button is found by the VideoFormat tag set in FragmentVideoFormatBinding. The
        // converted file keeps the source name, with mp4 replaced by mkv.
        view(R.id.ll_format).findViewWithTag(VideoFormat.MKV).performClick();
        pick();
        await(new File(PathUtils.getInternalAppFilesPath(), "video_format/" + new File(video).getName().replace("mp4", "mkv"))::exists);
    }

    @Test
    public void editFunctionsSaveTheirEdit() throws Exception {
        // Row 1 of the function grid leads, after picking, to VideoEditActivity through
        // DispatchCallback's mode 2 branch.
        row(((ViewGroup) view(R.id.fl_function)).getChildAt(0), 1).performClick();
        pick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        // Saves with the preselected first choice. Finishing signals success, since the default
        // onSaved ends the activity.
        screen.findViewById(R.id.tv_save).performClick();
        await(screen::isFinishing);
        // video_record holds only this output, so the first listed file is the one to check.
        // ffprobe prints width x height, and 120x160 shows the 160x120 clip was turned a quarter.
        String rotated = new File(PathUtils.getInternalAppFilesPath(), "video_record").listFiles()[0].getPath();
        assertEquals("120x160", run("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0:s=x", rotated));

        screen = Robolectric.buildActivity(VideoEditActivity.class, intent.putExtra("class", "flc.ast.fragment.videoEdit.AddTextFragment")).setup().get();
        screen.findViewById(R.id.tv_save).performClick();
        // The text field starts empty, so save is refused with a toast.
        assertEquals("Pick a video and an option first", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.tv_option)).setText("Hi: it's 100%");
        // Text containing a colon, an apostrophe and a percent sign must survive escaping and
        // formatting for this save to finish.
        screen.findViewById(R.id.tv_save).performClick();
        await(screen::isFinishing);
    }
}
