package engine;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for the device's video engine: runs ffmpeg. */
public class VideoEngine {

    public static void run(String src, String out, Consumer<Boolean> listener, String... args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", src));
        command.addAll(Arrays.asList(args));
        command.add(out);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                new File(out).getParentFile().mkdirs();
                if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
                    new File(out).delete();
                }
            } catch (Exception e) {
                new File(out).delete();
            }
            main.post(() -> listener.accept(new File(out).exists()));
        }).start();
    }
}
