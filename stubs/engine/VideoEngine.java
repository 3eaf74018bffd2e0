package engine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/** Stand-in for the device's video engine: the machine's ffmpeg writes out from src with the given arguments. */
public class VideoEngine {

    public interface Listener {
        void onResult(boolean success);
    }

    public static void run(String src, String out, Listener listener, String... args) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error", "-i", src));
        command.addAll(Arrays.asList(args));
        command.add(out);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                new File(out).getParentFile().mkdirs();
                boolean success;
                try {
                    success = new ProcessBuilder(command).inheritIO().start().waitFor() == 0;
                } catch (Exception e) {
                    success = false;
                }
                if (!success) {
                    new File(out).delete();
                }
                emitter.onNext(success);
            }

            @Override
            public void accept(Boolean success) {
                listener.onResult(success);
            }
        });
    }
}
