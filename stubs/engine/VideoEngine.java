package engine;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the device's video engine: runs ffmpeg off the main thread; a failure leaves no file. */
public class VideoEngine {

    public interface Listener {
        void onResult(boolean success);
    }

    public static void run(String src, String out, Listener listener, String... args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", src));
        command.addAll(Arrays.asList(args));
        command.add(out);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            try {
                new File(out).getParentFile().mkdirs();
                success = new ProcessBuilder(command).inheritIO().start().waitFor() == 0;
            } catch (Exception e) {
                success = false;
            }
            if (!success) {
                new File(out).delete();
            }
            boolean result = success;
            main.post(() -> listener.onResult(result));
        }).start();
    }
}
