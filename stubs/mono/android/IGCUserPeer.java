/*
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer, the interface of a Java peer whose
 * references the managed side holds. Not the real runtime: see README.md.
 */
package mono.android;

public interface IGCUserPeer {

    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
