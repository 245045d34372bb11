/*
 * Regenerates R.java from the manifest and resources with aapt into target, then checks that each
 * public constant in every nested class of R appears in that text with the same value.
 */
package thinking.android.flash.answer;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void resourcesMakeTheSameR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target")
                .inheritIO().start();
        // A nonzero exit fails here, so a stale or missing target/R.java is never read.
        assertEquals(0, aapt.waitFor());
        String generated = new String(Files.readAllBytes(Paths.get("target/R.java")), "UTF-8");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Matches the generated line's text, e.g. a field holding 0x7f020000 becomes
                // "name=0x7f020000;" with eight zero-padded hex digits.
                String constant = String.format("%s=0x%08x;", field.getName(), field.getInt(null));
                assertTrue(type.getSimpleName() + ": " + constant, generated.contains(constant));
            }
        }
    }
}
