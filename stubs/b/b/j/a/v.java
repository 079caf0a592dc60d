package b.b.j.a;

import com.google.android.gms.ads.*;

/** Stand-in: builds the ads SDK's AdRequest for an activity. */
public class v {
    public static AdRequest V(android.app.Activity activity) { return new AdRequest(); }
}
