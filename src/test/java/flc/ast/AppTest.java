package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowActivity;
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
    static String sVideo;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        ContentValues media = new ContentValues();
        media.put("_display_name", "in.mp4");
        media.put("duration", 65000);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, media);
        sVideo = MediaLoader.loadMedia(main, SelectConfig.TYPE_VIDEO).get(0).path;
        new File(sVideo).getParentFile().mkdirs();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=2:r=10:s=160x120", "-f", "lavfi", "-i", "sine=d=2", sVideo);
    }

    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        return out;
    }

    static String probe(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", entries, "-of", "csv=p=0:s=x", path);
    }

    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 900, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    RecyclerView list(int page, int child) {
        return (RecyclerView) main.getSupportFragmentManager().getFragments().get(page).getChildFragmentManager()
                .getFragments().get(child).getView();
    }

    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Opens the picker main asked for; where reading media is granted, taps the video. */
    SelectActivity pick(boolean granted) throws Exception {
        if (granted) {
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (granted) {
            await(() -> SelectActivity.getSelectAdapter(picker).getItemCount() == 1);
            View row = row((RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), 0);
            assertEquals("01:05", ((TextView) row.findViewById(R.id.tv_duration)).getText());
            row.performClick();
            shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        return picker;
    }

    View click(int id) {
        View view = main.findViewById(id);
        view.performClick();
        return view;
    }

    @Test
    public void tabsShowEachPage() {
        for (int tab = 2; tab >= 0; tab--) {
            ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(tab).performClick();
            for (int page = 0; page < 3; page++) {
                assertEquals(page != tab, main.getSupportFragmentManager().getFragments().get(page).isHidden());
            }
        }
    }

    @Test
    public void recordListsOpenDeleteAndClear() throws Exception {
        new File(s_2.b(), "video_record/a.mp4").mkdirs();
        new File(s_2.b(), "video_record/b.mp4").mkdirs();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView records = list(0, 1);
        row(records, 0).performClick();
        assertEquals("video/mp4", shadowOf(main).getNextStartedActivity().getType());
        row(records, 0).findViewById(R.id.iv_item_file_delete).performClick();
        assertEquals(1, new File(s_2.b(), "video_record").list().length + count(records) - 1);
        click(R.id.iv_file_delete_all);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_all).performClick();
        assertEquals(1, count(records));
        click(R.id.iv_file_delete_all);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        assertEquals(0, new File(s_2.b(), "video_record").list().length + count(records));
    }

    @Test
    public void pickedVideoIsCompressedAndConverted() throws Exception {
        click(R.id.tv_save);
        assertEquals("Select a video first", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_select_video);
        assertEquals(0, SelectActivity.getSelectAdapter(pick(false)).getItemCount());
        click(R.id.tv_select_video);
        pick(true);
        VideoView preview = main.findViewById(R.id.video_view);
        assertEquals(sVideo, shadowOf(preview).getVideoPath());
        TextView height = (TextView) click(R.id.tv_option);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView choices = sheet.findViewById(R.id.rv_format);
        assertTrue(row(choices, 0).isSelected());
        row(choices, 3).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        assertEquals("360", height.getText().toString());
        click(R.id.tv_save);
        await(() -> !sVideo.equals(shadowOf(preview).getVideoPath()));
        assertTrue(new File(shadowOf(preview).getVideoPath()).length() < new File(sVideo).length());

        ((ViewGroup) main.findViewById(R.id.ll_tab)).getChildAt(1).performClick();
        main.findViewById(R.id.ll_format).findViewWithTag(VideoFormat.MKV).performClick();
        pick(true);
        await(() -> count(list(1, 0)) == 1);
        assertEquals("matroska,webm", probe(new File(s_2.b(), "video_format").listFiles()[0].getPath(), "format=format_name"));
        click(2131297866);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_confirm).performClick();
        assertEquals(0, count(list(1, 0)));
    }

    @Test
    public void editFunctionSavesItsEdit() throws Exception {
        row(list(0, 0), 1).performClick();
        pick(true);
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.tv_save).performClick();
        await(screen::isFinishing);
        assertEquals("120x160", probe(new File(s_2.b(), "video_record").listFiles()[0].getPath(), "stream=width,height"));
    }

    @Test
    public void textFunctionDrawsTypedTextAndRefusesNone() throws Exception {
        Intent intent = new Intent().putExtra("class", "flc.ast.fragment.videoEdit.AddTextFragment").putExtra("path", sVideo);
        VideoEditActivity screen = Robolectric.buildActivity(VideoEditActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals("Enter the text first", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.tv_option)).setText("Hi: it's 100%");
        screen.findViewById(R.id.tv_save).performClick();
        await(screen::isFinishing);
    }
}
