/*
 * Builds SplashScreen and checks two things. It must be registered with Runtime exactly once,
 * under its managed type name and its five-line method list. Its one instance must give exactly
 * one TypeManager activation, with an empty signature and no arguments. Entries are matched by
 * class and by instance.
 */
package zenreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static final String MANAGED_TYPE = "VisitorUserApp.Droid.Resources.SplashScreen, VisitorUserApp.Android";

    @Test
    public void splashRegistersAndActivatesItsManagedType() {
        // get() without setup only constructs the activity, so both records come from class
        // loading and the constructor.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();

        List<Object[]> registered = Runtime.registrations.stream()
                .filter(entry -> entry[1] == SplashScreen.class).collect(Collectors.toList());
        assertEquals(1, registered.size());
        assertEquals(MANAGED_TYPE, registered.get(0)[0]);
        assertEquals(SplashScreen.__md_methods, registered.get(0)[2]);
        // The method list holds five entries, separated by newlines.
        assertEquals(5, SplashScreen.__md_methods.split("\n").length);

        List<Object[]> activated = TypeManager.activations.stream()
                .filter(entry -> entry[2] == splash).collect(Collectors.toList());
        assertEquals(1, activated.size());
        assertEquals(MANAGED_TYPE, activated.get(0)[0]);
        assertEquals("", activated.get(0)[1]);
        assertArrayEquals(new Object[0], (Object[]) activated.get(0)[3]);
    }
}
