/*
 * Stand-in for the Xamarin.Android runtime's Runtime. Not the real runtime: see README.md. The real
 * one binds a peer's native n_* methods to managed handlers; this one binds nothing and only keeps
 * what each peer hands it, so that its registration can be seen.
 */
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class Runtime {

    /** One entry a call: managed type name, Java class, method list. */
    public static final List<Object[]> registrations = new ArrayList<>();

    private Runtime() {
    }

    /**
     * Only appends. Nothing here clears the list, so it holds every registration of the run.
     */
    public static synchronized void register(String managedType, Class<?> javaClass, String methods) {
        registrations.add(new Object[] {managedType, javaClass, methods});
    }
}
