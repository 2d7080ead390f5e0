/*
 * Stand-in for the Xamarin.Android runtime's TypeManager. Not the real runtime: see README.md. The
 * real one creates the managed twin of a Java peer; this one creates nothing and only keeps what
 * each peer hands it, so that its activation can be seen.
 */
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class TypeManager {

    /** One entry a call: managed type name, constructor signature, instance, arguments. */
    public static final List<Object[]> activations = new ArrayList<>();

    private TypeManager() {
    }

    /**
     * Only appends. Nothing here clears the list, so it holds every activation of the run.
     */
    public static synchronized void Activate(String managedType, String signature, Object instance, Object[] args) {
        activations.add(new Object[] {managedType, signature, instance, args});
    }
}
