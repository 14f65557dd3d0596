/*
 * Runs Jetifier's processor over one jar. It loads the default config and builds a processor from
 * it. It then transforms the input jar at args[0] into the output jar at args[1] through a single
 * FileMapping.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Build step: rewrites a library jar's support-library references to their AndroidX names with
 * Jetifier's default mapping, as an Android build does for libraries made before AndroidX.
 * Usage: java -cp <jetifier-processor and its dependencies> Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // Both paths come straight from args with no count check. With fewer than two arguments,
        // this line throws ArrayIndexOutOfBoundsException, after the config has already been
        // loaded.
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
