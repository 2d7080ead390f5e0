/*
 * Acts as the Java peer of a .NET activity. The static block registers each listed native method
 * with the Mono runtime, and the constructors activate the matching managed type. Each lifecycle
 * override forwards to its native counterpart. refList holds Java objects that managed code asks
 * to keep reachable until monodroidClearReferences releases them.
 */
package zenreza;

public class SplashScreen
        extends androidx.appcompat.app.AppCompatActivity
        implements
        mono.android.IGCUserPeer
{
/** @hide */
    public static final String __md_methods;
    static {
        // Each line maps a native method name and its JNI signature to a handler name, and the
        // list ends with an empty string.
        __md_methods = 
            "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
            "n_onResume:()V:GetOnResumeHandler\n" +
            "n_onBackPressed:()V:GetOnBackPressedHandler\n" +
            "n_onStop:()V:GetOnStopHandler\n" +
            "n_onStart:()V:GetOnStartHandler\n" +
            "";
        mono.android.Runtime.register ("VisitorUserApp.Droid.Resources.SplashScreen, VisitorUserApp.Android", SplashScreen.class, __md_methods);
    }


    public SplashScreen ()
    {
        super ();
        // Activation runs only for this exact class; a subclass skips it here.
        if (getClass () == SplashScreen.class)
            mono.android.TypeManager.Activate ("VisitorUserApp.Droid.Resources.SplashScreen, VisitorUserApp.Android", "", this, new java.lang.Object[] {  });
    }

    public SplashScreen (int p0)
    {
        super (p0);
        if (getClass () == SplashScreen.class)
            mono.android.TypeManager.Activate ("VisitorUserApp.Droid.Resources.SplashScreen, VisitorUserApp.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { p0 });
    }


    public void onCreate (android.os.Bundle p0)
    {
        // No Java-side logic runs; the call passes straight to native code.
        n_onCreate (p0);
    }

    private native void n_onCreate (android.os.Bundle p0);


    public void onResume ()
    {
        n_onResume ();
    }

    private native void n_onResume ();


    public void onBackPressed ()
    {
        n_onBackPressed ();
    }

    private native void n_onBackPressed ();


    public void onStop ()
    {
        n_onStop ();
    }

    private native void n_onStop ();


    public void onStart ()
    {
        n_onStart ();
    }

    private native void n_onStart ();

    /**
     * The list is created on first use and keeps strong references so the garbage collector cannot
     * reclaim the objects; clearing it releases all of them at once.
     */
    private java.util.ArrayList refList;
    public void monodroidAddReference (java.lang.Object obj)
    {
        if (refList == null)
            refList = new java.util.ArrayList ();
        refList.add (obj);
    }

    public void monodroidClearReferences ()
    {
        if (refList != null)
            refList.clear ();
    }
}
