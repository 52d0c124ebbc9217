// Build helper, run by build-tools/android-aars.sh with the Java source launcher:
// rewrites the android.support.* references of a jar to androidx with the served jetifier.
// Arguments: pairs of input and output jar.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Loads the jetifier's default config, which holds the rewrite rules; a null result stops
        // the run with an exception before any jar is read.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) throw new IllegalStateException("no default jetifier config");
        // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion, timestampsPolicy
        Processor processor = Processor.Companion.createProcessor4(
                config, false, false, true, false, false, null, new TimestampsPolicy(time -> time));
        // All pairs go to the processor in one call, so it sees every jar of the run together. The
        // timestamps policy above passes each time through unchanged.
        Set<FileMapping> mappings = new HashSet<>();
        // Arguments are read as input, output pairs; the i + 1 bound skips an odd last argument
        // that has no partner.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // Prints the libraries map of the transform result to standard output.
        System.out.println("jetified: " + processor.transform2(mappings, true, false).getLibrariesMap());
    }
}
