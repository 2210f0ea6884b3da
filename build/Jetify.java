// Build step (run by the pom before build/aapt.sh): rewrites the android.support.* references in
// the given AARs to androidx (what Gradle's jetifier does for an app), in place. The scwang90
// 2.0.5 AARs are built against the support library; without this their classes don't load.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String path : args) {
            File aar = new File(path);
            File out = new File(aar.getParentFile(), "jetified/" + aar.getName());
            out.getParentFile().mkdirs();
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
