package d.a.b;

/** Stand-in: Volley VolleyError. */
public class u extends Exception {
    public u(Exception cause) { super(cause); }
}
