/*
 * Finds every generated binding class by listing the compiled class files on disk. It then calls
 * each class's static inflate with a themed inflater, so a layout that no longer matches its
 * binding fails here rather than in the app. A second test builds DescriptionButton from an
 * attribute set made in code and checks where its two custom attributes end up.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.R;
import com.norvero.wordapp.component.DescriptionButton;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Each built binding class inflates its real layout: a missing id or a wrong view class throws. */
public class LayoutBindingTest extends AppTestCase {

    /**
     * Inflation resolves theme attributes, so the app theme is wrapped around the test
     * application.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        List<String> names = new ArrayList<>();
        // All three packages that may hold generated bindings are searched.
        for (String pkg : new String[] {"app.binding", "app.app.binding", "com.norvero.wordapp.databinding"}) {
            // The relative path works only when the tests run from the module root, where
            // target/classes holds the compiled classes.
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            String[] files = dir.list();
            // A package with no directory is skipped, so not all three need exist.
            if (files == null) continue;
            for (String f : files) {
                if (f.endsWith("Binding.class")) names.add(pkg + "." + f.replace(".class", ""));
            }
        }
        // Requiring more than 40 names stops a wrong directory from yielding an empty loop that
        // would pass.
        assertTrue(names.size() > 40);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String name : names) {
            try {
                // Calls inflate(LayoutInflater) reflectively as a static method, so every class
                // found must have that overload.
                Object binding = Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, ((ViewBinding) binding).getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error; unwrapping it names the failing binding
                // and shows the real cause.
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            }
        }
    }

    @Test
    public void descriptionButtonReadsItsAttributesAtTheFixedIds() {
        // attrd is expected to become the title and attrb the description text.
        DescriptionButton button = new DescriptionButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.attrd, "学习")
                .addAttribute(R.attr.attrb, "今日任务")
                .build());
        assertEquals("学习", button.getTitle());
        assertEquals("今日任务", button.descriptionView.getText().toString());
    }
}
