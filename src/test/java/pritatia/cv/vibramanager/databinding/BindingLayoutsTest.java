/*
 * Loads each binding class by the name of its source file in the databinding folder and calls its
 * static inflate(LayoutInflater) reflectively. Each failure is gathered instead of stopping at the
 * first, so one run reports them all in the final assertion's message.
 */
package pritatia.cv.vibramanager.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;

/** Each generated binding inflates its layout and binds every view it names, with the class it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating through the app theme lets layouts that use theme attributes resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        File[] sources = new File("src/main/java/pritatia/cv/vibramanager/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName("pritatia.cv.vibramanager.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
            } catch (Exception e) {
                // Reflection wraps whatever inflate throws in another exception, so the cause
                // carries the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // The file count is checked before the failures, so adding or removing a binding fails
        // here before any inflate error is reported.
        assertEquals(172, sources.length);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
